/*
 * Fetches one vaccine's details from the "api.bacterin.detail" endpoint and turns the "bacterin"
 * JSON object into a flat list of DetailModel rows for a DetailFragment. The caller sets the id
 * with setClass() before requestIndex() starts the single request. The task never pages:
 * requestNext() does nothing and hasMore() is always false. parse() runs the field helper once per
 * vaccine attribute, and result() hands the finished list to the fragment.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>>
        implements ListPagerRequestListener{

    /**
     * Created in the constructor with this task as its callback, so both parse() and result() run
     * for the response.
     */
    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    public VaccineDetailTask(Activity activity, Object object) {
        super(activity, object);
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpRequest.setApiName("api.bacterin.detail");
    }

    /**
     * Adds the vaccine id as the "id" parameter and returns this, so it can be chained before
     * requestIndex().
     */
    public VaccineDetailTask setClass(long id){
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

    /**
     * getTarget() must be a DetailFragment; any other target fails the cast with a
     * ClassCastException.
     */
    @Override
    public void result(ArrayList<DetailModel> t) {
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    /**
     * Builds rows in a fixed order, two per field: eight fields give 16 rows, with each title at
     * an even index and its value at the next odd index.
     */
    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {

        JSONObject bacterin = obj.optJSONObject("bacterin");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();

        parse(R.string.vaccine_name , bacterin, "name", models);
        parse(R.string.vaccine_bacterin_alphabet , bacterin, "bacterin_alphabet", models);
        parse(R.string.vaccine_prophylaxis_disease , bacterin, "prophylaxis_disease", models);
        parse(R.string.vaccine_inoculation_position , bacterin, "inoculation_position", models);
        parse(R.string.vaccine_inoculation_way , bacterin, "inoculation_way", models);
        parse(R.string.vaccine_inoculation_count , bacterin, "inoculation_count", models);
        parse(R.string.vaccine_inoculation_dosage_count , bacterin, "inoculation_dosage_count", models);
        parse(R.string.vaccine_memo , bacterin, "memo", models);

        return models;
    }

    /**
     * Appends a title row holding the string resource and a content row holding the value under
     * key; it adds nothing when mActivity is null, so the list can come back empty.
     */
    private void parse(int resid , JSONObject obj , String key , ArrayList<DetailModel> models) {

        if (mActivity == null) {
            return;
        }

        DetailModel titleModel = new DetailModel();
        titleModel.text = mActivity.getString(resid);
        models.add(titleModel);

        DetailModel contentModel = new DetailModel();
        // Only the content row sets type and contentType to 1; the title row keeps DetailModel's
        // defaults.
        contentModel.type = 1;
        contentModel.contentType = 1;
        // optString yields an empty string, not null, when the key is absent.
        contentModel.text = obj.optString(key);
        models.add(contentModel);
    }
}
