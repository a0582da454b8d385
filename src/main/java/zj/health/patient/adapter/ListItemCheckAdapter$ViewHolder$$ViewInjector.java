/*
 * Binds the row's text view and its checkbox into a ListItemCheckAdapter holder, in that order. It
 * throws IllegalStateException naming the field at the first missing id, so a row without the text
 * view fails before the checkbox is looked up. reset sets both fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427576' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427577' for field 'check' was not found. If this field binding is optional add '@Optional'.");
    }
    target.check = (CheckBox) view;
  }

  public static void reset(ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
