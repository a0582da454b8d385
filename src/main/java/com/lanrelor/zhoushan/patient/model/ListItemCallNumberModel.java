/*
 * Holds one call-number row from JSON and builds show_no from a string resource. It needs
 * AppContext to be ready before construction.
 */
package com.lanrelor.zhoushan.patient.model;

import com.lanrelor.zhoushan.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallNumberModel {
	
	public String cur_no;
	public String dept_name;
	public String doct_name;
	public String show_no;
	
	public ListItemCallNumberModel(JSONObject json) {
		// optInt turns a missing or non-numeric cur_no into 0, so cur_no is "0" in that case,
		// never empty.
		cur_no = String.valueOf(json.optInt("cur_no"));
		dept_name = json.optString("dept_name");
		doct_name = json.optString("doct_name");
		show_no = AppContext.appContext().getString(R.string.tip_register_number,cur_no);
	}
	

}
