package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A drug row, or in the class drill-down a class row. flag 1 marks a class that has sub-classes;
 * relation_id is the class the row belongs to.
 */
public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;
    public int flag;
    public long relation_id;

    public ListItemMedicineModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.name = obj.optString("name");
        this.flag = obj.optInt("flag");
        this.relation_id = obj.optLong("relation_id");
    }

    @Override
    public String getKey() {
        return name;
    }
}
