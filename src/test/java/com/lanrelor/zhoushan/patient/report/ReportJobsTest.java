/*
 * Checks the report lookup screen opened by home_item_2, under Robolectric and against the test
 * server. setUp builds that screen once per test from the intent home really sent and keeps it in
 * main. fill types the patient name and barcode. submit clicks report_submit, checks which report
 * screen was started and returns its controller after TestSupport.idle, so a test can read the
 * shown report or re-create it. Clicking report_jcd before submit switches from the assay report
 * to the check report.
 */
package com.lanrelor.zhoushan.patient.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LinearListView;
import com.yaming.zxing.BarCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.TestSupport;
import zj.health.patient.activitys.HomeActivity;

/**
 * From the home screen: the assay and the check report looked up by name and barcode, the input checks and the
 * help picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /**
     * Shared by the helpers fill and submit; every test starts from a fresh one.
     */
    private ReportMainActivity main;

    @Before
    public void setUp() {
        TestSupport.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        home.findViewById(R.id.home_item_2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportMainActivity.class.getName(), intent.getComponent().getClassName());
        main = Robolectric.buildActivity(ReportMainActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void fill(String name, String code) {
        ((EditText) main.findViewById(R.id.report_patient_name)).setText(name);
        ((EditText) main.findViewById(R.id.report_patient_code)).setText(code);
    }

    /** Submits the form and builds the report screen it opens, answered by the server. */
    private <T extends Activity> ActivityController<T> submit(Class<T> type) {
        main.findViewById(R.id.report_submit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The controller is returned instead of the activity so that checkReport can call
        // recreate.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        TestSupport.idle();
        return c;
    }

    private static int icon(View row) {
        ImageView ico = (ImageView) row.findViewById(R.id.ico_list_item);
        // Gives the resource id the state icon was made from, or 0 when the icon is not visible.
        return ico.getVisibility() == View.VISIBLE ? shadowOf(ico.getDrawable()).getCreatedFromResId() : 0;
    }

    /** The scanned code fills the field; the assay report lists its items with their state icons. */
    @Test
    public void assayReport() {
        main.findViewById(R.id.barcode_scanning).performClick();
        // Scanning starts BarCodeActivity for a result; the test types the number into its et_num
        // field and submits.
        IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BarCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        ((EditText) scanner.findViewById(R.id.et_num)).setText("1001234567");
        scanner.findViewById(R.id.submit).performClick();
        // The scanner's result is handed to main by hand, and main writes the code into
        // report_patient_code.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
        assertEquals("1001234567", text(main, R.id.report_patient_code));

        ((EditText) main.findViewById(R.id.report_patient_name)).setText("张三");
        // Without a click on report_jcd, the assay report opens.
        ReportJYDetailActivity report = submit(ReportJYDetailActivity.class).get();
        assertEquals("血常规", text(report, R.id.report_jy_assay_name));
        assertEquals("王建国 2026-12-01 08:12", text(report, R.id.report_jy_sample_send));
        LinearListView items = (LinearListView) report.findViewById(R.id.list_view);
        assertEquals(3, items.getChildCount());
        // Row 0 shows the value with its unit in report_time, and the reference range, formatted
        // by report_jc_range, in report_number.
        assertEquals("11.2 10^9/L", ((TextView) items.getChildAt(0).findViewById(R.id.report_time)).getText().toString());
        assertEquals(report.getString(R.string.report_jc_range, "3.5-9.5"),
                ((TextView) items.getChildAt(0).findViewById(R.id.report_number)).getText().toString());
        // The high icon is on row 0, the low icon on row 1, and row 2 has none.
        assertEquals(R.drawable.ico_report_height, icon(items.getChildAt(0)));
        assertEquals(R.drawable.ico_report_lower, icon(items.getChildAt(1)));
        assertEquals(0, icon(items.getChildAt(2)));
    }

    /** The check report shows its result and conclusion, also after the screen is re-created. */
    @Test
    public void checkReport() {
        main.findViewById(R.id.report_jcd).performClick();
        fill("李四", "2001234568");
        ActivityController<ReportJCDetailActivity> c = submit(ReportJCDetailActivity.class);
        assertEquals("2001234568", text(c.get(), R.id.report_jc_code));
        assertEquals("腹部彩超", text(c.get(), R.id.report_jc_item_name));
        assertEquals("胆囊炎声像。", text(c.get(), R.id.report_jc_check_conclusion));

        // A re-created screen asks again with the saved barcode and name.
        c.recreate();
        TestSupport.idle();
        // c.get() now returns the re-created instance, so these checks read the rebuilt screen.
        assertEquals("肝脏大小正常，包膜光整，胆囊壁毛糙。", text(c.get(), R.id.report_jc_check_result));
        assertEquals("2001234568", text(c.get(), R.id.report_jc_code));
    }

    /** Empty name, empty code, an unknown pair (the server's message) and the help picture. */
    @Test
    public void inputChecks() {
        main.findViewById(R.id.report_submit).performClick();
        // The name is checked first, so with both fields empty only report_patientname_null
        // appears.
        assertEquals(main.getString(R.string.report_patientname_null), ShadowToast.getTextOfLatestToast());
        fill("张三", "");
        main.findViewById(R.id.report_submit).performClick();
        assertEquals(main.getString(R.string.report_patientcode_null), ShadowToast.getTextOfLatestToast());
        // Neither refused submit started a screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        fill("张三", "2001234568");
        // A name and code that the server does not pair still open the assay screen; the server's
        // message is toasted and the report container stays hidden.
        ReportJYDetailActivity report = submit(ReportJYDetailActivity.class).get();
        assertEquals("未查询到该报告单，请核对姓名和条码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, report.findViewById(R.id.report_jy_scroll_container).getVisibility());

        main.findViewById(R.id.report_jcd).performClick();
        main.findViewById(R.id.report_get_help).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // report_type 2 goes with the check report chosen by report_jcd just above.
        assertEquals(2, intent.getIntExtra("report_type", 0));
        ReportHelpActivity help = Robolectric.buildActivity(ReportHelpActivity.class, intent).setup().get();
        ImageView picture = (ImageView) help.findViewById(R.id.image_report_help);
        // The help picture is the check-report one, identified by the bitmap's source resource.
        assertEquals(R.drawable.report_jc_help,
                shadowOf(((BitmapDrawable) picture.getDrawable()).getBitmap()).getCreatedFromResId());
    }
}
