/*
 * Shows one medicine's details by placing DetailFragment.newInstance(id, 1) in list_container,
 * with the header titled by name. id and name come from the class_id and class_name extras on a
 * fresh start, or from Icepick when a saved Bundle exists. onSaveInstanceState hands the object
 * back to Icepick.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

@Instrumented
public class MedicineDetailActivity extends BaseFragmentActivity {
    /**
     * These keys must match the extras written by the list screens that launch this activity.
     */
    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";

    long id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        // init runs before initUI and the header, since both read id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give id 0 and a null name.
            id = getIntent().getLongExtra(CLASS_ID,0);
            name = getIntent().getStringExtra(CLASS_NAME);
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id, 1)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
