/*
 * Fetches one doctor's detail from "api.doctor.detail" with a single plain request and passes the
 * result to a DoctorDetailActivity. It implements the paging interface, but requestIndex is the
 * only call that sends anything: requestNext does nothing and hasMore is always false.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one doctor's detail in a single request; the target must be a DoctorDetailActivity.
 */
public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {

    private AppHttpRequest<DoctorDetail> appHttpRequest;

    public DoctorDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<DoctorDetail>(activity, this);
        appHttpRequest.setApiName("api.doctor.detail");
    }

    public DoctorDetailTask setClass(long id) {
        // The doctor id becomes the "id" parameter. The method returns this so the call can be
        // chained after the constructor.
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
    public void result(DoctorDetail result) {
        // The target must be a DoctorDetailActivity, or the cast throws ClassCastException.
        DoctorDetailActivity activity = (DoctorDetailActivity) getTarget();
        activity.onLoadFinish(result);
    }

    @Override
    public DoctorDetail parse(JSONObject obj) throws AppPaserException {
        // optJSONObject gives null when "doctor" is missing or is not an object, and that null is
        // what the DoctorDetail constructor receives.
        return new DoctorDetail(obj.optJSONObject("doctor"));
    }
}
