// Stand-in for the maker's widget library com.yaming.widget.LoadingDialog.
package com.yaming.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanrelor.zhoushan.patient.R;

/**
 * Loading dialog on layout dialog_loading showing a text.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.dialog_loading);
    }

    public void setResId(int resId) {
        ((TextView) findViewById(R.id.dialog_loading_text)).setText(resId);
    }
}
