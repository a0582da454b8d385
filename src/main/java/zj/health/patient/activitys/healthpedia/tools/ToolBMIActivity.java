/*
 * Checks a height in centimetres and a weight in kilograms typed into two fields, computes the
 * body mass index, picks one of four rating strings and passes the formatted text to
 * ToolResultActivity. onCreate binds the fields through Views.inject. A tap on the submit button
 * runs submit, which stops at the first failing check and shows a toast for it.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * BMI self-test: weight (kg) divided by the square of the height (m), rated by the Chinese
 * thresholds 18.5, 24 and 28.
 */
@Instrumented
public class ToolBMIActivity extends BaseActivity {

	@InjectView(R.id.tool_bmi_edt_high)
	EditText edtHigh;
	@InjectView(R.id.tool_bmi_edt_weight)
	EditText edtWeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_bmi);
		// Views.inject must follow setContentView, since it looks up the two EditTexts in the
		// layout that was just set.
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.tool_bmi_selftest);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@OnClick(R.id.submit)
	public void submit() {
		String high = edtHigh.getText().toString().trim();
		String weight = edtWeight.getText().toString().trim();

		if (high.length() == 0) {
			Toaster.show(this, R.string.tool_bmi_input_nohigh);
			return;
		}
		if (weight.length() == 0) {
			Toaster.show(this, R.string.tool_bmi_input_noweight);
			return;
		}
		float highF;
		float weightF;
		try {
			// Both parses share one catch, so text such as "abc" in either field gives the same
			// wrong-input toast.
			highF = Float.parseFloat(high);
			weightF = Float.parseFloat(weight);
		} catch (NumberFormatException e) {
			Toaster.show(this, R.string.tool_bmi_input_wrong);
			return;
		}
		// Accepted ranges are 50 to 250 cm and 10 to 300 kg.
		if (highF < 50 || highF > 250) {
			Toaster.show(this, R.string.tool_bmi_input_toohigh);
			return;
		}
		if (weightF < 10 || weightF > 300) {
			Toaster.show(this, R.string.tool_bmi_input_tooweight);
			return;
		}
		// The height is at least 50 cm, so meter is at least 0.5 and the division below can never
		// be by zero.
		float meter = highF / 100;
		float bmi = weightF / (meter * meter);
		int level;
		if (bmi < 18.5f) {
			level = R.string.tool_bmi_result_1;
		} else if (bmi < 24) {
			level = R.string.tool_bmi_result_2;
		} else if (bmi < 28) {
			level = R.string.tool_bmi_result_3;
		} else {
			level = R.string.tool_bmi_result_4;
		}
		// That example prints as "BMI 22.5，" followed by the rating text. String.format uses the
		// default locale for the decimal mark.
		String resString = String.format("BMI %.1f，", bmi) + getString(level);

		Intent intent = new Intent(this, ToolResultActivity.class);
		intent.putExtra(ToolListActivity.RESULT_STRING, resString);
		startActivity(intent);
	}
}
