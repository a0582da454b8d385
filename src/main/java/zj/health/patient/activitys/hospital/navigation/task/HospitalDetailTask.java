/*
 * Loads one hospital's detail record from the "api.hospital.detail" endpoint and passes it to the
 * activity that created the task. The constructor builds the request with a fixed id of 780.
 * requestIndex sends it, parse wraps the response's "hospital" object in a HospitalDetail, and
 * result forwards that to HospitalDetailActivity.onLoadFinish. There is no paging: hasMore is
 * false and requestNext does nothing.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {

    private AppHttpRequest<HospitalDetail> appHttpRequest;

    public HospitalDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<HospitalDetail>(activity, this);
        appHttpRequest.setApiName("api.hospital.detail");
        appHttpRequest.add("id", 780L);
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
    public void result(HospitalDetail result) {
        // The target given to the constructor must be a HospitalDetailActivity, or this cast
        // throws ClassCastException when the response arrives.
        HospitalDetailActivity activity = (HospitalDetailActivity) getTarget();
        activity.onLoadFinish(result);

    }

    @Override
    public HospitalDetail parse(JSONObject obj) throws AppPaserException {
        // optJSONObject returns null when "hospital" is absent or not an object, so in that case
        // the HospitalDetail constructor receives null.
        return new HospitalDetail(obj.optJSONObject("hospital"));
    }

}
