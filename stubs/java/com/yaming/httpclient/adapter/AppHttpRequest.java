package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.httpclient.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.AppContext;

/**
 * Stands in for the HTTP client library's request (the library can't be had). It POSTs
 * {"api_name", "session", "page_no", "page_size", "params"} to the API server named by the system
 * property "api.server", else by res/raw/http_config, and hands the answer's "data" to the
 * callback: beforeRequest() on the main thread, the call and parse() off it, then result() and
 * finishRequest() on the main thread.
 */
public class AppHttpRequest<T> {
    static final int WHAT_SUCCESS = 200;
    static final int WHAT_REFUSED = 400;
    static final int WHAT_IO_ERROR = 500;
    static final int WHAT_PARSE_ERROR = 600;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "app-http");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final RequestCallback<T> callback;
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();
    private String apiName;

    public AppHttpRequest(Activity activity, RequestCallback<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Requests that are sent and not yet finished (tests wait for 0). */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /** Sets a parameter (String, int or long); adding a key again replaces its value. */
    public void add(String key, Object value) {
        params.put(key, value);
    }

    public void request() {
        send(1, 0);
    }

    /** Sends the request for a page (pageSize 0: no paging); onSuccess runs before result(). */
    void send(int pageNo, int pageSize) {
        callback.beforeRequest();
        IN_FLIGHT.incrementAndGet();
        final JSONObject body = new JSONObject();
        try {
            body.put("api_name", apiName).put("session", AppContext.session)
                    .put("params", new JSONObject(params));
            if (pageSize > 0) {
                body.put("page_no", pageNo).put("page_size", pageSize);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        final String url = serverUrl();
        EXECUTOR.execute(() -> {
            Message msg = Message.obtain();
            T t = null;
            JSONObject data = null;
            try {
                JSONObject answer = new JSONObject(post(url, body.toString()));
                if (answer.optInt("ret_code", 1) != 0) {
                    msg.what = WHAT_REFUSED;
                    msg.obj = answer.optString("ret_info");
                } else {
                    data = answer.getJSONObject("data");
                    t = callback.parse(data);
                    msg.what = WHAT_SUCCESS;
                }
            } catch (IOException e) {
                msg.what = WHAT_IO_ERROR;
                msg.obj = "网络连接失败：" + e.getMessage();
            } catch (Exception e) {
                msg.what = WHAT_PARSE_ERROR;
                msg.obj = "数据解析失败：" + e.getMessage();
            }
            final T result = t;
            final JSONObject answerData = data;
            MAIN.post(() -> {
                try {
                    if (msg.what == WHAT_SUCCESS) {
                        onSuccess(answerData);
                        callback.result(result);
                    } else {
                        callback.getError();
                    }
                    callback.finishRequest(msg);
                } finally {
                    IN_FLIGHT.decrementAndGet();
                }
            });
        });
    }

    /** Called on the main thread with the answer's data before result(). */
    void onSuccess(JSONObject data) {
    }

    private String serverUrl() {
        String url = System.getProperty("api.server");
        if (url != null) {
            return url;
        }
        Properties config = new Properties();
        try (InputStream in = activity.getResources().openRawResource(R.raw.http_config)) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return config.getProperty("api.server");
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }
}
