/*
 * Holds one event record's ids, names and English description, copied field by field from a
 * JSONObject.
 */
package zj.health.patient.bonreeeventhelper;

import org.json.JSONObject;

public class BonreeEventModel {
    public String event_id_1;
    public String event_id_2;
    public String event_name_1;
    public String event_name_2;
    public String event_id;
    public String event_start_id;
    public String event_success_id;
    public String event_failed_id;
    public String event_description_english;

    /**
     * optString gives an empty string for an absent key, so a record missing some keys still
     * builds, with those fields empty rather than null.
     */
    public BonreeEventModel(JSONObject json){
        event_id_1            = json.optString("event_id_1");
        event_id_2            = json.optString("event_id_2");
        event_name_1          = json.optString("event_name_1");
        event_name_2          = json.optString("event_name_2");
        event_id              = json.optString("event_id");
        event_start_id        = json.optString("event_start_id");
        event_success_id      = json.optString("event_success_id");
        event_failed_id       = json.optString("event_failed_id");
        event_description_english    = json.optString("event_description_english");

    }
}
