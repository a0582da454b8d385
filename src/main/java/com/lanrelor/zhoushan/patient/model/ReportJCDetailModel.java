/*
 * Holds one report detail copied key by key from a JSON object whose key names match the field
 * names.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ReportJCDetailModel {
	
	public int id;	
	public String barcode;
	public String item_name;
	public String check_date;
	public String result;
	public String conclusion;	
	public String position;
	public String check_class;
	
	public ReportJCDetailModel(JSONObject json){
		// id falls back to 0 when absent or non-numeric, and each text field below falls back to
		// an empty string, so no field is left null.
		this.id = json.optInt("id");
		this.barcode = json.optString("barcode");
		this.item_name = json.optString("item_name");
		this.check_date = json.optString("check_date");
		this.result = json.optString("result");
		this.conclusion = json.optString("conclusion");
		this.position = json.optString("position");
		this.check_class = json.optString("check_class");
	}
}
