/*
 * Lists a fixed set of rescue drugs embedded in the class as a JSON array, with no network load.
 * initDate parses rescueString through ParseUtil into ListItemMedicineModel rows and binds them to
 * the ListView. Tapping a row opens MedicineDetailActivity with that row's id and name.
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

import org.json.JSONException;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.model.ListItemTextCategoryModel;
import zj.health.patient.uitls.ParseUtil;

@Instrumented
public class MedicineFirstAidListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Each element holds an id and a display name, and the list shows them in array order; one
     * entry has id -1, which onItemClick forwards like any other id.
     */
    private static String rescueString =
            "[{\"id\":50,\"name\":\"肾上腺素\"}, {\"id\":89376,\"name\":\"重酒石酸去甲肾上腺素\"}, {\"id\":2528,\"name\":\"异丙肾上腺素\"},"
                    + " {\"id\":1572,\"name\":\"多巴酚丁胺\"}, {\"id\":1531,\"name\":\"多巴胺\"}, {\"id\":54601,\"name\":\"间羟胺\"},"
                    + " {\"id\":54483,\"name\":\"西地兰\"}, {\"id\":217,\"name\":\"胺碘酮\"}, {\"id\":3446,\"name\":\"利多卡因\"}, "
                    + "{\"id\":54233,\"name\":\"异搏定\"}, {\"id\":5368,\"name\":\"硝普钠\"}, {\"id\":1387,\"name\":\"硝酸甘油\"}, "
                    + "{\"id\":3699,\"name\":\"硫酸镁\"}, {\"id\":54747,\"name\":\"碳酸氢钠\"}, {\"id\":52050,\"name\":\"甲强龙\"},"
                    + " {\"id\":52103,\"name\":\"艾司洛尔\"}, {\"id\":1995,\"name\":\"呋塞米\"}, {\"id\":526,\"name\":\"阿托品\"},"
                    + " {\"id\":-1,\"name\":\"钙剂\"}, {\"id\":3548,\"name\":\"洛贝林\"}, {\"id\":4098,\"name\":\"尼可刹米\"},"
                    + " {\"id\":3758,\"name\":\"甘露醇\"}, {\"id\":89224,\"name\":\"硝酸异山梨酯\"}, {\"id\":6862,\"name\":\"乌拉地尔\"},"
                    + " {\"id\":53812,\"name\":\"地西泮\"}, {\"id\":4471,\"name\":\"氯化钾\"}, {\"id\":89228,\"name\":\"氨茶碱 \"},"
                    + " {\"id\":50179,\"name\":\"丙戊酸钠\"}, {\"id\":88211,\"name\":\"氢化可的松\"}]";
    private StringFactroyAdapter<ListItemTextCategoryModel> adapter;

    @InjectView(R.id.list_view)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.medicine_first_aid_title);
        initDate();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initDate() {
        adapter = new StringFactroyAdapter<ListItemTextCategoryModel>(this);
        try {
            // The string is wrapped in a JSONArray before parsing, and ParseUtil receives null as
            // its first argument plus the model class used to build each row.
            adapter.addAll(ParseUtil.parseList(null, com.bonree.agent.android.instrumentation.JSONArrayInstrumentation.init(rescueString), ListItemMedicineModel
                    .class));
        } catch (JSONException e) {
            // On a parse error the stack trace is printed and the adapter stays empty, so the
            // screen shows a blank list instead of crashing.
            e.printStackTrace();
        }
        // The listener is set before the adapter, and every row the adapter holds was built above
        // as a ListItemMedicineModel.
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // getItemAtPosition reads from the adapter set in initDate, so this cast depends on the
        // rows built from rescueString.
        ListItemMedicineModel model = (ListItemMedicineModel) listview.getItemAtPosition(position);
        Intent intent = new Intent(this,MedicineDetailActivity.class);
        // class_id and class_name are the keys MedicineDetailActivity reads in init.
        intent.putExtra("class_id", model.id);
        intent.putExtra("class_name", model.name);
        startActivity(intent);
    }
}
