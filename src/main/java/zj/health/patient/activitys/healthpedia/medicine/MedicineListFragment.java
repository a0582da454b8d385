/*
 * Shows a paged drug list whose loader depends on the keyword argument. A null keyword gives a
 * MedicineTopListTask, and any other value gives a MedicineSearchListTask with that keyword. Both
 * tasks share paging, parsing and result delivery, so the list code is the same in either mode.
 * Tapping a row opens MedicineDetailActivity for that drug. MedicineSearchActivity and
 * MedicineTopListActivity host this fragment, and the search screen later changes the loader's
 * keyword and refreshes.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineSearchListTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineTopListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of drugs: the search result for a keyword, or the top list when the keyword is null.
 * A tap opens the drug's detail.
 */
public class MedicineListFragment extends PagedItemFragment<ListItemMedicineModel> {
    String keyword;

    public static MedicineListFragment newInstance(String keyword) {
        MedicineListFragment fragment = new MedicineListFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle makes this throw NullPointerException, so create the fragment
        // through newInstance.
        keyword = getArguments().getString("keyword");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.medicine_search_nodata);
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Only null selects the top list; an empty string still goes to the search task with
        // keyword "".
        if (keyword == null) {
            return new MedicineTopListTask(getActivity(), this);
        }
        // MedicineSearchActivity casts this loader to MedicineSearchListTask, and the cast holds
        // in both branches because MedicineTopListTask extends it.
        return new MedicineSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> listData) {
        return new MedicineListAdapter(getActivity(), listData);
    }

    @Override
    public int getLoadingText() {
        return R.string.medicine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), MedicineDetailActivity.class);
            // The drug's id goes under "class_id" and its name under "class_name".
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
