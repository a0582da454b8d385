/*
 * Shows a menu of four tool buttons; Views.inject routes each button to a method that starts the
 * matching tool activity with a plain intent carrying no extras. RESULT_STRING is the extra key
 * the tool screens use to hand their text to ToolResultActivity.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class ToolListActivity extends BaseActivity {
	/**
	 * Sender and reader stay in step only because both the tool activities and ToolResultActivity
	 * refer to this constant rather than to a literal.
	 */
	public static final String RESULT_STRING="result";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_toolmian);

		Views.inject(this);
		new HeaderView(this).setTitle(R.string.tool_title);
		ActivityInfo.endTraceActivity(getClass().getName());

	}

	/** 测试肝炎 */
	@OnClick(R.id.tool_btn_septitesB)
	public void hepatitisB() {
		Intent intent = new Intent(this, ToolHeptitesbActivity.class);
		startActivity(intent);
	}
	/** 孕期计算 */
	@OnClick(R.id.tool_btn_childbrith)
	public void childbrith(){
		Intent intent = new Intent(this, ToolChildbrithActivity.class);
		startActivity(intent);
	}
	/**吸烟自测*/
	@OnClick(R.id.tool_btn_smoke)
	public void smoke(){
		Intent intent = new Intent(this, ToolSmokeActivity.class);
		startActivity(intent);
	}
	/**小工具 BMI*/
	@OnClick(R.id.tool_btn_bmi)
	public void bmi(){
		Intent intent = new Intent(this,ToolBMIActivity.class);
		startActivity(intent);
	}
	

}
