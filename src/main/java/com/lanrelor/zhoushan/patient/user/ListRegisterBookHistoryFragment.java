/*
 * Supplies PagedItemFragment with an empty list, a ListRegisterHistoryTask loader and an adapter,
 * and the base class does the loading and paging. Tapping a row opens RegisterBookDetailActivity
 * with the item's id and row position under request 1000. When that screen returns RESULT_OK, the
 * row at the position it sends back is removed and the list refreshed.
 */
package com.lanrelor.zhoushan.patient.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.zhoushan.patient.adapter.ListRegisterBookHistroyAdapter;
import com.lanrelor.zhoushan.patient.model.ListItemBookRegisterModel;
import com.lanrelor.zhoushan.patient.user.task.ListRegisterHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * <dl>
 * <dt>ListRegisterBookHistoryFragment</dt>
 * <dd>Description:预约挂号历史</dd>
 * </dl>
 */
public class ListRegisterBookHistoryFragment extends PagedItemFragment<ListItemBookRegisterModel> {

    @Override
    protected List<ListItemBookRegisterModel> createListData() {
        return new ArrayList<ListItemBookRegisterModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterHistoryTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemBookRegisterModel> createAdapter(List<ListItemBookRegisterModel> items) {
        return new ListRegisterBookHistroyAdapter(getActivity(), items);
    }

    /**
     * isUsable gates the navigation, and the item is read through the ListView, so its position
     * must match an index in items for the removal later.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemBookRegisterModel model = (ListItemBookRegisterModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterBookDetailActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("position", position);
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * For example, if the detail screen returns RESULT_OK with position 3, items.remove(3) drops
     * the fourth row; a missing extra defaults to 0 and removes the first row. Other request codes
     * or results go to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra("position", 0);
            if (!isEmpty()) {
                items.remove(index);
                notifyDataSetChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
