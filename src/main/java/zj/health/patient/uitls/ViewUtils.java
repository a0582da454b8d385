package zj.health.patient.uitls;

import android.view.View;

/**
 * Visibility helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** true: GONE, false: VISIBLE. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** true: INVISIBLE, false: VISIBLE. */
    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }
}
