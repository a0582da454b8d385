/*
 * Fetches one report detail by sending the patient code and name to the API named in the
 * constructor, then hands the parsed model to ReportJYDetailActivity. The caller constructs the
 * task, adds parameters with setClass and then calls requestIndex. The response's "obj" object
 * goes through parse, and newResult passes the model on. Results fit on one page, so requestNext
 * does nothing and hasMore is always false.
 */
package com.lanrelor.zhoushan.patient.report.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ReportJYDetailModel;
import com.lanrelor.zhoushan.patient.report.ReportJYDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.bonreeeventhelper.RequestBonreeCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ReportJYDetailTask extends RequestBonreeCallBackAdapter<ReportJYDetailModel> implements ListPagerRequestListener{

    private AppHttpRequest<ReportJYDetailModel> appHttpRequest;

    /**
     * The same event id is used by ReportJCDetailTask.
     */
    private static final String BONREE_EVENT_ID = "1401";
    private static final String TEST_NAME = "user_name";
    private static final String TEST_NO = "barcode";

    @SuppressWarnings("deprecation")
    public ReportJYDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ReportJYDetailModel>(activity, this);
        appHttpRequest.setApiName("api.zsyy.assay.report");
    }

    /**
     * Must run before requestIndex; it returns this so the two calls can be chained.
     */
    public ReportJYDetailTask setClass(String user_no, String user_name) {
        appHttpRequest.add(TEST_NO, user_no);
        appHttpRequest.add(TEST_NAME, user_name);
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The target given to the constructor must be a ReportJYDetailActivity, or this cast throws
     * ClassCastException.
     */
    @Override
    public void newResult(ReportJYDetailModel t) {
        ReportJYDetailActivity activity = (ReportJYDetailActivity) this.getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public String getBonreeEventId() {
        return BONREE_EVENT_ID;
    }

    /**
     * optJSONObject yields null when "obj" is missing or not an object, so the model may be built
     * from null.
     */
    @Override
    public ReportJYDetailModel parse(JSONObject result) throws AppPaserException {
        return new ReportJYDetailModel(result.optJSONObject("obj"));
    }
}
