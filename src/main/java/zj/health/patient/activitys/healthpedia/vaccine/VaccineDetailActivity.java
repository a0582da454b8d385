/*
 * Shows one vaccine's detail. The title comes from the "class_name" extra, and a DetailFragment
 * built from the "class_id" extra fills the list container. VaccineListFragment sets both extras
 * when an item is tapped.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

/**
 * A vaccine's detail, shown by DetailFragment (type 2: VaccineDetailTask).
 */
@Instrumented
public class VaccineDetailActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two trace calls bracket all of onCreate's setup, so the fragment transaction falls
        // inside the traced span.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
                DetailFragment.newInstance(getIntent().getLongExtra("class_id", 0), 2)).commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
