/*
 * Wraps a footer view with a fixed label that can be added to and removed from a
 * HeaderFooterListAdapter. showing records whether the footer was last added or removed.
 * setVisible acts only when that flag changes, so repeated calls with the same value do nothing.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;

public class ResourceLoadingIndicator {

    private final View view;
    private final TextView textView;
    private HeaderFooterListAdapter<?> adapter;
    private boolean showing;
    public ResourceLoadingIndicator(final Context context, final int loadingResId) {
        view = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
        textView = (TextView) view.findViewById(R.id.list_foot_loading_text);
        textView.setText(loadingResId);
    }
    public ResourceLoadingIndicator setList(final HeaderFooterListAdapter<?> adapter) {
        setList(adapter, true);
        return this;
    }
    public ResourceLoadingIndicator setList(final HeaderFooterListAdapter<?> adapter, boolean isAdd) {
        this.adapter = adapter;
        if(isAdd) {
            adapter.addFooter(view);
        }
        // With isAdd false, the view isn't added and showing starts false, so a later
        // setVisible(true) adds it.
        showing = isAdd;
        return this;
    }
    public ResourceLoadingIndicator setVisible(final boolean visible) {
        // With no adapter set, only the flag changes, and a later setList overwrites it with its
        // isAdd value.
        if (showing != visible && this.adapter != null) {
            if (visible) {
                this.adapter.addFooter(view);
            } else {
                this.adapter.removeFooter(view);
            }
        }
        showing = visible;
        return this;
    }
    public boolean isShow() {
        return showing;
    }
}
