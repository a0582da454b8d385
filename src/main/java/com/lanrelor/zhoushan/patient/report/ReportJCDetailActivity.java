/*
 * Shows one report's details. onCreate sets the layout, binds the views, fills test_no, test_name
 * and test_type from the intent or from saved state, and starts a ReportJCDetailTask with test_no
 * and test_name. The loaded ReportJCDetailModel arrives in onLoadFinish, which copies its fields
 * into six TextViews, while report_jc_code shows test_no directly. onSaveInstanceState stores the
 * three strings so a recreated activity restores them instead of rereading the intent.
 */
package com.lanrelor.zhoushan.patient.report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ReportJCDetailModel;
import com.lanrelor.zhoushan.patient.report.task.ReportJCDetailTask;
import com.yaming.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class ReportJCDetailActivity extends BaseLoadViewActivity<ReportJCDetailModel> {

    /**
     * These constants are intent extra keys, not field names: test_no comes from the barcode extra
     * and test_name from user_name.
     */
    private static final String TEST_NO = "barcode";
    private static final String TEST_NAME = "user_name";
    private static final String TEST_TYPE = "test_type";
    @InjectView(R.id.report_jc_code)
    TextView report_jc_code;
    @InjectView(R.id.report_jc_item_name)
    TextView report_jc_item_name;
    @InjectView(R.id.report_jc_check_date)
    TextView report_jc_check_date;
    @InjectView(R.id.report_jc_check_class)
    TextView report_jc_check_class;
    @InjectView(R.id.report_jc_check_position)
    TextView report_jc_check_position;
    @InjectView(R.id.report_jc_check_result)
    TextView report_jc_check_result;
    @InjectView(R.id.report_jc_check_conclusion)
    TextView report_jc_check_conclusion;
    String test_no, test_name, test_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        // Binding must come before init, which writes to report_jc_code.
        Views.inject(this);
        // init runs before the task is built so test_no and test_name are set when passed to
        // setClass.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);
        new ReportJCDetailTask(this, this).setClass(test_no, test_name).requestIndex();

        Analytics.onEvent(this, this);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        // Intent values are read only without saved state; report_jc_code is filled either way.
        if (savedInstanceState == null) {
            test_no = getIntent().getStringExtra(TEST_NO);
            test_name = getIntent().getStringExtra(TEST_NAME);
            test_type = getIntent().getStringExtra(TEST_TYPE);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        report_jc_code.setText(test_no);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The super call comes first, then the three strings are added to the same Bundle.
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.report_jc_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jc_scrollView_container;
    }

    @Override
    public void onLoadFinish(ReportJCDetailModel t) {
        // Six fields are copied one for one; report_jc_code is not touched here.
        report_jc_item_name.setText(t.item_name);
        report_jc_check_date.setText(t.check_date);
        report_jc_check_class.setText(t.check_class);
        report_jc_check_position.setText(t.position);
        report_jc_check_result.setText(t.result);
        report_jc_check_conclusion.setText(t.conclusion);
    }
}
