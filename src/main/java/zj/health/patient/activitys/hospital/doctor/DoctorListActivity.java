/*
 * Lists the doctors of one department inside a fragment and opens DoctorDetailActivity when a
 * doctor is tapped. The department id and name come from the "class_id" and "class_name" extras or
 * from saved state, and the name becomes the header title. Taps arrive as DoctorEvent posts on the
 * bus, which this activity listens to only between onResume and onPause.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorEvent;

/**
 * 医生列表Activity
 */
@Instrumented
public class DoctorListActivity extends BaseFragmentActivity {
    private HeaderView headerView;
    /**
     * Package-private so Bundles can reach them through this package's state helper.
     */
    long class_id;
    String class_name;

    /**
     * init must run first so the header title and DoctorListFragment.newInstance(1, class_id) get
     * the department values; the title is null if "class_name" was absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment fragment = DoctorListFragment.newInstance(1, class_id);
        replace(fragment, false);
    ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * "class_id" defaults to 0 when the extra is missing.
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

    /**
     * When addToBackStack is true, the back key restores the previous fragment; the only call
     * passes false, so back leaves the activity instead.
     */
    private void replace(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.list_container, fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
    ActivityInfo.resumeActivity(getClass().getName() , getClass().getName());
    super.onResume();
        BusProvider.getInstance().register(this);
    ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
    ActivityInfo.pauseActivity(getClass().getName());
    super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Sends the doctor's id as "class_id", which DoctorDetailActivity reads as the doctor to load.
     */
    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
