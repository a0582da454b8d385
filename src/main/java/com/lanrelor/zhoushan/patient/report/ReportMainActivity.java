/*
 * Screen where the user picks one of two report kinds with the rb_jyd and rb_jcd radio buttons,
 * enters a patient name and code, and opens the matching detail screen or a help screen. onCreate
 * inflates the layout, binds the views through Views.inject and wires the scan button. The scan
 * button opens BarCodeActivity with request 100, and onActivityResult copies the returned barcode
 * into the code field. report_submit checks both fields and then starts ReportJYDetailActivity or
 * ReportJCDetailActivity with the same three extras.
 */
package com.lanrelor.zhoushan.patient.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;
import com.yaming.zxing.BarCodeActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.uitls.TextUtils;

@Instrumented
public class ReportMainActivity extends BaseFragmentActivity {

    /**
     * Filled by Views.inject in onCreate; null before that call.
     */
    @InjectView(R.id.report_jyd) RadioButton rb_jyd;
    @InjectView(R.id.report_jcd) RadioButton rb_jcd;
    @InjectView(R.id.report_patient_name) EditText report_patient_name;
    @InjectView(R.id.report_patient_code) EditText report_patient_code;
    @InjectView(R.id.barcode_scanning) Button barcode_scanning;

    /**
     * Extra keys for the detail intents; the two report tasks use the same strings for their
     * request parameters.
     */
    private static final String TEST_NAME = "user_name";
    private static final String TEST_NO = "barcode";
    private static final String TEST_TYPE = "test_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_mian);
        Views.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.report_title);
        barcode_scanning.setOnClickListener(baecodeScanningListener);
        Analytics.onEvent(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    //点击监听事件
    private View.OnClickListener baecodeScanningListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ReportMainActivity.class);
            Intent intent = new Intent(ReportMainActivity.this, BarCodeActivity.class);
            intent.putExtra("type", "2");
            startActivityForResult(intent, 100);
        }
    };

    @OnClick(R.id.report_submit)
    public void report_submit() {
        // A null result from TextUtils.getString shows a toast and stops, and the code field is
        // then not read at all.
        String user_name = TextUtils.getString(report_patient_name);
        if (user_name == null) {
            Toast.makeText(getApplicationContext(), R.string.report_patientname_null, Toast.LENGTH_LONG).show();
            return;
        }
        String user_no = TextUtils.getString(report_patient_code);
        if(user_no == null) {
            Toast.makeText(getApplicationContext(), R.string.report_patientcode_null, Toast.LENGTH_LONG).show();
            return;
        }

        // Only a checked rb_jyd selects the first branch; anything else, including neither button
        // checked, opens ReportJCDetailActivity with type "2".
        if (rb_jyd.isChecked()) {
            Intent my_intent = new Intent(this, ReportJYDetailActivity.class);
            my_intent.putExtra(TEST_NAME, user_name);
            my_intent.putExtra(TEST_NO, user_no);
            my_intent.putExtra(TEST_TYPE,"1");
            startActivity(my_intent);
        } else {
            Intent my_intent = new Intent(this, ReportJCDetailActivity.class);
            my_intent.putExtra(TEST_NAME, user_name);
            my_intent.putExtra(TEST_NO, user_no);
            my_intent.putExtra(TEST_TYPE,"2");
            startActivity(my_intent);
        }
    }

    @OnClick(R.id.report_jyd)
    public void report_jyd() {
        rb_jyd.setChecked(true);
    }

    @OnClick(R.id.report_jcd)
    public void report_jcd() {
        rb_jcd.setChecked(true);
    }

    @OnClick(R.id.report_get_help)
    public void report_get_help() {
        // Uses the same branch rule as report_submit and passes report_type as an int, 1 or 2,
        // rather than a string.
        if(rb_jyd.isChecked()){
            Intent intent = new Intent(this, ReportHelpActivity.class);
            intent.putExtra("report_type", 1);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, ReportHelpActivity.class);
            intent.putExtra("report_type", 2);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only result code 200, not Activity.RESULT_OK, so a scanner that returns any
        // other code leaves the field unchanged.
        if(requestCode == 100 && resultCode == 200) {
            //获取二维码扫描结果存储到报告单条码框中
            report_patient_code.setText(data.getStringExtra("barcode"));
        }
    }
}
