/*
 * Fetches one weekly article by id in a single request. setClass adds the id, and requestIndex
 * sends it. parse wraps the "article" object in an ArticleWeekDetailModel, and result passes it to
 * the target activity.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads a weekly article with its sub-articles in a single request. The target must be a
 * WeekArticleDetailActivity.
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;

    public WeekArticleDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName("api.article.week.detail");
    }

    /**
     * Call before requestIndex so the id is sent.
     */
    public WeekArticleDetailTask setClass(long id) {
        appHttpRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        // 0 means finishRequest shows no toast on success.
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
     * A single request leaves nothing to page, so hasMore stays false.
     */
    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The target must be a WeekArticleDetailActivity, or this cast throws ClassCastException.
     */
    @Override
    public void result(ArticleWeekDetailModel result) {
        ((WeekArticleDetailActivity) getTarget()).onLoadFinish(result);
    }

    @Override
    public ArticleWeekDetailModel parse(JSONObject obj) throws AppPaserException {
        // The model receives null when the response lacks "article", since optJSONObject returns
        // null then.
        return new ArticleWeekDetailModel(obj.optJSONObject("article"));
    }
}
