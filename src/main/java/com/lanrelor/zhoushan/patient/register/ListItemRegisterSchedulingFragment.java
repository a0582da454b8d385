/*
 * Lists ListItemRegisterSchedulingModel rows for the ysh, ysm and id the fragment is created with,
 * loaded by RegisterSchedulingListTask. A tapped row whose is_vary equals "T" only shows a
 * register_stop_tips toast. Any other row is given this fragment's id and sent whole as the
 * "model" extra to RegisterSourceListActivity. The three fields come from the arguments on first
 * creation and from saved state after recreation.
 */
package com.lanrelor.zhoushan.patient.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zhoushan.patient.R;
import com.lanrelor.zhoushan.patient.adapter.ListItemRegisterSchedulingAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemRegisterSchedulingModel;
import com.lanrelor.zhoushan.patient.register.task.RegisterSchedulingListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.Toaster;

public class ListItemRegisterSchedulingFragment extends PagedItemFragment<ListItemRegisterSchedulingModel> {

	String ysh;
	String ysm;
	long id;

	public static ListItemRegisterSchedulingFragment newInstance(String ysh, String ysm,
			long id) {
		ListItemRegisterSchedulingFragment f = new ListItemRegisterSchedulingFragment();
		Bundle args = new Bundle();
		args.putString("ysh", ysh);
		args.putString("ysm", ysm);
		// onCreate reads these three arguments back under the same keys.
		args.putLong("id", id);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle args = getArguments();
			// With no arguments, ysh and ysm stay null and id stays 0.
			if (args != null) {
				ysh = args.getString("ysh");
				ysm = args.getString("ysm");
				id = args.getLong("id");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes ysh, ysm and id through ListItemRegisterSchedulingFragment$$Icicle so that
		// onCreate can restore them.
		Bundles.saveInstanceState(this, outState);

	}

	@Override
	protected List<ListItemRegisterSchedulingModel> createListData() {
		return new ArrayList<ListItemRegisterSchedulingModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new RegisterSchedulingListTask(getActivity(),
				this).setParams(ysh, ysm, id);
	}

	@Override
	protected FactoryAdapter<ListItemRegisterSchedulingModel> createAdapter(
			List<ListItemRegisterSchedulingModel> data) {
		return new ListItemRegisterSchedulingAdapter(getActivity(),
				data);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
            ListItemRegisterSchedulingModel model = (ListItemRegisterSchedulingModel) l.getItemAtPosition(position);
            // "T".equals is used so that a null is_vary goes to the else branch instead of
            // throwing.
            if ("T".equals(model.is_vary)) {
                Toaster.show(getActivity(), getActivity().getString(R.string.register_stop_tips));
            } else {
                Intent intent = new Intent(getActivity(), RegisterSourceListActivity.class);
                // The row carries this fragment's id to the next screen inside the "model" extra.
                model.id = this.id;
                intent.putExtra("model", model);
                startActivity(intent);
            }
        }
	}
}
