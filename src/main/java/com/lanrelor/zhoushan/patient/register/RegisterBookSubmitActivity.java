/*
 * Collects the patient's name, sex, ID card and phone for a booking, and passes the checked values
 * with id and jzxh to RegisterBookSubmitTask. onCreate binds the views and prefills them from
 * AppConfig. It then attaches a watcher that keeps submit enabled only while name, ID card and
 * phone hold text, and loads id and jzxh from the intent or the saved Bundle. The loaded
 * RegisterInfoModel arrives in onLoadFinish, which opens the success screen. Back asks first, and
 * the dialog's positive button finishes the activity.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.RegisterInfoModel;
import com.lanrelor.zhoushan.patient.register.task.RegisterBookSubmitTask;
import com.yaming.analytics.Analytics;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

@Instrumented
public class RegisterBookSubmitActivity extends BaseLoadingActivity<RegisterInfoModel> implements
		DialogInterface.OnClickListener {
	@InjectView(R.id.register_book_submit_name)
	EditText name;
	@InjectView(R.id.register_book_submit_sex)
	RadioButton sex;
	@InjectView(R.id.register_book_submit_sex_1)
	RadioButton sex_1;
	@InjectView(R.id.register_book_submit_idcard)
	EditText idcard;
	@InjectView(R.id.register_book_submit_phone)
	EditText phone;
	@InjectView(R.id.submit)
	Button submit;
	/**
	 * Taken from the launching intent on first creation, with id 0 when absent; after recreation
	 * the Icicle helper restores both.
	 */
	long id;
	String jzxh;

	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(loginEnabled());
		}
	};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_register_submit);
		// Views must be bound before initvalue and initUI touch them. The watchers are added after
		// the prefill, so onResume sets the first enabled state.
		Views.inject(this);
		initvalue();
		initUI();
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.register_user_info_title);
		Analytics.onEvent(this, this);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			id = getIntent().getLongExtra("id", 0);
			jzxh = getIntent().getStringExtra("jzxh");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initUI() {
		name.addTextChangedListener(login);
		idcard.addTextChangedListener(login);
		phone.addTextChangedListener(login);
	}

	private void initvalue() {
		AppConfig appConfig = AppConfig.getInstance(this);
		String id_card = appConfig.getDecrypt("id_card");
		name.setText(appConfig.getDecrypt("real_name"));
		idcard.setText(id_card);
		phone.setText(appConfig.getUserName());
		// sex is checked only when user_sex is exactly "1"; any other value, or null, checks
		// sex_1, so one radio is always set.
		if ("1".equals(appConfig.get("user_sex"))) {
			sex.setChecked(true);
		} else {
			sex_1.setChecked(true);
		}
	}

	private boolean loginEnabled() {
		return !TextUtils.isEmpty(name.getText())
				&& !TextUtils.isEmpty(phone.getText())
				&& !TextUtils.isEmpty(idcard.getText());
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass()
				.getName());
		super.onResume();
		submit.setEnabled(loginEnabled());
		ActivityInfo.endResumeTrace(this.getClass().getName());
	}

	@OnClick(R.id.submit)
	public void submit() {
		// Checks stop at the first failure with a toast, so a bad ID card hides a bad phone error.
		if (!ValidUtils.isValidIdCard(idcard)) {
			Toaster.show(this, R.string.valid_idcard);
			return;
		} else if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
			return;
		} else {
			// Sex is not among the parameters; the text is read from the fields at tap time.
			new RegisterBookSubmitTask(this, this).setParams(id,
					name.getText().toString(), idcard.getText().toString(),
					phone.getText().toString(), jzxh).requestIndex();
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Returning true consumes the key, so the activity stays open until onClick sees the
			// positive button.
			UIHelper.exit(this, this).show();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onLoadFinish(RegisterInfoModel result) {
		// The model goes in the "model" extra, which RegisterBookSuccessActivity reads on first
		// creation; this screen is not finished and stays on the stack.
		Intent intent = new Intent(this, RegisterBookSuccessActivity.class);
		intent.putExtra("model", result);
		startActivity(intent);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			finish();
		}

	}

}
