/*
 * Screen for editing the stored user profile: real name, identify number, ID card and sex. init()
 * fills the form from AppConfig, reading the three text values with getDecrypt and sex with plain
 * get. submit() checks only the ID card before UpdateUserInfoTask sends the four values, with sex
 * coded "1" for man and "2" otherwise. When a RegisterSuccessEvent arrives on the bus between
 * onResume and onPause, the same values are written back to AppConfig and the screen closes.
 */
package com.lanrelor.zhoushan.patient.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.Events;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.user.task.UpdateUserInfoTask;
import com.yaming.analytics.Analytics;

import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 修改用户信息
 */
@Instrumented
public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_update_name)
    EditText name;

    @InjectView(R.id.user_update_treate)
    EditText identifyNo;

    @InjectView(R.id.user_update_idcard)
    EditText idcard;

    @InjectView(R.id.submit)
    Button submit;
    
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;

    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        // Views.inject runs before config is loaded and init() is called, because init() uses both
        // the bound fields and config.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);
        config = AppConfig.getInstance(this);
        init();
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init() {
        // Listeners are added before the setText calls below, so filling the form already runs the
        // watcher and sets the button state.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);

        String data_idcard = config.getDecrypt("id_card");
        String data_name = config.getDecrypt("real_name");
        String data_identifyNo = config.getDecrypt("identify_no");
        String data_sex = config.get("user_sex");
        // Any value other than "1", including null when nothing is stored, checks feman.
        if("1".equals(data_sex)){
        	man.setChecked(true);
        }else{
        	feman.setChecked(true);
        }
        name.setText(data_name);
        idcard.setText(data_idcard);
        identifyNo.setText(data_identifyNo);
    }

    /**
     * Only name and idcard are needed to enable submit; identifyNo may be empty, though its edits
     * still rerun this check.
     */
    private boolean isEnbale() {
        return !(TextUtils.isEmpty(name.getText()) ||
                TextUtils.isEmpty(idcard.getText()));
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
        // The ID card check takes the EditText itself; an invalid value shows valid_idcard and
        // sends nothing.
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
            return;
        }
        new UpdateUserInfoTask(this, this).setClass
                (name.getText().toString(),
                        identifyNo.getText().toString(),
                        idcard.getText().toString(), man.isChecked()?"1":"2").requestIndex();

    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        submit.setEnabled(isEnbale());
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Values are read from the form when the event arrives, not as they were when the task was
        // sent. Text fields go through storeEncrypt to match the getDecrypt reads in init().
        config.storeEncrypt("real_name",  name.getText().toString());
        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("identify_no",identifyNo.getText().toString());
        config.set("user_sex",man.isChecked()?"1":"2");
        finish();
    }

    @Override
    public void onLoadFinish(Void result) {

    }
}
