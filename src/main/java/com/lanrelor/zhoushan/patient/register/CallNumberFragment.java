/*
 * Lists ListItemCallNumberModel rows for one hospital by giving its base class an empty list, a
 * CallNumberListTask loader and a ListItemCallNumberAdapter. onCreate fixes hospital_id, taking it
 * from the launching Intent on first creation or from saved state after recreation.
 * onSaveInstanceState stores it again so it survives the next recreation.
 */
package com.lanrelor.zhoushan.patient.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.adapter.ListItemCallNumberAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemCallNumberModel;
import com.lanrelor.zhoushan.patient.register.task.CallNumberListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedPullItemFragment;

public class CallNumberFragment extends PagedPullItemFragment<ListItemCallNumberModel> {
    /**
     * Package-private so CallNumberFragment$$Icicle can read and write it directly.
     */
    int hospital_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the Intent extra is read, with 780 used when it is absent; on
        // recreation the saved value is used instead.
        if (savedInstanceState == null) {
            hospital_id = getActivity().getIntent().getIntExtra("hospital_id", 780);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text the list shows while it has no rows.
        setEmptyText(R.string.list_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Uses hospital_id as set in onCreate, so onCreate must run before the loader is made.
        return new CallNumberListTask(getActivity(), this)
                .setParams(hospital_id);
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> data) {
        return new ListItemCallNumberAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

    }

    public static Fragment newInstance() {
        return new CallNumberFragment();
    }
}
