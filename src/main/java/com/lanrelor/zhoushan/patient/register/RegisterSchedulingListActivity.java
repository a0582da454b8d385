/*
 * Hosts ListItemRegisterSchedulingFragment for one class and passes it classId, className and a
 * numeric id. On first launch the values come from Intent extras. After recreation they come from
 * the saved Bundle through Icepick's Bundles helper, and onSaveInstanceState writes them back
 * whenever state is saved. className also serves as the header title.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class RegisterSchedulingListActivity extends BaseFragmentActivity {
    private static final String CLASS_ID = "ysh";
    private static final String CLASS_NAME = "ysm";
    private static final String ID = "id";

    String classId;
    String className;
    /**
     * Non-private so that RegisterSchedulingListActivity$$Icicle can access it; it is 0 when the
     * launching Intent has no id extra.
     */
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Runs before initUI because the fragment's arguments are read from these fields.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(className);
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            classId = getIntent().getStringExtra(CLASS_ID);
            className = getIntent().getStringExtra(CLASS_NAME);
            id = getIntent().getLongExtra(ID, 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {

        getSupportFragmentManager()
                .beginTransaction()
                .replace
                        (R.id.list_container
                                , ListItemRegisterSchedulingFragment.newInstance(classId, className, id))
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the activity's own saved state and these fields end up in the same
        // Bundle.
        Bundles.saveInstanceState(this, outState);
    }
}
