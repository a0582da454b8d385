package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A vaccine row: its name and when it is given (date may be empty).
 */
public class ListItemVaccineModel {
    public long id;
    public String name;
    public String date;

    public ListItemVaccineModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        this.date = obj.optString("date");
    }
}
