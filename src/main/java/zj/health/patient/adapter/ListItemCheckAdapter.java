/*
 * Lists ListItemQuestionItem rows, each with its content text and a checkbox that mirrors isCheck.
 * update is the toggle path: it flips the flag on the item in the backing data, posts a CheckEvent
 * with the item id and the new state on the bus, then rebinds the given row so the checkbox
 * matches at once.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * listIndex must be a valid position, and v must be a row view containing both ids, because a
     * new holder is injected from it. For example, an unchecked item turns true and posts
     * CheckEvent(id, true).
     */
    public void update(int listIndex, View v) {
        ListItemQuestionItem item = getItem(listIndex);
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        new ViewHolder(v).init(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

        @InjectView(R.id.list_item_check_text)
        TextView text;
        @InjectView(R.id.list_item_check)
        CheckBox check;

        public ViewHolder(View view) {
            Views.inject(this, view);
        }

        @Override
        public void init(ListItemQuestionItem e) {
            text.setText(e.content);
            // Both branches set the box, so a view that last showed another item is fully
            // overwritten.
            if (e.isCheck) {
                check.setChecked(true);
            } else {
                check.setChecked(false);
            }
        }
    }
}
