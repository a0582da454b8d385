/*
 * Pages the departments of one hospital from "api.depart.list" and hands each page to the target
 * fragment. setParams adds the hospital id to the request parameters. parse turns the "list" array
 * into ListItemDepart objects and widens them to AdapterSingleKeyListener for the adapter.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepart;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the departments of one hospital; the target must be a DepartClassFragment.
 */
public class DepartListTask extends RequestCallBackAdapter<ArrayList<AdapterSingleKeyListener>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<AdapterSingleKeyListener>> appHttpPageRequest;

    public DepartListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.depart.list");
    }

    public DepartListTask setParams(int hospitalId) {
        // Returns this so the call can be chained onto the constructor.
        appHttpPageRequest.add("hospital_id", hospitalId);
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
    public void result(ArrayList<AdapterSingleKeyListener> departs) {
        ((DepartClassFragment) getTarget()).onLoadFinish(departs);
    }

    @Override
    public ArrayList<AdapterSingleKeyListener> parse(JSONObject obj) throws AppPaserException {
        // parseList fills a list of ListItemDepart, and that list is copied into a new one. The
        // copy is needed because an ArrayList<ListItemDepart> cannot be returned as an
        // ArrayList<AdapterSingleKeyListener>; Java generics are invariant.
        return new ArrayList<AdapterSingleKeyListener>(
                ParseUtil.parseList(new ArrayList<ListItemDepart>(), obj.optJSONArray("list"), ListItemDepart.class));
    }
}
