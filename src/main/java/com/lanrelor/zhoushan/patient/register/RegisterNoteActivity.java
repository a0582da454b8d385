/*
 * Shows the registration notes page, with a collapsible notes section and two ways into hospital
 * selection. open toggles the section along with its label and icon. book requires a logged-in
 * user with a real name and ID card on file before it starts RegisterChooseHospitalActivity with
 * from_code 1. call starts the same screen with from_code 2 and makes no check.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.user.LoginActivity;
import com.lanrelor.zhoushan.patient.user.UpdateUserInfoActivity;
import com.yaming.analytics.Analytics;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class RegisterNoteActivity extends BaseActivity {

	@InjectView(R.id.register_submit_1)
	Button register_submit_1;
	@InjectView(R.id.register_note_layout)
	LinearLayout register_note_layout;
	@InjectView(R.id.register_open)
	TextView register_open;

	private Drawable img_on;
	private Drawable img_off;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_note);
		// Must follow setContentView, because injection looks the ids up in the inflated layout; a
		// missing required view throws here.
		Views.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.register_title);
		getView();

		Analytics.onEvent(this, this);

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

	private void getView() {
		Resources res = getResources();
		img_on = res.getDrawable(R.drawable.ico_content_open);
		img_off = res.getDrawable(R.drawable.ico_content_close);
	}

	@OnClick(R.id.register_open)
	public void open() {
		// If the section is visible, it is collapsed and the label shows the open text with
		// img_on; otherwise it is expanded and the label shows img_off.
		if (register_note_layout.getVisibility() == View.VISIBLE) {
			register_note_layout.setVisibility(View.GONE);
			register_open.setText(R.string.register_note_open);
			// setCompoundDrawables draws a drawable at its own bounds, so the bounds are first set
			// to the drawable's minimum size; with empty bounds the icon would not appear.
			img_on.setBounds(0, 0, img_on.getMinimumWidth(),
                    img_on.getMinimumHeight());
			register_open.setCompoundDrawables(img_on, null, null, null);
		} else {
			register_note_layout.setVisibility(View.VISIBLE);
			register_open.setText(R.string.register_note_close);
			img_off.setBounds(0, 0, img_off.getMinimumWidth(),
                    img_off.getMinimumHeight());
			register_open.setCompoundDrawables(img_off, null, null, null);
		}
	}

	@OnClick(R.id.register_submit_1)
	public void book() {
		if(login()){
			Intent intent = new Intent(this, RegisterChooseHospitalActivity.class);
			intent.putExtra("from_code", 1);
			startActivity(intent);
		}
	}

	@OnClick(R.id.register_call_num)
	public void call() {
		Intent intent = new Intent(this, RegisterChooseHospitalActivity.class);
		intent.putExtra("from_code", 2);
		startActivity(intent);
	}

	/**
	 * Returns true only when the user is logged in and both real_name and id_card are non-null and
	 * non-empty; in every other case it has already started another screen.
	 */
	private boolean login() {
		boolean result;
		if (!AppContext.isLogin) {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("from", 1);
			startActivityForResult(intent,
                    1001);
			result = false;
		}else {
			String real_name = AppConfig.getInstance(this).get("real_name");
			String id_card = AppConfig.getInstance(this).get("id_card");
			if (real_name == null || id_card == null || "".equals(id_card) || "".equals(real_name)) {
				// finish only schedules this activity to close, so the startActivity that follows
				// still runs and the notes page does not stay on the back stack.
				finish();
				startActivity(new Intent(this, UpdateUserInfoActivity.class));
				result = false;
			}else {
				result = true;
			}
		}
		return result;
	}
}
