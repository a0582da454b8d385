package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A department row of a hospital, shown by its name.
 */
public class ListItemDepart implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemDepart(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
