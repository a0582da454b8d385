/*
 * Sends user feedback to the "api.user.feedback" endpoint. The caller must call setClass before
 * requestIndex, since setClass adds the content and contact_way parameters. parse ignores the
 * response body and returns an empty string, and result then finishes the held activity. hasMore
 * is false and requestNext does nothing, so only one request is ever made.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public FeedBackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String>(activity, this);
        appHttpRequest.setApiName("api.user.feedback");
    }

    /**
     * Returns this so the call can be chained straight into requestIndex.
     */
    public FeedBackTask setClass(String content, String contact_way) {
        // The app version is appended to the feedback text
        appHttpRequest.add("content", content + AppContext.appContext().getString(R.string.more_feedback_way) + AppContext.mVersion);
        // contact_way is sent exactly as passed. FeedBackActivity checks the phone or email format
        // before calling this.
        appHttpRequest.add("contact_way", contact_way);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.more_feedback_3;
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

    @Override
    public void result(String result) {
        // The parsed value is an empty string and is not used; the request's only visible effect
        // here is closing the activity.
        mActivity.finish();
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        return "";
    }

}
