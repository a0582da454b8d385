/*
 * Static helpers on a non-instantiable class that read a string or a string array from the given
 * context's resources.
 */
package zj.health.patient.uitls;

import android.content.Context;

/**
 * Reads string resources.
 */
public final class SimpleResGeter {
    private SimpleResGeter() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
