/*
 * Loads the doctors of one department for registration and delivers them to a
 * ListItemRegisterDoctorFragment. setParams puts bmh, bmm and hospital_id on a single
 * AppHttpPageRequest named for the doctor API, and requestIndex and requestNext send it. parse
 * also writes the response's top-level "id" into the fragment before it builds the model list. The
 * fragment therefore already holds that id when result hands it the list.
 */
package com.lanrelor.zhoushan.patient.register.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ListItemRegisterDoctorModel;
import com.lanrelor.zhoushan.patient.register.ListItemRegisterDoctorFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 选择挂号医生
 */
public class RegisterDoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDoctorModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctorModel>> appHttpPageRequest;

    public RegisterDoctorListTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDoctorModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.zsyy.reservation.doctor");//挂号医生
    }

    public RegisterDoctorListTask setParams(String bmh, String bmm, int hospital_id) {
        // Values go onto the pager in call order and are sent with each later request.
        appHttpPageRequest.add("bmh", bmh);
        appHttpPageRequest.add("bmm", bmm);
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
    public void result(ArrayList<ListItemRegisterDoctorModel> t) {
        ListItemRegisterDoctorFragment f = (ListItemRegisterDoctorFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterDoctorModel> parse(JSONObject json) throws AppPaserException {
        JSONArray jsonChild = json.optJSONArray("list");
        // parse reads the target directly, so the target must already be a
        // ListItemRegisterDoctorFragment when the response is parsed, not only when result runs.
        ListItemRegisterDoctorFragment f = (ListItemRegisterDoctorFragment) getTarget();
        // optLong returns 0 when "id" is missing or cannot be read as a number, so in that case
        // the fragment's id is overwritten with 0.
        f.setId(json.optLong("id"));
        ArrayList<ListItemRegisterDoctorModel> datas = new ArrayList<ListItemRegisterDoctorModel>();
        ParseUtil.parseList(datas, jsonChild, ListItemRegisterDoctorModel.class);
        return datas;
    }
}
