/*
 * Sends a single cancellation request for the booking whose id is passed to setParams, and shows a
 * loading dialog while the request runs. The dialog is built once in the constructor, shown in
 * beforeRequest and dismissed in finishRequest. On a result, newResult logs an analytics event and
 * calls the target back, passing null rather than any parsed data. The target must be a
 * RegisterBookDetailActivity. Callers chain setParams before requestIndex or requestNext, and both
 * of those issue the same request.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.user.RegisterBookDetailActivity;
import com.yaming.analytics.Analytics;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.bonreeeventhelper.RequestBonreeCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancleBookRegisterHistoryTask extends RequestBonreeCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpRequest;
    /**
     * Created once per task, so repeated requests reuse the same dialog instance.
     */
    private final Dialog load;

    public CancleBookRegisterHistoryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.zsyy.appointment.register.abolish");
        load = DialogHelper.loadingDialog(mActivity, R.string.load_register_cancle);
    }
    public CancleBookRegisterHistoryTask setParams(long id){
        appHttpRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        return -1;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void beforeRequest() {
        load.show();
    }

    @Override
    public void finishRequest(Message msg) {
        load.dismiss();
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpRequest.request();
    }

    @Override
    public boolean hasMore() {
        return true;
    }


    @Override
    public void newResult(String data) {
        Analytics.onEvent(mActivity, this);
        // The cast throws ClassCastException if the target given to the constructor is any other
        // type.
        RegisterBookDetailActivity detailActivity = (RegisterBookDetailActivity) getTarget();
        detailActivity.onLoadCancleFinish(null);
    }

    @Override
    public String getBonreeEventId() {
        return "0902";
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {

        return "";
    }
}
