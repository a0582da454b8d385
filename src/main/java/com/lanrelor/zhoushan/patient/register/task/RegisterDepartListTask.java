/*
 * Loads the departments open for registration at one hospital and delivers them to a
 * ListItemRegisterDepartFragment. One AppHttpPageRequest, with this task as its callback and named
 * for the department API, carries the hospital_id from setParams. requestIndex starts it with
 * requestInit, and requestNext asks for the following request. parse converts the response's
 * "list" array into department models, and result passes that list to the fragment.
 */
package com.lanrelor.zhoushan.patient.register.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ListItemRegisterDepartModel;
import com.lanrelor.zhoushan.patient.register.ListItemRegisterDepartFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 选择挂号科室
 */
public class RegisterDepartListTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public RegisterDepartListTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.zsyy.reservation.dept");//挂号科室
    }

    /**
     * Returns this so a caller can write setParams(...).requestIndex(). The id stays on the pager
     * and is sent with later requests.
     */
    public RegisterDepartListTask setParams(int hospital_id) {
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
    public void result(ArrayList<ListItemRegisterDepartModel> t) {
        // The cast requires the constructor's target to be a ListItemRegisterDepartFragment.
        ListItemRegisterDepartFragment f = (ListItemRegisterDepartFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject json) throws AppPaserException {
        // A missing or non-array "list" makes optJSONArray return null. A fresh list is still
        // created below and returned after ParseUtil fills it.
        JSONArray jsonChild = json.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, jsonChild, ListItemRegisterDepartModel.class);
        return datas;
    }
}
