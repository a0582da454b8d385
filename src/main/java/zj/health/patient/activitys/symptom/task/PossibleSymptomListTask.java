/*
 * Wraps one request to a named API, filled by setClass and by subclass setters, and parses the
 * reply's "list" array into ListItemPossibleSymptomModel rows. requestIndex sends it, requestNext
 * does nothing and hasMore is always false, so the list never pages. The parsed rows go to the
 * target's onLoadFinish.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the possible symptoms of one body part in a single request and passes them to the
 * target's onLoadFinish.
 */
public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {

    /**
     * Protected so that subclasses can add their own parameters, as PossibleListTask does with
     * ids.
     */
    protected AppHttpRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpRequest;

    public PossibleSymptomListTask(Activity activity, Object target) {
        this(activity, target, "api.symptom.possible.list");
    }

    /**
     * Lets subclasses reuse the parsing and delivery under another API name.
     */
    protected PossibleSymptomListTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName(apiName);
    }

    public PossibleSymptomListTask setClass(long classId) {
        appHttpRequest.add("class_id", classId);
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
     * The target must implement OnLoadingDialogListener, or the cast throws ClassCastException.
     * The type argument is not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void result(ArrayList<ListItemPossibleSymptomModel> list) {
        ((OnLoadingDialogListener<ArrayList<ListItemPossibleSymptomModel>>) getTarget()).onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null rather than throwing when the reply has no list array. Each
        // reply is parsed into a new list.
        return ParseUtil.parseList(new ArrayList<ListItemPossibleSymptomModel>(), obj.optJSONArray("list"),
                ListItemPossibleSymptomModel.class);
    }
}
