package zj.health.patient;

import android.os.Message;

/**
 * Target of a request: show() before it runs, dismiss(msg) after it (msg.what 200 is success),
 * onLoadFinish with the parsed result.
 */
public interface OnLoadingDialogListener<T> {
    void show();

    void dismiss(Message msg);

    void onLoadFinish(T t);

    int getLoadingText();
}
