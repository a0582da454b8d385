package zj.health.patient.event;

/**
 * Posted by FristAidFragment when a first-aid class is tapped.
 */
public class FristAidEvent {
    public long id;
    public String name;

    public FristAidEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
