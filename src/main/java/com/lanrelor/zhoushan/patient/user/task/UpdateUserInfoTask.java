/*
 * Sends the user's name, treate_card, id_card and sex in one api.info.modify request. No field of
 * the response is read, and parse always returns 1. On result the task records an analytics event
 * and posts a RegisterSuccessEvent on the bus, the same event that the register and
 * password-change tasks post. requestNext does nothing and hasMore is false, so only requestIndex
 * triggers the request.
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
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpRequest;

    public UpdateUserInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpRequest.setApiName("api.info.modify");
    }

    /**
     * Every value is added as given, so setClass must run before requestIndex for the values to be
     * sent.
     */
    public UpdateUserInfoTask setClass(String name, String treate_card, String id_card, String sex) {
        appHttpRequest.add("name", name);
        appHttpRequest.add("treate_card", treate_card);
        appHttpRequest.add("id_card", id_card);
        appHttpRequest.add("sex", sex);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.update_success;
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
        Analytics.onEvent(mActivity, this);
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());

    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {

        return 1;
    }
}
