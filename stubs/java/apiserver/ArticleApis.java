package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The article area's API names of the hospital API server stand-in. Categories under 10 hold weekly
 * articles (each with its sub-articles, "subs"); category 3 holds the drug-use notes; categories of
 * 10 and above hold ordinary articles. Lists are paged; details are looked up by id.
 */
final class ArticleApis {
    private ArticleApis() {
    }

    static void register(ApiServer s) {
        final JSONArray articles = Seed.load("article").optJSONArray("articles");
        s.add("api.article.list", r -> r.page(inClass(articles, r.num("class_id"), false)));
        s.add("api.article.week.list", r -> r.page(inClass(articles, r.num("class_id"), true)));
        s.add("api.article.detail", r -> detail(find(articles, r.num("id"), false), false));
        s.add("api.article.week.detail", r -> detail(find(articles, r.num("id"), true), true));
        s.add("api.medicine.news.detail", r -> {
            JSONObject a = find(articles, r.num("id"), true);
            if (a.optLong("class_id") != 3) {
                throw new ApiException("没有这条用药须知");
            }
            return detail(a, false);
        });
        s.add("api.article.week.sub.detail", r -> {
            for (int i = 0; i < articles.length(); i++) {
                JSONArray subs = articles.getJSONObject(i).optJSONArray("subs");
                for (int j = 0; subs != null && j < subs.length(); j++) {
                    if (subs.getJSONObject(j).optLong("id") == r.num("id")) {
                        return detail(subs.getJSONObject(j), false);
                    }
                }
            }
            throw new ApiException("文章不存在");
        });
    }

    /** The list rows of one category; a weekly category (under 10) only through the weekly list. */
    private static JSONArray inClass(JSONArray articles, long classId, boolean weekly) throws ApiException,
            JSONException {
        if ((classId < 10) != weekly) {
            throw new ApiException("栏目不存在");
        }
        JSONArray rows = new JSONArray();
        for (int i = 0; i < articles.length(); i++) {
            JSONObject a = articles.getJSONObject(i);
            if (a.optLong("class_id") == classId) {
                rows.put(row(a));
            }
        }
        return rows;
    }

    private static JSONObject row(JSONObject a) throws JSONException {
        return new JSONObject().put("id", a.optLong("id")).put("title", a.optString("title"))
                .put("date", a.optString("date")).put("content", a.optString("content"))
                .put("photo", a.optString("photo"));
    }

    private static JSONObject find(JSONArray articles, long id, boolean weekly) throws ApiException,
            JSONException {
        for (int i = 0; i < articles.length(); i++) {
            JSONObject a = articles.getJSONObject(i);
            if (a.optLong("id") == id && (a.optLong("class_id") < 10) == weekly) {
                return a;
            }
        }
        throw new ApiException("文章不存在");
    }

    /** {"article": {big_photo, content, source}}, with the sub-article rows in "list" when asked. */
    private static JSONObject detail(JSONObject a, boolean withSubs) throws JSONException {
        JSONObject article = new JSONObject().put("big_photo", a.optString("big_photo"))
                .put("content", a.optString("body")).put("source", a.optString("source"));
        if (withSubs) {
            JSONArray list = new JSONArray();
            JSONArray subs = a.optJSONArray("subs");
            for (int j = 0; subs != null && j < subs.length(); j++) {
                list.put(row(subs.getJSONObject(j)));
            }
            article.put("list", list);
        }
        return new JSONObject().put("article", article);
    }
}
