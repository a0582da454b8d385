/*
 * Loads a paged list for the call-number reminder screen and hands it to a CallNumberFragment. The
 * constructor builds one AppHttpPageRequest with this task as its callback and sets the API name.
 * setParams adds the hospital_id argument, and requestIndex and requestNext start loads through
 * that pager. Each response goes through parse, which turns its "list" array into models, and
 * result then passes the parsed list to the fragment.
 */
package com.lanrelor.zhoushan.patient.register.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ListItemCallNumberModel;
import com.lanrelor.zhoushan.patient.register.CallNumberFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 到号提醒列表
 */
public class CallNumberListTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>>
        implements ListPagerRequestListener {

    /**
     * Single pager request owned by this task; every parameter and request call goes through it.
     */
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public CallNumberListTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.zsyy.reservation.call.no.list");//到号提醒
    }

    public CallNumberListTask setParams(int hospital_id) {
        appHttpPageRequest.add("hospital_id", hospital_id);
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
        // The first load uses requestMax, where the other list tasks call requestInit.
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemCallNumberModel> t) {
        // The target given to the constructor must be a CallNumberFragment, or this cast throws
        // ClassCastException.
        CallNumberFragment f = (CallNumberFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject json) throws AppPaserException {
        // optJSONArray returns null instead of throwing when "list" is absent or is not an array.
        JSONArray jsonChild = json.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<ListItemCallNumberModel>();
        ParseUtil.parseList(datas, jsonChild, ListItemCallNumberModel.class);
        return datas;
    }
}
