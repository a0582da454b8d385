/*
 * Reuses ArticleDetailTask's request, parsing and delivery, but sends the request to
 * api.medicine.news.detail.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * Loads one drug-use note (article category 3).
 */
public class MedicineNewsDetailTask extends ArticleDetailTask {

    public MedicineNewsDetailTask(Activity activity, Object target) {
        super(activity, target, "api.medicine.news.detail");
    }
}
