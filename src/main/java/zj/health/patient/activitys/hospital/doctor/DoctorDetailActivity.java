/*
 * Shows one doctor's details. The id arrives as the "class_id" extra, or is restored from saved
 * state. onCreate inflates the layout, binds views, reads the id and starts a DoctorDetailTask
 * with it. The task later calls onLoadFinish with the DoctorDetail, which fills the text fields
 * and starts loading the photo. The base class receives the ids of the loading view and the scroll
 * view that holds the content.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

/**
 * 医生详情Activity
 */
@Instrumented
public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {
    /**
     * Package-private so the $$ViewInjector class in this package can assign it.
     */
    @InjectView(R.id.doctor_detail_photo)
    NetworkedCacheableImageView imageView;
    @InjectView(R.id.doctor_detail_name)
    TextView name;
    @InjectView(R.id.doctor_detail_position)
    TextView position;
    @InjectView(R.id.doctor_detail_good_at)
    TextView good;
    @InjectView(R.id.doctor_detail_out_patient_time)
    TextView time;
    @InjectView(R.id.doctor_detail_out_patient_place)
    TextView place;
    @InjectView(R.id.doctor_detail_out_patient_fee)
    TextView fee;

    /**
     * Filled by init() and sent to the task through setClass().
     */
    long class_id;
    String class_name;

    /**
     * The order matters: setContentView must come before Views.inject, or every lookup fails and
     * the injector throws, and init must come before the task so setClass gets the real id instead
     * of 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_doctor_detail);
        Views.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.doctor_detail_title);
        new DoctorDetailTask(this, this).setClass(class_id).requestIndex();
    ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * On first creation "class_id" defaults to 0 when absent and class_name may be null.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent in = getIntent();
            class_id = in.getLongExtra("class_id", 0);
            class_name = in.getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.doctor_detail_scroll;
    }

    /**
     * Runs after the detail request succeeds, so every injected view is already bound.
     */
    @Override
    public void onLoadFinish(DoctorDetail model) {
        name.setText(model.name);
        position.setText(model.position);
        good.setText(model.especial_skill);
        time.setText(model.timeStr);
        place.setText(model.place);
        fee.setText(model.register_fee);

        // Shows the default doctor drawable as the placeholder for the network photo; no listener
        // is passed.
        imageView.loadImage(model.photo, new PicassoBitmapOptions(imageView).placeholder(R.drawable.bg_default_doctor), null);
    }
}
