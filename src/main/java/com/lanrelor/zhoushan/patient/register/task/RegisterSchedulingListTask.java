/*
 * Loads the registration times for a chosen doctor and delivers them to a
 * ListItemRegisterSchedulingFragment. setParams places ysh, ysm and a long id on one
 * AppHttpPageRequest named for the predate API, and requestIndex or requestNext sends it. parse
 * maps the response's "list" array to ListItemRegisterSchedulingModel entries, and result passes
 * the list on. Each of those entries is the input that RegistersourceListTask.setParams expects.
 */
package com.lanrelor.zhoushan.patient.register.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;
import com.lanrelor.zhoushan.patient.register.ListItemRegisterSchedulingFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 选择挂号时间
 */
public class RegisterSchedulingListTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterSchedulingModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterSchedulingModel>> appHttpPageRequest;

    public RegisterSchedulingListTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterSchedulingModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.zsyy.reservation.doctor.predate");//挂号时间
    }

    /**
     * All three arguments are added to the pager unchanged and sent with every later request, so
     * call this before requestIndex.
     */
    public RegisterSchedulingListTask setParams(String ysh, String ysm, long id) {
        appHttpPageRequest.add("ysh", ysh);
        appHttpPageRequest.add("ysm", ysm);
        appHttpPageRequest.add("id", id);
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
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemRegisterSchedulingModel> t) {
        // The cast requires the constructor's target to be a ListItemRegisterSchedulingFragment.
        ListItemRegisterSchedulingFragment f = (ListItemRegisterSchedulingFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterSchedulingModel> parse(JSONObject json) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or not an array. The new list below is
        // returned either way.
        JSONArray jsonChild = json.optJSONArray("list");
        ArrayList<ListItemRegisterSchedulingModel> datas = new ArrayList<ListItemRegisterSchedulingModel>();
        ParseUtil.parseList(datas, jsonChild, ListItemRegisterSchedulingModel.class);
        return datas;
    }
}
