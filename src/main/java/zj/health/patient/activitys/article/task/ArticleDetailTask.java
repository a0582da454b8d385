/*
 * Fetches one article by id. The caller adds the id with setClass, then requestIndex sends a
 * single request. parse wraps the response's "article" object in an ArticleDetailModel, and result
 * hands it to the target. Subclasses reuse all of this under another API name.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the body of one article in a single request and passes it to the target's onLoadFinish.
 */
public class ArticleDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public ArticleDetailTask(Activity activity, Object target) {
        this(activity, target, "api.article.detail");
    }

    /**
     * Protected so subclasses such as MedicineNewsDetailTask can point the same request at another
     * API.
     */
    protected ArticleDetailTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName(apiName);
    }

    /**
     * Adds the id parameter; call it before requestIndex so the id is sent.
     */
    public ArticleDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        // 0 means no toast on success, since finishRequest toasts only ids above 0.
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

    /**
     * There is only one request, so this does nothing and hasMore is always false.
     */
    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The target must implement OnLoadingDialogListener, or this cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void result(ArticleDetailModel result) {
        ((OnLoadingDialogListener<ArticleDetailModel>) getTarget()).onLoadFinish(result);
    }

    @Override
    public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
        // optJSONObject gives null when the response has no "article" object.
        return new ArticleDetailModel(obj.optJSONObject("article"));
    }
}
