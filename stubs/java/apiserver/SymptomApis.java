package apiserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The symptom area's API names of the hospital API server stand-in: the body parts, the possible
 * symptoms of a part, the questions of a symptom for a sex ("1" man, "2" woman; a question of sex
 * 0 is for both), and the possible diseases the ticked answers point to, most pointed-to first.
 */
final class SymptomApis {
    private SymptomApis() {
    }

    static void register(ApiServer s) {
        final JSONObject seed = Seed.load("symptom");
        final JSONArray body = seed.optJSONArray("body");
        final JSONArray symptoms = seed.optJSONArray("symptoms");
        final JSONArray diseases = seed.optJSONArray("diseases");

        s.add("api.symptom.body.list", r -> new JSONObject().put("list", body));
        s.add("api.symptom.possible.list", r -> {
            long part = r.num("class_id");
            JSONArray list = new JSONArray();
            for (int i = 0; i < symptoms.length(); i++) {
                JSONObject sym = symptoms.getJSONObject(i);
                if (sym.optLong("body_id") == part) {
                    list.put(new JSONObject().put("id", sym.optLong("id")).put("name", sym.optString("name")));
                }
            }
            if (list.length() == 0) {
                throw new ApiException("没有这个身体部位的症状");
            }
            return new JSONObject().put("list", list);
        });
        s.add("api.symptom.question.list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject q : questions(symptom(symptoms, r.num("class_id")), r.str("sex"))) {
                JSONArray items = new JSONArray();
                JSONArray answers = q.getJSONArray("answers");
                for (int j = 0; j < answers.length(); j++) {
                    JSONObject a = answers.getJSONObject(j);
                    items.put(new JSONObject().put("id", a.optLong("id")).put("content", a.optString("content")));
                }
                list.put(new JSONObject().put("seq", list.length() + 1).put("title", q.optString("title"))
                        .put("items", items));
            }
            return new JSONObject().put("list", list);
        });
        s.add("api.symptom.possible.disease", r -> {
            Set<Long> ticked = new HashSet<Long>();
            for (String id : r.str("ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    ticked.add(Long.valueOf(id.trim()));
                }
            }
            int[] score = new int[diseases.length() + 1];
            for (JSONObject q : questions(symptom(symptoms, r.num("class_id")), null)) {
                JSONArray answers = q.getJSONArray("answers");
                for (int j = 0; j < answers.length(); j++) {
                    JSONObject a = answers.getJSONObject(j);
                    JSONArray to = a.getJSONArray("diseases");
                    for (int k = 0; ticked.contains(a.optLong("id")) && k < to.length(); k++) {
                        score[to.getInt(k)]++;
                    }
                }
            }
            JSONArray list = new JSONArray();
            for (int best = diseases.length(); best > 0; best--) {
                for (int i = 0; i < diseases.length(); i++) {
                    JSONObject d = diseases.getJSONObject(i);
                    if (score[d.getInt("id")] == best) {
                        list.put(d);
                    }
                }
            }
            return new JSONObject().put("list", list);
        });
    }

    private static JSONObject symptom(JSONArray symptoms, long id) throws ApiException, JSONException {
        for (int i = 0; i < symptoms.length(); i++) {
            if (symptoms.getJSONObject(i).optLong("id") == id) {
                return symptoms.getJSONObject(i);
            }
        }
        throw new ApiException("没有这个症状");
    }

    /** The symptom's questions for the sex (null: all of them), in order. */
    private static List<JSONObject> questions(JSONObject symptom, String sex) throws JSONException {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray all = symptom.getJSONArray("questions");
        for (int i = 0; i < all.length(); i++) {
            int forSex = all.getJSONObject(i).optInt("sex");
            if (sex == null || forSex == 0 || String.valueOf(forSex).equals(sex)) {
                list.add(all.getJSONObject(i));
            }
        }
        return list;
    }
}
