/*
 * Shows the source list for one scheduling entry. The ListItemRegisterSchedulingModel arrives as
 * the "model" Parcelable extra on first launch, or from the saved Bundle after recreation, and is
 * then passed to ListItemRegisterSourceFragment. Unlike the other list screens, the header title
 * here is a fixed string resource.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;
import com.yaming.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class RegisterSourceListActivity extends BaseFragmentActivity {
    /**
     * Non-private so that RegisterSourceListActivity$$Icicle can read and write it; it is null if
     * the Intent carries no "model" extra.
     */
    ListItemRegisterSchedulingModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.register_source_title);
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            model = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * On recreation this replaces the fragment that the FragmentManager restored with a new one
     * built from the restored model.
     */
    private void initUI() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, ListItemRegisterSourceFragment.newInstance(model))
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
