/*
 * Holds one result row of a report, read from a JSON object. Most keys match the field names, but
 * range is taken from item_reference. seq and id are never set here and stay null.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ReportJYDetailListModel {
	
	public String seq;
	public String item_name;
	public String result_state;
	public String result_date;
	public String result_unit;
	public String range_low;
	public String range_high;
	public String especial_referrence;
	public String range;
	public String id;
	public ReportJYDetailListModel(JSONObject json){
		this.item_name = json.optString("item_name");
		this.result_date = json.optString("result_date");
		this.result_state = json.optString("result_state");
		this.result_unit = json.optString("result_unit");
		this.range_low = json.optString("range_low");
		this.range_high = json.optString("range_high");
		this.especial_referrence = json.optString("especial_referrence");
		// Reads item_reference rather than a range key, so range holds that reference text;
		// range_low and range_high are read separately.
		this.range = json.optString("item_reference");
	}
}
