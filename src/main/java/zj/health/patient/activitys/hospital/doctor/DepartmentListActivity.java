/*
 * Shows the department list for one hospital and routes the user onward: a search opens
 * DoctorSearchActivity, and a department tap, delivered as a DepartEvent on the bus, opens
 * DoctorListActivity. hospital_id comes from the launching intent on first creation and from saved
 * state on recreation. It must be set before initUI() builds the fragment and before search()
 * forwards it. The bus subscription lives only between onResume and onPause, so department taps
 * are handled only while the screen is in front.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * 科室列表Activity
 */
@Instrumented
public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    /**
     * Package-private so the $$Icicle helper in this package can read and write it.
     */
    int hospital_id;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_search_list_fragment);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.depart_list_title);

        searchView = new CustomSearchView(this);
        searchView.setEmpty(R.string.doctor_search_tip).setOnSearchListener(this).setHint(R.string.doctor_search_tip);
        initUI();
    ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Reads the "hospital_id" extra, which defaults to 0 when absent, only on first creation;
     * otherwise Bundles restores the value saved by onSaveInstanceState.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent in = getIntent();
            hospital_id = in.getIntExtra("hospital_id", 0);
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
     * Always commits a fresh DepartClassFragment built from the current hospital_id into
     * list_container, replacing any fragment already there.
     */
    private void initUI() {
        DepartClassFragment fragment = DepartClassFragment.newInstance(3 , hospital_id);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    /**
     * Forwards the hospital and keyword under the "hospital_id" and "keyword" extras that
     * DoctorSearchActivity.init reads.
     */
    @Override
    public void search(String value) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        intent.putExtra("hospital_id", hospital_id);
        intent.putExtra("keyword", value);
        startActivity(intent);
    }

    /**
     * Accepts every keyword, including an empty one.
     */
    @Override
    public boolean verify(String keyword) {
        return true;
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
     * Passes the department's id and name as "class_id" and "class_name", the extras
     * DoctorListActivity.init reads.
     */
    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
