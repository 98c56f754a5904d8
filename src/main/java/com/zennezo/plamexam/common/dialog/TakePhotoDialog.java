/*
 * Shows a dialog anchored to the bottom of the screen with three choices: take a photo, pick from
 * the album, or cancel. The constructor inflates the layout, binds the three text views through
 * ButterKnife and then configures the window. Callers may restyle each option and register a
 * listener. A tap on either photo option calls the matching listener method and then closes the
 * dialog, while cancel only closes it.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;

/**
 * 拍照或从相册选取图片的底部dialog
 */

public class TakePhotoDialog extends Dialog{
    @Bind(R.id.text_take_photo)
    TextView textTakePhoto;
    @Bind(R.id.text_from_photo)
    TextView textFromPhoto;
    @Bind(R.id.text_cancle_photo)
    TextView textCanclePhoto;
    private View view;
    /**
     * Read on every tap, so it can be set at any point before the user picks an option.
     */
    private OnTakeDialogClickListener onTakeDialogClickListener;

    public void setOnTakeDialogClickListener(OnTakeDialogClickListener onTakeDialogClickListener) {
        this.onTakeDialogClickListener = onTakeDialogClickListener;
    }

    public TakePhotoDialog(@NonNull Context context) {
        super(context, R.style.draw_dialog);
        view = LayoutInflater.from(context).inflate(R.layout.add_pic_layout, null);
        // Binding against the inflated view rather than the dialog is needed because the content
        // view is only set later in initWindow; the @Bind fields stay null until this line runs.
        ButterKnife.bind(this, view);
        // The same style id serves as the dialog theme and, inside initWindow, as the window's
        // enter and exit animation.
        initWindow(R.style.draw_dialog);
    }

    public void setTakePhotoText(Context context,String text,int color){
        textTakePhoto.setText(text);
        // color is a colour resource id resolved against context through ContextCompat, not a raw
        // ARGB value.
        textTakePhoto.setTextColor(ContextCompat.getColor(context, color));
    }
    public void setTakeFromPhoto(Context context,String text,int color){
        textFromPhoto.setText(text);
        textFromPhoto.setTextColor(ContextCompat.getColor(context,color));
    }
    public void setCanclePhoto(Context context,String text,int color){
        textCanclePhoto.setText(text);
        textCanclePhoto.setTextColor(ContextCompat.getColor(context,color));
    }

    private void initWindow(int styleAnim) {
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must follow requestWindowFeature, since window features cannot be requested once content
        // has been added.
        setContentView(view);

        setCanceledOnTouchOutside(true);

        // 设置背景透明度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1;
        // Keeps the dialog itself fully opaque while dimming the activity behind it by 60%.
        layoutParams.dimAmount = 0.6f;

        getWindow().setAttributes(layoutParams);

        // 去掉子布局默认的padding值
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        int dialogPaddingTop = 0;
        int dialogPaddingBottom = 0;
        int dialogPaddingLeft = 0;
        int dialogPaddingRight = 0;
        // Zeroing the decor padding lets the MATCH_PARENT width set below reach the screen edges
        // instead of being inset.
        decorView.setPadding(dialogPaddingLeft, dialogPaddingTop, dialogPaddingRight, dialogPaddingBottom);

        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setWindowAnimations(styleAnim);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.text_take_photo, R.id.text_from_photo, R.id.text_cancle_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_take_photo:
                // The camera and album choices notify the listener first and dismiss afterwards;
                // cancel skips the listener entirely.
                onTakeDialogClickListener.OnTakePhotoFromCamera();
                dismiss();
                break;
            case R.id.text_from_photo:
                onTakeDialogClickListener.OnTakePhotoFromPic();
                dismiss();
                break;
            case R.id.text_cancle_photo:
                dismiss();
                break;
        }
    }


    public interface OnTakeDialogClickListener{//当点击时执行方法
        void OnTakePhotoFromCamera();
        void OnTakePhotoFromPic();
    }
}
