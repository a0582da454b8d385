/*
 * Pages through a doctor search by keyword and hospital id by wrapping an AppHttpPageRequest that
 * calls back into this task. requestIndex asks that request for its first page and requestNext for
 * the next one. Each response's "list" array is parsed into ListItemDoctor items in parse, and
 * result hands them to the DoctorSearchFragment given as the target. setParams adds both query
 * values to the same request and returns the task, so a call can be chained onto it.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorSearchListTask(Activity context, Object target) {
        super(context, target);

        // The page request receives this task as its callback, which is how its responses reach
        // parse and then result.
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);

        appHttpPageRequest.setApiName("api.doctor.list.name");
    }

    /**
     * Returns this so a caller can write new DoctorSearchListTask(a, f).setParams("kw",
     * 3).requestIndex() in one expression.
     */
    public DoctorSearchListTask setParams(String keyword, int hospitalId) {
        appHttpPageRequest.add("keyword", keyword);
        appHttpPageRequest.add("hospital_id", hospitalId);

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
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemDoctor> doctorLists) {
        // The cast assumes the target given to the constructor is a DoctorSearchFragment; any
        // other target makes this line throw ClassCastException.
        DoctorSearchFragment doctorSearchFragment = (DoctorSearchFragment) getTarget();
        doctorSearchFragment.onLoadFinish(doctorLists);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null instead of throwing when "list" is absent or is not an array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemDoctor> dataLists = new ArrayList<>();
        ParseUtil.parseList(dataLists, list, ListItemDoctor.class);
        return dataLists;
    }
}
