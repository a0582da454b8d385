/*
 * Registers a new account with a phone number, a password passed through AesUtils.encrypt, and a
 * validation code. Because it extends RequestBonreeCallBackAdapter, it supplies an event id
 * through getBonreeEventId alongside the usual success resource. parse reduces the response to an
 * empty string. newResult only logs an analytics event and posts a RegisterSuccessEvent on the
 * bus. Only requestIndex sends the request; requestNext is empty and hasMore is false.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.Events;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.bonreeeventhelper.RequestBonreeCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UserRegisterTask extends RequestBonreeCallBackAdapter<String> implements ListPagerRequestListener{
    private AppHttpRequest<String> appHttpRequest;
    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.zsyy.user.regist");
    }

    public UserRegisterTask setParams(String name,String pass,String valid) {
        appHttpRequest.add("phone", name);
        // The phone number comes from the name argument. pass must be non-null because toString is
        // called on it.
        appHttpRequest.add("password", AesUtils.encrypt(pass.toString()));
        appHttpRequest.add("valid", valid);

        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_sign_success;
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
    public void newResult(String data) {
        Analytics.onEvent(mActivity, this);
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }


    @Override
    public String getBonreeEventId() {
        return "1102";
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return "";
    }

}
