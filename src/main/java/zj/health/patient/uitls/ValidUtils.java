package zj.health.patient.uitls;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input rules: a mobile number is 11 digits starting with 1; a password 6-16 letters or digits;
 * an identity card number 15 digits, or 17 digits and a digit or X.
 */
public final class ValidUtils {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern PASS = Pattern.compile("[A-Za-z0-9]{6,16}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dXx]");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    private ValidUtils() {
    }

    public static boolean isValidPhoneNumber(String phone) {
        return PHONE.matcher(phone).matches();
    }

    public static boolean isValidPass(String pass) {
        return PASS.matcher(pass).matches();
    }

    public static boolean isSame(String a, String b) {
        return a.equals(b);
    }

    public static boolean isValidEmail(String email) {
        return EMAIL.matcher(email).matches();
    }

    public static boolean isValidIdCard(EditText idCard) {
        return ID_CARD.matcher(idCard.getText().toString().trim()).matches();
    }
}
