package zj.health.patient;

/**
 * Events posted on the BusProvider bus.
 */
public final class Events {
    private Events() {
    }

    /** The home banner entries have been stored. */
    public static class HeaderSuccessEvent {
    }
}
