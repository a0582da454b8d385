/*
 * Drives the booking screens under Robolectric, against the test server that TestSupport starts
 * before each test. Every step clicks a view; then next takes the intent that screen really
 * started, checks its target class and builds that activity from it, so extras pass on as in the
 * app. TestSupport.idle follows each step before the screen is read. user puts an account into the
 * server's store, login or userCentre signs it in, and schedules walks hospital, department and
 * doctor to the schedule list that the booking tests share.
 */
package com.lanrelor.zhoushan.patient.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemBookRegisterModel;
import com.lanrelor.zhoushan.patient.model.ListItemCallNumberModel;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterDepartModel;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterDoctorModel;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSourceModel;
import com.lanrelor.zhoushan.patient.user.ListRegisterBookHistoryActivity;
import com.lanrelor.zhoushan.patient.user.LoginActivity;
import com.lanrelor.zhoushan.patient.user.RegisterBookDetailActivity;
import com.lanrelor.zhoushan.patient.user.UpdateUserInfoActivity;
import com.lanrelor.zhoushan.patient.user.UserInfoActivity;
import com.yaming.widget.LinearListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.Users;
import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.HeaderFooterListAdapter;
import zj.health.patient.uitls.AesUtils;

/**
 * From the home screen: booking an appointment (login first, incomplete profile,
 * stopped schedule), the booking history with detail and cancel, and the call-number list.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /**
     * Built fresh in setUp for every test; each journey starts from its buttons.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.startServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric hands out each started intent once, so a second call on the same activity
        // gets the next intent, and null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the intent that was actually sent, so the new screen sees the extras its
        // caller put in.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListView list(FragmentActivity a) {
        // The list fragment sits in list_container and inflates a view with list_view, the id that
        // ItemListFragment looks up.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        return (ListView) f.getView().findViewById(R.id.list_view);
    }

    /** Taps the first row for which the test holds. */
    private static void tap(ListView l, RowTest test) {
        // Goes by the adapter the list really holds, so row indices include any header views,
        // matching getItemAtPosition and performItemClick.
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            if (test.is(l.getItemAtPosition(i))) {
                // A null view is passed on to the fragment's click listener; only the position
                // matters to these tests.
                l.performItemClick(null, i, i);
                return;
            }
        }
        // Failing here instead of skipping means a missing department, doctor or schedule stops
        // the journey with a clear message.
        throw new AssertionError("no such row");
    }

    /**
     * Lets each call site pass its row check as a lambda over the row model.
     */
    interface RowTest {
        boolean is(Object row);
    }

    /** A user of the server's store with the given profile. */
    private static void user(String phone, String name, String idCard) throws Exception {
        // The store keeps the password as AesUtils.encrypt of abc123, the same text that login
        // types; sex 1 is the profile that bookAnAppointment later sees as the checked sex button.
        Users.add(phone, AesUtils.encrypt("abc123")).put("name", name).put("id_card", idCard).put("sex", "1");
    }

    private static void login(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.user_pass)).setText("abc123");
        // Idles so that the screen started after a successful login can be read by the caller.
        login.findViewById(R.id.submit).performClick();
        TestSupport.idle();
    }

    private RegisterNoteActivity note() {
        home.findViewById(R.id.home_item_1).performClick();
        return next(home, RegisterNoteActivity.class);
    }

    /** Logs in from the home icon. */
    private UserInfoActivity userCentre(String phone) {
        // The home icon opens login, and a successful login then opens the user centre, which
        // bookingHistoryDetailAndCancel keeps to reach the history.
        home.findViewById(R.id.home_login).performClick();
        LoginActivity login = next(home, LoginActivity.class);
        login(login, phone);
        return next(login, UserInfoActivity.class);
    }

    /** From the note screen (logged in, profile complete) to the given doctor's schedules. */
    private static RegisterSchedulingListActivity schedules(RegisterNoteActivity note, final String doctor) {
        // Needs a signed-in user with a name and ID card; otherwise this click leads to login or
        // the profile editor, and next fails its class check.
        note.findViewById(R.id.register_submit_1).performClick();
        RegisterChooseHospitalActivity hospitals = next(note, RegisterChooseHospitalActivity.class);
        hospitals.findViewById(R.id.register_hospital_choose_1).performClick();
        RegisterDepartListActivity departs = next(hospitals, RegisterDepartListActivity.class);
        // Department and doctor are chosen by their model fields bmm and ysm, not by row position.
        tap(list(departs), row -> "心血管内科".equals(((ListItemRegisterDepartModel) row).bmm));
        RegisterDoctorListActivity doctors = next(departs, RegisterDoctorListActivity.class);
        tap(list(doctors), row -> doctor.equals(((ListItemRegisterDoctorModel) row).ysm));
        return next(doctors, RegisterSchedulingListActivity.class);
    }

    /** Login first, then hospital, department, doctor, date, number, form and success. */
    @Test
    public void bookAnAppointment() throws Exception {
        user("13900000901", "张三", "330902199001011234");
        RegisterNoteActivity note = note();
        note.findViewById(R.id.register_submit_1).performClick();
        // When not signed in, the click starts login for a result with request code 1001 instead
        // of the hospital list.
        IntentForResult toLogin = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        assertEquals(1001, toLogin.requestCode);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        login(login, "13900000901");
        // The login result is not passed back to note; the next click on register_submit_1, inside
        // schedules, gets through because the account is now signed in.
        assertTrue(login.isFinishing());

        RegisterSchedulingListActivity dates = schedules(note, "王建国");
        // is_vary F picks an open schedule; T is the stopped kind used in
        // stoppedScheduleShowsTheTip.
        tap(list(dates), row -> "F".equals(((ListItemRegisterSchedulingModel) row).is_vary));
        RegisterSourceListActivity sources = next(dates, RegisterSourceListActivity.class);
        ListView numbers = list(sources);
        // Kept to compare with the number shown on the success screen.
        String first = ((ListItemRegisterSourceModel) numbers.getItemAtPosition(0)).no;
        numbers.performItemClick(null, 0, 0);
        RegisterBookSubmitActivity form = next(sources, RegisterBookSubmitActivity.class);
        assertEquals("张三", text(form, R.id.register_book_submit_name));
        assertEquals("13900000901", text(form, R.id.register_book_submit_phone));
        // Name, phone and sex come from the profile made by user.
        assertTrue(((RadioButton) form.findViewById(R.id.register_book_submit_sex)).isChecked());

        EditText idCard = (EditText) form.findViewById(R.id.register_book_submit_idcard);
        // A 14-digit number is refused with the valid_idcard toast and starts nothing, so the next
        // started intent below is still the success screen.
        idCard.setText("33090219900101");
        form.findViewById(R.id.submit).performClick();
        assertEquals(form.getString(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());
        idCard.setText("330902199001011234");
        form.findViewById(R.id.submit).performClick();
        TestSupport.idle();

        RegisterBookSuccessActivity success = next(form, RegisterBookSuccessActivity.class);
        LinearListView rows = (LinearListView) success.findViewById(R.id.list_view);
        // Seven rows are shown; at lists the row index for each expected pair and skips row 3,
        // which is not checked.
        assertEquals(7, rows.getChildCount());
        String[][] expected = {
            {success.getString(R.string.register_detail_text_11), "医院本部"},
            {success.getString(R.string.register_detail_text_4), "心血管内科"},
            {success.getString(R.string.register_detail_text_6), "王建国"},
            {success.getString(R.string.register_detail_text_2), "330902199001011234"},
            {success.getString(R.string.register_detail_text_1), "张三"},
            {success.getString(R.string.register_detail_text_7), first},
        };
        // For example, i = 3 checks the ID card pair against row 4.
        int[] at = {0, 1, 2, 4, 5, 6};
        for (int i = 0; i < at.length; i++) {
            assertEquals(expected[i][0], ((TextView) rows.getChildAt(at[i]).findViewById(R.id.key)).getText().toString());
            assertEquals(expected[i][1], ((TextView) rows.getChildAt(at[i]).findViewById(R.id.value)).getText().toString());
        }
        success.findViewById(R.id.register_back).performClick();
        // The back button leads home, not to the previous screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logged in without a name and ID card: the note screen closes and the profile editor opens. */
    @Test
    public void incompleteProfileOpensTheProfileEditor() throws Exception {
        // An empty name and ID card make the profile incomplete.
        user("13900000902", "", "");
        userCentre("13900000902");
        RegisterNoteActivity note = note();
        note.findViewById(R.id.register_submit_1).performClick();
        // Instead of opening the hospital list, the note screen finishes itself and starts the
        // profile editor.
        assertTrue(note.isFinishing());
        assertEquals(UpdateUserInfoActivity.class.getName(),
                shadowOf(note).getNextStartedActivity().getComponent().getClassName());
    }

    /** A stopped schedule only shows register_stop_tips. */
    @Test
    public void stoppedScheduleShowsTheTip() throws Exception {
        user("13900000903", "李四", "330902199001011235");
        userCentre("13900000903");
        RegisterSchedulingListActivity dates = schedules(note(), "王建国");
        tap(list(dates), row -> "T".equals(((ListItemRegisterSchedulingModel) row).is_vary));
        // The stopped row only shows the register_stop_tips toast; the null check proves no screen
        // was started.
        assertEquals(dates.getString(R.string.register_stop_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dates).getNextStartedActivity());
    }

    /** A booking shows in the user centre's history with its detail; cancelling removes it. */
    @Test
    public void bookingHistoryDetailAndCancel() throws Exception {
        user("13900000904", "王五", "330902199001011236");
        UserInfoActivity centre = userCentre("13900000904");
        RegisterSchedulingListActivity dates = schedules(note(), "王建国");
        tap(list(dates), row -> "F".equals(((ListItemRegisterSchedulingModel) row).is_vary));
        RegisterSourceListActivity sources = next(dates, RegisterSourceListActivity.class);
        // The number is kept so it can be found again on the detail screen.
        String no = ((ListItemRegisterSourceModel) list(sources).getItemAtPosition(0)).no;
        list(sources).performItemClick(null, 0, 0);
        RegisterBookSubmitActivity form = next(sources, RegisterBookSubmitActivity.class);
        // Submitted without edits, since the form's profile values are enough.
        form.findViewById(R.id.submit).performClick();
        TestSupport.idle();

        centre.findViewById(R.id.register_history).performClick();
        ListRegisterBookHistoryActivity history = next(centre, ListRegisterBookHistoryActivity.class);
        ListView rows = list(history);
        // Each test uses a fresh account, so its history holds only this booking.
        assertEquals(1, count(rows));
        assertEquals("王建国", ((ListItemBookRegisterModel) rows.getItemAtPosition(0)).name);

        rows.performItemClick(null, 0, 0);
        // The detail screen is opened for a result, which is how the history learns of a cancel.
        IntentForResult toDetail = shadowOf(history).getNextStartedActivityForResult();
        RegisterBookDetailActivity detail = Robolectric.buildActivity(RegisterBookDetailActivity.class,
                toDetail.intent).setup().get();
        TestSupport.idle();
        LinearListView lines = (LinearListView) detail.findViewById(R.id.list_view);
        assertEquals(8, lines.getChildCount());
        assertEquals("心血管内科", ((TextView) lines.getChildAt(1).findViewById(R.id.value)).getText().toString());
        assertEquals(no, ((TextView) lines.getChildAt(7).findViewById(R.id.value)).getText().toString());

        detail.findViewById(R.id.register_back).performClick();
        // The back button asks for confirmation, and its positive button cancels the booking.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(detail.isFinishing());
        // Robolectric does not deliver results on its own, so the detail's result is handed to the
        // history by hand, matched through the request intent.
        shadowOf(history).receiveResult(toDetail.intent, shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        // The same list view now has no data rows, and reopening the history below shows that the
        // server dropped the booking too.
        assertEquals(0, count(rows));
        centre.findViewById(R.id.register_history).performClick();
        assertEquals(0, count(list(next(centre, ListRegisterBookHistoryActivity.class))));
    }

    /** The data rows of a list, without its header and footer views. */
    private static int count(ListView l) {
        Adapter a = l.getAdapter();
        // Peels off wrappers until it reaches the FactoryAdapter, trying the framework's
        // WrapperListAdapter first and then HeaderFooterListAdapter, so header and footer views
        // are not counted.
        while (!(a instanceof FactoryAdapter)) {
            a = a instanceof WrapperListAdapter ? ((WrapperListAdapter) a).getWrappedAdapter()
                    : ((HeaderFooterListAdapter<?>) a).getWrappedAdapter();
        }
        return a.getCount();
    }

    private static ListItemCallNumberModel call(ListView l, int row) {
        // getItemAtPosition counts header views, so data row 0 lies after them.
        return (ListItemCallNumberModel) l.getItemAtPosition(l.getHeaderViewsCount() + row);
    }

    /** Drags the list down from its top and lets go, as a finger does. */
    private static void pullDown(PullToRefreshListView pull) {
        long t = SystemClock.uptimeMillis();
        // Example: the finger goes down at y 100, moves through 150, 200 and on up to 400 in six
        // steps with rising times, then lifts at 400 half a second after the start. That is a
        // 300-pixel drag from near the list's top.
        float x = pull.getWidth() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int y = 150; y <= 400; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 400, 0));
        // Idles so that any load begun by the release has run before the caller counts rows.
        TestSupport.idle();
    }

    /** The hospital's current numbers; paging on scrolling; pull to refresh calls the next ones. */
    @Test
    public void callNumberList() {
        RegisterNoteActivity note = note();
        note.findViewById(R.id.register_call_num).performClick();
        RegisterChooseHospitalActivity hospitals = next(note, RegisterChooseHospitalActivity.class);
        // from_code 2 marks the call-number path through the shared hospital screen.
        assertEquals(2, hospitals.getIntent().getIntExtra("from_code", 0));
        hospitals.findViewById(R.id.register_hospital_choose_1).performClick();
        CallNumberListActivity calls = next(hospitals, CallNumberListActivity.class);
        CallNumberFragment fragment = (CallNumberFragment) calls.getSupportFragmentManager()
                .findFragmentById(R.id.list_container);
        PullToRefreshListView pull = (PullToRefreshListView) fragment.getView().findViewById(R.id.pull_refresh_list);
        ListView rows = pull.getRefreshableView();
        // The first page holds 100 rows, and the empty view stays hidden.
        assertEquals(100, count(rows));
        assertEquals(View.GONE, fragment.getView().findViewById(android.R.id.empty).getVisibility());
        ListItemCallNumberModel first = call(rows, 0);
        // show_no is tip_register_number filled in with cur_no.
        assertEquals(calls.getString(R.string.tip_register_number, first.cur_no), first.show_no);

        // Selecting the last data row brings the next page: 100 + 8 = 108 rows, appended.
        rows.setSelection(rows.getHeaderViewsCount() + count(rows) - 1);
        TestSupport.idle();
        assertEquals(108, count(rows));

        // Goes back to the top first, because the drag in pullDown is made from the list's top.
        rows.setSelection(0);
        TestSupport.idle();
        pullDown(pull);
        // The count is 100 again, not 108 + 100, so the refresh replaced the rows; the same
        // doctor's cur_no has moved on by one.
        assertEquals(100, count(rows));
        ListItemCallNumberModel again = call(rows, 0);
        assertEquals(Integer.parseInt(first.cur_no) + 1, Integer.parseInt(again.cur_no));
        assertEquals(first.doct_name, again.doct_name);
    }

    /** A hospital whose doctors call no numbers shows list_no_data. */
    @Test
    public void callNumberListEmpty() {
        RegisterNoteActivity note = note();
        note.findViewById(R.id.register_call_num).performClick();
        RegisterChooseHospitalActivity hospitals = next(note, RegisterChooseHospitalActivity.class);
        // Hospital 3 is the one whose doctors call no numbers.
        hospitals.findViewById(R.id.register_hospital_choose_3).performClick();
        CallNumberListActivity calls = next(hospitals, CallNumberListActivity.class);
        TextView empty = (TextView) calls.findViewById(android.R.id.empty);
        // The empty view is shown, with list_no_data as its text.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(calls.getString(R.string.list_no_data), empty.getText().toString());
    }
}
