/*
 * Shows one of two help pictures, chosen by the report_type intent extra. onCreate sets the
 * layout, binds report_help_pic, reads the extra and decodes the matching drawable into a Bitmap
 * shown in that view. The Bitmap is kept in bmp so onDestroy can recycle it.
 */
package com.lanrelor.zhoushan.patient.report;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class ReportHelpActivity extends BaseActivity {

    @InjectView(R.id.image_report_help)
    ImageView report_help_pic;
    private Bitmap bmp;
    int test_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_help);
        // Binding must follow setContentView and come before initDate, which writes to
        // report_help_pic.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.report_patientcode_help);

        // A missing extra gives 0, so only 1 selects report_jy_help; 0 or 2 both fall to
        // report_jc_help.
        test_type = getIntent().getIntExtra("report_type", 0);
        initDate(test_type);

        Analytics.onEvent(this, this);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initDate(int test_type) {
        if(test_type == 1)
            bmp = BitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.report_jy_help);
        else
            bmp = BitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.report_jc_help);
        report_help_pic.setImageBitmap(bmp);

    }

    @Override
    protected void onDestroy() {
        report_help_pic=null;
        // bmp is null if decoding never ran, and the isRecycled check keeps it from being recycled
        // twice.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        super.onDestroy();
    }
}
