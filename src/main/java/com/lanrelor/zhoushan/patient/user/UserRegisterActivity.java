/*
 * Registration screen where the user enters a phone number, password, confirmation and a
 * verification code. One TextWatcher on all four fields enables the code button while the phone
 * field has text, and the submit button while all four do. The code button validates the phone,
 * then opens a SimpleDialogFragment whose right button sends the typed code with PhoneValidTask.
 * onGetPhoneValid() then starts a 60 second TimeCount that locks the code button and shows the
 * seconds left. Submit validates and sends UserRegisterTask, and a RegisterSuccessEvent received
 * while resumed opens LoginActivity with the phone number.
 */
package com.lanrelor.zhoushan.patient.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lanrelor.zhoushan.patient.dialogfragment.SimpleDialogClickListener;
import com.lanrelor.zhoushan.patient.dialogfragment.SimpleDialogFragment;
import com.lanrelor.zhoushan.patient.user.task.UserRegisterTask;
import com.yaming.analytics.Analytics;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 用户注册
 */
@Instrumented
public class UserRegisterActivity extends BaseLoadingActivity<Void>
        implements SimpleDialogClickListener {
    @InjectView(R.id.user_config_num)
    Button number;

    @InjectView(R.id.user_phone)
    EditText name;

    @InjectView(R.id.user_pass)
    EditText pass;
    
    @InjectView(R.id.user_ver)
    EditText user_ver;

    @InjectView(R.id.user_config_pass)
    EditText Configpass;

    @InjectView(R.id.submit)
    Button submit;

    /**
     * Holds the running countdown so a new start() or onDestroy() can cancel it; it is null until
     * the first start().
     */
    private TimeCount timeCount;

    /**
     * Format text from user_next_times, loaded in init() and filled with the seconds left by
     * TimeCount.onTick.
     */
    private String nextTimes;

    private SimpleDialogFragment simpleDialogFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_title);
        init();
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            update();
        }
    };

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);
        Configpass.addTextChangedListener(login);
        user_ver.addTextChangedListener(login);
    }

    private void update() {
        // E.g. a phone typed but the code blank enables the code button, while submit stays
        // disabled.
        number.setEnabled(validName());
        submit.setEnabled(validEmpty());
    }

    private boolean validName() {
        return !TextUtils.isEmpty(name.getText());
    }

    private boolean validEmpty() {
        return !TextUtils.isEmpty(name.getText()) &&
                !TextUtils.isEmpty(pass.getText()) &&
                !TextUtils.isEmpty(Configpass.getText())&&
                !TextUtils.isEmpty(user_ver.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in the order phone, password, match, and the first failure shows its toast
        // and stops. The verification code only has to be non-empty, through validEmpty().
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
            return;
        }
        if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
            return;
        }
        if (!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
            Toaster.show(this, R.string.user_pass_not_same);
            return;
        }


        UserRegisterTask task = new UserRegisterTask(this, this);
        task.setParams(name.getText().toString(), pass.getText().toString(),  user_ver.getText().toString());
        task.requestIndex();
    }

    @OnClick(R.id.user_config_num)
    public void getNum() {
        // The phone is checked again here, since the code button needs the field only to be
        // non-empty to be enabled.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())){
            Toaster.show(this, R.string.valid_phone);
            return;
        }
        simpleDialogFragment = SimpleDialogFragment.newInstance(this);
        simpleDialogFragment.setTitle("验证码");
        simpleDialogFragment.cancelable(true);
        simpleDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * The left button takes no action on this screen.
     */
    @Override
    public void onDialogLeftBtnClick(SimpleDialogFragment dialog) {
    }

    @Override
    public void onDialogRightBtnClick(SimpleDialogFragment dialog, String num, String uuid) {
        // The entered code and the picture's uuid are sent along with the phone number.
        new PhoneValidTask(this, this).setClass(name.getText().toString(), num, uuid).requestIndex();
    }

    /**
     * Only starts the countdown; the code button is not locked before then, so it stays clickable
     * while the request is pending.
     */
    public void onGetPhoneValid() {
        start();
    }

    public void start() {
        // Runs for 60 * 1000 = 60000 ms with a tick every 1000 ms, in place of any earlier one.
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(60 * 1000, 1000);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the button after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        // Recomputes both buttons for text already in the fields, since the watcher fires only on
        // edits.
        update();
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
        // The phone extra is read from the form when the event arrives, and this activity is not
        // finished, so back returns to the filled form.
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("phone", name.getText().toString());
            }
        });
    }

    /**
     * CountDownTimer subclass that drives the code button. While ticking, the button is
     * unclickable with the bg_regetnum background. On finish it returns to btn_confignum, becomes
     * clickable and has its text cleared.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            number.setBackgroundResource(R.drawable.btn_confignum);
            number.setClickable(true);
            number.setText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setBackgroundResource(R.drawable.bg_regetnum);
            number.setClickable(false);
            // Integer division drops the fraction, e.g. 59500 ms left shows 59.
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished/1000)));
        }
    }

    @Override
    public void onLoadFinish(Void element) {
    }
}
