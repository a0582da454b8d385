/*
 * Hosts a CallNumberFragment in the list_container view of layout_list_fragment, under a header
 * titled call_number_text. onCreate builds the layout and the header, swaps the fragment in
 * without a back-stack entry and reports the screen to Analytics. ActivityInfo start and end trace
 * calls keyed by the class name wrap all of this.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.FristAidEvent;

@Instrumented
public class CallNumberListActivity extends BaseFragmentActivity
{
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle bundle)
    {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(bundle);
        // Set first so list_container exists when the fragment transaction runs.
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.call_number_text);
        Fragment fragment = CallNumberFragment.newInstance();
        // With false, Back leaves the activity instead of returning to an empty container.
        replace(fragment, false);
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void replace(Fragment fragment, boolean addToBackStack)
    {
        FragmentTransaction fragmenttransaction = getSupportFragmentManager().beginTransaction();
        fragmenttransaction.replace(R.id.list_container, fragment);
        // Only when addToBackStack is true can Back undo this replacement.
        if(addToBackStack)
            fragmenttransaction.addToBackStack(null);
        // commit() only schedules the transaction, which runs after this call returns.
        fragmenttransaction.commit();
    }

    @Subscribe
    public void onItemOnClick(FristAidEvent fristaidevent)
    {
    }
}
