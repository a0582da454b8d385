/*
 * Lists the health encyclopedia categories and opens a screen for each one. onCreate lays out the
 * page, binds listview through the generated injector, sets the header and calls initDate.
 * initDate attaches the adapter and fills it from three parallel resource arrays, which
 * loadCategoryRes loads together. The adapter is the state shared with onItemClick, which reads
 * the tapped row's id back out of it to choose the next activity.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

/**
 * 健康百科：lists the encyclopedia categories built from the health_padia_category arrays. A tap
 * opens the screen of the category's type (1 medicines, 2 first aid, 3 tools, 4 vaccines).
 */
@Instrumented
public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Filled by Views.inject in onCreate; it is null before that and again after the injector's
     * reset.
     */
    @InjectView(R.id.list_view)
    ListView listview;

    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end calls wrap the whole of onCreate, so the agent times layout,
        // binding and data loading together.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // Must follow setContentView, which supplies list_view, and come before initDate, which
        // calls methods on listview. A layout without list_view makes this throw
        // IllegalStateException.
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.health_padia_title_text);
        initDate();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initDate() {
        // Each row is inflated from list_item_image_category.
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

        ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls.loadCategoryRes(getApplicationContext(),
                R.array.health_padia_category_type, R.array.health_padia_category_text, R.array.health_padia_category_image);
        adapter.setItems(datas);
        datas.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        Intent intent = null;
        // The row's id picks the target: for example id 3 opens ToolListActivity, while an id
        // outside 1 to 4 leaves intent null.
        switch (adapter.getItem(position).id) {
            case 1:
                intent = new Intent(this, MedicineCategroyListActivity.class);
                break;
            case 2:
                intent = new Intent(this, FristAidFristListActivity.class);
                break;
            case 3:
                intent = new Intent(this, ToolListActivity.class);
                break;
            case 4:
                intent = new Intent(this, VaccineListActivity.class);
                break;
        }
        // An unknown id reaches here with a null intent, and the tap then does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
