/*
 * Pages the articles of one category. setClass adds class_id, requestIndex starts the paged
 * request with requestInit, and requestNext fetches the following pages. Each page's "list" array
 * is parsed into ListItemActicleModel items and handed to the target fragment. WeekArticleListTask
 * reuses this under its own API name.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the articles of one category (ids of 10 and above) and passes each page to the target, an
 * ArticleListFragment.
 */
public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

    public ArticleListTask(Activity activity, Object target) {
        this(activity, target, "api.article.list");
    }

    /**
     * Protected so WeekArticleListTask can reuse the paging with another API name.
     */
    protected ArticleListTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName(apiName);
    }

    /**
     * Call before requestIndex so the category goes out with the first page.
     */
    public ArticleListTask setClass(int classId) {
        appHttpPageRequest.add("class_id", classId);
        return this;
    }

    @Override
    public int getSuccess() {
        // 0 suppresses the success toast in finishRequest, which toasts only ids above 0.
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    /**
     * The target must be an ArticleListFragment, or this cast throws ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemActicleModel> list) {
        ((ArticleListFragment) getTarget()).onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null when the response has no "list" array.
        return ParseUtil.parseList(new ArrayList<ListItemActicleModel>(), obj.optJSONArray("list"), ListItemActicleModel.class);
    }
}
