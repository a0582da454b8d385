/*
 * Builds two-button confirmation dialogs that all share one layout: the common tip title, a
 * message resource specific to each method, a cancel button and an OK button. Every method passes
 * a null listener for cancel, so that button only closes the dialog, while OK runs the caller's
 * listener. The dialogs come from create() and are not shown, so the caller decides when to call
 * show().
 */
package zj.health.patient.uitls;

import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import com.lanrelor.zhoushan.patient.R;

public final class UIHelper {

	/**
	 * Cancel has no listener, so pressing it dismisses the dialog without calling back; only OK
	 * reaches the caller's listener.
	 */
	public static Dialog exit(Context context, OnClickListener listener) {
		Builder b = new Builder(context);
		b.setTitle(R.string.tip);
		b.setMessage(R.string.tip_register);
		b.setNegativeButton(R.string.tip_cancel, null);
		b.setPositiveButton(R.string.tip_ok, listener);
		return b.create();
	}
    /**
     * Same structure as exit, differing only in the message resource.
     */
    public static Dialog exit1(Context context, OnClickListener listener) {
        Builder b = new Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }
	public static Dialog cancle(Context context, OnClickListener listener) {
		Builder b = new Builder(context);
		b.setTitle(R.string.tip);
		b.setMessage(R.string.tip_register_2);
		b.setNegativeButton(R.string.tip_cancel, null);
		b.setPositiveButton(R.string.tip_ok, listener);
		return b.create();
	}
    /**
     * Identical to the other builders apart from the message; a caller that needs to tell OK from
     * cancel can rely on the listener being invoked only for OK.
     */
    public static Dialog bank(Context context, OnClickListener listener) {
        Builder b = new Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }
	public static Dialog bank_icbc(Context context, OnClickListener listener) {
        Builder b = new Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_icbc_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }
    public static Dialog pay(Context context, OnClickListener listener) {
        Builder b = new Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }
    public static Dialog getPass(Context context, OnClickListener listener) {
        Builder b = new Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_find_pass);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }
    /**
     * The listener also receives the dialog and the button id, so one listener could serve several
     * of these dialogs.
     */
    public static Dialog finishAskOnline(Context context, OnClickListener listener) {
        Builder b = new Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ask_online);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        return b.create();
    }

}
