/*
 * Personal center screen. Each time it comes to the front it rebuilds a five-line summary of the
 * stored user from AppConfig, decrypting the name, ID card and treatment card. Its buttons open
 * the edit, password and booking history screens. The quit button clears the static login state in
 * AppContext before closing. The password screen is started for a result, and when it returns code
 * 1002 this screen hands over to the login screen.
 */
package com.lanrelor.zhoushan.patient.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 个人中心: shows the stored user and opens the information, password and booking history screens.
 * Logging out ends the session.
 */
@Instrumented
public class UserInfoActivity extends BaseActivity {

    /**
     * Request code for the password screen; onActivityResult acts only when this code comes back.
     */
    private static final int REQUEST_PASS = 1001;

    @InjectView(R.id.login_name)
    TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Bonree calls bracket the body of onCreate so the agent can time it; onResume is
        // wrapped the same way.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_information);
        // Must follow setContentView, since injection looks up login_name in the inflated layout.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.user_info_center_title);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Read on every resume, so an edit made in UpdateUserInfoActivity shows on return.
        AppConfig config = AppConfig.getInstance(this);
        // Stored as "1" or "2"; any other value, or none, leaves the sex line blank.
        String sex = config.get("user_sex");
        // user_name is read without decryption and shown as the phone line, while the three fields
        // read through getDecrypt are stored encrypted.
        name.setText(getString(R.string.user_name_text, config.getDecrypt("real_name")) + "\n"
                + getString(R.string.user_phone_text, config.get("user_name")) + "\n"
                + getString(R.string.user_sex_text, "1".equals(sex) ? getString(R.string.sex_man)
                        : "2".equals(sex) ? getString(R.string.sex_feman) : "") + "\n"
                + getString(R.string.user_id_card_text, config.getDecrypt("id_card")) + "\n"
                + getString(R.string.user_treate_card_text, config.getDecrypt("identify_no")));
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @OnClick(R.id.change_info)
    public void changeInfo() {
        startActivity(new Intent(this, UpdateUserInfoActivity.class));
    }

    @OnClick(R.id.change_pass)
    public void changePass() {
        startActivityForResult(new Intent(this, UpdatePassActivity.class), REQUEST_PASS);
    }

    @OnClick(R.id.register_history)
    public void history() {
        startActivity(new Intent(this, ListRegisterBookHistoryActivity.class));
    }

    @OnClick(R.id.quit)
    public void logout() {
        // These reset only the in-memory state; auto_login is also written to the store because
        // the store outlives the process.
        AppContext.isLogin = false;
        AppContext.session = null;
        AppConfig.getInstance(this).set("auto_login", "0");
        // Closing returns to whatever screen opened this one.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: the password changed and the session ended, so the user logs in again.
        if (requestCode == REQUEST_PASS && resultCode == 1002) {
            // Started before finish so the login screen takes this screen's place; any other
            // result code leaves this screen open.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
