/*
 * Displays one string in a text view. On a fresh start the string comes from the intent extra
 * under ToolListActivity.RESULT_STRING; on recreation the saved bundle goes to Bundles and the
 * intent is not read. init must run after Views.inject and before initUI, because initUI writes
 * result into resultTV.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class ToolResultActivity extends BaseActivity {
	
	@InjectView(R.id.tool_result_tv)
	TextView resultTV;
	String result;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_result);

		Views.inject(this);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.tool_result);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void init(Bundle savedInstanceState){
		if(savedInstanceState == null){
			result = getIntent().getStringExtra(ToolListActivity.RESULT_STRING);
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	/**
	 * Pairs with the restore call in init: what is saved here through Bundles is what init hands
	 * back to Bundles when savedInstanceState is non-null.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	
	private void initUI() {
		resultTV.setText(result);
	}
}
