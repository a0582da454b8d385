/*
 * Hosts the register-book history list: it inflates a layout with a list container, places a
 * ListRegisterBookHistoryFragment in it and sets the header title, with the trace calls around the
 * whole setup.
 */
package com.lanrelor.zhoushan.patient.user;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * <dl>
 * <dt>ListRegisterBookHistoryActivity</dt>
 * <dd>Description:预约挂号历史</dd>
 * </dl>
 */
@Instrumented
public class ListRegisterBookHistoryActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        initUI();
        new HeaderView(this).setTitle(R.string.user_register_record);
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * replace rather than add means that when onCreate runs again on a recreated activity, the
     * restored fragment is swapped for a fresh one instead of stacking a second list;
     * commitAllowingStateLoss does not throw if state was already saved.
     */
    private void initUI() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, new ListRegisterBookHistoryFragment())
                .commitAllowingStateLoss();

    }

    /**
     * Passing the result to super keeps the base class's handling, through which a support
     * fragment activity delivers results of the fragment's own startActivityForResult back to that
     * fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
