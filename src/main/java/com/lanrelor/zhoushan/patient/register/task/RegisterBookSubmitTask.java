/*
 * Submits an appointment registration and returns the server's reply as a RegisterInfoModel to a
 * RegisterBookSubmitActivity. It reuses the paged-request setup: one AppHttpPageRequest, named for
 * the registration API, carries the five values given to setParams, and requestIndex sends it.
 * parse wraps the whole response object in a RegisterInfoModel. newResult records an analytics
 * event for this task and then hands the model to the activity. getBonreeEventId supplies the
 * fixed event id required by the Bonree callback adapter base class.
 */
package com.lanrelor.zhoushan.patient.register.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.RegisterInfoModel;
import com.lanrelor.zhoushan.patient.register.RegisterBookSubmitActivity;
import com.yaming.analytics.Analytics;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.bonreeeventhelper.RequestBonreeCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 挂号预约提交
 */
public class RegisterBookSubmitTask extends RequestBonreeCallBackAdapter<RegisterInfoModel>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<RegisterInfoModel> appHttpPageRequest;

    public RegisterBookSubmitTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<RegisterInfoModel>(mActivity, this);
        appHttpPageRequest.setApiName("api.zsyy.appointment.register");
    }

    /**
     * Returns this so the call can be chained. The values are added to the pager, so set them
     * before requestIndex sends the request.
     */
    public RegisterBookSubmitTask setParams(long id, String xm, String sfzh, String yddh, String jzxh) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("xm", xm);
        appHttpPageRequest.add("sfzh", sfzh);
        appHttpPageRequest.add("yddh", yddh);
        appHttpPageRequest.add("jzxh", jzxh);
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
    public void newResult(RegisterInfoModel t) {
        // The analytics event is recorded before the activity is told, so it is logged for every
        // result that reaches this method.
        Analytics.onEvent(mActivity, this);
        // The constructor's target must be a RegisterBookSubmitActivity, or this cast throws
        // ClassCastException.
        RegisterBookSubmitActivity f = (RegisterBookSubmitActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public String getBonreeEventId() {
        return "1202";
    }

    @Override
    public RegisterInfoModel parse(JSONObject json) throws AppPaserException {
        // The whole response object goes to the model rather than a nested field.
        return new RegisterInfoModel(json);
    }
}
