/*
 * Supplies what PagedItemFragment asks for: an empty list, a VaccineListTask as loader, a
 * ListItemVaccineAdapter over that list, and the loading and empty texts. VaccineListTask hands
 * parsed pages back through onLoadFinish. A tap opens VaccineDetailActivity for the tapped item.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of vaccines; a tap opens the vaccine's detail.
 */
public class VaccineListFragment extends PagedItemFragment<ListItemVaccineModel> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.vaccine_search_nodata);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task gets this fragment as its target and casts it back to VaccineListFragment in
        // result.
        return new VaccineListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> listData) {
        return new ListItemVaccineAdapter(getActivity(), listData);
    }

    @Override
    public int getLoadingText() {
        return R.string.vaccine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The tap is ignored unless isUsable() holds.
        if (isUsable()) {
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
            // "class_id" and "class_name" are the keys VaccineDetailActivity reads for the detail
            // fragment and the title.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
