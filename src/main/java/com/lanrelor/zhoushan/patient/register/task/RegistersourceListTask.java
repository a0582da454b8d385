/*
 * Loads the register sources for one schedule entry and delivers them to a
 * ListItemRegisterSourceFragment. setParams copies six fields of a
 * ListItemRegisterSchedulingModel, the type RegisterSchedulingListTask produces, onto one
 * AppHttpPageRequest named for the source API. requestIndex and requestNext send that request.
 * parse turns the response's "list" array into ListItemRegisterSourceModel entries, and result
 * hands them to the fragment.
 */
package com.lanrelor.zhoushan.patient.register.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSourceModel;
import com.lanrelor.zhoushan.patient.register.ListItemRegisterSourceFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 选择挂号号源
 */
public class RegistersourceListTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterSourceModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterSourceModel>> appHttpPageRequest;

    public RegistersourceListTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterSourceModel>>(mActivity, this);
        appHttpPageRequest.setApiName("api.zsyy.reservation.signal.source");//挂号号源
    }

    /**
     * model must be non-null, because each field is read directly. The field values are added
     * unchanged as request parameters under the same names, so a chosen schedule entry is sent
     * back as it was received.
     */
    public RegistersourceListTask setParams(ListItemRegisterSchedulingModel model) {
        appHttpPageRequest.add("id", model.id);
        appHttpPageRequest.add("ghlx", model.ghlx);
        appHttpPageRequest.add("sxw", model.sxw);
        appHttpPageRequest.add("jzrq", model.jzrq);
        appHttpPageRequest.add("xq", model.xq);
        appHttpPageRequest.add("mzgh_dr_id", model.mzgh_dr_id);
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
    public void result(ArrayList<ListItemRegisterSourceModel> t) {
        // The cast requires the constructor's target to be a ListItemRegisterSourceFragment.
        ListItemRegisterSourceFragment f = (ListItemRegisterSourceFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterSourceModel> parse(JSONObject json) throws AppPaserException {
        // When "list" is missing or not an array, optJSONArray returns null instead of throwing.
        // The freshly created list is still returned after ParseUtil runs.
        JSONArray jsonChild = json.optJSONArray("list");
        ArrayList<ListItemRegisterSourceModel> datas = new ArrayList<ListItemRegisterSourceModel>();
        ParseUtil.parseList(datas, jsonChild, ListItemRegisterSourceModel.class);
        return datas;
    }
}
