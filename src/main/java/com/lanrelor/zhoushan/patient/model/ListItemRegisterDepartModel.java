/*
 * Holds one department row, copying bmh and bmm from JSON; absent keys become empty strings.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {

	public String bmh;
	public String bmm;

	public ListItemRegisterDepartModel(JSONObject json) {
		bmh = json.optString("bmh");
		bmm = json.optString("bmm");
	}
}
