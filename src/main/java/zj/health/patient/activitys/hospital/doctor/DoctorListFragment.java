/*
 * Lists the doctors of the department whose id arrives in the fragment arguments, paging them
 * through a DoctorListTask into a ListItemDoctorAdapter. A tap opens no screen itself. Instead it
 * posts a DoctorEvent with the doctor's id and name on the shared bus.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of one department's doctors. A tap posts DoctorEvent; the resumed screen opens the
 * doctor's detail.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {
    /**
     * Set in onCreate from the arguments and read in createLoader, so the loader has to be built
     * after onCreate.
     */
    long class_id;

    /**
     * The type is the caller's list kind and does not change what is listed.
     */
    public static DoctorListFragment newInstance(int type, long class_id) {
        DoctorListFragment fragment = new DoctorListFragment();
        Bundle args = new Bundle();
        // The id is kept in the arguments Bundle, which the system restores when it re-creates the
        // fragment.
        args.putLong("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not made by newInstance, and this line would then
        // throw.
        class_id = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task itself, so the department id is added to the request before
        // the loader is handed back.
        return new DoctorListTask(getActivity(), this).setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> listData) {
        return new ListItemDoctorAdapter(getActivity(), listData);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            // Only the tapped doctor's id and name go into the event.
            BusProvider.getInstance().post(new DoctorEvent(model.id, model.name));
        }
    }
}
