// Stand-in for the Bonree APM agent's event statistics (com.bonree.agent); a no-op.
package com.bonree.agent.android.harvest;

/**
 * Custom event reporting; records nothing.
 */
public final class Statistics {

    private Statistics() {
    }

    public static void onEvent(String id, String desc) {
    }
}
