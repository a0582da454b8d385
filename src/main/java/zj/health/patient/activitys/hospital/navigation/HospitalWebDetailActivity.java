/*
 * Navigation screen with two buttons: one opens HospitalDetailActivity and the other the floor
 * list. Both screens start from bare intents that carry no extras.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Views;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.floor.FloorListActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 医院导航: opens the hospital introduction (with its map and surroundings) or the floor guide.
 */
@Instrumented
public class HospitalWebDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description_1);
        // Views.inject must follow setContentView, since it attaches the click listeners to views
        // in that layout.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_navigation_title);
    }

    @OnClick(R.id.hospital_detail_navigation)
    public void detail() {
        // No class_id or class_name extras are put, so HospitalDetailActivity gets none from this
        // intent.
        startActivity(new Intent(this, HospitalDetailActivity.class));
    }

    @OnClick(R.id.hospital_detail_floor_navigation)
    public void floor() {
        startActivity(new Intent(this, FloorListActivity.class));
    }
}
