package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;

import zj.health.patient.uitls.AesUtils;

/**
 * The app's preference store. get returns null for a key never set. storeEncrypt keeps a value
 * AES-encrypted, except an empty value, which stays empty.
 */
public final class AppConfig {
    public static final boolean DEBUG = false;

    private static final String NAME = "app_config";
    private static final String KEY = "zjhealthconfig01";
    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A view of the application's preferences (Android keeps one shared copy of them).
     */
    public static AppConfig getInstance(Context context) {
        return new AppConfig(context);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void set(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void storeEncrypt(String key, String value) {
        set(key, value == null || value.length() == 0 ? value : AesUtils.encryptPass(KEY, value));
    }

    public String getDecrypt(String key) {
        String value = get(key);
        if (value == null || value.length() == 0) {
            return value;
        }
        try {
            return AesUtils.decrypt(KEY, value);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public void setUserName(String name) {
        set("user_name", name);
    }

    public String getUserName() {
        return get("user_name");
    }
}
