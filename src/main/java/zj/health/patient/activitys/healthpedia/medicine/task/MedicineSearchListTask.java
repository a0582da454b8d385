/*
 * Pages a drug list for a MedicineListFragment through an AppHttpPageRequest whose API name is
 * fixed at construction. The public constructor uses api.drug.list.name. The protected one lets a
 * subclass such as MedicineTopListTask name another API while reusing paging, parsing and result
 * delivery. requestIndex restarts from the first page, requestNext fetches the following one, and
 * each response's "list" array becomes a fresh list of rows passed to onLoadFinish.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the drugs whose name contains a keyword.
 */
public class MedicineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

    public MedicineSearchListTask(Activity context, Object target) {
        this(context, target, "api.drug.list.name");
    }

    protected MedicineSearchListTask(Activity context, Object target, String apiName) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName(apiName);
    }

    /**
     * The keyword goes with every later page request.
     */
    public MedicineSearchListTask setParams(String keyword) {
        // MedicineSearchActivity calls this again on a new search, just before forcing the
        // fragment to refresh.
        appHttpPageRequest.add("keyword", keyword);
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
        // Answers straight from the pager's isEnd.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemMedicineModel> list) {
        // This cast also holds for the top list, since MedicineListFragment creates both task
        // types.
        MedicineListFragment fragment = (MedicineListFragment) getTarget();
        fragment.onLoadFinish(list);
    }

    @Override
    public ArrayList<ListItemMedicineModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemMedicineModel> dataLists = new ArrayList<>();
        ParseUtil.parseList(dataLists, list, ListItemMedicineModel.class);
        return dataLists;
    }
}
