package apiserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hospital area's API names of the hospital API server stand-in: hospital detail, departments
 * of a hospital, doctors of a department or found by keyword, doctor detail, and the places of one
 * category around a point (distance computed from the coordinates). Lists are paged.
 */
final class HospitalApis {
    /** Places farther than this from the point asked for are not "around" it. */
    private static final int RADIUS_METRES = 3000;

    private HospitalApis() {
    }

    static void register(ApiServer s) {
        JSONObject seed = Seed.load("hospital");
        final JSONArray hospitals = seed.optJSONArray("hospitals");
        final JSONArray departs = seed.optJSONArray("departs");
        final JSONArray doctors = seed.optJSONArray("doctors");
        final JSONArray places = seed.optJSONArray("places");

        s.add("api.hospital.detail", r -> new JSONObject().put("hospital",
                find(hospitals, r.num("id"), "医院不存在")));
        s.add("api.depart.list", r -> {
            long hospitalId = find(hospitals, r.num("hospital_id"), "医院不存在").optLong("id");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < departs.length(); i++) {
                JSONObject d = departs.getJSONObject(i);
                if (d.optLong("hospital_id") == hospitalId) {
                    rows.put(new JSONObject().put("id", d.optLong("id")).put("name", d.optString("name")));
                }
            }
            return r.page(rows);
        });
        s.add("api.doctor.list", r -> {
            long departId = find(departs, r.num("depart_id"), "科室不存在").optLong("id");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject d = doctors.getJSONObject(i);
                if (d.optLong("depart_id") == departId) {
                    rows.put(row(d));
                }
            }
            return r.page(rows);
        });
        s.add("api.doctor.list.name", r -> {
            // A doctor matches when the keyword is in his name or in his department's name.
            long hospitalId = find(hospitals, r.num("hospital_id"), "医院不存在").optLong("id");
            String keyword = r.str("keyword").trim();
            JSONArray rows = new JSONArray();
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject d = doctors.getJSONObject(i);
                JSONObject depart = find(departs, d.optLong("depart_id"), "科室不存在");
                if (depart.optLong("hospital_id") == hospitalId && (d.optString("name").contains(keyword)
                        || depart.optString("name").contains(keyword))) {
                    rows.put(row(d));
                }
            }
            return r.page(rows);
        });
        s.add("api.doctor.detail", r -> new JSONObject().put("doctor", find(doctors, r.num("id"), "医生不存在")));
        s.add("api.hospital.perihery.list", r -> {
            int flag = (int) r.num("flag");
            if (flag < 1 || flag > 4) {
                throw new ApiException("周边类别不存在");
            }
            double lat = r.params.optDouble("latitude");
            double lon = r.params.optDouble("longitude");
            if (Double.isNaN(lat) || Double.isNaN(lon)) {
                throw new ApiException("缺少位置");
            }
            List<JSONObject> near = new ArrayList<JSONObject>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                int distance = distance(lat, lon, p.getDouble("latitude"), p.getDouble("longitude"));
                if (p.optInt("flag") == flag && distance <= RADIUS_METRES) {
                    near.add(new JSONObject().put("name", p.optString("name")).put("address", p.optString("address"))
                            .put("latitude", p.getDouble("latitude")).put("longitude", p.getDouble("longitude"))
                            .put("distance", distance));
                }
            }
            Collections.sort(near, (a, b) -> a.optInt("distance") - b.optInt("distance"));
            return r.page(new JSONArray(near));
        });
    }

    /** The list row of a doctor. */
    private static JSONObject row(JSONObject d) throws JSONException {
        return new JSONObject().put("id", d.optLong("id")).put("name", d.optString("name"))
                .put("photo", d.optString("photo")).put("position", d.optString("position"))
                .put("especial_skill", d.optString("especial_skill"));
    }

    private static JSONObject find(JSONArray all, long id, String refusal) throws ApiException, JSONException {
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optLong("id") == id) {
                return all.getJSONObject(i);
            }
        }
        throw new ApiException(refusal);
    }

    /** Great-circle distance in whole metres (haversine, mean earth radius). */
    private static int distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
