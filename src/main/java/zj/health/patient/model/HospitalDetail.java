/*
 * Copies a hospital's introduction out of a JSON object by key, one string field per key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A hospital's introduction. Coordinates stay text; missing fields give "".
 */
public class HospitalDetail {
    public String latitude;
    public String longitude;
    public String name;
    public String address;
    public String traffic;
    public String webSite;
    public String tel;
    public String specialty;
    public String description;

    public HospitalDetail(JSONObject json) {
        // Since these are strings, a caller needing numbers must parse them, and an absent
        // coordinate ("") makes Double.parseDouble throw NumberFormatException.
        latitude = json.optString("latitude");
        longitude = json.optString("longitude");
        name = json.optString("name");
        address = json.optString("address");
        traffic = json.optString("traffic");
        // The JSON key is "web_site".
        webSite = json.optString("web_site");
        tel = json.optString("tel");
        specialty = json.optString("specialty");
        description = json.optString("description");
    }
}
