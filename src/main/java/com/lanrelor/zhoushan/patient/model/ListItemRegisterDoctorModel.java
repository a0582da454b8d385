/*
 * Holds one doctor row copied from the ysh, ysm and jb JSON keys; an absent key becomes an empty
 * string.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorModel {
	public String ysh;
	public String ysm;
	public String jb;

	public ListItemRegisterDoctorModel(JSONObject json) {
		ysh = json.optString("ysh");
		ysm = json.optString("ysm");
		jb = json.optString("jb");
	}
}
