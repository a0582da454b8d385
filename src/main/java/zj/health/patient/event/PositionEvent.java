package zj.health.patient.event;

/**
 * Posted by a question page: the 1-based page to go to, out of count.
 */
public class PositionEvent {
    public int position;
    public int count;

    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
