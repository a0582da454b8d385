package zj.health.patient.uitls;

import android.content.Context;

/**
 * Small settings kept in the app's preferences.
 */
public final class SharedPresUtils {
    private static final String NAME = "symptom";
    private static final String SEX = "symptom_sex";

    private SharedPresUtils() {
    }

    /**
     * The sex chosen on the triage body picture: true is man (the default), false is woman.
     */
    public static boolean getSymptomSex(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(SEX, true);
    }

    public static void setSymptomSex(Context context, boolean man) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(SEX, man).commit();
    }
}
