/*
 * Checks RequestCallBackAdapter with a real request to the local API server under Robolectric. A
 * Target records each callback as a string, and a Task subclass sends an echo request whose
 * handler, registered before each test, fails on an empty value. Each test then compares the
 * recorded order of calls and the latest toast.
 */
package zj.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiException;

/**
 * The request callback the tasks stand on: the target is shown and dismissed around a request,
 * the success text or the failure text is toasted, and result gets what parse made.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestCallBackRulesTest {

    /** Records what the callback does to its target. */
    static class Target implements OnLoadingDialogListener<String> {
        /**
         * One entry per callback in call order, so a whole run compares as one list string.
         */
        final List<String> calls = new ArrayList<String>();

        @Override
        public void show() {
            calls.add("show");
        }

        @Override
        public void dismiss(Message msg) {
            // msg.what is recorded so the tests can tell the success dismissal from the failure
            // one.
            calls.add("dismiss " + msg.what);
        }

        @Override
        public void onLoadFinish(String s) {
            calls.add("finish " + s);
        }

        @Override
        public int getLoadingText() {
            return 0;
        }
    }

    static class Task extends RequestCallBackAdapter<String> {
        final AppHttpRequest<String> request;
        /**
         * Resource id of the text toasted on success; left at 0, the tests expect no toast.
         */
        int success;

        Task(Activity activity, Object target, String value) {
            super(activity, target);
            // The request gets this task as its callback, which is how show, result and dismiss
            // reach the target.
            request = new AppHttpRequest<String>(activity, this);
            request.setApiName("test.shared.echo");
            request.add("value", value);
        }

        @Override
        public int getSuccess() {
            return success;
        }

        @Override
        public void result(String s) {
            ((Target) getTarget()).onLoadFinish(s);
        }

        @Override
        public String parse(JSONObject obj) {
            return obj.optString("value");
        }
    }

    private Activity activity;
    private Target target;

    @Before
    public void start() {
        // Adds the echo API to the shared server; an empty value throws ApiException, whose
        // message is expected as the failure toast.
        TestSupport.server().add("test.shared.echo", r -> {
            if (r.str("value").isEmpty()) {
                throw new ApiException("内容不能为空");
            }
            return new JSONObject().put("value", r.str("value"));
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        target = new Target();
    }

    @Test
    public void successShowsDismissesHandsTheResultAndToastsTheSuccessText() {
        Task task = new Task(activity, target, "abc");
        task.success = R.string.tip_ok;
        task.request.request();
        TestSupport.idle();

        // The result reaches the target before the dismissal, and a success dismisses with what
        // 200.
        assertEquals("[show, finish abc, dismiss 200]", target.calls.toString());
        assertEquals(activity.getString(R.string.tip_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successWithoutATextToastsNothing() {
        new Task(activity, target, "abc").request.request();
        TestSupport.idle();

        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void failureToastsTheServerMessage() {
        // The empty value makes the server handler throw.
        new Task(activity, target, "").request.request();
        TestSupport.idle();

        // No result on a failure; the dismiss message is not a success.
        assertEquals("[show, dismiss 400]", target.calls.toString());
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
