/*
 * Builds and shows modal dialogs of two kinds: a bare AlertDialog whose window takes a given
 * layout, and CustomDialog message or confirm boxes with a title, text, button labels and a
 * listener. Every showSimpleMsgDlg and showSimpleConfirmDlg overload passes its arguments to the
 * ten-argument showConfirmDlg. The message variants hide the cancel button and the confirm
 * variants show it. The singleton keeps one CustomDialog per context hash code in a SparseArray;
 * showConfirmDlg fills it and release empties it. After each CustomDialog is shown, the VdsAgent
 * analytics agent may be notified.
 */
package com.zennezo.plamexam.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.CustomDialog;

public class DialogUtils {
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance.
     */
    private static DialogUtils instance;
    private Context context;

    /**
     * Maps a context's hashCode to the last CustomDialog shown for it; two contexts with equal
     * hash codes share one slot.
     */
    private SparseArray<CustomDialog> dialogSparseArray = new SparseArray<>();


    private DialogUtils() {
    }

    public static DialogUtils getInstance() {

        // The class lock stops concurrent first calls from building two instances; it is taken on
        // every call, not only the first.
        synchronized (DialogUtils.class) {
            if (instance == null) {
                instance = new DialogUtils();
            }
        }
        return instance;
    }

    /**
     * Shorthand for a dialog that is cancelled by an outside touch or by Back, with no custom
     * window animation (-1).
     */
    public static Dialog showDlg(Context context, int layoutResId) {
        return showDlg(context, layoutResId, true, true, -1);
    }

    /**
     * Shows an AlertDialog that has no title or buttons, then replaces its window content with
     * layoutResId; a styleId of -1 keeps the default window animation. The dialog is already
     * visible when it is returned.
     */
    public static Dialog showDlg(Context context, int layoutResId, boolean touchCanceledOnOutside, boolean keyBackCanceled, int styleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog is shown before its window is customised, so the content view set below
        // replaces what the builder produced and is not overwritten when the dialog is created.
        AlertDialog alertDlg = builder.show();
        // Reports the builder's show to the agent only if the agent's class check for this call
        // passes.
        if (VdsAgent.isRightClass("android/app/AlertDialog$Builder", "show", "()Landroid/app/AlertDialog;",
                "android/app/AlertDialog$Builder")) {
            VdsAgent.showAlertDialogBuilder(builder, alertDlg);
        }
        alertDlg.setCanceledOnTouchOutside(touchCanceledOnOutside);
        // With keyBackCanceled false, BackPressListener consumes the Back key and the dialog stays
        // open.
        alertDlg.setOnKeyListener(new BackPressListener(keyBackCanceled));
        Window window = alertDlg.getWindow();

        window.setGravity(Gravity.CENTER);
        if (styleId != -1) {
            window.setWindowAnimations(styleId);
        }

        window.setContentView(layoutResId);
        // Colour 0 is fully transparent, so only the inflated layout is drawn, without the default
        // dialog background.
        window.setBackgroundDrawable(new ColorDrawable(0));

        return alertDlg;
    }

    /**
     * Message-only variant: default confirm and cancel labels, no listener, unchanged gravity, and
     * the cancel button hidden.
     */
    public CustomDialog showSimpleMsgDlg(Context context, CharSequence msgString) {
        return showConfirmDlg(context, null, msgString, context.getString(R.string.sure), context.getString(R.string.cancel),
                null, -1, false, true);
    }

    public CustomDialog showSimpleMsgDlg(Context context, String title, CharSequence msgString) {
        return showConfirmDlg(context, title, msgString, context.getString(R.string.sure), context.getString(R.string.cancel),
                null, -1, false, true);
    }

    public CustomDialog showSimpleMsgDlg(Context context, String title, CharSequence msgString, CharSequence okTxt) {
        return showConfirmDlg(context, title, msgString, okTxt, context.getString(R.string.cancel),
                null, -1, false, true);
    }

    /**
     * msgGravity is a Gravity value for the message text; -1 leaves the text's gravity as it is.
     */
    public CustomDialog showSimpleMsgDlg(Context context, String title, CharSequence msgString, CharSequence okTxt, int msgGravity) {
        return showConfirmDlg(context, title, msgString, okTxt, context.getString(R.string.cancel),
                null, msgGravity, false, true);
    }

