/*
 * Holds a report header plus its result rows, all read from one JSON object. Each header text
 * field comes from the key of the same name and becomes empty text when that key is absent. The
 * rows under the list key are turned into ReportJYDetailListModel entries by ParseUtil.parseList
 * and kept in items.
 */
package com.lanrelor.zhoushan.patient.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ReportJYDetailModel {
	public String assay_id;	
	public String barcode;
	public String assay_name;
	public String send_name;
	public String entry_name;
	public String audit_name;
	public String send_date;
	public String entry_date;
	public String audit_date;
	public String sample_no;
	public String sample_name;
	public  ArrayList<ReportJYDetailListModel> items;
	
	public ReportJYDetailModel(JSONObject json){
		this.assay_id = json.optString("assay_id");	
		this.barcode = json.optString("barcode");
		this.assay_name = json.optString("assay_name");
		this.send_name = json.optString("send_name");
		this.entry_name = json.optString("entry_name");
		this.audit_name = json.optString("audit_name");
		this.send_date = json.optString("send_date");
		this.entry_date = json.optString("entry_date");
		this.audit_date = json.optString("audit_date");
		this.sample_no = json.optString("sample_no");
		this.sample_name = json.optString("sample_name");
		// optJSONArray yields null when list is absent or is not an array, rather than throwing.
		JSONArray array=json.optJSONArray("list");
		// items gets a new list before parsing, so it is not null even when no rows are added.
		items=new ArrayList<ReportJYDetailListModel>();
		// Appends one ReportJYDetailListModel per element of array, in array order.
		ParseUtil.parseList(items, array, ReportJYDetailListModel.class);
	}
}
