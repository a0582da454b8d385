/*
 * Reads eight fields from the submit response with optString and optInt, so missing keys become
 * empty strings or 0, and carries them between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the fields in the same order, seven strings then jzxh as an int;
 * CREATOR rebuilds instances through that constructor.
 */
package com.lanrelor.zhoushan.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The booking just made, read from the whole submit response.
 */
public class RegisterInfoModel implements Parcelable {
	public String hospital_name;
	public String bmm;
	public String ysm;
	public String jzrq;
	public String sxwbz;
	public String sfzh;
	public String xm;
	public int jzxh;

	public RegisterInfoModel(JSONObject json) {
		hospital_name = json.optString("hospital_name");
		bmm = json.optString("bmm");
		ysm = json.optString("ysm");
		jzrq = json.optString("jzrq");
		sxwbz = json.optString("sxwbz");
		sfzh = json.optString("sfzh");
		xm = json.optString("xm");
		jzxh = json.optInt("jzxh");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A new field must be written and read at the same place in both methods, or every later field
	 * reads the wrong data.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.hospital_name);
		dest.writeString(this.bmm);
		dest.writeString(this.ysm);
		dest.writeString(this.jzrq);
		dest.writeString(this.sxwbz);
		dest.writeString(this.sfzh);
		dest.writeString(this.xm);
		dest.writeInt(this.jzxh);
	}

	protected RegisterInfoModel(Parcel in) {
		this.hospital_name = in.readString();
		this.bmm = in.readString();
		this.ysm = in.readString();
		this.jzrq = in.readString();
		this.sxwbz = in.readString();
		this.sfzh = in.readString();
		this.xm = in.readString();
		this.jzxh = in.readInt();
	}

	public static final Parcelable.Creator<RegisterInfoModel> CREATOR = new Parcelable.Creator<RegisterInfoModel>() {
		public RegisterInfoModel createFromParcel(Parcel source) {
			return new RegisterInfoModel(source);
		}

		public RegisterInfoModel[] newArray(int size) {
			return new RegisterInfoModel[size];
		}
	};
}