    public CustomDialog showSimpleMsgDlg(Context context, String title, CharSequence msgString, CharSequence okTxt, int msgGravity, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, title, msgString, okTxt, context.getString(R.string.cancel),
                dialogListener, msgGravity, false, true);
    }

    public CustomDialog showSimpleMsgDlg(Context context, String title, CharSequence msgString, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, title, msgString, context.getString(R.string.sure), context.getString(R.string.cancel),
                dialogListener, -1, false, true);
    }

    /**
     * Confirm variants pass hideCancelButton false, so both buttons are visible; uniqueInstance is
     * false, so every call builds a new dialog.
     */
    public CustomDialog showSimpleConfirmDlg(Context context, CharSequence msgString) {
        return showConfirmDlg(context, null, msgString, context.getString(R.string.sure), context.getString(R.string.cancel),
                null, -1, false, false);
    }

    public CustomDialog showSimpleConfirmDlg(Context context, CharSequence msgString, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, null, msgString, context.getString(R.string.sure), context.getString(R.string.cancel),
                dialogListener, -1, false, false);
    }

    public CustomDialog showSimpleConfirmDlg(Context context, String title, CharSequence msgString, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, title, msgString, context.getString(R.string.sure), context.getString(R.string.cancel),
                dialogListener, -1, false, false);
    }

    public CustomDialog showSimpleConfirmDlg(Context context, String title, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, title, msgString, okTxt, closeTxt,
                dialogListener, -1, false, false);
    }

    public CustomDialog showSimpleConfirmDlg(Context context, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, null, msgString, okTxt, closeTxt,
                dialogListener, -1, false, false);
    }

    /**
     * The only overload that passes a custom layout to CustomDialog; its title is always null.
     */
    public CustomDialog showSimpleConfirmDlg(Context context, int layoutResID, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener) {
        return showConfirmDlg(context, layoutResID, null, msgString, okTxt, closeTxt,
                dialogListener, -1, false, false);
    }

    public CustomDialog showSimpleConfirmDlg(Context context, CharSequence title, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener, int msgGravity) {
        return showConfirmDlg(context, title, msgString, okTxt, closeTxt,
                dialogListener, msgGravity, false, false);
    }

    public CustomDialog showSimpleConfirmDlg(Context context, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener, int msgGravity) {
        return showConfirmDlg(context, null, msgString, okTxt, closeTxt,
                dialogListener, msgGravity, false, false);
    }

    /**
     * A layoutResID of -1 selects CustomDialog's own default layout.
     */
    public CustomDialog showConfirmDlg(Context context, CharSequence title, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener, int msgGravity, boolean uniqueInstance, boolean hideCancelButton) {
        return showConfirmDlg(context, -1, title, msgString, okTxt, closeTxt, dialogListener, msgGravity, uniqueInstance, hideCancelButton);
    }

    /**
     * Returns null and shows nothing for a null context or a finishing Activity, so callers must
     * null-check the result. With uniqueInstance true and a dialog already stored for this
     * context, that dialog is reused and reconfigured; otherwise a new one replaces the stored
     * entry. Example: two calls with uniqueInstance false on the same Activity create two dialogs,
     * and only the second remains in the map.
     */
    public CustomDialog showConfirmDlg(Context context, int layoutResID, CharSequence title, CharSequence msgString, CharSequence okTxt, String closeTxt, CustomDialog.OnDialogListener dialogListener, int msgGravity, boolean uniqueInstance, boolean hideCancelButton) {
        if (context == null) {
            return null;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }

        CustomDialog dialog = dialogSparseArray.get(context.hashCode());

        if (!uniqueInstance || dialog == null) {
            if (layoutResID != -1) {
                dialog = new CustomDialog(context, layoutResID, dialogListener);
            } else {
                dialog = new CustomDialog(context, dialogListener);
            }

            // Overwrites any earlier entry, so release later dismisses only the most recent dialog
            // for this context.
            dialogSparseArray.put(context.hashCode(), dialog);
        }

        dialog.setContentText(msgString);

        if (msgGravity != -1) {
            dialog.getContentTextView().setGravity(msgGravity);
        }

        dialog.setTitleText(title);
        // A null or empty title gives the message size 16 and a non-empty title gives 14;
        // setTextSize(float) treats both values as sp.
        if (TextUtils.isEmpty(title)) {
            dialog.getContentTextView().setTextSize(16);
        } else {
            dialog.getContentTextView().setTextSize(14);
        }
        dialog.setCancelText(closeTxt);
        dialog.setConfirmText(okTxt);
        // Visibility is set in both branches because a reused dialog may still carry the setting
        // from an earlier call.
        if (hideCancelButton) {
            dialog.getCancelView().setVisibility(View.GONE);
        } else {
            dialog.getCancelView().setVisibility(View.VISIBLE);
        }
        // Set again even though the constructor already received a listener, so a reused dialog
        // takes the current caller's listener.
        dialog.setOnDialogListener(dialogListener);
        dialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // The checks run in order and the tracked flag skips the rest after the first match, so at
        // most one agent notification is sent for this show.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }

        return dialog;
    }

    /**
     * Dismisses the stored dialog for this context if it is showing, then drops the entry. A null
     * context or a missing entry returns early, so a second call does nothing.
     */
    public void release(Context context) {
        if (context == null) {
            return;
        }
        CustomDialog dialog = dialogSparseArray.get(context.hashCode());

        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Removing the entry means the next showConfirmDlg with uniqueInstance for this context
        // builds a fresh dialog.
        dialogSparseArray.remove(context.hashCode());
    }

    /**
     * Builds a new CustomDialog on every call and does not store it in the map, so release never
     * touches it. Only the confirm button acts: it calls UIHelper.callPhoneNow with the same
     * number.
     */
    public void showCallPhoneDialog(final Activity activity, final String phoneNum) {
        final CustomDialog customDialog = new CustomDialog(activity);
        customDialog.getTitleTextView().setVisibility(View.VISIBLE);
        customDialog.getTitleTextView().setText("\u63d0\u793a");

        // The number is concatenated as it is, so a null phoneNum shows up as the text null.
        customDialog.setContentText("\u786e\u5b9a\u62e8\u6253\u7535\u8bdd\uff1a" + phoneNum + "\u5417?");
        customDialog.setOnDialogListener(new CustomDialog.OnDialogListener() {
            // The left-button and dismiss callbacks do nothing here.
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onConfirmClick() {
                UIHelper.callPhoneNow(activity, phoneNum);
            }

            @Override
            public void onDismiss() {

            }
        });
        customDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // Same first-match agent notification as in showConfirmDlg.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) customDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) customDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) customDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) customDialog);
        }

    }

    /**
     * Decides only whether Back is consumed; every other key returns false and is passed on.
     */
    public static class BackPressListener implements DialogInterface.OnKeyListener {
        private boolean cancelable;

        public BackPressListener(boolean cancelable) {
            this.cancelable = cancelable;
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes Back so the dialog ignores it; returning false lets the
            // dialog handle Back in its usual way.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (cancelable) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }
    }
}
