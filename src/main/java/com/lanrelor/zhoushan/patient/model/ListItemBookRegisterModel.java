/*
 * Holds one booking row read from JSON. Absent keys give 0 or empty text, name comes from
 * doct_name, and position is never set here, so it stays 0.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ListItemBookRegisterModel {
	public long id;
	public String name;
	public String pre_date;
	public String week_day;
	public int position;
	
	public ListItemBookRegisterModel(JSONObject json) {

		id = json.optLong("id");
		name = json.optString("doct_name");
		pre_date = json.optString("pre_date");
		week_day = json.optString("week_day");
		
	}

}
