/*
 * Loads first-aid classes page by page from api.first.aid.list for a FristAidFragment. setClass
 * puts level and class_id on the page request. requestIndex restarts from the first page through
 * requestInit, and requestNext asks the pager for the next one. Each response's "list" array is
 * parsed into a fresh list of ListItemFristAid rows and handed to the fragment's onLoadFinish, one
 * page at a time.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the first-aid classes of one level.
 */
public class FristAidListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

    public FristAidListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.first.aid.list");
    }

    /**
     * Level 1 lists the top first-aid classes (class_id 0), level 2 the children of class_id.
     */
    public FristAidListTask setClass(int level, long class_id) {
        // The page request holds these parameters, so they go with the first page and every later
        // one.
        appHttpPageRequest.add("level", level);
        appHttpPageRequest.add("class_id", class_id);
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
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Answers straight from the pager's isEnd, with no state of its own.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemFristAid> list) {
        // Requires the target to be a FristAidFragment; any other type throws ClassCastException.
        FristAidFragment fragment = (FristAidFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemFristAid> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A new list is built for each response, so onLoadFinish gets only the rows of that page.
        ArrayList<ListItemFristAid> dataLists = new ArrayList<>();
        ParseUtil.parseList(dataLists, list, ListItemFristAid.class);
        return dataLists;
    }
}
