package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

/**
 * Pages the most viewed drugs, most viewed first.
 */
public class MedicineTopListTask extends MedicineSearchListTask {

    public MedicineTopListTask(Activity context, Object target) {
        super(context, target, "api.drug.top.list");
    }
}
