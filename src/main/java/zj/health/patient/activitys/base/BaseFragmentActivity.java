/*
 * Wraps each lifecycle step of a FragmentActivity in ActivityInfo trace calls, with the trace
 * start before the super call and the trace end after it. An Analytics session starts after
 * super.onResume and ends after super.onPause, so each session matches one resumed period. finish
 * and onStop report to ActivityInfo only after super has run.
 */
package zj.health.patient.activitys.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.analytics.Analytics;

@Instrumented
public class BaseFragmentActivity extends FragmentActivity{

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        
        super.onResume();
        Analytics.onStartSession(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        Analytics.onEndSession(this);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	 ActivityInfo.startTraceActivity(getClass().getName());
    	 
        super.onCreate(savedInstanceState);
        
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    @Override
    public void onStart() {
    	// This step traces under getSimpleName, while the other steps use getName.
    	ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }
    
    @Override
    public void onStop(){
    	super.onStop();
    	ActivityInfo.stopActivity();
    }
}
