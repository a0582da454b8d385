/*
 * Holds a first-aid class's id and name from JSON; getKey gives the name a key-based adapter
 * shows.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A first-aid class row, level 1 or 2.
 */
public class ListItemFristAid implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemFristAid(JSONObject obj) {
        // optLong gives 0 when "id" is absent.
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
