/*
 * Lists ListItemRegisterDepartModel rows for one hospital, loaded by RegisterDepartListTask. A tap
 * opens RegisterDoctorListActivity with that row's bmh and bmm. hospital_id comes from the
 * launching Intent on first creation or from saved state after recreation, and it is passed on to
 * the next screen as well.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.adapter.RegisterDepartListAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterDepartModel;
import com.lanrelor.zhoushan.patient.register.task.RegisterDepartListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ListItemRegisterDepartFragment extends PagedItemFragment<ListItemRegisterDepartModel> {

	public static ListItemRegisterDepartFragment newInstance() {
		// The arguments Bundle stays empty, because this fragment reads hospital_id from the
		// activity's Intent.
		ListItemRegisterDepartFragment f = new ListItemRegisterDepartFragment();
		Bundle args = new Bundle();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}


    /**
     * Package-private so ListItemRegisterDepartFragment$$Icicle can access it directly.
     */
    int hospital_id;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 780 is used when the Intent has no hospital_id extra; on recreation the saved value
		// replaces the Intent lookup.
		if (savedInstanceState == null) {
            hospital_id = getActivity().getIntent().getIntExtra("hospital_id", 780);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

	}

	@Override
	protected List<ListItemRegisterDepartModel> createListData() {
		return new ArrayList<ListItemRegisterDepartModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new RegisterDepartListTask(getActivity(), this).setParams(hospital_id);
	}

	@Override
	protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> data) {
		return new RegisterDepartListAdapter(getActivity(), data);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
            // The cast relies on the adapter from createAdapter returning
            // ListItemRegisterDepartModel items.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterDoctorListActivity.class);
            intent.putExtra("bmh", model.bmh);
            intent.putExtra("bmm", model.bmm);
            // Forwarded under the same key that the fragments here read from their activity's
            // Intent.
            intent.putExtra("hospital_id", hospital_id);
            startActivity(intent);
        }
	}
}
