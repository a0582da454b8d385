/*
 * Shows one level of the drug class tree as a paged list. newInstance stores class_id and
 * relation_id as arguments, and onCreate copies them into fields. createLoader passes them to a
 * MedicineClassListTask that the PagedItemFragment base runs, and rows use MedicineListAdapter.
 * The fragment never navigates itself: row taps and its own destruction are posted on the shared
 * bus, and the hosting screen reacts to both.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.event.MedicineDetachEvent;
import zj.health.patient.event.MedicineEvent;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * One level of the drug class tree. A tap posts MedicineEvent (flag 1: open the sub-classes, else
 * the drug). When the fragment itself is popped (onDestroy, not onDestroyView, which also runs
 * when a deeper level replaces it) it posts MedicineDetachEvent so the screen restores its title.
 */
public class MedicineClassListFragment extends PagedItemFragment<ListItemMedicineModel> {
    long class_id;
    long relation_id;

    public static MedicineClassListFragment newInstance() {
        // Both ids are 0, which the task treats as the request for the top classes.
        return newInstance(0, 0);
    }

    public static MedicineClassListFragment newInstance(long class_id, long relation_id) {
        MedicineClassListFragment fragment = new MedicineClassListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", class_id);
        args.putLong("relation_id", relation_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only when the fragment is built by a newInstance overload; otherwise b is null and
        // onCreate throws NullPointerException.
        Bundle b = getArguments();
        class_id = b.getLong("class_id");
        relation_id = b.getLong("relation_id");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also posted when the fragment is destroyed together with its host activity.
        BusProvider.getInstance().post(new MedicineDetachEvent());
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new MedicineClassListTask(getActivity(), this).setClass(class_id, relation_id);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> listData) {
        return new MedicineListAdapter(getActivity(), listData);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            // The event carries what a deeper level needs (the row's id and relation_id), plus
            // flag to choose between sub-classes and the drug, and the row's name.
            BusProvider.getInstance().post(new MedicineEvent(model.flag, model.id, model.relation_id, model.name));
        }
    }
}
