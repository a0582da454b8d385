package apiserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The register area's API names of the hospital API server stand-in: booking (departments,
 * doctors, schedules, number sources, submit), booking records and cancelling, and the call-number
 * list, over the hospitals of register.json. A doctor query hands out an "id" that the later steps
 * carry; the number-source step ties that id to the schedule it listed, so a booking takes its
 * source from the list it came from.
 */
final class RegisterApis {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final JSONArray hospitals = Seed.load("register").optJSONArray("hospitals");
    /** Query id of a doctor list -> {hospital_id, mzgh_dr_id of the last source list}. */
    private final Map<Long, JSONObject> queries = new HashMap<Long, JSONObject>();
    private final List<JSONObject> bookings = new ArrayList<JSONObject>();
    private long nextQuery = 1000;

    private RegisterApis() {
    }

    static void register(ApiServer s) {
        final RegisterApis a = new RegisterApis();
        s.add("api.zsyy.reservation.dept", r -> a.depts(r));
        s.add("api.zsyy.reservation.doctor", r -> a.doctors(r));
        s.add("api.zsyy.reservation.doctor.predate", r -> a.schedules(r));
        s.add("api.zsyy.reservation.signal.source", r -> a.sources(r));
        s.add("api.zsyy.appointment.register", r -> a.book(r));
        s.add("api.zsyy.reservation.records.list", r -> a.records(r));
        s.add("api.zsyy.reservation.records", r -> a.record(r));
        s.add("api.zsyy.appointment.register.abolish", r -> a.abolish(r));
        s.add("api.zsyy.reservation.call.no.list", r -> a.callNumbers(r));
    }

    private synchronized JSONObject depts(Request r) throws ApiException {
        return r.page(hospital(r.num("hospital_id")).optJSONArray("depts"));
    }

    private synchronized JSONObject doctors(Request r) throws ApiException, JSONException {
        JSONObject h = hospital(r.num("hospital_id"));
        JSONArray list = new JSONArray();
        for (JSONObject d : each(h.optJSONArray("doctors"))) {
            if (d.optString("bmh").equals(r.str("bmh"))) {
                list.put(new JSONObject().put("ysh", d.optString("ysh")).put("ysm", d.optString("ysm"))
                        .put("jb", d.optString("jb")));
            }
        }
        long id = nextQuery++;
        queries.put(id, new JSONObject().put("hospital_id", h.optLong("hospital_id")));
        return r.page(list).put("id", id);
    }

    private synchronized JSONObject schedules(Request r) throws ApiException, JSONException {
        JSONObject h = hospital(query(r).optLong("hospital_id"));
        JSONArray list = new JSONArray();
        for (JSONObject s : each(h.optJSONArray("schedules"))) {
            if (s.optString("ysh").equals(r.str("ysh"))) {
                LocalDate date = LocalDate.now().plusDays(s.optInt("day"));
                list.put(new JSONObject().put("mzgh_dr_id", s.optString("mzgh_dr_id"))
                        .put("jzrq", date.toString()).put("xq", WEEK[date.getDayOfWeek().getValue() - 1])
                        .put("sxw", s.optString("sxw")).put("sxwbz", half(s)).put("ghlx", s.optString("ghlx"))
                        .put("is_vary", s.optString("is_vary")));
            }
        }
        return r.page(list);
    }

    private synchronized JSONObject sources(Request r) throws ApiException, JSONException {
        JSONObject q = query(r);
        JSONObject s = schedule(hospital(q.optLong("hospital_id")), r.str("mzgh_dr_id"));
        if ("T".equals(s.optString("is_vary"))) {
            throw new ApiException("该时段已停诊");
        }
        q.put("mzgh_dr_id", s.optString("mzgh_dr_id"));
        JSONArray list = new JSONArray();
        for (int i = 0; i < s.optJSONArray("nos").length(); i++) {
            String no = String.valueOf(s.optJSONArray("nos").optInt(i));
            if (booking(s.optString("mzgh_dr_id"), no) == null) {
                list.put(new JSONObject().put("no", no).put("sxw", half(s)).put("xq", r.str("xq")));
            }
        }
        return r.page(list);
    }

    private synchronized JSONObject book(Request r) throws ApiException, JSONException {
        JSONObject user = r.user();
        JSONObject q = query(r);
        if (!q.has("mzgh_dr_id")) {
            throw new ApiException("请先选择号源");
        }
        if (r.str("xm").isEmpty() || r.str("sfzh").isEmpty()) {
            throw new ApiException("请填写就诊人姓名和身份证号");
        }
        JSONObject h = hospital(q.optLong("hospital_id"));
        JSONObject s = schedule(h, q.optString("mzgh_dr_id"));
        String no = r.str("jzxh");
        boolean listed = false;
        for (int i = 0; i < s.optJSONArray("nos").length(); i++) {
            listed |= String.valueOf(s.optJSONArray("nos").optInt(i)).equals(no);
        }
        if ("T".equals(s.optString("is_vary")) || !listed || booking(s.optString("mzgh_dr_id"), no) != null) {
            throw new ApiException("该号源已不可预约，请重新选择");
        }
        JSONObject doctor = doctor(h, s.optString("ysh"));
        LocalDate date = LocalDate.now().plusDays(s.optInt("day"));
        JSONObject b = new JSONObject().put("id", bookings.size() + 1).put("owner", user.optString("phone"))
                .put("status", "0").put("mzgh_dr_id", s.optString("mzgh_dr_id"))
                .put("hospital_name", h.optString("hospital_name")).put("dept_name", dept(h, doctor.optString("bmh")))
                .put("doct_name", doctor.optString("ysm")).put("jzrq", date.toString())
                .put("week_day", WEEK[date.getDayOfWeek().getValue() - 1]).put("sxw", half(s))
                .put("name", r.str("xm")).put("id_card", r.str("sfzh")).put("phone", r.str("yddh"))
                .put("reg_no", no);
        bookings.add(b);
        return new JSONObject().put("hospital_name", b.optString("hospital_name"))
                .put("bmm", b.optString("dept_name")).put("ysm", b.optString("doct_name"))
                .put("jzrq", b.optString("jzrq")).put("sxwbz", b.optString("sxw"))
                .put("sfzh", b.optString("id_card")).put("xm", b.optString("name")).put("jzxh", Integer.parseInt(no));
    }

