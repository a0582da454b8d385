package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One text row of a fixed category list read from an array resource.
 */
public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String text;

    public ListItemTextCategoryModel(String text) {
        this.text = text;
    }

    @Override
    public String getKey() {
        return text;
    }
}
