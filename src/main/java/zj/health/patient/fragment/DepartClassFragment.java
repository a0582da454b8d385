/*
 * Lists the departments of one hospital page by page. The hospital id travels in the fragment
 * arguments: newInstance stores it, onCreate copies it into hospital_id, and createLoader passes
 * it to DepartListTask, so the loader must not be created before onCreate has run. Rows are
 * ListItemDepart objects handed to the adapter through their getKey, and a tap on one posts its id
 * and name.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DepartListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepart;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of one hospital's departments. A tap posts DepartEvent; the resumed screen opens the
 * department's doctors.
 */
public class DepartClassFragment extends PagedItemFragment<AdapterSingleKeyListener> {
    /**
     * Stays 0 until onCreate reads the argument.
     */
    int hospital_id;

    /**
     * The type is the caller's list kind and does not change what is listed.
     */
    public static DepartClassFragment newInstance(int type, int hospital_id) {
        // The type is not stored in the arguments, so it is lost if the fragment is recreated.
        DepartClassFragment fragment = new DepartClassFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("hospital_id", hospital_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance built without newInstance, and this line would then
        // throw NullPointerException.
        hospital_id = getArguments().getInt("hospital_id");
    }

    @Override
    protected List<AdapterSingleKeyListener> createListData() {
        return new ArrayList<AdapterSingleKeyListener>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task itself, so the configured task is what the base class gets as
        // its loader.
        return new DepartListTask(getActivity(), this).setParams(hospital_id);
    }

    @Override
    protected FactoryAdapter<AdapterSingleKeyListener> createAdapter(List<AdapterSingleKeyListener> listData) {
        // The list holds ListItemDepart rows, whose getKey is the department name.
        return new StringFactroyAdapter<ListItemDepart>(getActivity(), listData);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The cast assumes every tappable row is a ListItemDepart.
            ListItemDepart model = (ListItemDepart) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
        }
    }
}