    private synchronized JSONObject records(Request r) throws ApiException, JSONException {
        String owner = r.user().optString("phone");
        JSONArray list = new JSONArray();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JSONObject b = bookings.get(i);
            if (b.optString("owner").equals(owner) && "0".equals(b.optString("status"))) {
                list.put(new JSONObject().put("id", b.optLong("id")).put("doct_name", b.optString("doct_name"))
                        .put("pre_date", b.optString("jzrq")).put("week_day", b.optString("week_day")));
            }
        }
        return r.page(list);
    }

    private synchronized JSONObject record(Request r) throws ApiException, JSONException {
        JSONObject b = own(r);
        JSONObject obj = new JSONObject();
        for (String k : new String[] {"hospital_name", "dept_name", "doct_name", "jzrq", "sxw", "name", "id_card",
                "reg_no"}) {
            obj.put(k, b.optString(k));
        }
        obj.put("is_revocation", "0".equals(b.optString("status")) ? "已预约" : "已取消");
        return new JSONObject().put("status", b.optString("status")).put("obj", obj);
    }

    private synchronized JSONObject abolish(Request r) throws ApiException, JSONException {
        JSONObject b = own(r);
        if (!"0".equals(b.optString("status"))) {
            throw new ApiException("该预约已取消");
        }
        b.put("status", "-1");
        return new JSONObject();
    }

    /**
     * One row per doctor of the hospital who is calling numbers (has a cur_no in the seed); each
     * first-page request calls every such doctor's next number.
     */
    private synchronized JSONObject callNumbers(Request r) throws ApiException, JSONException {
        JSONObject h = hospital(r.num("hospital_id"));
        JSONArray list = new JSONArray();
        for (JSONObject d : each(h.optJSONArray("doctors"))) {
            if (!d.has("cur_no")) {
                continue;
            }
            if (r.pageNo == 1) {
                d.put("cur_no", d.optInt("cur_no") + 1);
            }
            list.put(new JSONObject().put("cur_no", d.optInt("cur_no"))
                    .put("dept_name", dept(h, d.optString("bmh"))).put("doct_name", d.optString("ysm")));
        }
        return r.page(list);
    }

    private JSONObject hospital(long id) throws ApiException {
        for (JSONObject h : each(hospitals)) {
            if (h.optLong("hospital_id") == id) {
                return h;
            }
        }
        throw new ApiException("未找到该医院");
    }

    private JSONObject query(Request r) throws ApiException {
        JSONObject q = queries.get(r.num("id"));
        if (q == null) {
            throw new ApiException("查询已失效，请重新选择科室");
        }
        return q;
    }

    private JSONObject schedule(JSONObject h, String id) throws ApiException {
        for (JSONObject s : each(h.optJSONArray("schedules"))) {
            if (s.optString("mzgh_dr_id").equals(id)) {
                return s;
            }
        }
        throw new ApiException("未找到该排班");
    }

    private JSONObject doctor(JSONObject h, String ysh) {
        for (JSONObject d : each(h.optJSONArray("doctors"))) {
            if (d.optString("ysh").equals(ysh)) {
                return d;
            }
        }
        return new JSONObject();
    }

    private String dept(JSONObject h, String bmh) {
        for (JSONObject d : each(h.optJSONArray("depts"))) {
            if (d.optString("bmh").equals(bmh)) {
                return d.optString("bmm");
            }
        }
        return "";
    }

    /** The live booking of one number of one schedule, null when the number is free. */
    private JSONObject booking(String schedule, String no) {
        for (JSONObject b : bookings) {
            if (b.optString("mzgh_dr_id").equals(schedule) && b.optString("reg_no").equals(no)
                    && "0".equals(b.optString("status"))) {
                return b;
            }
        }
        return null;
    }

    /** The session user's booking of the request's id. */
    private JSONObject own(Request r) throws ApiException {
        String owner = r.user().optString("phone");
        long id = r.num("id");
        if (id >= 1 && id <= bookings.size() && bookings.get((int) id - 1).optString("owner").equals(owner)) {
            return bookings.get((int) id - 1);
        }
        throw new ApiException("未找到该预约");
    }

    private static String half(JSONObject s) {
        return "1".equals(s.optString("sxw")) ? "上午" : "下午";
    }

    private static List<JSONObject> each(JSONArray a) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (int i = 0; a != null && i < a.length(); i++) {
            l.add(a.optJSONObject(i));
        }
        return l;
    }
}
