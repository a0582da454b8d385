package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One assay row of ListItemAssayAdapter, shown by its name.
 */
public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String name;

    @Override
    public String getKey() {
        return name;
    }
}
