/*
 * Fetches the body-part list with the same single request and list parsing as
 * PossibleSymptomListTask, under another API name.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

/**
 * Loads the body parts.
 */
public class BodyListTask extends PossibleSymptomListTask {

    public BodyListTask(Activity activity, Object target) {
        super(activity, target, "api.symptom.body.list");
    }
}
