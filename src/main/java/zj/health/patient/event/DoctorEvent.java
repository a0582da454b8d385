package zj.health.patient.event;

/**
 * Posted by DoctorListFragment when a doctor is tapped.
 */
public class DoctorEvent {
    public long id;
    public String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
