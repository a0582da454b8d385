/*
 * Changes the password, sending the old and new passwords after each has gone through
 * AesUtils.encrypt. The response body is not read, and parse always returns 1. On result the task
 * logs an analytics event, sets the stored re_pass entry to "0" and clears pass_word in AppConfig.
 * It then marks the app as logged out by resetting AppContext.isLogin and AppContext.session, and
 * posts a RegisterSuccessEvent on the bus.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.Events;
import com.lanrelor.zhoushan.patient.R;
import com.yaming.analytics.Analytics;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener{
    private AppHttpRequest<Integer> appHttpRequest;

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpRequest.setApiName("api.change.password");
    }

    public UpdatePassTask setClass(String old,String pass) {
        appHttpRequest.add("old_psw", AesUtils.encrypt(old));
        // pass must be non-null, since toString throws NullPointerException on null.
        appHttpRequest.add("new_psw", AesUtils.encrypt(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_change_pass_success;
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
    public void result(Integer t) {
        Analytics.onEvent(mActivity,this);
        AppConfig mAppConfig = AppConfig.getInstance(mActivity);
        mAppConfig.set("re_pass", "0");
        mAppConfig.set("pass_word", "");
        // After this, AppContext holds no session until a login response is parsed again, which is
        // where LoginTask sets it.
        AppContext.isLogin = false;
        AppContext.session=null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {

        return 1;
    }
}
