/*
 * Fetches api.drug.detail once for the id given to setClass and flattens the response's "drug"
 * object into DetailModel rows for a DetailFragment. The paging methods are stubs: requestNext
 * does nothing and hasMore is false, so only requestIndex sends a request. parse walks nine fields
 * in a fixed order through the private helper, which adds a label row and then a value row for
 * each. A parsed result therefore always holds 18 rows.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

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

/**
 * Loads one drug's detail as a flat list of title and content rows, in a single request.
 */
public class MedicineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>>
        implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    /**
     * The target object must be a DetailFragment, because result casts it.
     */
    public MedicineDetailTask(Activity activity, Object object) {
        super(activity, object);
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpRequest.setApiName("api.drug.detail");
    }

    public MedicineDetailTask setClass(long id) {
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
    public void result(ArrayList<DetailModel> t) {
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        // If the response has no "drug" object, drug is null and the first helper call throws
        // NullPointerException at obj.optString.
        JSONObject drug = obj.optJSONObject("drug");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();

        // Call order is row order: name fills rows 0 and 1, common_name rows 2 and 3, and
        // forensic_classification ends at rows 16 and 17.
        parse(R.string.medicine_detail_name, drug, "name", models);
        parse(R.string.medicine_detail_common_name, drug, "common_name", models);
        parse(R.string.medicine_detail_component, drug, "component", models);
        parse(R.string.medicine_detail_indication, drug, "indication", models);
        parse(R.string.medicine_detail_dosage, drug, "dosage", models);
        parse(R.string.medicine_detail_adverse_reactions, drug, "adverse_reactions", models);
        parse(R.string.medicine_detail_contraindications, drug, "contraindications", models);
        parse(R.string.medicine_detail_precautions, drug, "precautions", models);
        parse(R.string.medicine_detail_forensic_classification, drug, "forensic_classification", models);

        return models;
    }

    /**
     * Adds a title row (the label from resid) and a content row (type 1) holding the field's value.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        DetailModel titleModel = new DetailModel();
        // Only text is set on the label row; the label is resolved from the string resource
        // through mActivity.
        titleModel.text = mActivity.getString(resid);
        models.add(titleModel);

        DetailModel contentModel = new DetailModel();
        contentModel.type = 1;
        contentModel.contentType = 1;
        // optString returns an empty string for a missing key, so an absent field still yields a
        // value row and the label-value pairs stay aligned.
        contentModel.text = obj.optString(key);
        models.add(contentModel);
    }
}
