package zj.health.patient.uitls;

import android.widget.EditText;

/**
 * Text of input fields.
 */
public final class TextUtils {
    private TextUtils() {
    }

    /**
     * The trimmed text of the field, or null when it is empty.
     */
    public static String getString(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.length() == 0 ? null : text;
    }
}
