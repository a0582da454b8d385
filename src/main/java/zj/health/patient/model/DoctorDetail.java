/*
 * Copies one doctor's fields out of a JSON object by key; each value, the fee included, is kept as
 * text.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One doctor's detail; missing fields give "".
 */
public class DoctorDetail {
    public String name;
    public String position;
    public String especial_skill;
    public String timeStr;
    public String place;
    public String register_fee;
    public String photo;

    public DoctorDetail(JSONObject json) {
        name = json.optString("name");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
        // The JSON key is "time_str", not the field's name.
        timeStr = json.optString("time_str");
        place = json.optString("place");
        register_fee = json.optString("register_fee");
        photo = json.optString("photo");
    }
}
