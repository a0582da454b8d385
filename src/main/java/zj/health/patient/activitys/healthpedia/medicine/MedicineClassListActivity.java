/*
 * Browses the drug class tree inside one activity. A MedicineEvent with flag 1 pushes a deeper
 * MedicineClassListFragment onto the back stack and the current title onto names. Any other flag
 * opens MedicineDetailActivity for that class. A MedicineDetachEvent pops the last saved title
 * back into the header, so the title follows the depth of the fragments.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;

@Instrumented
public class MedicineClassListActivity extends BaseFragmentActivity {
    private HeaderView headerView;
    /**
     * Stack of titles from the levels above the current one; it grows by one for each pushed level
     * and shrinks by one for each detach event.
     */
    ArrayList<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_class_title);

        Fragment newFragment = MedicineClassListFragment.newInstance();
        replace(newFragment, false);
        // names is created in onCreate, before any event can arrive, because bus registration
        // happens only in onResume.
        names = new ArrayList<>();

        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Subscribe
    public void addFragment(MedicineEvent event) {
        if (event != null) {
            if (event.flag==1) {
                Fragment newFragment = MedicineClassListFragment.newInstance(event.class_id, event.relation_id);
                // isBack true lets Back return to the fragment of the previous level.
                replace(newFragment, true);
                // Example: header A and an event named B give names [A] and title B; a later
                // detach event restores A and leaves names empty.
                names.add(headerView.getTitle());
                headerView.setTitle(event.name);
            } else {
                Intent intent = new Intent(this, MedicineDetailActivity.class);
                intent.putExtra("class_id",event.class_id);
                intent.putExtra("class_name",event.name);
                startActivity(intent);
            }
        }
    }

    @Subscribe
    public void detach(MedicineDetachEvent detachEvent) {
        // With names empty the event is ignored, so the top-level title is never overwritten.
        if(detachEvent!=null&&names.size()>=1){
            headerView.setTitle(names.remove(names.size()-1));
        }
    }
}
