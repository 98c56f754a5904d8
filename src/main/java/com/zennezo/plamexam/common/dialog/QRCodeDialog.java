/*
 * Shows a bottom-anchored dialog holding a QR code generated from a URL with the app logo
 * embedded, sized to full width and 90% of the display height. All setup happens in the
 * constructor. Tapping the content layout dismisses the dialog, and setScanContent replaces the
 * scan caption.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.QRCodeUtils;

/**
 * 二维码显示
 **/
public class QRCodeDialog extends Dialog {

    private ImageView imgQRCode;
    private String mUrl;
    private Context mContext;
    private TextView mScan;

    /**
     * The context must be an Activity, since initWindow casts it to read the display size.
     */
    public QRCodeDialog(Context context, int themeResId, String url) {
        super(context, themeResId);
        mContext = context;
        mUrl = url;
        initWindow();
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_2face_layout);
        mScan = (TextView) findViewById(R.id.step_group_scan);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1.0f; // 透明度
        lp.dimAmount = 0.8f; // 黑暗度
        this.getWindow().setAttributes(lp);
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.draw_dialog);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window spans the full width.
        lp2.width = -1;
        // This gives a fixed pixel height, e.g. a 2000px-tall display yields (int)(2000 * 0.9) =
        // 1800px.
        lp2.height = (int) (d.getHeight() * 0.9);
        dialogWindow.setAttributes(lp2);
        findViewById(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        imgQRCode = (ImageView) findViewById(R.id.img_QRCode);
        try {
            Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_logo_noradius);
            // The logo is recycled only after the code bitmap is built and set; if encoding throws
            // WriterException, the image view keeps whatever its layout defines.
            Bitmap qrcode = QRCodeUtils.createCode(mContext, mUrl, logo);
            imgQRCode.setImageBitmap(qrcode);
            logo.recycle();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public void setScanContent(String str) {
        mScan.setText(str);
    }
}
