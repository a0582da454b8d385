/*
 * Shows the most viewed drugs by placing MedicineListFragment.newInstance(null) in list_container;
 * the null keyword makes the fragment load through MedicineTopListTask.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 药品排行: the most viewed drugs.
 */
@Instrumented
public class MedicineTopListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // This layout supplies the list_container that the transaction below targets.
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.medicine_top_title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, MedicineListFragment.newInstance(null)).commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
