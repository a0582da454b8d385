package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A first-aid page; c is its HTML.
 */
public class FristAidDetailModel {
    public String c;

    public FristAidDetailModel(JSONObject obj) {
        this.c = obj.optString("c");
    }
}
