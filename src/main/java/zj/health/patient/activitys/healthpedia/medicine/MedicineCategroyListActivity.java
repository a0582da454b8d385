/*
 * Entry screen for the medicine section: a header, a search box and a ListView of categories
 * loaded from the R.array.drug_category resource. Submitting a search opens MedicineSearchActivity
 * with the keyword. Tapping a row opens a screen chosen purely by the row's position. The search
 * view and the list both report back to this activity, which implements their listener interfaces.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.ArticleListActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

@Instrumented
public class MedicineCategroyListActivity extends BaseActivity implements CustomSearchView.OnSearchListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.list_view)
    ListView listview;
    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.medicine_title);
        searchView = new CustomSearchView(this);
        // Each setter returns the view, so the configuration chains, and the listener it receives
        // is this activity's search and verify pair.
        searchView.setGoneButton(false).setEmpty(R.string.medicine_search_tip).setOnSearchListener(this).setHint(R
                .string.medicine_search_tip);
        initDate();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initDate() {
        adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        // Row order follows the order of the array resource, and onItemClick depends on that
        // order.
        adapter.addAll(ArrayResLoadUitls.loadCategroyRes(this, R.array.drug_category));
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    @Override
    public void search(String keyword) {
        Intent intent = new Intent(this, MedicineSearchActivity.class);
        // The keyword is forwarded exactly as received, under the extra key keyword.
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    @Override
    public boolean verify(String keyword) {
        // Returns true for any keyword, so no input is rejected here.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onItemClickEnter(view, position, this);
        Intent intent = null;
        // Positions map to fixed targets: 0 opens the top list, 1 the class tree, 2 the article
        // list for class 3 titled with the use-notes string, and 3 the rescue drug list. Any other
        // position leaves intent null and the tap does nothing, so a row added to drug_category
        // also needs a case here.
        switch (position) {
            case 0:
                intent = new Intent(this, MedicineTopListActivity.class);
                break;
            case 1:
                intent = new Intent(this, MedicineClassListActivity.class);
                break;
            case 2:
                intent = new Intent(this, ArticleListActivity.class);
                intent.putExtra("class_id", 3);
                intent.putExtra("class_name", getString(R.string.medicine_use_need_know));
                break;
            case 3:
                intent = new Intent(this, MedicineFirstAidListActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

    }
}
