package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call to the hospital API server stand-in: the API name, its parameters, the session and the
 * page asked for.
 */
public final class Request {
    public final String api;
    public final JSONObject params;
    public final String session;
    /** The page asked for; pageSize 0 when the request is not paged. */
    final int pageNo;
    final int pageSize;

    Request(JSONObject body) {
        api = body.optString("api_name");
        JSONObject p = body.optJSONObject("params");
        params = p == null ? new JSONObject() : p;
        session = body.optString("session");
        pageNo = Math.max(1, body.optInt("page_no", 1));
        pageSize = Math.max(0, body.optInt("page_size", 0));
    }

    /** The parameter as text, "" when absent. */
    public String str(String key) {
        return params.optString(key);
    }

    /** The parameter as a number (also when sent as text), 0 when absent. */
    public long num(String key) {
        return params.optLong(key);
    }

    /** The logged-in user record of this request's session. */
    public JSONObject user() throws ApiException {
        return Users.bySession(session);
    }

    /** {"list": this request's page of all (all of it when not paged), "page_no", "page_size", "total"}. */
    public JSONObject page(JSONArray all) {
        JSONArray list = new JSONArray();
        int size = pageSize > 0 ? pageSize : all.length();
        int from = (pageNo - 1) * size;
        for (int i = from; i < all.length() && i < from + size; i++) {
            list.put(all.opt(i));
        }
        try {
            return new JSONObject().put("list", list).put("page_no", pageNo)
                    .put("page_size", size).put("total", all.length());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
