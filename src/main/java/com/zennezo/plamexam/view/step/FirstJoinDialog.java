/*
 * Builds a centred dialog that spans the screen width from a fixed layout, all inside the
 * constructor, so it is ready to show once created. Tapping the content area shows a toast and
 * dismisses the dialog. A type of 3 swaps the image and the label text.
 */
package com.zennezo.plamexam.view.step;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.ToastUtils;

public class FirstJoinDialog extends Dialog {

    private float mType;
    private Context mContext;

    /**
     * The context must be an Activity, because initWindow casts it to reach the window manager.
     */
    public FirstJoinDialog(Context context, int type) {
        super(context, R.style.draw_dialog);
        mContext = context;
        mType = type;
        initWindow();
    }

    private void initWindow() {
        // The Android framework only accepts a window feature request before content is set, so
        // this call must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_step_first_join_layout);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = 1.0f;     //设置本身透明度
        p.dimAmount = 0.6f;    //设置黑暗度
        getWindow().setAttributes(p);

        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.draw_dialog);
        WindowManager.LayoutParams wl = window.getAttributes();
        // This cast throws ClassCastException for any Context that is not an Activity.
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();
        // Together with the zero decor padding set above, this makes the dialog fill the full
        // screen width, while its height follows the content.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        findViewById(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ToastUtils.showToast("领取成功");
                FirstJoinDialog.this.dismiss();
            }
        });

        ImageView imgType = (ImageView) findViewById(R.id.img_type);

        // Only type 3 changes the view; any other value keeps the image and label from the layout.
        if (mType == 3) {
            imgType.setImageResource(R.drawable.ic_step_dialog_coin_2);
            ((TextView) findViewById(R.id.tv_type)).setText("金币红包");
        }
    }
}
