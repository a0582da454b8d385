/*
 * Binds ListItemIcoCategoryModel rows to a layout the caller supplies, giving each row an icon and
 * a label. getChildViewIds lists the child ids, and update reaches them by their index in that
 * array.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {

    public ListIemCategoryAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters, because update reads index 0 as the image and index 1 as the text.
        return new int[]{
                R.id.list_item_image_category_ico,
                R.id.list_item_image_category_text,

        };
    }

    @Override
    protected void update(int position, ListItemIcoCategoryModel item) {
        imageView(0).setImageDrawable(item.ico);
        setText(1, item.text);
    }
}
