/*
 * Cancels a reservation by id through a paged request and reports the server's ret_info text to a
 * RegisterBookDetailActivity. setParams adds the id. requestIndex and requestNext both call
 * request on the same page request, so either one sends the cancellation. parse extracts ret_info,
 * giving an empty string when it is absent, and result forwards it to onLoadCancleFinish.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.user.RegisterBookDetailActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterPatientCancleTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener{
    private AppHttpPageRequest<String> appHttpPageRequest;

    public RegisterPatientCancleTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.reservation.cancel");
    }
    public RegisterPatientCancleTask setParams(long id){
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
    public void result(String t) {
        // The target must be a RegisterBookDetailActivity; any other type makes this cast throw
        // ClassCastException.
        RegisterBookDetailActivity f = (RegisterBookDetailActivity)getTarget();
        f.onLoadCancleFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return obj.optString("ret_info");
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }
}
