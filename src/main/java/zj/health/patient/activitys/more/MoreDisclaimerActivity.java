/*
 * Shows a static disclaimer layout under a header titled with R.string.more_d. The whole creation
 * is wrapped in start and end trace calls.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class MoreDisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The trace starts before super.onCreate, so the timing covers all of creation, including
    	// layout inflation.
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_disclaimer);
        new HeaderView(this).setTitle(R.string.more_d);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

}
