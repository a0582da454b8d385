// Stand-in for the Bonree APM agent's JSONObject hook (com.bonree.agent); parses like new JSONObject(String).
package com.bonree.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instrumented JSONObject construction.
 */
public final class JSONObjectInstrumentation {

    private JSONObjectInstrumentation() {
    }

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
