/*
 * Lists nearby places page by page for one category around one point, with category and point
 * taken from the fragment arguments in onCreate before the loader is built. Each finished page is
 * posted on the bus as a HospitalPeriheryEvent carrying flag and the page. Each closed load is
 * posted as one carrying the message's what and whether the list is empty. A tap on a row posts a
 * LocationEvent with that row's coordinates.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the places of one category (flag 1 medicine store, 2 hotel, 3 bank, 4 station)
 * around a point. Each page goes to the screen as a HospitalPeriheryEvent with status 0, the end of
 * each load as one with the load's status; a tap posts a LocationEvent.
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {
    /**
     * Category sent with each event. It is also the flag the loader was built with, unless setFlag
     * has changed it since.
     */
    int flag;
    double longitude;
    double latitude;

    /**
     * Only this factory puts in place the arguments that onCreate reads. A fragment built with the
     * plain constructor has no arguments, so getArguments returns null and onCreate throws
     * NullPointerException.
     */
    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment fragment = new HospitalperiheryFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        flag = b.getInt("flag");
        longitude = b.getDouble("longitude");
        latitude = b.getDouble("latitude");
    }

    /**
     * Only sets the category the next pages are reported under; the loader takes it by setParams.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createListData() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // flag, longitude and latitude are read once here, so later changes to these fields do not
        // reach this loader.
        return new HospitalPeriheryListTask(getActivity(), this, longitude, latitude).setParams(flag);
    }

    @Override
    protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> listData) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), listData);
    }

    @Override
    public void onLoadFinish(List<ListItemHospitalPeriheryModel> response) {
        // The base class handles the page first; only then are bus listeners told about it.
        super.onLoadFinish(response);
        BusProvider.getInstance().post(new HospitalPeriheryEvent(flag, response));
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // isEmpty is read after super.dismiss returns, so it reflects the list as the base class
        // leaves it.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(msg.what, isEmpty()));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition goes through the ListView's own adapter, so position also counts
            // any header rows the list has.
            ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
            // LocationEvent takes latitude before longitude, the reverse of the order used by
            // newInstance.
            BusProvider.getInstance().post(new LocationEvent(model.latitude, model.longitude));
        }
    }
}
