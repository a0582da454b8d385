/*
 * Pages a department's doctors from "api.doctor.list" and hands each page to a DoctorListFragment.
 * DoctorListFragment.createLoader builds the task with setParams(class_id), so the department id
 * is added to the request parameters as soon as the loader is created. requestIndex starts the
 * listing and requestNext asks for the next page.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the doctors of one department; the target must be a DoctorListFragment.
 */
public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.doctor.list");
    }

    public DoctorListTask setParams(long departId) {
        appHttpPageRequest.add("depart_id", departId);
        // Returns this so DoctorListFragment can build and configure the task in one expression.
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
        // Returns the request's isEnd() value unchanged.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemDoctor> doctors) {
        ((DoctorListFragment) getTarget()).onLoadFinish(doctors);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
        // Unlike in DepartListTask, no copy is needed, since the element type already matches the
        // return type.
        return ParseUtil.parseList(new ArrayList<ListItemDoctor>(), obj.optJSONArray("list"), ListItemDoctor.class);
    }
}
