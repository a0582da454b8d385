/*
 * Binds the two footer views of a ListFootView from an inflated layout. inject looks up each id
 * through the finder, casts the view and stores it in the target's package-private field. It
 * throws IllegalStateException as soon as a required view is missing. reset sets both fields back
 * to null.
 */
package zj.health.patient.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListFootView$$ViewInjector {
    public static void inject(Views.Finder finder, final zj.health.patient.list.ListFootView target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_foot_loading_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_foot_loading_text + "' for field 'loadText' was not found. If this field binding is optional add '@Optional'.");
        }
        // The cast assumes this id names a TextView in the layout; any other view type there fails
        // with ClassCastException.
        target.loadText = (android.widget.TextView) view;
        view = finder.findById(source, R.id.list_view_foot_layout);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_view_foot_layout + "' for field 'view' was not found. If this field binding is optional add '@Optional'.");
        }
        target.view = view;
    }

    public static void reset(zj.health.patient.list.ListFootView target) {
        target.loadText = null;
        target.view = null;
    }
}
