package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * Pages the weekly articles of one category (ids under 10; 3 holds the drug-use notes).
 */
public class WeekArticleListTask extends ArticleListTask {

    public WeekArticleListTask(Activity activity, Object target) {
        super(activity, target, "api.article.week.list");
    }
}
