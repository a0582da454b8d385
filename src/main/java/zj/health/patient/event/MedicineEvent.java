package zj.health.patient.event;

/**
 * Posted by MedicineClassListFragment when a row is tapped: flag 1 opens the sub-classes of
 * class_id, any other flag the drug class_id.
 */
public class MedicineEvent {
    public int flag;
    public long class_id;
    public long relation_id;
    public String name;

    public MedicineEvent(int flag, long class_id, long relation_id, String name) {
        this.flag = flag;
        this.class_id = class_id;
        this.relation_id = relation_id;
        this.name = name;
    }
}
