/*
 * Sets MedicineListAdapter.ViewHolder's key field from the view with id list_item_single_key_text
 * in the source, throwing IllegalStateException if it is absent; reset puts key back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class MedicineListAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final MedicineListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_single_key_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_item_single_key_text + "' for field 'key' was not found. If this field binding is optional add '@Optional'.");
        }
        target.key = (TextView) view;
    }

    public static void reset(MedicineListAdapter.ViewHolder target) {
        target.key = null;
    }
}
