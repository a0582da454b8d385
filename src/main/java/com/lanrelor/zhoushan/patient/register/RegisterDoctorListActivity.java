/*
 * Hosts one list fragment for a single class, identified by classId and className. On first launch
 * both values come from Intent extras. After recreation they come back from the saved Bundle
 * through Icepick's Bundles helper, and onSaveInstanceState writes them out again. The values are
 * then passed to ListItemRegisterDoctorFragment, and className also becomes the header title.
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
public class RegisterDoctorListActivity extends BaseFragmentActivity {
    private static final String CLASS_ID = "bmh";
    private static final String CLASS_NAME = "bmm";

    /**
     * Must stay non-private because RegisterDoctorListActivity$$Icicle reads and writes it
     * directly; it is null if the launching Intent lacks the extra.
     */
    String classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init must run before initUI, because the fragment is built from classId and className.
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
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        // On recreation the FragmentManager has already restored the previous fragment, and
        // replace swaps in a new instance built from the restored values.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, ListItemRegisterDoctorFragment.newInstance(classId, className))
                .commit();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
