package apiserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The healthpedia area's API names of the hospital API server stand-in, over healthpedia.json:
 * drugs (search by name, top list by views, the class tree, detail; each detail view counts), the
 * first-aid classes of levels 1 and 2 and their pages, and the vaccines.
 */
final class HealthpediaApis {
    private final JSONObject seed = Seed.load("healthpedia");
    private final JSONArray drugs = seed.optJSONArray("drugs");
    private final JSONArray classes = seed.optJSONArray("drug_classes");
    private final JSONArray firstAid = seed.optJSONArray("first_aid");
    private final JSONArray bacterins = seed.optJSONArray("bacterins");

    private HealthpediaApis() {
    }

    static void register(ApiServer s) {
        final HealthpediaApis a = new HealthpediaApis();
        s.add("api.drug.list.name", r -> a.search(r));
        s.add("api.drug.top.list", r -> a.top(r));
        s.add("api.drug.class.list", r -> a.drugClasses(r));
        s.add("api.drug.detail", r -> a.drug(r));
        s.add("api.first.aid.list", r -> a.firstAidList(r));
        s.add("api.first.aid.detail", r -> a.firstAidDetail(r));
        s.add("api.bacterin.list", r -> a.bacterinList(r));
        s.add("api.bacterin.detail", r -> a.bacterin(r));
    }

    /** Drugs whose name or common name contains the keyword (all for an empty one). */
    private synchronized JSONObject search(Request r) throws JSONException {
        String keyword = r.str("keyword").trim();
        JSONArray list = new JSONArray();
        for (JSONObject d : each(drugs)) {
            if (d.optString("name").contains(keyword) || d.optString("common_name").contains(keyword)) {
                list.put(row(d, 0, d.optLong("class_id")));
            }
        }
        return r.page(list);
    }

    /** All drugs, most viewed first (ties by id). */
    private synchronized JSONObject top(Request r) throws JSONException {
        List<JSONObject> sorted = each(drugs);
        sorted.sort((x, y) -> x.optInt("hits") != y.optInt("hits") ? y.optInt("hits") - x.optInt("hits")
                : Long.compare(x.optLong("id"), y.optLong("id")));
        JSONArray list = new JSONArray();
        for (JSONObject d : sorted) {
            list.put(row(d, 0, d.optLong("class_id")));
        }
        return r.page(list);
    }

    /**
     * One level of the class tree: class_id 0 gives the top classes; otherwise class_id must be a
     * class whose parent is relation_id, and the answer is its sub-classes (flag 1) then its drugs
     * (flag 0). Each row's relation_id is class_id.
     */
    private synchronized JSONObject drugClasses(Request r) throws ApiException, JSONException {
        long classId = r.num("class_id");
        if (classId != 0) {
            JSONObject c = find(classes, classId);
            if (c == null || c.optLong("parent_id") != r.num("relation_id")) {
                throw new ApiException("没有该药品分类");
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : each(classes)) {
            if (c.optLong("parent_id") == classId) {
                list.put(row(c, 1, classId));
            }
        }
        for (JSONObject d : each(drugs)) {
            if (classId != 0 && d.optLong("class_id") == classId) {
                list.put(row(d, 0, classId));
            }
        }
        return r.page(list);
    }

    /** A drug's detail; each call counts one view for the top list. */
    private synchronized JSONObject drug(Request r) throws ApiException, JSONException {
        JSONObject d = find(drugs, r.num("id"));
        if (d == null) {
            throw new ApiException("没有该药品的信息");
        }
        d.put("hits", d.optInt("hits") + 1);
        return new JSONObject().put("drug", d);
    }

    /** Level 1: the top first-aid classes; level 2: the entries under the level-1 class class_id. */
    private synchronized JSONObject firstAidList(Request r) throws ApiException, JSONException {
        int level = (int) r.num("level");
        long parent = r.num("class_id");
        if (level == 2) {
            JSONObject p = find(firstAid, parent);
            if (p == null || p.optInt("level") != 1) {
                throw new ApiException("没有该急救分类");
            }
        } else if (level != 1) {
            throw new ApiException("急救分类级别错误");
        }
        JSONArray list = new JSONArray();
        for (JSONObject f : each(firstAid)) {
            if (f.optInt("level") == level && (level == 1 || f.optLong("parent_id") == parent)) {
                list.put(new JSONObject().put("id", f.optLong("id")).put("name", f.optString("name")));
            }
        }
        return r.page(list);
    }

    /** The page (HTML in "c") of a level-2 first-aid entry. */
    private synchronized JSONObject firstAidDetail(Request r) throws ApiException, JSONException {
        JSONObject f = find(firstAid, r.num("id"));
        if (f == null || f.optInt("level") != 2) {
            throw new ApiException("没有该急救信息");
        }
        return new JSONObject().put("detail", new JSONObject().put("c", f.optString("c")));
    }

    /** The vaccines in the order they are given, with when. */
    private synchronized JSONObject bacterinList(Request r) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject b : each(bacterins)) {
            list.put(new JSONObject().put("id", b.optLong("id")).put("name", b.optString("name"))
                    .put("date", b.optString("date")));
        }
        return r.page(list);
    }

    private synchronized JSONObject bacterin(Request r) throws ApiException, JSONException {
        JSONObject b = find(bacterins, r.num("id"));
        if (b == null) {
            throw new ApiException("没有该疫苗的信息");
        }
        return new JSONObject().put("bacterin", b);
    }

    private static JSONObject row(JSONObject o, int flag, long relationId) throws JSONException {
        return new JSONObject().put("id", o.optLong("id")).put("name", o.optString("name")).put("flag", flag)
                .put("relation_id", relationId);
    }

    private static JSONObject find(JSONArray all, long id) {
        for (JSONObject o : each(all)) {
            if (o.optLong("id") == id) {
                return o;
            }
        }
        return null;
    }

    private static List<JSONObject> each(JSONArray a) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.optJSONObject(i));
        }
        return out;
    }
}
