/*
 * update builds an UpdateTask, whose constructor creates the api.app.version request, and sends
 * it; parse passes the JSON on unchanged and result acts on it. result stores the banner array in
 * HomePageConfig and posts HeaderSuccessEvent before comparing versions, so the banner refreshes
 * whether or not an update exists. A newer version opens a dialog whose OK button views the given
 * url; otherwise only a manual check shows an up-to-date toast.
 */
package com.lanrelor.zhoushan.patient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.uitls.Toaster;

/**
 * Asks the server for the current version and the home banner entries. The entries go to
 * HomePageConfig and the home pager is told; a newer version than AppContext.mVersion is offered
 * in a dialog.
 */
public class UpdateUitl {

    /**
     * @param manual true when the user asked (the More screen): an up-to-date app says so.
     */
    public static void update(Activity activity, boolean manual) {
        new UpdateTask(activity, manual).request.request();
    }

    /**
     * True when version is higher than current, compared number by number ("1.10" > "1.9").
     */
    private static boolean isNewer(String version, String current) {
        // Missing parts count as 0: "1.2" against "1.2.0" compares 1,2,0 with 1,2,0 and returns
        // false.
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                // The first differing part decides: "1.10" against "1.9" gives 10 > 9, so true.
                return x > y;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    private static class UpdateTask extends RequestCallBackAdapter<JSONObject> {

        private final boolean manual;
        private final AppHttpRequest<JSONObject> request;

        UpdateTask(Activity activity, boolean manual) {
            super(activity);
            this.manual = manual;
            // The task is the request's callback, so the response comes back to this object.
            request = new AppHttpRequest<JSONObject>(activity, this);
            request.setApiName("api.app.version");
        }

        @Override
        public JSONObject parse(JSONObject obj) throws AppPaserException {
            return obj;
        }

        @Override
        public void result(JSONObject obj) {
            // optJSONArray gives null when banner is missing or not an array.
            HomePageConfig.store(mActivity, obj.optJSONArray("banner"));
            BusProvider.getInstance().post(new Events.HeaderSuccessEvent());

            String version = obj.optString("version");
            final String url = obj.optString("url");
            if (isNewer(version, AppContext.mVersion)) {
                new AlertDialog.Builder(mActivity)
                        .setTitle(R.string.app_find_new_title)
                        .setMessage(mActivity.getString(R.string.app_find_new, version))
                        .setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // url is final so the listener can read it; the intent opens in
                                // whatever app handles ACTION_VIEW for it.
                                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        })
                        .setNegativeButton(R.string.app_cancel, null)
                        .show();
            } else if (manual) {
                // Automatic checks stay silent when no update exists.
                Toaster.show(mActivity, R.string.app_current_is_new);
            }
        }
    }
}
