/*
 * Fetches one booking record by id and turns it into an ordered list of label/value rows for a
 * RegisterBookDetailActivity. parse first pushes the record's top-level status into the activity.
 * It then builds eight rows, each pairing a string-resource label with one field of the nested
 * "obj" object, in the key order hospital_name, dept_name, doct_name, jzrq, name, id_card,
 * is_revocation, reg_no. result passes the finished list to the activity's onLoadFinish. Only
 * requestIndex issues a request.
 */
package com.lanrelor.zhoushan.patient.user.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.model.ListItemKeyValueModel;
import com.lanrelor.zhoushan.patient.user.RegisterBookDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterBookDetailTask extends RequestCallBackAdapter<ArrayList<ListItemKeyValueModel>> implements ListPagerRequestListener{
    private AppHttpRequest<ArrayList<ListItemKeyValueModel>> appHttpRequest;

    public RegisterBookDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemKeyValueModel>>(activity, this);
        appHttpRequest.setApiName("api.zsyy.reservation.records");
    }
    public RegisterBookDetailTask setClass(long id) {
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
    public void result(ArrayList<ListItemKeyValueModel> t) {
        RegisterBookDetailActivity detailActivity = (RegisterBookDetailActivity) getTarget();
        detailActivity.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemKeyValueModel> parse(JSONObject obj) throws AppPaserException {
        // setStatus runs during parsing, before result delivers the rows. The target must be a
        // RegisterBookDetailActivity or this cast throws.
        RegisterBookDetailActivity detailActivity = (RegisterBookDetailActivity) getTarget();
        detailActivity.setStatus(obj.optString("status"));
        ArrayList<ListItemKeyValueModel> list = new ArrayList<>();
        parse(obj, R.string.register_detail_text_11, "hospital_name", list);
        parse(obj, R.string.register_detail_text_4,"dept_name",list);
        parse(obj, R.string.register_detail_text_6,"doct_name",list);
        parse(obj, R.string.register_detail_text_3,"jzrq",list);
        parse(obj, R.string.register_detail_text_1,"name",list);
        parse(obj, R.string.register_detail_text_2,"id_card",list);
        parse(obj, R.string.register_detail_text_8,"is_revocation",list);
        parse(obj, R.string.register_detail_text_7,"reg_no",list);
        return list;
    }
    /**
     * Appends exactly one row per call, even when the key is absent, because optString then
     * returns an empty string. If "obj" itself is missing, optJSONObject returns null and the
     * chained optString throws NullPointerException.
     */
    private void parse(JSONObject obj,int resid,String key,ArrayList<ListItemKeyValueModel> list){
        ListItemKeyValueModel model = new ListItemKeyValueModel();
        model.key = mActivity.getString(resid);
        // For jzrq the value is that field followed directly by sxw with no separator; for
        // example, jzrq "A" and sxw "B" give "AB".
        if(("jzrq").equals(key)){
            model.value=obj.optJSONObject("obj").optString(key)+obj.optJSONObject("obj").optString("sxw");
        }else{
            model.value=obj.optJSONObject("obj").optString(key);
        }
        list.add(model);
    }
}
