package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report area's API names of the hospital API server stand-in: the assay and the check report
 * of report.json found by barcode and patient name; an unknown pair is refused.
 */
final class ReportApis {
    private ReportApis() {
    }

    static void register(ApiServer s) {
        final JSONObject seed = Seed.load("report");
        s.add("api.zsyy.assay.report", r -> find(seed.optJSONArray("assay"), r));
        s.add("api.zsyy.check.report", r -> find(seed.optJSONArray("check"), r));
    }

    private static JSONObject find(JSONArray reports, Request r) throws ApiException, JSONException {
        for (int i = 0; i < reports.length(); i++) {
            JSONObject report = reports.optJSONObject(i);
            if (report.optString("barcode").equals(r.str("barcode"))
                    && report.optString("user_name").equals(r.str("user_name"))) {
                return new JSONObject().put("obj", report);
            }
        }
        throw new ApiException("未查询到该报告单，请核对姓名和条码");
    }
}
