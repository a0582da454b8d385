package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's plain fragments.
 */
public class BaseFragment extends Fragment {
}
