/*
 * Fits a single request to the paging-listener contract used by the list screens. requestIndex
 * sends api.first.aid.detail once with the id given to setClass, requestNext is empty and hasMore
 * is false, so no second page is requested. parse wraps the response's "detail" object in a
 * FristAidDetailModel, and result hands it to the FristAidDetailActivity passed as target.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.model.FristAidDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one first-aid page (its HTML) in a single request.
 */
public class FristAidDetailTask extends RequestCallBackAdapter<FristAidDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<FristAidDetailModel> appHttpRequest;

    public FristAidDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<FristAidDetailModel>(activity, this);
        appHttpRequest.setApiName("api.first.aid.detail");
    }

    /**
     * Call before requestIndex so the id is part of the request.
     */
    public FristAidDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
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

    @Override
    public void result(FristAidDetailModel result) {
        // The target given to the constructor must be a FristAidDetailActivity, or this cast
        // throws ClassCastException.
        FristAidDetailActivity activity = (FristAidDetailActivity) getTarget();
        activity.onLoadFinish(result);
    }

    @Override
    public FristAidDetailModel parse(JSONObject obj) throws AppPaserException {
        // optJSONObject yields null when "detail" is missing or is not an object, and that null
        // goes to the model constructor.
        return new FristAidDetailModel(obj.optJSONObject("detail"));
    }
}
