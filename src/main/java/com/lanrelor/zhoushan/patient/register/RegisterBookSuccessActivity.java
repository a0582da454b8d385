/*
 * Shows the details of a completed booking and offers a way home. infoModel comes from the "model"
 * intent extra on first creation, or from the saved Bundle after recreation, and is saved again in
 * onSaveInstanceState. initDate turns it into labelled rows for the list. Both the back key and
 * the back button open HomeActivity instead of returning to the form.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.adapter.ListItemKeyValueNoBackgroundAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemKeyValueModel;
import com.lanrelor.zhoushan.patient.model.RegisterInfoModel;
import com.yaming.analytics.Analytics;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

@Instrumented
public class RegisterBookSuccessActivity extends BaseActivity {
	@InjectView(R.id.list_view)
	LinearListView list;
	@InjectView(R.id.register_back)
	Button submit;
	@InjectView(R.id.register_tip)
	TextView tag;

	/**
	 * Must be non-null before initDate runs, since initDate dereferences it.
	 */
	RegisterInfoModel infoModel;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to HomeActivity rather than returning to the submit form; returning true stops
		// the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			ActivityUtils.startActivity(this, HomeActivity.class);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_register_detail);
		Views.inject(this);
		new HeaderView(this).setTitle(R.string.register_detail_tag1).setHome();
		initUI();
		// initUI only sets fixed texts; init must come before initDate, which reads infoModel.
		init(savedInstanceState);
		initDate();
		Analytics.onEvent(this, this);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			infoModel = getIntent().getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	/**
	 * Rows appear in a fixed order: hospital name, bmm, ysm, jzrq and sxwbz joined with one space,
	 * sfzh, xm, then jzxh. Each row's label is the string resource passed to parse.
	 */
	private void initDate() {
		String key = "name";
		ArrayList<ListItemKeyValueModel> listmodels = new ArrayList<ListItemKeyValueModel>();
		parse(infoModel.hospital_name, R.string.register_detail_text_11,
				"hospital_name", listmodels);
		parse(infoModel.bmm, R.string.register_detail_text_4, key,
				listmodels);
		parse(infoModel.ysm, R.string.register_detail_text_6, "doctor_name",
				listmodels);
		parse(infoModel.jzrq + " " + infoModel.sxwbz,
				R.string.register_detail_text_3, "visit_date", listmodels);
		parse(infoModel.sfzh, R.string.register_detail_text_2, "id_card",
				listmodels);
		parse(infoModel.xm, R.string.register_detail_text_1, key, listmodels);
		parse(String.valueOf(infoModel.jzxh), R.string.register_detail_text_7,
				key, listmodels);
		list.setAdapter(new ListItemKeyValueNoBackgroundAdapter(this, listmodels));
	}

	/**
	 * Appends one row whose key is the resolved label text and whose value is val unchanged; the
	 * list keeps insertion order.
	 */
	private void parse(String val, int text, String key,
			ArrayList<ListItemKeyValueModel> listmodels) {
		ListItemKeyValueModel listItemKeyValueModel = new ListItemKeyValueModel();
		listItemKeyValueModel.key = getString(text);
		listItemKeyValueModel.value = val;
		listmodels.add(listItemKeyValueModel);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void initUI() {
		submit.setText(R.string.back_home);
		tag.setText(R.string.register_detail_tag3);
	}

	/**
	 * Same destination as the back key.
	 */
	@OnClick(R.id.register_back)
	public void back() {
		ActivityUtils.startActivity(this, HomeActivity.class);
	}

}
