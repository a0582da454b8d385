/*
 * Runs the login screen. It pre-fills the phone number from AppConfig, plus the decrypted password
 * when remembered, and enables submit only while both fields hold text. It validates input and
 * starts a LoginTask. onLoadFinish stores the user model, writes the remember and auto-login flags
 * and the encrypted password to AppConfig, then either returns RESULT_CODE to the caller or opens
 * UserInfoActivity. The from field, kept across recreation through Bundles, chooses between those
 * two exits.
 */
package com.lanrelor.zhoushan.patient.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.dialogfragment.SimpleDialogClickListener;
import com.lanrelor.zhoushan.patient.dialogfragment.SimpleDialogFragment;
import com.lanrelor.zhoushan.patient.model.UserModel;
import com.lanrelor.zhoushan.patient.user.task.ForgetPassTask;
import com.lanrelor.zhoushan.patient.user.task.LoginTask;
import com.yaming.analytics.Analytics;

import java.io.UnsupportedEncodingException;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

@Instrumented
public class LoginActivity extends BaseLoadingActivity<UserModel> implements DialogInterface.OnClickListener, SimpleDialogClickListener {

    private LoginTask loginTask;

    public static final int RESULT_CODE = 1002;

    /**
     * Read from the "from" intent extra with default 0. Package-private; LoginActivity$$Icicle
     * reads and writes it directly.
     */
    int from;
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;

    @InjectView(R.id.user_auto_login)
    CheckBox auto;

    @InjectView(R.id.user_name)
    EditText name;

    @InjectView(R.id.user_pass)
    EditText pass;

    @InjectView(R.id.submit)
    Button submit;

    private SimpleDialogFragment simpleDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        Views.inject(this);

        new HeaderView(this)
                .setTitle(R.string.user_login_title)
                .setHome();

        init(savedInstanceState);

        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle bundle) {
        // On first launch from comes from the intent; on recreation the saved value is restored
        // instead, so a recreated screen keeps the same exit.
        if (bundle == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, bundle);
        }

        // The watchers are added before the setText calls below, so pre-filling the fields also
        // runs afterTextChanged and sets submit's enabled state.
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);

        AppConfig appConfig = AppConfig.getInstance(this);
        String re_pass = appConfig.get("re_pass");
        String userName = appConfig.get("user_name");
        String auto_login = appConfig.get("auto_login");

        name.setText(userName);
        // Only the exact string 1 counts as set; any other value, including null, leaves the box
        // unchecked and the password empty.
        if ("1".equals(re_pass)) {

            rember.setChecked(true);

            try {
                // The user name is the first decrypt argument, matching encryptPass(phone, ...) in
                // onLoadFinish, where phone is the same name text saved as user_name.
                pass.setText(AesUtils.decrypt(userName, appConfig.get("pass_word")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Auto-login fires only when the pre-filled phone and password both pass validation;
        // otherwise the user stays on the form and no request is sent.
        if ("1".equals(auto_login)) {
            auto.setChecked(true);

            if (ValidUtils.isValidPhoneNumber(name.getText().toString()) && ValidUtils.isValidPass(pass.getText().toString())) {
                login();
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing the password runs the watcher, which disables submit until a new password is
        // typed.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    private void login() {
        loginTask = new LoginTask(this, this);
        loginTask.setClass(name.getText().toString(), pass.getText().toString());
        loginTask.requestIndex();
    }

    private boolean loginEnabled() {
        // Checks only that both fields are non-empty; format checks happen in submit.
        return !TextUtils.isEmpty(name.getText())
                && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The user name is saved once the phone is valid, even if the password then fails
        // validation.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            AppConfig.getInstance(this).setUserName(name.getText().toString());

            if (!ValidUtils.isValidPass(pass.getText().toString())) {
                Toaster.show(this, R.string.valid_pass);
            } else {
                login();
            }
        }

    }

    @OnClick(R.id.user_register)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            UIHelper.getPass(this, this).show();
        }
    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox v) {
        // Any click on auto-login, whether it checks or unchecks the box, also checks
        // remember-password.
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // The click has already toggled the box, so unchecking remember also unchecks auto-login
        // and the two never show auto-login without remember.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel u) {

        u.sotre(this);

        AppConfig appConfig = AppConfig.getInstance(this);
        String phone = name.getText().toString();

        appConfig.set("user_name", name.getText().toString());

        // Auto takes precedence: with auto checked both flags become 1 and the encrypted password
        // is kept. Remember alone keeps the password with auto_login 0. Otherwise pass_word is set
        // to null.
        if (auto.isChecked()) {
            appConfig.set("re_pass", "1");
            appConfig.set("auto_login", "1");
            appConfig.set("pass_word", AesUtils.encryptPass(phone, pass.getText().toString()));
        } else if (rember.isChecked()) {
            appConfig.set("re_pass", "1");
            appConfig.set("auto_login", "0");
            appConfig.set("pass_word", AesUtils.encryptPass(phone, pass.getText().toString()));
        } else {
            appConfig.set("re_pass", "0");
            appConfig.set("auto_login", "0");
            appConfig.set("pass_word", null);
        }

        // Example: started with extra from=1, the activity returns RESULT_CODE 1002; started
        // without the extra, from is 0 and UserInfoActivity opens. In both cases this screen
        // finishes.
        if (from != 0) {
            setResult(RESULT_CODE);
        } else {
            startActivity(new Intent(this, UserInfoActivity.class));
        }

        finish();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only BUTTON_POSITIVE opens the cancelable code-entry dialog titled 验证码 (verification
        // code); other buttons do nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            simpleDialogFragment = SimpleDialogFragment.newInstance(this);
            simpleDialogFragment.setTitle("验证码");
            simpleDialogFragment.cancelable(true);
            simpleDialogFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onDialogLeftBtnClick(SimpleDialogFragment dialog) {
    }

    @Override
    public void onDialogRightBtnClick(SimpleDialogFragment dialog, String num, String uuid) {
        // Sends the phone from the name field, plus the code and uuid from the dialog, to
        // ForgetPassTask.
        new ForgetPassTask(this, this).setClass(name.getText().toString(), num, uuid).requestIndex();
    }

}
