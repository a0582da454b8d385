/*
 * Validates two numeric inputs, picks a multiplier from three radio buttons and builds a result
 * sentence that ToolResultActivity displays. onCreate must run first, because init loads the three
 * text fragments that submit concatenates.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

@Instrumented
public class ToolSmokeActivity extends BaseActivity {

	@InjectView(R.id.tool_smoke_edt_time)
	EditText edtTime;
	@InjectView(R.id.tool_smoke_edt_acount)
	EditText edtAcount;
	@InjectView(R.id.tool_smoke_ra_h)
	RadioButton radioHigh;
	@InjectView(R.id.tool_smoke_ra_n)
	RadioButton radioNormal;
	@InjectView(R.id.tool_smoke_ra_l)
	RadioButton radioLow;

	/**
	 * These are static, so every instance shares them, and each onCreate reloads them from
	 * resources.
	 */
	private static String SMOKE_TITLE_1;
	private static String SMOKE_TITLE_2;
	private static String SMOKE_TITLE_3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);
		Views.inject(this);
		init();
		new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void init() {
		SMOKE_TITLE_1 = SimpleResGeter.getString(this,
				R.string.tool_smoke_result_title_1);
		SMOKE_TITLE_2 = SimpleResGeter.getString(this,
				R.string.tool_smoke_result_title_2);
		SMOKE_TITLE_3 = SimpleResGeter.getString(this,
				R.string.tool_smoke_result_title_3);
	}

	@OnClick(R.id.submit)
	public void submit() {
		String time = edtTime.getText().toString().trim();
		String acount = edtAcount.getText().toString().trim();

		// The checks run in order, and each failure shows a toast and returns without starting the
		// result screen: first empty fields, then unparseable numbers, then a time outside 0 to 90
		// inclusive, then a count below 0 or above 60.
		if (time.length() == 0) {
			Toaster.show(this, R.string.tool_smoke_input_notime);
			return;
		}
		if (acount.length() == 0) {
			Toaster.show(this, R.string.tool_smoke_input_noacount);
			return;
		}

		Float timeF;
		Float acountF;
		try {
			timeF = Float.parseFloat(time);
			acountF = Float.parseFloat(acount);
		} catch (NumberFormatException e) {
			Toaster.show(this, R.string.tool_bmi_input_wrong);
			return;
		}

		if (timeF > 90 || timeF < 0) {
			Toaster.show(this, R.string.tool_smoke_input_wrongtime);
			return;
		}

		if (acountF < 0) {
			Toaster.show(this, R.string.tool_smoke_input_wrongacount_1);
			return;
		}

		if (acountF > 60) {
			Toaster.show(this, R.string.tool_smoke_input_wrongacount_2);
			return;
		}
		// The value stays 1 when no button is checked; if several are checked, the later test
		// wins, so low overrides normal and normal overrides high.
		int tarcontentLv = 1;//焦油含量等级
		if (radioHigh.isChecked()) {
			tarcontentLv = 11;
		}
		if (radioNormal.isChecked()) {
			tarcontentLv = 7;
		}
		if (radioLow.isChecked()) {
			tarcontentLv = 5;
		}
		// Example: time 10, count 20 and the normal button (7) give 10*365*20 = 73000, then /60 ≈
		// 1216.67, *7 ≈ 8516.67 and /24 ≈ 354.86. Float arithmetic keeps the fraction, and the
		// value is appended in Float's default string form.
		Float reF = ((timeF * 365 * acountF) / 60) * tarcontentLv / 24;
		
		String resString = SMOKE_TITLE_1 + SMOKE_TITLE_2 + reF + SMOKE_TITLE_3;

		Intent intent = new Intent(this, ToolResultActivity.class);
		intent.putExtra(ToolListActivity.RESULT_STRING, resString);
		startActivity(intent);
		
	}
}
