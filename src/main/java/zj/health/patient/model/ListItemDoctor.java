package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A doctor row. The id is a long, since it travels as the "class_id" extra read with getLongExtra.
 */
public class ListItemDoctor {
    public long id;
    public String name;
    public String photo;
    public String position;
    public String especial_skill;

    public ListItemDoctor(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        photo = json.optString("photo");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
    }
}
