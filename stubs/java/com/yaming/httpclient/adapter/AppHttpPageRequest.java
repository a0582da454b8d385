package com.yaming.httpclient.adapter;

import android.app.Activity;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONObject;

/**
 * Stands in for the HTTP client library's paged request: pages of 20 (requestMax: of 100);
 * request() asks for the next page, isEnd() is true once the last page has come.
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {
    static final int PAGE_SIZE = 20;
    static final int MAX_PAGE_SIZE = 100;

    private int nextPage = 1;
    private int pageSize = PAGE_SIZE;
    private boolean end;

    public AppHttpPageRequest(Activity activity, RequestCallback<T> callback) {
        super(activity, callback);
    }

    /** Loads the first page. */
    public void requestInit() {
        nextPage = 1;
        pageSize = PAGE_SIZE;
        request();
    }

    /** Loads the first page with the largest page size. */
    public void requestMax() {
        nextPage = 1;
        pageSize = MAX_PAGE_SIZE;
        request();
    }

    /** Loads the next page. */
    @Override
    public void request() {
        send(nextPage, pageSize);
    }

    public boolean isEnd() {
        return end;
    }

    @Override
    void onSuccess(JSONObject data) {
        int pageNo = data.optInt("page_no", nextPage);
        end = pageNo * pageSize >= data.optInt("total");
        nextPage = pageNo + 1;
    }
}
