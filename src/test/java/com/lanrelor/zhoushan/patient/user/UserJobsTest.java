/*
 * Drives the app's user flows end to end under Robolectric against the local API server that
 * TestSupport starts, reaching each screen the way a user would from the home screen. Helpers
 * click a view, take the activity that click started from the shadow's queue and build it through
 * setup, so every step also checks which screen came next. Accounts are put on the server with
 * Users.add before a test logs in, and the codes the server sends (captcha, SMS) are read back
 * from its log with TestSupport.logCode. Login state lives in the static AppContext.isLogin and
 * AppContext.session, which several tests reset by hand so the home icon opens the login screen
 * again.
 */
package com.lanrelor.zhoushan.patient.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.dialogfragment.SimpleDialogFragment;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Users;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

/**
 * From the home screen: log in (with remember and auto login), forgot password,
 * register, user centre and log out, change password, edit information.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * The home screen every test starts from, kept as a controller so tests can pause and resume
     * it to make it redraw its login icon.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        // The server must be running and the client pointed at it before HomeActivity is built,
        // because the home screen sends requests during setup; idle then waits for those to finish
        // so they don't mix with the test's own.
        TestSupport.startServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // call moves on by one; if the click started nothing it returns null and the next line
        // fails with a NullPointerException rather than an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the new activity through create, start and resume with the very intent it was
        // started with, so whatever the sender put in the intent reaches it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private LoginActivity loginScreen() {
        // The home icon opens LoginActivity only while logged out; once AppContext.isLogin is true
        // the same click opens UserInfoActivity, which is why tests reset isLogin before calling
        // this again.
        home.get().findViewById(R.id.home_login).performClick();
        return next(home.get(), LoginActivity.class);
    }

    private static void submitLogin(LoginActivity login, String phone, String pass) {
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pass, pass);
        login.findViewById(R.id.submit).performClick();
        // Lets the login request reach the server and its answer run on the main looper, so the
        // toast, AppContext.isLogin and the next started activity can be checked right after.
        TestSupport.idle();
    }

    /** Logs the user in from the home icon and opens the user centre. */
    private UserInfoActivity userCentre(String phone, String pass) {
        // Expects the account to exist on the server already and the login to succeed; otherwise
        // next finds no UserInfoActivity.
        LoginActivity login = loginScreen();
        submitLogin(login, phone, pass);
        return next(login, UserInfoActivity.class);
    }

    /**
     * Once the captcha picture has come, as a user waits for it, types the code the server logged
     * and confirms it.
     */
    private static void answerCaptcha(FragmentActivity host) throws InterruptedException {
        // Lets the captcha dialog be added and its picture request answer before the fragment is
        // looked up by tag.
        TestSupport.idle();
        SimpleDialogFragment dialog = (SimpleDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(SimpleDialogFragment.TAG);
        View view = dialog.getView();
        ImageView picture = (ImageView) view.findViewById(R.id.iv_num);
        // The picture is set from outside the main thread, so the loop sleeps and drains the main
        // looper until a CacheableBitmapDrawable is set, failing after 2000 rounds of 5 ms, about
        // 10 s.
        for (int i = 0; !(picture.getDrawable() instanceof CacheableBitmapDrawable); i++) {
            assertTrue("captcha picture not loaded", i < 2000);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) view.findViewById(R.id.et_num)).setText(TestSupport.logCode("captcha"));
        // The code typed just before is taken from the newest server log line containing
        // "captcha"; the right-hand button sends it, and idle waits for whatever request that
        // starts.
        view.findViewById(R.id.btnAntsDialogRight).performClick();
        TestSupport.idle();
    }

    private static void user(String phone, String pass) {
        // The server keeps the password as AesUtils.encrypt makes it, while tests type the plain
        // text on screen.
        Users.add(phone, AesUtils.encrypt(pass));
    }

    /** Invalid phone, wrong password (the server's message), then a login. */
    @Test
    public void logIn() {
        user("13777100003", "abc123");
        LoginActivity login = loginScreen();
        // "1377710" has only 7 digits, so it is turned down with the valid_phone text; the same
        // login screen is reused for all three tries.
        submitLogin(login, "1377710", "abc123");
        assertEquals(login.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());

        submitLogin(login, "13777100003", "abc124");
        // The toast carries the server's own wrong-password message, and the login flag stays
        // false.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.isLogin);

        submitLogin(login, "13777100003", "abc123");
        assertTrue(AppContext.isLogin);
        // A successful login finishes the login screen and starts the user centre in its place.
        assertTrue(login.isFinishing());
        next(login, UserInfoActivity.class);
        // Pausing and resuming the home screen makes it show the icon for the new login state;
        // getCurrent picks the drawable for the icon's current state, whose resource id the shadow
        // records.
        home.pause().resume();
        ImageButton icon = (ImageButton) home.get().findViewById(R.id.home_login);
        assertEquals(R.drawable.bg_user_login_unselect, shadowOf(icon.getDrawable().getCurrent()).getCreatedFromResId());
        icon.performClick();
        // Now logged in, the same icon leads straight to the user centre.
        next(home.get(), UserInfoActivity.class);
    }

    /** Remember password: the next login screen is filled in but does not log in by itself. */
    @Test
    public void rememberPassword() {
        user("13777100013", "abc123");
        LoginActivity login = loginScreen();
        // performClick toggles the box, so one click ticks it.
        login.findViewById(R.id.user_rember_psw).performClick();
        submitLogin(login, "13777100013", "abc123");
        // Logs out in memory only, so the home icon opens a fresh login screen that reads what was
        // remembered.
        AppContext.isLogin = false;

        LoginActivity again = loginScreen();
        assertEquals("13777100013", text(again, R.id.user_name));
        assertEquals("abc123", text(again, R.id.user_pass));
        assertTrue(((CheckBox) again.findViewById(R.id.user_rember_psw)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.user_auto_login)).isChecked());
        // The new screen has started no request, and after idle the user is still logged out:
        // remembering fills the fields but does not submit them.
        assertEquals(0, AppHttpRequest.inFlight());
        TestSupport.idle();
        assertFalse(AppContext.isLogin);

        // Unticked at the next login: the password is no longer kept.
        again.findViewById(R.id.user_rember_psw).performClick();
        submitLogin(again, "13777100013", "abc123");
        AppContext.isLogin = false;
        // After a login with the box unticked, the third screen's password field is empty and the
        // box is clear; the phone field is not checked here.
        LoginActivity third = loginScreen();
        assertEquals("", text(third, R.id.user_pass));
        assertFalse(((CheckBox) third.findViewById(R.id.user_rember_psw)).isChecked());
    }

    /** Auto login (which also checks remember): the next login screen logs in at once. */
    @Test
    public void autoLogin() {
        user("13777100023", "abc123");
        LoginActivity login = loginScreen();
        // Ticking auto login ticks remember as well, as the next line checks.
        login.findViewById(R.id.user_auto_login).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.user_rember_psw)).isChecked());
        submitLogin(login, "13777100023", "abc123");
        AppContext.isLogin = false;
        // Both login fields are cleared, so only the remembered details can log the user back in.
        AppContext.session = null;

        LoginActivity again = loginScreen();
        // The new login screen submits by itself; idle lets that request finish before the checks.
        TestSupport.idle();
        assertTrue(AppContext.isLogin);
        next(again, UserInfoActivity.class);
    }

    /** Confirm, picture captcha, then the new password sent by SMS logs in. */
    @Test
    public void forgotPassword() throws InterruptedException {
        user("13777100004", "abc123");
        LoginActivity login = loginScreen();
        type(login, R.id.user_name, "13777100004");
        // The find-password link uses the phone already typed; it asks for confirmation first,
        // then shows the captcha dialog.
        login.findViewById(R.id.user_password_find).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answerCaptcha(login);
        // After the captcha the server sets a new password and sends it by SMS; the toast reports
        // the change.
        assertEquals(login.getString(R.string.user_chane_pass_success), ShadowToast.getTextOfLatestToast());

        // The new password is the code in the server's newest log line for an SMS to this phone.
        submitLogin(login, "13777100004", TestSupport.logCode("sms phone=13777100004"));
        assertTrue(AppContext.isLogin);
    }

    /**
     * A code confirmed before the captcha picture has come keeps the dialog open; closing the
     * dialog while the picture loads still ends the login screen's loading state.
     */
    @Test
    public void captchaBeforeItsPicture() throws InterruptedException {
        // This phone is never added to the server; only the captcha steps are exercised.
        LoginActivity login = loginScreen();
        type(login, R.id.user_name, "13777100014");
        login.findViewById(R.id.user_password_find).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SimpleDialogFragment dialog = null;
        // One task at a time, so the dialog opens but the picture request's answer is not run.
        for (int i = 0; dialog == null; i++) {
            assertTrue("captcha dialog not shown", i < 100);
            // runOneTask runs a single queued task, and executePendingTransactions commits the
            // fragment so findFragmentByTag can see it; at most 100 tasks are tried.
            shadowOf(Looper.getMainLooper()).runOneTask();
            login.getSupportFragmentManager().executePendingTransactions();
            dialog = (SimpleDialogFragment) login.getSupportFragmentManager().findFragmentByTag(SimpleDialogFragment.TAG);
        }
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.et_num)).setText("1234");
        view.findViewById(R.id.btnAntsDialogRight).performClick();
        // Confirming before the picture has come leaves the fragment added instead of sending the
        // code.
        assertTrue(dialog.isAdded());

        // Closed once the picture request has answered, while the picture itself loads.
        TestSupport.idle();
        // Closes the dialog with the left-hand button while the picture is still loading.
        view.findViewById(R.id.btnAntsDialogLeft).performClick();
        login.getSupportFragmentManager().executePendingTransactions();
        // The latest dialog is the login screen's loading dialog; the loop waits until it stops
        // showing, up to about 10 s, and fails if closing the captcha left it up.
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; loading.isShowing(); i++) {
            assertTrue("captcha picture not loaded", i < 2000);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Captcha, SMS code, register, back on the login screen with the phone, log in. */
    @Test
    public void register() throws InterruptedException {
        home.get().findViewById(R.id.home_login).performClick();
        // The controller is kept, unlike with next, because the registration screen later sends
        // the login screen a new intent that only the controller can deliver.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup();
        LoginActivity login = loginController.get();
        login.findViewById(R.id.user_register).performClick();
        UserRegisterActivity register = next(login, UserRegisterActivity.class);
        type(register, R.id.user_phone, "13777100005");
        // The get-code button asks for a captcha before the SMS is sent.
        register.findViewById(R.id.user_config_num).performClick();
        answerCaptcha(register);
        assertEquals(register.getString(R.string.user_sms_msg), ShadowToast.getTextOfLatestToast());
        Button getCode = (Button) register.findViewById(R.id.user_config_num);
        // Once the SMS is sent the button stops taking clicks and shows a countdown ending in the
        // retry text.
        assertFalse(getCode.isClickable());
        assertTrue(text(register, R.id.user_config_num).endsWith("秒后重新获取"));

        type(register, R.id.user_pass, "abc123");
        type(register, R.id.user_config_pass, "abc123");
        String code = TestSupport.logCode("sms phone=13777100005");
        // Appending a digit keeps the code's form but makes it wrong, so the server answers with
        // its wrong-SMS-code message.
        type(register, R.id.user_ver, code + "0");
        register.findViewById(R.id.submit).performClick();
        TestSupport.idle();
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.user_ver, code);
        register.findViewById(R.id.submit).performClick();
        TestSupport.idle();
        assertEquals(register.getString(R.string.user_sign_success), ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(register).getNextStartedActivity();
        // Registration sends the user back by starting LoginActivity again.
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP | SINGLE_TOP brings back the login screen below, which takes it in onNewIntent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                back.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Delivered to the same LoginActivity instance built above, so the fields checked next are
        // that screen's own.
        loginController.newIntent(back);
        assertEquals("13777100005", text(login, R.id.user_name));
        assertEquals("", text(login, R.id.user_pass));

        submitLogin(login, "13777100005", "abc123");
        assertTrue(AppContext.isLogin);
        next(login, UserInfoActivity.class);
    }

    /** The user centre shows the user, opens its three screens and logs out. */
    @Test
    public void userCentre() throws JSONException {
        // Users.add returns the server's record for the account as a JSONObject, so profile fields
        // are added by chaining put, which can throw JSONException.
        Users.add("13777100006", AesUtils.encrypt("abc123")).put("name", "李四").put("sex", "2")
                .put("id_card", "330902198805051234").put("treate_card", "ZS000006");
        UserInfoActivity info = userCentre("13777100006", "abc123");
        String shown = text(info, R.id.login_name);
        // The whole profile is shown in one text view; the sex stored as "2" is expected to show
        // as 女.
        for (String part : new String[] {"李四", "13777100006", "女", "330902198805051234", "ZS000006"}) {
            assertTrue(shown, shown.contains(part));
        }
        info.findViewById(R.id.change_info).performClick();
        // Info editing and history are started with startActivity, the password change with
        // startActivityForResult, so each is taken from its own shadow queue.
        assertEquals(UpdateUserInfoActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.findViewById(R.id.change_pass).performClick();
        assertEquals(UpdatePassActivity.class.getName(),
                shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
        info.findViewById(R.id.register_history).performClick();
        assertEquals(ListRegisterBookHistoryActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // Logging out finishes the user centre, clears both login fields and stores auto_login as
        // "0".
        info.findViewById(R.id.quit).performClick();
        assertTrue(info.isFinishing());
        assertFalse(AppContext.isLogin);
        assertNull(AppContext.session);
        assertEquals("0", AppConfig.getInstance(info).get("auto_login"));
        // The home screen, resumed again, falls back to the logged-out icon.
        home.pause().resume();
        ImageButton icon = (ImageButton) home.get().findViewById(R.id.home_login);
        assertEquals(R.drawable.bg_user_nologin_unselect, shadowOf(icon.getDrawable().getCurrent()).getCreatedFromResId());
    }

    /** A wrong old password is refused; a change ends the session and the new one logs in. */
    @Test
    public void changePassword() {
        user("13777100007", "abc123");
        UserInfoActivity info = userCentre("13777100007", "abc123");
        info.findViewById(R.id.change_pass).performClick();
        // The started request is kept so its result can be fed back to the user centre later.
        IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        UpdatePassActivity change = Robolectric.buildActivity(UpdatePassActivity.class, started.intent).setup().get();
        type(change, R.id.user_old_pass, "abc999");
        type(change, R.id.user_new_pass, "xyz789");
        type(change, R.id.user_config_pass, "xyz789");
        change.findViewById(R.id.submit).performClick();
        TestSupport.idle();
        // The server refuses the wrong old password with its own message; the new password fields
        // stay filled for the second try.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        type(change, R.id.user_old_pass, "abc123");
        change.findViewById(R.id.submit).performClick();
        TestSupport.idle();
        assertEquals(change.getString(R.string.user_change_pass_success), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // The screen finishes with result code 1002, and the login is already dropped before the
        // user centre hears of it.
        assertEquals(1002, shadowOf(change).getResultCode());
        assertFalse(AppContext.isLogin);

        // Feeding that result back to the user centre makes it start the login screen and finish
        // itself.
        shadowOf(info).receiveResult(started.intent, 1002, null);
        LoginActivity login = next(info, LoginActivity.class);
        assertTrue(info.isFinishing());
        submitLogin(login, "13777100007", "xyz789");
        assertTrue(AppContext.isLogin);
    }

    /** A bad ID card is held back; the new name and ID card are stored here and on the server. */
    @Test
    public void editInformation() {
        user("13777100008", "abc123");
        UserInfoActivity info = userCentre("13777100008", "abc123");
        info.findViewById(R.id.change_info).performClick();
        UpdateUserInfoActivity edit = next(info, UpdateUserInfoActivity.class);
        type(edit, R.id.user_update_name, "王五");
        type(edit, R.id.user_update_idcard, "12345");
        edit.findViewById(R.id.submit).performClick();
        // The five-digit ID card is refused on the device: the toast is checked without waiting
        // for any request.
        assertEquals(edit.getString(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());

        type(edit, R.id.user_update_idcard, "33090219880505123X");
        // One click on the sex control is expected to leave user_sex stored as "1".
        edit.findViewById(R.id.user_update_sex).performClick();
        edit.findViewById(R.id.submit).performClick();
        TestSupport.idle();
        assertEquals(edit.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        AppConfig config = AppConfig.getInstance(edit);
        // Name and ID card are kept encrypted in AppConfig and read back with getDecrypt, while
        // the sex is kept plain; the server's record must show the same two values.
        assertEquals("王五", config.getDecrypt("real_name"));
        assertEquals("33090219880505123X", config.getDecrypt("id_card"));
        assertEquals("1", config.get("user_sex"));
        assertEquals("王五", Users.get("13777100008").optString("name"));
        assertEquals("33090219880505123X", Users.get("13777100008").optString("id_card"));
    }
}
