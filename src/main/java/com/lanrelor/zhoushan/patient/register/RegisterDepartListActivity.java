/*
 * Hosts ListItemRegisterDepartFragment in list_container of a single-fragment layout and sets the
 * header title.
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
public class RegisterDepartListActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_list_fragment);
		initUI();
		new HeaderView(this).setTitle(R.string.register_depart_title);
		Analytics.onEvent(this, this);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	private void initUI() {
		// replace runs on every onCreate, so after recreation a new fragment takes the place of
		// any restored one in the container.
		this.getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container,
						ListItemRegisterDepartFragment.newInstance()).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// super runs first, so the base class writes its state before Bundles adds this activity's
		// saved fields.
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
