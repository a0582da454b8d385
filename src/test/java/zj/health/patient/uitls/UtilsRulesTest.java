/*
 * Checks the static helpers the screens use, under Robolectric for the application context and an
 * EditText. AesUtils must store a password tied to a phone number but encrypt the same password
 * the same way every time. AppConfig stores values encrypted and keeps an empty value empty.
 * ValidUtils checks phone, password, email and ID-card input. ParseUtil.parseList builds rows
 * through a class's JSONObject constructor.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.AppConfig;

/**
 * The rules of the utilities the screens rest on: password encryption, input validation, list
 * parsing and the encrypted profile values.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void storedPasswordDecryptsOnlyWithThePhoneItWasStoredFor() throws Exception {
        String stored = AesUtils.encryptPass("13800000001", "abc123");
        assertNotEquals("abc123", stored);
        assertEquals("abc123", AesUtils.decrypt("13800000001", stored));
        // Decrypting with another phone number returns some other string rather than throwing,
        // since the test would fail on an exception.
        assertNotEquals("abc123", AesUtils.decrypt("13900000002", stored));
        // The wire form is the same for the same password, so the server can compare it.
        assertEquals(AesUtils.encrypt("abc123"), AesUtils.encrypt("abc123"));
    }

    @Test
    public void profileValuesAreStoredEncryptedButEmptyStaysEmpty() {
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.storeEncrypt("real_name", "张三");
        // A plain get returns the stored encrypted form, and only getDecrypt gives back the
        // original text.
        assertNotEquals("张三", config.get("real_name"));
        assertEquals("张三", config.getDecrypt("real_name"));
        // RegisterNoteActivity reads these with a plain get to see whether the profile is filled.
        config.storeEncrypt("id_card", "");
        // The empty value is stored as empty, while a key never set gives null, so a plain get can
        // tell empty from unset.
        assertEquals("", config.get("id_card"));
        assertNull(config.get("never_set"));
    }

    @Test
    public void inputRules() {
        assertTrue(ValidUtils.isValidPhoneNumber("13800000001"));
        // Phone numbers need 11 digits with a leading 1. Ten digits fail, and so does a leading 2.
        assertFalse(ValidUtils.isValidPhoneNumber("1380000000"));
        assertFalse(ValidUtils.isValidPhoneNumber("23800000001"));
        assertTrue(ValidUtils.isValidPass("abc123"));
        // Passwords of 6 characters pass, while 5 characters, a space or 17 characters fail.
        assertFalse(ValidUtils.isValidPass("abc12"));
        assertFalse(ValidUtils.isValidPass("abc 123"));
        assertFalse(ValidUtils.isValidPass("abcdefghij1234567"));
        assertTrue(ValidUtils.isValidEmail("a.b@example.com"));
        assertFalse(ValidUtils.isValidEmail("a.b@example"));
        EditText idCard = new EditText(RuntimeEnvironment.getApplication());
        idCard.setText("33090219800101123X");
        // 18 characters with a final X pass, and the 16-digit form below fails.
        assertTrue(ValidUtils.isValidIdCard(idCard));
        idCard.setText("3309021980010112");
        assertFalse(ValidUtils.isValidIdCard(idCard));
    }

    /**
     * parseList is given this class, so it needs the public JSONObject constructor. optString
     * gives "" when the name is missing.
     */
    public static class Row {
        final String name;

        public Row(JSONObject json) {
            name = json.optString("name");
        }
    }

    @Test
    public void parseListFillsTheGivenListAndToleratesNulls() throws Exception {
        ArrayList<Row> rows = new ArrayList<Row>();
        JSONArray array = new JSONArray("[{\"name\":\"a\"},{\"name\":\"b\"}]");
        // The rows are added to the list passed in, in array order.
        ParseUtil.parseList(rows, array, Row.class);
        assertEquals(2, rows.size());
        assertEquals("b", rows.get(1).name);

        // With a null list a new list is returned, and a null array adds nothing.
        assertEquals(0, ParseUtil.parseList(null, null, Row.class).size());
        assertEquals(1, ParseUtil.parseList(null, new JSONArray("[{\"name\":\"c\"}]"), Row.class).size());
    }
}
