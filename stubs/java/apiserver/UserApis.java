package apiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.uitls.AesUtils;

/**
 * The user area's API names of the hospital API server stand-in: picture captcha, SMS code and
 * registration, login, forgotten password, password change and profile change, over the user
 * store (seeded from user.json). Passwords are kept and compared as the app sends them: its
 * AesUtils.encrypt form, which the server shares with the app (seed and reset passwords take it).
 */
final class UserApis {
    private UserApis() {
    }

    static void register(ApiServer s) {
        JSONArray seed = Seed.load("user").optJSONArray("users");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject u = seed.optJSONObject(i);
            JSONObject user = Users.add(u.optString("phone"), AesUtils.encrypt(u.optString("password")));
            for (String key : new String[] {"name", "id_card", "treate_card", "sex"}) {
                try {
                    user.put(key, u.optString(key));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        s.add("api.zsyy.user.picture.valid", r -> Users.issueCaptcha());
        s.add("api.regist.valid.new", UserApis::smsCode);
        s.add("api.zsyy.user.regist", UserApis::regist);
        s.add("api.login", UserApis::login);
        s.add("api.forgot.password.new", UserApis::forgot);
        s.add("api.change.password", UserApis::changePassword);
        s.add("api.info.modify", UserApis::modify);
    }

    /** Sends an SMS code to a new phone once its picture captcha is right. */
    private static JSONObject smsCode(Request r) throws ApiException {
        String phone = phone(r);
        captcha(r);
        if (Users.get(phone) != null) {
            throw new ApiException("该手机号已注册");
        }
        Users.issueSms(phone);
        return new JSONObject();
    }

    private static JSONObject regist(Request r) throws ApiException {
        String phone = phone(r);
        if (r.str("password").isEmpty()) {
            throw new ApiException("请输入密码");
        }
        if (Users.get(phone) != null) {
            throw new ApiException("该手机号已注册");
        }
        if (!Users.checkSms(phone, r.str("valid"))) {
            throw new ApiException("短信验证码错误");
        }
        Users.add(phone, r.str("password"));
        return new JSONObject();
    }

    private static JSONObject login(Request r) throws ApiException, JSONException {
        JSONObject user = Users.get(r.str("login_name"));
        if (user == null) {
            throw new ApiException("该手机号未注册");
        }
        if (!user.optString("password").equals(r.str("password"))) {
            throw new ApiException("密码错误");
        }
        JSONObject profile = new JSONObject();
        for (String key : new String[] {"name", "id_card", "treate_card", "sex"}) {
            profile.put(key, user.optString(key));
        }
        return new JSONObject().put("session_id", Users.openSession(user.optString("phone")))
                .put("user", profile);
    }

    /**
     * Once the picture captcha is right, the new password goes to the phone by SMS (the log) and
     * the user's store takes it in the form the app sends.
     */
    private static JSONObject forgot(Request r) throws ApiException, JSONException {
        String phone = phone(r);
        captcha(r);
        JSONObject user = Users.get(phone);
        if (user == null) {
            throw new ApiException("该手机号未注册");
        }
        String password = Users.issueSms(phone);
        user.put("password", AesUtils.encrypt(password));
        return new JSONObject();
    }

    /** Changes the session user's password and ends the session. */
    private static JSONObject changePassword(Request r) throws ApiException, JSONException {
        JSONObject user = r.user();
        if (!user.optString("password").equals(r.str("old_psw"))) {
            throw new ApiException("原密码错误");
        }
        user.put("password", r.str("new_psw"));
        Users.closeSession(r.session);
        return new JSONObject();
    }

    private static JSONObject modify(Request r) throws ApiException, JSONException {
        JSONObject user = r.user();
        if (r.str("name").isEmpty() || !r.str("id_card").matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new ApiException("请填写姓名和正确的身份证号");
        }
        user.put("name", r.str("name")).put("treate_card", r.str("treate_card"))
                .put("id_card", r.str("id_card")).put("sex", r.str("sex"));
        return new JSONObject();
    }

    private static String phone(Request r) throws ApiException {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiException("手机号码格式错误");
        }
        return phone;
    }

    private static void captcha(Request r) throws ApiException {
        if (!Users.checkCaptcha(r.str("uuid"), r.str("valid"))) {
            throw new ApiException("图片验证码错误");
        }
    }
}
