package com.lanrelor.zhoushan.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One schedule (date, half day, register type) of a doctor. id is not in the JSON: the schedule
 * list sets it after parsing, and it travels in the parcel with the rest.
 */
public class ListItemRegisterSchedulingModel implements Parcelable {
	public long id;
	public String mzgh_dr_id;
	public String jzrq;
	public String xq;
	public String sxw;
	public String sxwbz;
	public String ghlx;
	/**
	 * "T" when the schedule is stopped.
	 */
	public String is_vary;

	public ListItemRegisterSchedulingModel(JSONObject json) {
		mzgh_dr_id = json.optString("mzgh_dr_id");
		jzrq = json.optString("jzrq");
		xq = json.optString("xq");
		sxw = json.optString("sxw");
		sxwbz = json.optString("sxwbz");
		ghlx = json.optString("ghlx");
		is_vary = json.optString("is_vary");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.mzgh_dr_id);
		dest.writeString(this.jzrq);
		dest.writeString(this.xq);
		dest.writeString(this.sxw);
		dest.writeString(this.sxwbz);
		dest.writeString(this.ghlx);
		dest.writeString(this.is_vary);
	}

	protected ListItemRegisterSchedulingModel(Parcel in) {
		this.id = in.readLong();
		this.mzgh_dr_id = in.readString();
		this.jzrq = in.readString();
		this.xq = in.readString();
		this.sxw = in.readString();
		this.sxwbz = in.readString();
		this.ghlx = in.readString();
		this.is_vary = in.readString();
	}

	public static final Parcelable.Creator<ListItemRegisterSchedulingModel> CREATOR = new Parcelable.Creator<ListItemRegisterSchedulingModel>() {
		public ListItemRegisterSchedulingModel createFromParcel(Parcel source) {
			return new ListItemRegisterSchedulingModel(source);
		}

		public ListItemRegisterSchedulingModel[] newArray(int size) {
			return new ListItemRegisterSchedulingModel[size];
		}
	};
}
