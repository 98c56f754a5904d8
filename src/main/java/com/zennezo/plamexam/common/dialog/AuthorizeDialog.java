/*
 * Dialog that asks for a name and a check-box choice. The constructor inflates the layout and
 * binds the fields and both button clicks through ButterKnife, then sizes the window to 85% of the
 * screen width. Cancel dismisses the dialog. Confirm only calls the registered listener, which can
 * read getEditeName and cbOnselected and decide whether to dismiss.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.util.ScreenUtils;

public class AuthorizeDialog extends Dialog {

    @Bind(R.id.edit_name)
    EditTextWithDel editName;
    @Bind(R.id.cb_check)
    CheckBox cbCheck;
    private View    view;
    private OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public AuthorizeDialog(@NonNull Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.authorize_dialog_layout, null);
        // Binding has to come before initWindow and before any use of editName or cbCheck, which
        // are null until then.
        ButterKnife.bind(this, view);
        initWindow();
    }

    private void initWindow() {
        // Called before the content view is set, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setContentView(view);
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a screen 1080 px wide gives a dialog 918 px wide.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick({ R.id.tv_cancel, R.id.tv_confirm }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm does not dismiss. The listener is called without a null check, so
                // setOnDialogListener must run before the user can confirm.
                onDialogListener.OnDialogConfirmListener();
                break;
        }
    }

    /**
     * Reads the box's state at the moment of the call.
     */
    public boolean cbOnselected() {
        if (cbCheck.isChecked()) {
            return true;
        }
        return false;
    }

    public String getEditeName() {
        // Reads the field's current text at the moment of the call.
        return editName.getText().toString();
    }

    public interface OnDialogListener {
        public void OnDialogConfirmListener();
    }
}
