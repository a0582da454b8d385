/*
 * Shows one modal loading dialog while a request runs and closes it afterwards; the dialog is
 * built on the first show using getLoadingText.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Message;

import com.lanrelor.zhoushan.patient.R;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.DialogHelper;

/**
 * Screen that shows a modal loading dialog while a request runs. dismiss accepts a null message.
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    /**
     * Created lazily and reused by every later show.
     */
    private Dialog loading;

    @Override
    public void show() {
        if (loading == null) {
            loading = DialogHelper.loadingDialog(this, getLoadingText());
        }
        loading.show();
    }

    @Override
    public void dismiss(Message msg) {
        // Guards against dismiss arriving before any show; the message is never read.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public int getLoadingText() {
        return R.string.dialog_loading_text;
    }
}
