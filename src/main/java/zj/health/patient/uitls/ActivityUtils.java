package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an activity, bringing an existing instance to the front (its onNewIntent gets the
 * intent) and closing the activities above it.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clazz) {
        startActivity(activity, clazz, null);
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clazz, OnIntentPutListener listener) {
        Intent intent = new Intent(activity, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (listener != null) {
            listener.put(intent);
        }
        activity.startActivity(intent);
    }

    /**
     * Puts the extras into the intent before it is sent.
     */
    public interface OnIntentPutListener {
        void put(Intent intent);
    }
}
