/*
 * Builds unshown loading dialogs whose text is a string resource, defaulting to the shared loading
 * text.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.lanrelor.zhoushan.patient.R;
import com.yaming.widget.LoadingDialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, R.string.dialog_loading_text);
    }

    /**
     * The caller must show and dismiss the returned dialog.
     */
    public static Dialog loadingDialog(Context context, int resId) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setResId(resId);
        return dialog;
    }

}
