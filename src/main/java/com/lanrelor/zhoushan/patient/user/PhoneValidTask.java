package com.lanrelor.zhoushan.patient.user;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;

    public PhoneValidTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpRequest<String>(context, this);
        appHttpPageRequest.setApiName("api.regist.valid.new");

    }

    public PhoneValidTask setClass(String phone,String valid,String uuid) {

        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("valid", valid);
        appHttpPageRequest.add("uuid", uuid);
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
        appHttpPageRequest.request();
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
        return "";
    }
}
