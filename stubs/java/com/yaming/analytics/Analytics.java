// Stand-in for the maker's analytics library com.yaming.analytics.Analytics; every call is a no-op.
package com.yaming.analytics;

import android.content.Context;

/**
 * Usage sessions and page events; records nothing.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void onStartSession(Context context) {
    }

    public static void onEndSession(Context context) {
    }

    public static void onEvent(Context context, Object event) {
    }
}
