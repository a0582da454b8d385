// Stand-in for the Bonree APM agent's JSONArray hook (com.bonree.agent); parses like new JSONArray(String).
package com.bonree.agent.android.instrumentation;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Instrumented JSONArray construction.
 */
public final class JSONArrayInstrumentation {

    private JSONArrayInstrumentation() {
    }

    public static JSONArray init(String json) throws JSONException {
        return new JSONArray(json);
    }
}
