/*
 * Holds one row copied from the no, sxw and xq JSON keys; an absent key becomes an empty string.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ListItemRegisterSourceModel {
	public String no;
	public String sxw;
	public String xq;
	public ListItemRegisterSourceModel(JSONObject json) {
		no = json.optString("no");
		sxw = json.optString("sxw");
		xq = json.optString("xq");
	}
}
