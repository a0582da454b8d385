package zj.health.patient.model;

/**
 * One row of a detail list: type 0 is a title row, type 1 a content row.
 */
public class DetailModel {
    public String text;
    public int type;
    public int contentType;
}
