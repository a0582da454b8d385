package zj.health.patient.event;

/**
 * Posted by MedicineClassListFragment when it is popped, so the screen restores the title.
 */
public class MedicineDetachEvent {
}
