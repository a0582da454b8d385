/*
 * Wraps one request to api.symptom.question.list with a symptom class and a sex, parses the
 * reply's "list" array into questions and hands them to the target activity. There is only ever
 * one page: requestNext does nothing and hasMore is always false.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the questions of one symptom for a sex ("1" man, "2" woman) in a single request. The
 * target must be a QuestionListActivity.
 */
public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemQuestion>> appHttpRequest;

    public QuestionListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        appHttpRequest.setApiName("api.symptom.question.list");
    }

    /**
     * Both parameters must be added before requestIndex, because the request sends whatever has
     * been added by then.
     */
    public QuestionListTask setParams(long classId, String sex) {
        appHttpRequest.add("class_id", classId);
        appHttpRequest.add("sex", sex);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * The cast throws ClassCastException if the target is not a QuestionListActivity.
     */
    @Override
    public void result(ArrayList<ListItemQuestion> questions) {
        ((QuestionListActivity) getTarget()).onLoadFinish(questions);
    }

    @Override
    public ArrayList<ListItemQuestion> parse(JSONObject obj) throws AppPaserException {
        // Each reply is parsed into a new list, so a second load does not add to the first one's
        // rows.
        return ParseUtil.parseList(new ArrayList<ListItemQuestion>(), obj.optJSONArray("list"), ListItemQuestion.class);
    }
}
