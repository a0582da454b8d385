/*
 * Screen for changing the user's password. Three text fields share one TextWatcherAdapter, which
 * enables the submit button only while all three are non-empty. A click then checks the format of
 * every password and that the new one matches its confirmation, and only then does UpdatePassTask
 * send the old and new values. The activity listens on the bus only between onResume and onPause,
 * and a RegisterSuccessEvent received then sets result 1002 and closes it.
 */
package com.lanrelor.zhoushan.patient.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.Events;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.user.task.UpdatePassTask;
import com.yaming.analytics.Analytics;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 修改密码
 */
@Instrumented
public class UpdatePassActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_old_pass)
    EditText oldPass;

    @InjectView(R.id.user_new_pass)
    EditText newPass;

    @InjectView(R.id.user_config_pass)
    EditText configPass;

    @InjectView(R.id.submit)
    Button submit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this).setTitle(R.string.user_change_pass_title);
        // Injection must come before init(), which adds listeners to the injected fields and would
        // hit null otherwise.
        Views.inject(this);
        init();
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init() {
        oldPass.addTextChangedListener(submitStatus);
        newPass.addTextChangedListener(submitStatus);
        configPass.addTextChangedListener(submitStatus);
    }

    /**
     * True only when none of the three fields is empty; e.g. old and new filled but confirmation
     * blank gives false, so the button stays disabled.
     */
    private boolean isEnbale() {
        return !(TextUtils.isEmpty(oldPass.getText()) ||
                TextUtils.isEmpty(newPass.getText()) ||
                TextUtils.isEmpty(configPass.getText()));
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
        // The format check runs before the match check, so an invalid confirmation reports
        // valid_pass rather than a mismatch; the confirmation itself is never sent.
        if (!(ValidUtils.isValidPass(oldPass.getText().toString()) &&
                ValidUtils.isValidPass(newPass.getText().toString()) &&
                ValidUtils.isValidPass(configPass.getText().toString()))) {
            Toaster.show(this, R.string.valid_pass);
            return;
        }

        if (!ValidUtils.isSame(newPass.getText().toString(), configPass.getText().toString())) {
            Toaster.show(this, R.string.user_pass_not_same);
            return;
        }

        new UpdatePassTask(this, this).setClass(
                oldPass.getText().toString(), newPass.getText().toString()).requestIndex();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        // Text watchers fire only on edits, so the button state is recomputed here for text
        // already present when the screen shows.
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
        setResult(1002);
        finish();
    }

    @Override
    public void onLoadFinish(Void element) {
    }
}
