package apiserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user store of the hospital API server stand-in, shared by all areas: phone to user record
 * {phone, password (as the app sends it), name, id_card, treate_card, sex}, sessions, and the
 * picture captcha and SMS codes it issued (written to the server log).
 */
public final class Users {
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Map<String, JSONObject> users = new HashMap<String, JSONObject>();
    private static final Map<String, String> sessions = new HashMap<String, String>();
    private static final Map<String, String> captchas = new HashMap<String, String>();
    private static final Map<String, String> smsCodes = new HashMap<String, String>();

    private Users() {
    }

    /** The user record of a phone, null when there is none. */
    public static synchronized JSONObject get(String phone) {
        return users.get(phone);
    }

    /** Stores a new user (replacing one of the same phone) with empty name, id_card, treate_card and sex. */
    public static synchronized JSONObject add(String phone, String password) {
        JSONObject user = new JSONObject();
        try {
            user.put("phone", phone).put("password", password).put("name", "")
                    .put("id_card", "").put("treate_card", "").put("sex", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        users.put(phone, user);
        return user;
    }

    /** Opens a session for the phone and returns its id. */
    public static synchronized String openSession(String phone) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, phone);
        return session;
    }

    /** Ends a session. */
    public static synchronized void closeSession(String session) {
        sessions.remove(session);
    }

    /** The user record of a session; refuses when the session is unknown. */
    public static synchronized JSONObject bySession(String session) throws ApiException {
        String phone = sessions.get(session);
        JSONObject user = phone == null ? null : users.get(phone);
        if (user == null) {
            throw new ApiException("请先登录");
        }
        return user;
    }

    /** Issues a picture captcha: {"uuid", "url" of its image}; the code goes to the log. */
    public static synchronized JSONObject issueCaptcha() {
        String uuid = UUID.randomUUID().toString();
        String code = code(CODE_CHARS, 4);
        captchas.put(uuid, code);
        ApiServer.log("captcha uuid=" + uuid + " code=" + code);
        try {
            return new JSONObject().put("uuid", uuid).put("url", ApiServer.base() + "/captcha/" + uuid);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when code (any case) is the captcha issued as uuid; a right code is used up. */
    public static synchronized boolean checkCaptcha(String uuid, String code) {
        String issued = captchas.get(uuid);
        if (issued == null || !issued.equalsIgnoreCase(code.trim())) {
            return false;
        }
        captchas.remove(uuid);
        return true;
    }

    /** Issues an SMS code for the phone; it goes to the log, which stands in for the SMS gateway. */
    public static synchronized String issueSms(String phone) {
        String code = code("0123456789", 6);
        smsCodes.put(phone, code);
        ApiServer.log("sms phone=" + phone + " code=" + code);
        return code;
    }

    /** True when code is the last SMS code issued for the phone; a right code is used up. */
    public static synchronized boolean checkSms(String phone, String code) {
        String issued = smsCodes.get(phone);
        if (issued == null || !issued.equals(code.trim())) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    static synchronized String captchaCode(String uuid) {
        return captchas.get(uuid);
    }

    private static String code(String chars, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(ThreadLocalRandom.current().nextInt(chars.length())));
        }
        return b.toString();
    }
}
