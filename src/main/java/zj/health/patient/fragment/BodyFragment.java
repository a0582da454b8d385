/*
 * Fills an ItemListFragment with body parts: BodyListTask, bound to the activity and this
 * fragment, loads them into the empty ArrayList this class supplies, and
 * ListItemPossibleSymptomAdapter draws them. The base class runs the load and the list; this class
 * only supplies its pieces and turns a tap into a bus event.
 */
package zj.health.patient.fragment;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.symptom.task.BodyListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleSymptomAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The body parts from the server as a list. A tap posts BodyEvent; the resumed screen opens the
 * part's possible symptoms.
 */
public class BodyFragment extends ItemListFragment<ArrayList<ListItemPossibleSymptomModel>, ListItemPossibleSymptomModel> {

    /**
     * The type is the caller's list kind and does not change what is listed.
     */
    public static BodyFragment newInstance(int type) {
        return new BodyFragment();
    }

    @Override
    public int getLoadingText() {
        // A string resource id, not the text itself.
        return R.string.dialog_loading_text;
    }

    @Override
    protected ArrayList<ListItemPossibleSymptomModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new BodyListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
        return new ListItemPossibleSymptomAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // A tap that arrives after the fragment has left its activity posts nothing.
        if (isUsable()) {
            // getItemAtPosition gives the adapter's row object; the cast assumes every tappable
            // row is a ListItemPossibleSymptomModel.
            ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
            // class_id and class_name hold the JSON "id" and "name" of the body part.
            BusProvider.getInstance().post(new BodyEvent(model.class_id, model.class_name));
        }
    }
}
