/*
 * Pages the vaccine list from "api.bacterin.list" through an AppHttpPageRequest and feeds each
 * parsed page to a VaccineListFragment. The fragment drives it through requestIndex, requestNext
 * and hasMore. The request receives this task as its callback, which holds parse for the JSON and
 * result for the finished list.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the vaccines in the order they are given.
 */
public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.bacterin.list");
    }

    @Override
    public int getSuccess() {
        // 0 and -1 are the success and error codes this task gives its base adapter.
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Returns the request's isEnd() value unchanged.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemVaccineModel> list) {
        // The target must be a VaccineListFragment, or this cast throws ClassCastException.
        VaccineListFragment fragment = (VaccineListFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemVaccineModel> dataLists = new ArrayList<>();
        // parseList's return value is not used; dataLists is filled in place. optJSONArray gives
        // null when "list" is absent or is not an array.
        ParseUtil.parseList(dataLists, list, ListItemVaccineModel.class);
        return dataLists;
    }
}
