package zj.health.patient.event;

/**
 * Posted when an answer of the questionnaire is ticked (isCheck true) or unticked.
 */
public class CheckEvent {
    public long id;
    public boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
