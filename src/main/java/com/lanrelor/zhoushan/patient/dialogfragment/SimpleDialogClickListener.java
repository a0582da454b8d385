package com.lanrelor.zhoushan.patient.dialogfragment;

/**
 * 通用的双按钮弹出框监听器
 * <p>
 */
public interface SimpleDialogClickListener {

    /**
     * Called after the dialog has been dismissed by the left button.
     */
    public abstract void onDialogLeftBtnClick(SimpleDialogFragment dialog);

    /**
     * @param dialog
     * @param message the entered verification code
     * @param uuid    the uuid of the verification picture
     */
    public abstract void onDialogRightBtnClick(SimpleDialogFragment dialog, String message, String uuid);

    /**
     * Lets a caller implement only the right button; a left click then just dismisses the dialog.
     */
    public abstract static class SimpleListener implements SimpleDialogClickListener {
        @Override
        public void onDialogLeftBtnClick(SimpleDialogFragment dialog) {

        }

    }
}
