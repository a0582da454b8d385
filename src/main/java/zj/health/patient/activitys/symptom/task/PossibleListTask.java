package zj.health.patient.activitys.symptom.task;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Loads the possible diseases that the ticked answers of a symptom's questionnaire point to.
 */
public class PossibleListTask extends PossibleSymptomListTask {

    public PossibleListTask(Activity activity, Object target) {
        super(activity, target, "api.symptom.possible.disease");
    }

    /**
     * ids may be null (nothing ticked); they go as one comma-separated parameter.
     */
    public PossibleListTask setParams(long classId, ArrayList<Long> ids) {
        setClass(classId);
        appHttpRequest.add("ids", ids == null ? "" : TextUtils.join(",", ids));
        return this;
    }
}
