/*
 * Plain key and value text pair with no parsing; both fields start null.
 */
package com.lanrelor.zhoushan.patient.model;

public class ListItemKeyValueModel {
	public String key;
	public String value;
}
