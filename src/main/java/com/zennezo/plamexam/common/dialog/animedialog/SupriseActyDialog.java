/*
 * Shows a fixed-width image popup with a close button, driven by an optional click handler and an
 * image URL. initView inflates the layout, wires the close button to dismiss and the image to the
 * handler, then sizes and centers the window. loadImage hands the URL to the image loader for the
 * drawee view.
 */
package com.zennezo.plamexam.common.dialog.animedialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;

public class SupriseActyDialog extends Dialog {

    private SimpleDraweeView simpleDraweeView;
    private OnImageClick onImageClick;

    /**
     * May be set at any time. Clicks before it is set are ignored because of the null check at
     * click time.
     */
    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    /**
     * Uses the draw_dialog style unless a theme is passed.
     */
    public SupriseActyDialog(@NonNull Context context) {
        super(context,  R.style.draw_dialog);
        initView(context);
    }

    public SupriseActyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // Must come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.suprise_dialog_layout, null);
        simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.simpe_view);
        ImageView imgClose  = (ImageView) view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onImageClick!=null){
                    onImageClick.ImageClick();
                }
            }
        });
        Window window = getWindow();
        setContentView(view);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Converting 251 dp to pixels gives a fixed width, while the height follows the content.
        attributes.width = DisplayUtil.dip2px(251.0F);
        window.setAttributes(attributes);
        // The same style resource also supplies the window animations.
        window.setWindowAnimations(R.style.draw_dialog);
        window.setGravity(Gravity.CENTER);
    }
    public void loadImage(String url){
        // Displays the image at url in the drawee view through the loader's displayFitXY method.
        ImageLoadUtils.getInstance().displayFitXY(url,simpleDraweeView);
    }
    public interface OnImageClick{
        void ImageClick();
    }
}
