package com.yaming.httpclient.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.exception.AppPaserException;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiException;
import apiserver.ApiServer;
import apiserver.Users;
import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.TestSupport;

/**
 * The client/server rules the tasks rest on: paging and its end, a refusal or a bad answer reaching
 * finishRequest with the message, a re-added parameter replacing the old one, the session carried,
 * the captcha served and its code logged.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientRulesTest {

    /** A task recording what the client calls; parse returns the data or fails on "bad". */
    static class Calls extends RequestCallBackAdapter<JSONObject> {
        int before;
        int errors;
        JSONObject result;
        Message finish;

        Calls(Activity activity) {
            super(activity);
        }

        @Override
        public void beforeRequest() {
            before++;
        }

        @Override
        public void finishRequest(Message msg) {
            finish = Message.obtain(msg);
            super.finishRequest(msg);
        }

        @Override
        public JSONObject parse(JSONObject obj) throws AppPaserException {
            if (obj.has("bad")) {
                throw new AppPaserException("no list");
            }
            return obj;
        }

        @Override
        public void result(JSONObject t) {
            result = t;
        }

        @Override
        public int getError() {
            errors++;
            return -1;
        }
    }

    private Activity activity;
    private Calls calls;

    @Before
    public void setUp() throws Exception {
        ApiServer s = TestSupport.server();
        final JSONArray rows = new JSONArray();
        for (int i = 0; i < 45; i++) {
            rows.put(i);
        }
        s.add("test.list", r -> r.page(rows));
        s.add("test.echo", r -> new JSONObject().put("params", r.params));
        s.add("test.me", r -> r.user());
        s.add("test.bad", r -> new JSONObject().put("bad", true));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        calls = new Calls(activity);
        AppContext.session = null;
    }

    private JSONArray list() {
        return calls.result.optJSONArray("list");
    }

    @Test
    public void pagesUntilTheLastPageAndRestarts() {
        AppHttpPageRequest<JSONObject> request = new AppHttpPageRequest<JSONObject>(activity, calls);
        request.setApiName("test.list");
        request.requestInit();
        TestSupport.idle();
        assertEquals(20, list().length());
        assertFalse(request.isEnd());
        request.request();
        TestSupport.idle();
        assertEquals(20, list().optInt(0));
        request.request();
        TestSupport.idle();
        assertEquals(5, list().length());
        assertTrue(request.isEnd());

        request.requestInit();
        TestSupport.idle();
        assertEquals(0, list().optInt(0));
        assertFalse(request.isEnd());

        request.requestMax();
        TestSupport.idle();
        assertEquals(45, list().length());
        assertTrue(request.isEnd());
        assertEquals(200, calls.finish.what);
        assertEquals(5, calls.before);
    }

    @Test
    public void reAddedKeyReplacesTheOldValue() {
        AppHttpRequest<JSONObject> request = new AppHttpRequest<JSONObject>(activity, calls);
        request.setApiName("test.echo");
        request.add("keyword", "old");
        request.add("id", 780L);
        request.add("keyword", "new");
        request.request();
        TestSupport.idle();
        JSONObject params = calls.result.optJSONObject("params");
        assertEquals("new", params.optString("keyword"));
        assertEquals(780L, params.optLong("id"));
        assertEquals(2, params.length());
    }

    @Test
    public void refusalReachesFinishRequestUntilTheSessionIsCarried() {
        AppHttpRequest<JSONObject> request = new AppHttpRequest<JSONObject>(activity, calls);
        request.setApiName("test.me");
        request.request();
        TestSupport.idle();
        assertNotEquals(200, calls.finish.what);
        assertEquals("请先登录", calls.finish.obj);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, calls.result);
        assertEquals(1, calls.errors);

        Users.add("13800000001", "pw");
        AppContext.session = Users.openSession("13800000001");
        request.request();
        TestSupport.idle();
        assertEquals(200, calls.finish.what);
        assertEquals("13800000001", calls.result.optString("phone"));
    }

    @Test
    public void parseFailureReachesFinishRequest() {
        AppHttpRequest<JSONObject> request = new AppHttpRequest<JSONObject>(activity, calls);
        request.setApiName("test.bad");
        request.request();
        TestSupport.idle();
        assertNotEquals(200, calls.finish.what);
        assertTrue(String.valueOf(calls.finish.obj).contains("no list"));
        assertEquals(1, calls.errors);
    }

    @Test
    public void captchaIsServedAndItsCodeLogged() throws Exception {
        JSONObject captcha = Users.issueCaptcha();
        String code = TestSupport.logCode(captcha.getString("uuid"));
        try (InputStream in = new URL(captcha.getString("url")).openStream()) {
            byte[] png = new byte[4];
            assertEquals(4, in.read(png));
            assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        }
        assertFalse(Users.checkCaptcha(captcha.getString("uuid"), "0000" + code));
        assertTrue(Users.checkCaptcha(captcha.getString("uuid"), code.toLowerCase()));
        assertFalse(Users.checkCaptcha(captcha.getString("uuid"), code));
    }
}
