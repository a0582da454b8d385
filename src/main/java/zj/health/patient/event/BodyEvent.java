package zj.health.patient.event;

/**
 * Posted by the body list and the body picture when a body part is tapped.
 */
public class BodyEvent {
    public long id;
    public String name;

    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
