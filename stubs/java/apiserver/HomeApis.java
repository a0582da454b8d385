package apiserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home area's API names of the hospital API server stand-in: the current app version with the
 * home banner entries (home.json), and the feedback store.
 */
public final class HomeApis {
    private static final JSONObject home = Seed.load("home");
    private static final List<JSONObject> feedbacks = new ArrayList<JSONObject>();

    private HomeApis() {
    }

    static void register(ApiServer s) {
        s.add("api.app.version", HomeApis::version);
        s.add("api.user.feedback", HomeApis::feedback);
    }

    /** Publishes a new app version: later version calls offer it. */
    public static synchronized void release(String version, String url) {
        try {
            home.put("version", new JSONObject().put("version", version).put("url", url));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiServer.log("release version=" + version + " url=" + url);
    }

    /** {"version", "url" of its download, "banner": [{imgurl, title, article_url}]}. */
    private static synchronized JSONObject version(Request r) throws JSONException {
        JSONObject v = home.optJSONObject("version");
        return new JSONObject().put("version", v.optString("version")).put("url", v.optString("url"))
                .put("banner", home.optJSONArray("banner"));
    }

    private static synchronized JSONObject feedback(Request r) throws ApiException, JSONException {
        if (r.str("content").trim().isEmpty() || r.str("contact_way").trim().isEmpty()) {
            throw new ApiException("请填写反馈内容和联系方式");
        }
        feedbacks.add(new JSONObject().put("content", r.str("content")).put("contact_way", r.str("contact_way")));
        ApiServer.log("feedback #" + feedbacks.size() + " from " + r.str("contact_way"));
        return new JSONObject();
    }
}
