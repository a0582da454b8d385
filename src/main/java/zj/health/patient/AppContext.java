package zj.health.patient;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import zj.health.patient.bonreeeventhelper.BonreeHelper;

/**
 * The application: keeps the app context, the version name and the login state.
 */
public class AppContext extends Application {
    private static Context context;

    /** The version name of the package. */
    public static String mVersion;
    public static boolean isLogin;
    /** The session id of the logged-in user, sent with each request; null when logged out. */
    public static String session;

    public static Context appContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        isLogin = false;
        session = null;
        try {
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "";
        }
        BonreeHelper.init(this);
    }
}
