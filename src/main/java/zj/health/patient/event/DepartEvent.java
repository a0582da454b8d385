package zj.health.patient.event;

/**
 * Posted by DepartClassFragment when a department is tapped.
 */
public class DepartEvent {
    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
