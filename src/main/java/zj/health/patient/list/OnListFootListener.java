package zj.health.patient.list;

import android.view.View;

/**
 * A list footer row with a text that can be hidden.
 */
public interface OnListFootListener {
    void setLoadText(int resId);

    void gone(boolean gone);

    boolean isVisibility();

    View getView();
}
