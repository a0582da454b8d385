/*
 * Reads five two-option radio groups, turns each answer into one of two codes, matches the
 * five-code pattern against a fixed list of combinations and opens ToolResultActivity with the
 * matching string from a resource array. onCreate must run first, because it inflates the layout,
 * injects the groups and loads resultArray, and submit relies on all three. The choice fields are
 * state shared between getRgCheckState and submit, and every click recomputes them from the
 * current UI.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

/**肝炎自测*/
@Instrumented
public class ToolHeptitesbActivity extends BaseActivity{
	@InjectView(R.id.tool_heptitesb_rg_a)
	RadioGroup rgA;
	@InjectView(R.id.tool_heptitesb_rg_b)
	RadioGroup rgB;
	@InjectView(R.id.tool_heptitesb_rg_c)
	RadioGroup rgC;
	@InjectView(R.id.tool_heptitesb_rg_d)
	RadioGroup rgD;
	@InjectView(R.id.tool_heptitesb_rg_e)
	RadioGroup rgE;

	/**
	 * Every submit overwrites these through getRgCheckState before reading them, so these defaults
	 * are never what decides a result.
	 */
	private int choiceA=L_B;
	private int choiceB=L_B;
	private int choiceC=L_B;
	private int choiceD=L_B;
	private int choiceE=L_B;
	
	/**
	 * Codes for one group's answer: L_B when its first child button is checked, R_B otherwise.
	 */
	private static final int L_B = 1;
	private static final int R_B = 2;
	private String[] resultArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_heptitiesb);
		Views.inject(this);
		init();
		new HeaderView(this).setTitle(getString(
				R.string.tool_heptitesb_title_header));
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	/**
	 * resultArray must hold at least 21 entries, because submit indexes up to 20.
	 */
	private void init(){
		resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
	}
	/**
	 * Only child 0 of each group is inspected, so a group with nothing checked counts the same as
	 * one with its second button checked (R_B); the cast requires child 0 to be a RadioButton.
	 */
	private void getRgCheckState(){
		if(((RadioButton)rgA.getChildAt(0)).isChecked()){
			choiceA=L_B;
		}
		else{
			choiceA=R_B;
		}
		if(((RadioButton)rgB.getChildAt(0)).isChecked()){
			choiceB=L_B;
		}else{
			choiceB=R_B;
		}
		if(((RadioButton)rgC.getChildAt(0)).isChecked()){
			choiceC=L_B;
		}else{
			choiceC=R_B;
		}
		if(((RadioButton)rgD.getChildAt(0)).isChecked()){
			choiceD=L_B;
		}else{
			choiceD=R_B;
		}
		if(((RadioButton)rgE.getChildAt(0)).isChecked()){
			choiceE=L_B;
		}else{
			choiceE=R_B;
		}
	}
	
	@OnClick(R.id.submit)
	public void submit() {
		// The branches are tried top to bottom and the first match wins; the R,R,L,L, the R,R,L,R
		// and the L,R,R,L checks ignore choiceE and match either of its values. Example: A first,
		// B second, C first, D second, E second gives L,R,L,R,R, which misses every earlier branch
		// and picks resultArray[11]; a pattern not listed falls through to resultArray[15].
		getRgCheckState();
		String resultString ;
		if ( choiceA ==L_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==L_B &&choiceE ==L_B  ) {
			resultString = resultArray[0];
		}else if (choiceA == L_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==L_B &&choiceE ==R_B ) {
			resultString = resultArray[1];
		} else if (choiceA == L_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==R_B &&choiceE ==R_B ) {
			resultString = resultArray[2];
		} else if (choiceA == L_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==L_B &&choiceE ==L_B ) {
			resultString = resultArray[10];
		} else if (choiceA == L_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==R_B &&choiceE ==R_B ) {
			resultString = resultArray[11];
		} else if (choiceA == R_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==L_B &&choiceE ==R_B ) {
			resultString = resultArray[3];
		} else if (choiceA == L_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==L_B &&choiceE ==R_B ) {
			resultString = resultArray[4];
		} else if (choiceA == R_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==R_B &&choiceE ==R_B ) {
			resultString = resultArray[12];
		} else if (choiceA == R_B && choiceB ==L_B && choiceC ==R_B && choiceD ==L_B &&choiceE ==R_B) {
			resultString = resultArray[13];
		} else if (choiceA == R_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==L_B && choiceE ==L_B ) {
			resultString = resultArray[5];
		} else if (choiceA == R_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==R_B &&choiceE ==L_B ) {
			resultString = resultArray[6];
		} else if (choiceA == L_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==L_B &&choiceE ==L_B ) {
			resultString = resultArray[14];
		} else if (choiceA == R_B  && choiceB ==L_B &&choiceC ==R_B && choiceD ==R_B &&choiceE ==R_B ) {
			resultString = resultArray[7];
		} else if (choiceA == R_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==L_B ) {
			resultString = resultArray[8];
		} else if (choiceA == R_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==R_B ){
			resultString = resultArray[15];
		} else if (choiceA == R_B  && choiceB ==R_B &&choiceC ==R_B && choiceD ==L_B &&choiceE ==R_B ) {
			resultString = resultArray[16];
		} else if (choiceA == L_B  && choiceB ==L_B &&choiceC ==R_B && choiceD ==L_B &&choiceE ==L_B ) {
			resultString = resultArray[9];
		} else if (choiceA == L_B  && choiceB ==L_B &&choiceC ==R_B && choiceD ==L_B &&choiceE ==R_B ) {
			resultString = resultArray[17];
		} else if (choiceA == L_B  && choiceB ==L_B &&choiceC ==R_B && choiceD ==R_B &&choiceE ==R_B ) {
			resultString = resultArray[18];
		} else if (choiceA == L_B  && choiceB ==R_B &&choiceC ==L_B && choiceD ==R_B &&choiceE ==L_B ) {
			resultString = resultArray[19];
		} else if (choiceA == L_B  && choiceB ==R_B &&choiceC ==R_B && choiceD ==L_B  ) {
			resultString = resultArray[15];
		} else if (choiceA == L_B  && choiceB ==L_B &&choiceC ==L_B && choiceD ==R_B &&choiceE ==L_B ) {
			resultString = resultArray[20];
		} else {
			resultString = resultArray[15];
		}
		// The chosen text travels under ToolListActivity.RESULT_STRING, the key ToolResultActivity
		// reads on a fresh start.
		Intent intent = new Intent(this,ToolResultActivity.class);
		intent.putExtra(ToolListActivity.RESULT_STRING, resultString);
		startActivity(intent);
	}

}
