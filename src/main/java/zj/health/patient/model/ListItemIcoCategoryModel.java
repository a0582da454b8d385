package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A category row with an icon. The id is an int, since it travels as the "class_id" extra read
 * with getIntExtra.
 */
public class ListItemIcoCategoryModel {
    public int id;
    public String text;
    public Drawable ico;
}
