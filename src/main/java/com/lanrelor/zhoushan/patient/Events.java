package com.lanrelor.zhoushan.patient;

/**
 * Events posted on the BusProvider bus.
 */
public final class Events {
    private Events() {
    }

    /** The user account changed: registered, password or profile updated. */
    public static class RegisterSuccessEvent {
    }
}
