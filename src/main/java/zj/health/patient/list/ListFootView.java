/*
 * Provides a list footer for OnListFootListener users. The constructor inflates the footer layout
 * with no parent and injects its label and root into fields. The listener methods set the label
 * text, toggle the root through ViewUtils.setGone and report whether the root is VISIBLE.
 */
package zj.health.patient.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.uitls.ViewUtils;

public class ListFootView implements OnListFootListener {

    @InjectView(R.id.list_foot_loading_text)
    TextView loadText;

    @InjectView(R.id.list_view_foot_layout)
    View view;

    public ListFootView(Context context) {
        // This local variable shadows the field; the field is filled only by the injection on the
        // next line.
        View view = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
        Views.inject(this, view);
    }

    @Override
    public void setLoadText(int resId) {
        loadText.setText(resId);
    }

    @Override
    public void gone(boolean gone) {
        ViewUtils.setGone(view, gone);
    }

    @Override
    public boolean isVisibility() {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public View getView() {
        return view;
    }
}
