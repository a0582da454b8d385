/*
 * Drives the home screen and the More screen under Robolectric against the shared local API
 * server. Each test builds its own HomeActivity, clicks through as a user would and takes each
 * started activity from the shadow's queue. The home test holds the HomeApis class lock so the
 * bundled banners can be checked before the server's answer replaces them. The version test
 * changes the server's released version and puts it back in finally, since the server and its
 * state outlive a single test.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.user.LoginActivity;
import com.yaming.widget.CatchViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.HomeApis;
import zj.health.patient.AppContext;
import zj.health.patient.TestSupport;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.adapter.HomePagerAdapter;

/**
 * From the home screen: banners and tiles, the version check, the terms page and
 * feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        // Only the server is started here; each test builds its own home screen, and homeScreen
        // has to build it inside its lock.
        TestSupport.startServer();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the oldest intent the activity started and fails unless it names the expected
        // class, then builds that activity with the same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MoreMainActivity more() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the home screen's start-up requests, so their answers don't land during the
        // More screen's checks.
        TestSupport.idle();
        // The eighth tile opens the More screen.
        home.findViewById(R.id.home_item_8).performClick();
        return next(home, MoreMainActivity.class);
    }

    /** Bundled banners, then the server's; the login icon; back twice to leave. */
    @Test
    public void homeScreen() {
        ActivityController<HomeActivity> controller;
        View bundledPage;
        // The version call waits while the test holds HomeApis (its handlers are synchronized on
        // it), so the bundled banners can be seen first.
        synchronized (HomeApis.class) {
            // setup runs while the lock is held, so the version request is waiting and the pager
            // still holds the three bundled pages.
            controller = Robolectric.buildActivity(HomeActivity.class).setup();
            CatchViewPager pager = (CatchViewPager) controller.get().findViewById(R.id.pager);
            assertEquals(3, pager.getAdapter().getCount());
            assertEquals(R.drawable.ico_head_1, ((HomePagerAdapter) pager.getAdapter()).getItem(0).resId);
            assertEquals(controller.get().getString(R.string.head_text1),
                    ((TextView) controller.get().findViewById(R.id.home_header_text)).getText().toString());
            // The first bundled page view is kept to show later that it was taken out of the
            // pager.
            bundledPage = pager.getChildAt(0);
        }
        HomeActivity home = controller.get();
        CatchViewPager pager = (CatchViewPager) home.findViewById(R.id.pager);
        TextView caption = (TextView) home.findViewById(R.id.home_header_text);
        HomePagerAdapter adapter = (HomePagerAdapter) pager.getAdapter();

        // Leaving the synchronized block lets the server answer; idle waits until the banners have
        // come.
        TestSupport.idle();
        // The start-up check is silent for an up-to-date app.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1/banner/1.png", adapter.getItem(0).url);
        // The pages already built are rebuilt: they load the server's pictures (placeholder shown).
        assertNull(bundledPage.getParent());
        // Every page now in the pager is checked, not only the first.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            assertEquals(R.drawable.ico_head_default, shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        // Moving to the second page sets the caption to that banner's server text.
        pager.setCurrentItem(1);
        assertEquals("新城分院门诊正式开放", caption.getText().toString());

        ImageButton login = (ImageButton) home.findViewById(R.id.home_login);
        assertEquals(R.drawable.bg_user_nologin_unselect, shadowOf(login.getDrawable().getCurrent()).getCreatedFromResId());
        login.performClick();
        next(home, LoginActivity.class);
        // Login state is set by hand instead of logging in; pausing and resuming makes the icon
        // follow it.
        AppContext.isLogin = true;
        controller.pause().resume();
        assertEquals(R.drawable.bg_user_login_unselect, shadowOf(login.getDrawable().getCurrent()).getCreatedFromResId());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows the exit tip; the second one finishes
        // the activity.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    /** The More screen's update button, up to date and then with a newer version. */
    @Test
    public void versionCheck() {
        MoreMainActivity more = more();
        TextView version = (TextView) more.findViewById(R.id.more_version_name);
        // The version label is filled from the app's version name, "1.0" here.
        assertEquals(more.getString(R.string.version, "1.0"), version.getText().toString());
        more.findViewById(R.id.more_update).performClick();
        TestSupport.idle();
        assertEquals(more.getString(R.string.app_current_is_new), ShadowToast.getTextOfLatestToast());
        // An up-to-date check gives a toast and no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        String url = "http://127.0.0.1/download/patient-1.1.apk";
        // The server reports a newer release from here on; the finally block restores 1.0 so later
        // tests, including homeScreen's silent start-up check, see an up-to-date app.
        HomeApis.release("1.1", url);
        try {
            more.findViewById(R.id.more_update).performClick();
            TestSupport.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(more.getString(R.string.app_find_new, "1.1"), shadowOf(dialog).getMessage().toString());
            // Accepting the dialog starts an ACTION_VIEW intent on the download address the server
            // gave.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
            Intent download = shadowOf(more).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(url, download.getDataString());
        } finally {
            HomeApis.release("1.0", "http://127.0.0.1/download/patient-1.0.apk");
        }
    }

    /**
     * The terms row opens the web page on the disclaimer address; feedback with a bad
     * contact is held back, with a good one it reaches the server.
     */
    @Test
    public void termsAndFeedback() {
        MoreMainActivity more = more();
        more.findViewById(R.id.more_service_role).performClick();
        WebClientActivity web = next(more, WebClientActivity.class);
        // The page title comes from the more_d text, and the web view is loaded with the
        // disclaimer address.
        assertEquals(web.getString(R.string.more_d), ((TextView) web.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://wap.health-portal.example/hospital.htm?action=disclaimer",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        more.findViewById(R.id.more_feedback).performClick();
        FeedBackActivity feedback = next(more, FeedBackActivity.class);
        Button submit = (Button) feedback.findViewById(R.id.feedback_submit);
        EditText contact = (EditText) feedback.findViewById(R.id.feedback_userinfo);
        // Submit stays disabled while the fields are empty; once content and a contact are typed
        // it is enabled.
        assertFalse(submit.isEnabled());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望增加夜间门诊的预约");
        contact.setText("abc");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The contact "abc" is refused on the device with the more_feedback_2 text, and the screen
        // stays open.
        assertEquals(feedback.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());

        contact.setText("patient@example.com");
        // An e-mail contact is accepted, and the screen finishes once the server has answered.
        submit.performClick();
        TestSupport.idle();
        assertEquals(feedback.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        boolean stored = false;
        for (String line : ApiServer.logLines()) {
            // |= keeps the flag set once any log line matches, so the server is shown to have
            // stored a numbered feedback from this contact.
            stored |= line.matches("feedback #\\d+ from patient@example.com");
        }
        assertTrue(stored);
    }
}
