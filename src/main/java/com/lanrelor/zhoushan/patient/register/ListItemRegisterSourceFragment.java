/*
 * Shows the number sources of one schedule in a paged list: the schedule model arrives in the
 * arguments, createLoader hands it to RegistersourceListTask to fetch the rows, and
 * ListItemRegisterSourceAdapter draws them. A tap passes the schedule's id and the tapped source's
 * no on to RegisterBookSubmitActivity. model survives recreation through the saved state.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.adapter.ListItemRegisterSourceAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSourceModel;
import com.lanrelor.zhoushan.patient.register.task.RegistersourceListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Number sources of one schedule. Tapping a number opens RegisterBookSubmitActivity for it.
 */
public class ListItemRegisterSourceFragment extends PagedItemFragment<ListItemRegisterSourceModel> {

	/**
	 * Package-private so the Icicle helper in this package can read and set it.
	 */
	ListItemRegisterSchedulingModel model;

	public static ListItemRegisterSourceFragment newInstance(ListItemRegisterSchedulingModel model) {
		ListItemRegisterSourceFragment f = new ListItemRegisterSourceFragment();
		Bundle args = new Bundle();
		args.putParcelable("model", model);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fresh fragment takes model from the arguments; a recreated one takes what
		// onSaveInstanceState stored.
		if (savedInstanceState == null) {
			model = getArguments().getParcelable("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemRegisterSourceModel> createListData() {
		return new ArrayList<ListItemRegisterSourceModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new RegistersourceListTask(getActivity(), this).setParams(model);
	}

	@Override
	protected FactoryAdapter<ListItemRegisterSourceModel> createAdapter(List<ListItemRegisterSourceModel> data) {
		return new ListItemRegisterSourceAdapter(getActivity(), data);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// getItemAtPosition counts any list header views, unlike indexing the adapter
			// directly.
			ListItemRegisterSourceModel source = (ListItemRegisterSourceModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), RegisterBookSubmitActivity.class);
			// Extras "id" and "jzxh" carry the schedule's id and the number tapped.
			intent.putExtra("id", model.id);
			intent.putExtra("jzxh", source.no);
			startActivity(intent);
		}
	}
}
