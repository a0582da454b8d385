/*
 * Issues a one-shot forgot-password request carrying the phone number, the picture validation text
 * and a uuid supplied through setClass. Only requestIndex sends anything. requestNext does nothing
 * and hasMore reports false, so no second page is ever requested. The parsed model is null and
 * result does nothing with it, so the visible outcome comes only from how the base adapter uses
 * the string resource returned by getSuccess.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener{
    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public ForgetPassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.forgot.password.new");
    }

    /**
     * Must be called before requestIndex, because the parameters are added to the request that
     * requestIndex sends.
     */
    public ForgetPassTask setClass(String phone, String picture_valid, String uuid) {
        appHttpRequest.add("phone", phone);
        appHttpRequest.add("valid", picture_valid);
        appHttpRequest.add("uuid", uuid);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_chane_pass_success;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void result(ArticleDetailModel t) {

    }

    @Override
    public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {

        return null;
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
}
