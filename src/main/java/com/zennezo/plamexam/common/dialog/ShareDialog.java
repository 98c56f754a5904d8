/*
 * A bottom sheet built in code: a title, a row of equal-width share targets, a separator and a
 * cancel row. Each platform target calls setPlatform on the caller's ShareAction, shares, then
 * closes the sheet. The QR target stays hidden until setBtnTwoCodeVisable and, when tapped, starts
 * TwoCodeActivity with the ShareAction's target URL. The window is placed at the bottom edge at
 * full width.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.view.mine.settings.TwoCodeActivity;

/**
 * Share sheet at the bottom of the screen. Tapping a target hands the prepared ShareAction to
 * U-Share for that platform (WeChat, Moments, QQ, QZone or Weibo) and closes the sheet. The QR
 * code target, shown after setBtnTwoCodeVisable, opens the share link as a QR code instead.
 */
public class ShareDialog extends Dialog {

    /**
     * Labels paired by index with TARGETS; the loop runs over TARGETS.length, so this array needs
     * at least as many entries.
     */
    private static final String[] TARGET_NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};
    private static final SHARE_MEDIA[] TARGETS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    private Activity activity;
    /**
     * Set by the caller and shared by every target; each tap sets its platform on this same
     * instance, so the platform from the last tap stays on it.
     */
    private ShareAction shareAction;
    private TextView btnTwoCode;

    /**
     * @param cancelable whether a tap outside the sheet closes it
     */
    public ShareDialog(Activity activity, int themeResId, boolean cancelable, ShareAction shareAction) {
        // themeResId is passed straight to Dialog, so the caller's theme sets the window style.
        super(activity, themeResId);
        this.activity = activity;
        this.shareAction = shareAction;
        // Only touches outside the sheet are affected; the back key keeps Dialog's default
        // handling.
        setCanceledOnTouchOutside(cancelable);
        initView();
        initWindow();
    }

    private void initView() {
        // Window features must be requested before setContentView, which runs at the end of
        // initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("分享到");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(activity.getResources().getColor(R.color.color_six3));
        title.setPadding(0, DisplayUtil.dip2px(15), 0, DisplayUtil.dip2px(5));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout targets = new LinearLayout(activity);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < TARGETS.length; i++) {
            // A final copy per pass, so each listener keeps its own platform instead of the loop
            // variable.
            final SHARE_MEDIA media = TARGETS[i];
            TextView target = createTarget(TARGET_NAMES[i]);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // share is called before dismiss.
                    shareAction.setPlatform(media).share();
                    dismiss();
                }
            });
            // Zero width with weight 1 shares the row equally; the hidden QR cell is GONE and
            // takes no space, so five targets split the width until it is shown, then six.
            targets.addView(target, new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(60), 1));
        }
        btnTwoCode = createTarget("二维码");
        // Hidden by default; setBtnTwoCodeVisable is the only code here that shows it.
        btnTwoCode.setVisibility(View.GONE);
        btnTwoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The target URL is read at click time, so it reflects whatever the ShareAction
                // holds then.
                activity.startActivity(new Intent(activity, TwoCodeActivity.class)
                        .putExtra(TwoCodeActivity.KEY_CONTENT, shareAction.getTargetUrl()));
                dismiss();
            }
        });
        targets.addView(btnTwoCode, new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(60), 1));
        root.addView(targets, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setTextColor(activity.getResources().getColor(R.color.color_six6));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // The cancel row is 48 dp tall and only closes the sheet.
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(48)));
        setContentView(root);
    }

    private TextView createTarget(String name) {
        TextView target = new TextView(activity);
        target.setText(name);
        target.setGravity(Gravity.CENTER);
        target.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        target.setTextColor(activity.getResources().getColor(R.color.color_six3));
        return target;
    }

    /**
     * Bottom gravity with full width and fitted height lays the sheet across the bottom of the
     * screen.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Shows the QR code target beside the share platforms.
     */
    public void setBtnTwoCodeVisable() {
        // Can be called before or after show; the row recomputes the target widths.
        btnTwoCode.setVisibility(View.VISIBLE);
    }
}
