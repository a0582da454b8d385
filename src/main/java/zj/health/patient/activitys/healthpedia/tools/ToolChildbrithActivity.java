/*
 * Turns the year, month and day typed into three fields into a calendar date and checks that it
 * lies within the last 280 days. It then shows the date 280 days later, with its weekday, on
 * ToolResultActivity. Every failing check shows the same wrong-input toast and ends submit.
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

import java.util.Calendar;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * 预产期计算: the due date is the first day of the last period plus 280 days. The date must be a
 * real day, not after today and less than 280 days ago.
 */
@Instrumented
public class ToolChildbrithActivity extends BaseActivity {
	/** Labels of Calendar.DAY_OF_WEEK 1 (Sunday) to 7. */
	private static final int[] WEEK = {R.string.tools_time_1, R.string.tools_time_2, R.string.tools_time_3,
			R.string.tools_time_4, R.string.tools_time_5, R.string.tools_time_6, R.string.tools_time_7};

	@InjectView(R.id.wheel_year)
	EditText edtYear;
	@InjectView(R.id.wheel_month)
	EditText edtMonth;
	@InjectView(R.id.wheel_day)
	EditText edtDay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_childbrith);
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.tool_childbrith_selftest);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@OnClick(R.id.submit)
	public void submit() {
		Calendar day = Calendar.getInstance();
		// clear() also zeroes the time fields, so the date stands for midnight at its start; the
		// comparisons with the current time below rely on that.
		day.clear();
		day.setLenient(false);
		try {
			// Calendar months start at 0, so the typed month is lowered by one. An empty field
			// fails parseInt and lands in the catch.
			day.set(Integer.parseInt(edtYear.getText().toString().trim()),
					Integer.parseInt(edtMonth.getText().toString().trim()) - 1,
					Integer.parseInt(edtDay.getText().toString().trim()));
			// A non-lenient calendar checks the fields here; NumberFormatException is also an
			// IllegalArgumentException.
			day.getTimeInMillis();
		} catch (IllegalArgumentException e) {
			Toaster.show(this, R.string.tool_childbrith_input_wrong);
			return;
		}
		Calendar limit = Calendar.getInstance();
		// Today's date passes, because its midnight is not after the current moment.
		if (day.after(limit)) {
			Toaster.show(this, R.string.tool_childbrith_input_wrong);
			return;
		}
		limit.add(Calendar.DAY_OF_MONTH, -280);
		// After the shift, limit is exactly 280 days before now at the current time of day. A date
		// 280 days back has its midnight before limit and is rejected, while a date 279 days back
		// is kept.
		if (!day.after(limit)) {
			Toaster.show(this, R.string.tool_childbrith_input_wrong);
			return;
		}
		// For example, a date 10 days ago yields a due date 270 days from today.
		day.add(Calendar.DAY_OF_MONTH, 280);
		String resString = getString(R.string.tool_childbrith_result) + day.get(Calendar.YEAR) + "年"
				+ (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日 "
				+ getString(WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);

		Intent intent = new Intent(this, ToolResultActivity.class);
		intent.putExtra(ToolListActivity.RESULT_STRING, resString);
		startActivity(intent);
	}
}
