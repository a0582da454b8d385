/*
 * Holds one floor-guide entry read from the id, floor and name keys. Absent keys give 0 or empty
 * text.
 */
package com.lanrelor.zhoushan.patient.model;

import org.json.JSONObject;

public class ListItemFloorModel {
	
	public int id;
	public String floor;
	public String name;	
	
	public ListItemFloorModel(JSONObject json){
		id = json.optInt("id");
		floor = json.optString("floor");
		name = json.optString("name");
	}
}
