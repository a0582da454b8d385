package com.yaming.httpclient;

import android.os.Message;

import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * Stands in for the HTTP client library's request callback (the library can't be had).
 * beforeRequest() runs on the main thread, parse(data) off it, then on the main thread result(T)
 * and finishRequest(msg): what 200 on success; on a failure another what, msg.obj the error text,
 * after getError().
 */
public interface RequestCallback<T> {
    void beforeRequest();

    void finishRequest(Message msg);

    T parse(JSONObject obj) throws AppPaserException;

    void result(T t);

    int getSuccess();

    int getError();
}
