/*
 * Shows one report's details with a list of sample items. onCreate sets the layout, binds views,
 * and takes test_no, test_name and test_type from the intent on a fresh start or from saved state
 * on recreation. It then starts a ReportJYDetailTask with test_no and test_name. onLoadFinish
 * writes the model's names and name-date pairs into five TextViews and, when items exist, attaches
 * an adapter to the list; onSaveInstanceState keeps the three strings for recreation.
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
import com.lanrelor.zhoushan.patient.adapter.ReportJYDetailAdapter;
import com.lanrelor.zhoushan.patient.model.ReportJYDetailModel;
import com.lanrelor.zhoushan.patient.report.task.ReportJYDetailTask;
import com.yaming.analytics.Analytics;
import com.yaming.widget.LinearListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class ReportJYDetailActivity extends BaseLoadViewActivity<ReportJYDetailModel> {

    private static final String TEST_NO = "barcode";
    private static final String TEST_NAME = "user_name";
    private static final String TEST_TYPE = "test_type";
    @InjectView(R.id.report_jy_assay_name)
    TextView report_jy_assay_name;
    @InjectView(R.id.report_jy_sample_name)
    TextView report_jy_sample_name;
    @InjectView(R.id.report_jy_sample_send)
    TextView report_jy_sample_send;
    @InjectView(R.id.report_jy_sample_entry)
    TextView report_jy_sample_entry;
    @InjectView(R.id.report_jy_sample_audit)
    TextView report_jy_sample_audit;
    String test_no;
    String test_name;
    String test_type;
    @InjectView(R.id.list_view)
    LinearListView report_jy_sampleitemlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jy_detail);
        // Views are bound here because onLoadFinish writes to every bound field.
        Views.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        new ReportJYDetailTask(this, this).setClass(test_no, test_name).requestIndex();

        Analytics.onEvent(this, this);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init(Bundle savedInstanceState) {
        // A fresh start reads intent extras; a recreated activity restores the saved strings
        // instead, so the extras are not reread.
        if (savedInstanceState == null) {
            test_no = getIntent().getStringExtra(TEST_NO);
            test_name = getIntent().getStringExtra(TEST_NAME);
            test_type = getIntent().getStringExtra(TEST_TYPE);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after super so the three strings join the state the base class writes.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.report_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_scroll_container;
    }

    @Override
    public void onLoadFinish(ReportJYDetailModel m) {
        report_jy_assay_name.setText(m.assay_name);
        report_jy_sample_name.setText(m.sample_name);
        // Each line joins a name and a date with one space, e.g. send_name "X" and send_date "Y"
        // give "X Y".
        report_jy_sample_send.setText(m.send_name + " " + m.send_date);
        report_jy_sample_entry.setText(m.entry_name + " " + m.entry_date);
        report_jy_sample_audit.setText(m.audit_name + " " + m.audit_date);
        // With a null or empty items list no adapter is set, so the list keeps whatever adapter it
        // had before.
        if (m.items != null && !m.items.isEmpty()) {
            ReportJYDetailAdapter adapter = new ReportJYDetailAdapter(this, m.items);
            report_jy_sampleitemlist.setAdapter(adapter);
        }
    }
}
