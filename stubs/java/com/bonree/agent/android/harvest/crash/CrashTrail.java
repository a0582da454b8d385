// Stand-in for the Bonree APM agent's crash trail (com.bonree.agent); the click hooks are no-ops.
package com.bonree.agent.android.harvest.crash;

import android.view.View;

/**
 * User action trail kept for crash reports; records nothing.
 */
public final class CrashTrail {

    private static final CrashTrail INSTANCE = new CrashTrail();

    private CrashTrail() {
    }

    public static CrashTrail getInstance() {
        return INSTANCE;
    }

    public void onClickEventEnter(View view, Class<?> where) {
    }

    public void onItemClickEnter(View view, int position, Object where) {
    }
}
