/*
 * Loads the user's booking history as a paged list and hands each page to a
 * ListRegisterBookHistoryFragment target. requestIndex starts from the first page through
 * requestInit, while requestNext asks the page request for the following page. hasMore returns the
 * page request's isEnd value unchanged. parse turns each response's list array into
 * ListItemBookRegisterModel objects, and result forwards that list to the fragment's onLoadFinish.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.model.ListItemBookRegisterModel;
import com.lanrelor.zhoushan.patient.user.ListRegisterBookHistoryFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemBookRegisterModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemBookRegisterModel>> appHttpPageRequest;

    public ListRegisterHistoryTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.reservation.records.list");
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
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemBookRegisterModel> t) {
        ListRegisterBookHistoryFragment f = (ListRegisterBookHistoryFragment)getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemBookRegisterModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null when "list" is missing or is not an array. The list passed on is
        // always newly created here, so its contents come only from ParseUtil.parseList.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemBookRegisterModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemBookRegisterModel.class);
        return datas;
    }
}
