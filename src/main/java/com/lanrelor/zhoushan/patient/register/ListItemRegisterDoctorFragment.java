/*
 * Lists ListItemRegisterDoctorModel rows for the bmh and bmm the fragment is created with, plus
 * hospital_id from the activity's Intent. A tap opens RegisterSchedulingListActivity with the
 * tapped row's ysh and ysm and this fragment's id. On recreation all four fields come from saved
 * state instead of from the arguments and the Intent.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterDoctorModel;
import com.lanrelor.zhoushan.patient.register.task.RegisterDoctorListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ListItemRegisterDoctorFragment extends PagedItemFragment<ListItemRegisterDoctorModel> {

	/**
	 * bmh and bmm come from newInstance's arguments, while id is set through setId or from
	 * restored state.
	 */
	String bmh;
	String bmm;
	long id;

	public static ListItemRegisterDoctorFragment newInstance(String bmh, String bmm) {
		ListItemRegisterDoctorFragment f = new ListItemRegisterDoctorFragment();
		Bundle args = new Bundle();
		args.putString("bmh", bmh);
		args.putString("bmm", bmm);
		f.setArguments(args);
		return f;
	}
    int hospital_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
            // On first creation hospital_id comes from the Intent (780 when absent) and bmh and
            // bmm from the arguments; without arguments the strings stay null.
            hospital_id = getActivity().getIntent().getIntExtra("hospital_id", 780);
			Bundle args = getArguments();
			if (args != null) {
				bmh = args.getString("bmh");
				bmm = args.getString("bmm");
			}
		} else {
			// Restores bmh, bmm, id and hospital_id together, so a value given to setId survives
			// recreation.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemRegisterDoctorModel> createListData() {
		return new ArrayList<ListItemRegisterDoctorModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Reads the values fixed in onCreate, so it must be called after onCreate.
		return new RegisterDoctorListTask(getActivity(), this).setParams(bmh, bmm, hospital_id);
	}

	@Override
	protected FactoryAdapter<ListItemRegisterDoctorModel> createAdapter(List<ListItemRegisterDoctorModel> data) {
		return new ListItemRegisterDoctorAdapter(getActivity(), data);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
            ListItemRegisterDoctorModel model = (ListItemRegisterDoctorModel) l.getItemAtPosition(position);
            final Intent intent = new Intent(getActivity(), RegisterSchedulingListActivity.class);
            intent.putExtra("ysh", model.ysh);
            intent.putExtra("ysm", model.ysm);
            // this.id selects the field; the id parameter here is the list row id.
            intent.putExtra("id", this.id);
            startActivity(intent);
        }
	}
}
