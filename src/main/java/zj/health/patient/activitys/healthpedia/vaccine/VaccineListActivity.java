/*
 * Hosts the vaccine list: it sets the layout and title, then places a new VaccineListFragment in
 * the list container, and that fragment does the loading and handles taps.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 疫苗: the vaccine list.
 */
@Instrumented
public class VaccineListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vaccine);
        new HeaderView(this).setTitle(R.string.vaccine_title);
        // replace removes any fragment already in list_container. This runs on each onCreate, a
        // restore included.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, new VaccineListFragment()).commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
