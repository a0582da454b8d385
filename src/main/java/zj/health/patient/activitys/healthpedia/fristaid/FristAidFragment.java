/*
 * Shows one level of first-aid classes as a paged list. newInstance stores level and class_id as
 * arguments, and onCreate copies them into fields. createLoader hands them to a FristAidListTask
 * that the PagedItemFragment base drives, and rows are drawn with ListItemFristAidAdapter. Taps
 * are reported on the shared bus rather than handled here.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the first-aid classes of one level. A tap posts FristAidEvent; the resumed screen
 * decides where it leads.
 */
public class FristAidFragment extends PagedItemFragment<ListItemFristAid> {
    /**
     * Read from the arguments in onCreate; createLoader forwards both to the request parameters.
     */
    int level;
    long class_id;

    public static FristAidFragment newInstance(int level, long class_id) {
        FristAidFragment fragment = new FristAidFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        args.putLong("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made by newInstance; otherwise b is null and
        // onCreate throws NullPointerException.
        Bundle b = getArguments();
        level = b.getInt("level");
        class_id = b.getLong("class_id");
    }

    @Override
    protected List<ListItemFristAid> createListData() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new FristAidListTask(getActivity(), this).setClass(level, class_id);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> listData) {
        return new ListItemFristAidAdapter(getActivity(), listData);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemFristAid model = (ListItemFristAid) l.getItemAtPosition(position);
            // Only the row's id and name travel with the event.
            BusProvider.getInstance().post(new FristAidEvent(model.id, model.name));
        }
    }
}
