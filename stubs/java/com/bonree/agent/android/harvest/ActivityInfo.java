// Stand-in for the Bonree APM agent's activity tracing (com.bonree.agent); every call is a no-op.
package com.bonree.agent.android.harvest;

/**
 * Activity and fragment trace points; records nothing.
 */
public final class ActivityInfo {

    private ActivityInfo() {
    }

    public static void startTraceActivity(String name) {
    }

    public static void endTraceActivity(String name) {
    }

    public static void resumeActivity(String name, String from) {
    }

    public static void endResumeTrace(String name) {
    }

    public static void pauseActivity(String name) {
    }

    public static void onStartTrace(String name) {
    }

    public static void endStartTrace(String name) {
    }

    public static void stopActivity() {
    }

    public static void finishActivity(String name) {
    }

    public static void startTraceFragment(String name) {
    }

    public static void endTraceFragment(String name) {
    }
}
