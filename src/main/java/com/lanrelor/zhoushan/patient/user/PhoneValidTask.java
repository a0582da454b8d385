/*
 * Sends the phone, verification code and uuid to the api.regist.valid.new request. When a result
 * arrives, it calls onGetPhoneValid if the target is a UserRegisterActivity. The task is
 * single-shot: requestNext does nothing and hasMore is false, so paging never continues.
 */
package com.lanrelor.zhoushan.patient.user;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public PhoneValidTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<String>(context, this);
        appHttpRequest.setApiName("api.regist.valid.new");

    }

    /**
     * Parameters are added to the request before requestIndex sends it; returning this lets
     * setClass(...).requestIndex() chain.
     */
    public PhoneValidTask setClass(String phone,String valid,String uuid) {

        appHttpRequest.add("phone", phone);
        appHttpRequest.add("valid", valid);
        appHttpRequest.add("uuid", uuid);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_sms_msg;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(String model) {
        if(getTarget() instanceof UserRegisterActivity) {
            ((UserRegisterActivity) getTarget()).onGetPhoneValid();
        }
    }

    @Override
    public String parse(JSONObject object) throws AppPaserException {
        // The response body is ignored; result uses only the fact that a result arrived, not the
        // parsed value.
        return "";
    }
}
