/*
 * Lets the user pick one of three hospital entries and routes onward depending on from_code, read
 * from the launching intent (0 when absent). Entries one and three share the same routing and
 * differ only in the hospital_id extra. Entry two always opens RegisterHintActivity.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.DrawableCenterTextView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;

@Instrumented
public class RegisterChooseHospitalActivity extends BaseActivity {
	@InjectView(R.id.register_hospital_choose_1)
	DrawableCenterTextView choice1;
	@InjectView(R.id.register_hospital_choose_2)
	DrawableCenterTextView choice2;

	/**
	 * Picks the next screen: 1 goes to RegisterDepartListActivity, 2 to CallNumberListActivity,
	 * and any other value to DepartmentListActivity.
	 */
	int from_code;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_register_hospital_choose);
		Views.inject(this);
		// Read from the intent on every creation, including after recreation.
		from_code = getIntent().getIntExtra("from_code", 0);
		new HeaderView(this).setTitle(R.string.register_hospital_choose_title);
		choice1.setMaxLenghtText(R.string.register_hospital_choose_3);
		choice2.setMaxLenghtText(R.string.register_hospital_choose_3);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@OnClick(R.id.register_hospital_choose_1)
	public void hospital1() {
		// For example, from_code 2 sends a tap here to CallNumberListActivity with hospital_id
		// 780.
		if (from_code == 1) {
			Intent intent = new Intent(this, RegisterDepartListActivity.class);
			intent.putExtra("hospital_id", 780);
			startActivity(intent);
		}else if(from_code == 2){
			Intent intent = new Intent(this, CallNumberListActivity.class);
			intent.putExtra("hospital_id", 780);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, DepartmentListActivity.class);
			intent.putExtra("hospital_id", 780);
			startActivity(intent);
		}
	}

	@OnClick(R.id.register_hospital_choose_2)
	public void hospital2() {
		// Ignores from_code and passes no extras.
		Intent intent = new Intent(this, RegisterHintActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.register_hospital_choose_3)
	public void hospital3() {
		// Same branches as hospital1; only the hospital_id value, 3210, differs.
		if (from_code == 1) {
			Intent intent = new Intent(this, RegisterDepartListActivity.class);
			intent.putExtra("hospital_id", 3210);
			startActivity(intent);
		}else if(from_code == 2){
			Intent intent = new Intent(this, CallNumberListActivity.class);
			intent.putExtra("hospital_id", 3210);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, DepartmentListActivity.class);
			intent.putExtra("hospital_id", 3210);
			startActivity(intent);
		}
	}

}
