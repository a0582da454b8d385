/*
 * Builds a paged request to api.hospital.perihery.list with the point given at construction and
 * the category from setParams, and hands each parsed page to the target fragment. The fragment
 * drives it through requestIndex for the first load and requestNext for later ones.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the places of one category around a point, nearest first; the target must be a
 * HospitalperiheryFragment.
 */
public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>>
        implements ListPagerRequestListener {

    /**
     * Holds the parameters for every page of this task; the constructor and setParams add to it.
     */
    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity context, Object target, double longitude, double latitude) {
        super(context, target);
        // The task passes itself as the request's callback, so its parse and result below receive
        // the responses.
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.hospital.perihery.list");
        appHttpPageRequest.add("longitude", longitude);
        appHttpPageRequest.add("latitude", latitude);
    }

    /**
     * Sets the category of the next requests: 1 medicine store, 2 hotel, 3 bank, 4 station.
     */
    public HospitalPeriheryListTask setParams(int flag) {
        appHttpPageRequest.add("flag", flag);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        // The first load goes through requestInit, and each following page through request.
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Passes on the request's isEnd value unchanged.
        return appHttpPageRequest.isEnd();
    }

    /**
     * The cast throws ClassCastException if the target given to the constructor is not a
     * HospitalperiheryFragment.
     */
    @Override
    public void result(ArrayList<ListItemHospitalPeriheryModel> places) {
        ((HospitalperiheryFragment) getTarget()).onLoadFinish(places);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null rather than throwing when the response has no array under
        // list. Each response is parsed into a new list, so pages never share one.
        return ParseUtil.parseList(new ArrayList<ListItemHospitalPeriheryModel>(), obj.optJSONArray("list"),
                ListItemHospitalPeriheryModel.class);
    }
}
