package zj.health.patient.ui;

import android.support.v4.app.Fragment;

/**
 * Base fragment of the list screens.
 */
public abstract class DialogFragment extends Fragment {

    /**
     * True while the fragment is attached to an activity.
     */
    protected boolean isUsable() {
        return getActivity() != null;
    }
}
