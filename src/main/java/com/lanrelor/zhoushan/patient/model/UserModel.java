/*
 * Reads a user's name, ID card, treatment card and sex from JSON and can save them to AppConfig.
 * The three identity values are written encrypted, and sex is written as plain text.
 */
package com.lanrelor.zhoushan.patient.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {

	private String idCard;
	public String sex;
	private String treateId;
	private String realName;

	public UserModel(JSONObject json) {

		realName = json.optString("name");
		idCard = json.optString("id_card");
		treateId = json.optString("treate_card");
		sex = json.optString("sex");
		
	}

	/**
	 * Writes treateId under identify_no rather than a treatment-card key, and writes each value as
	 * read, empty text included.
	 */
	public void sotre(Context context) {

		AppConfig config = AppConfig.getInstance(context);

		config.storeEncrypt("real_name", realName);
		config.storeEncrypt("id_card", idCard);
		config.storeEncrypt("identify_no", treateId);
		config.set("user_sex", sex);

	}

}
