/*
 * A clickable text span that draws its text in a colour resource, without underline, and hands
 * clicks to an optional listener.
 */
package com.zennezo.plamexam.common.expandtextview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;

public class ButtonSpan extends ClickableSpan {

    private View.OnClickListener onClickListener;
    private Context mContext;
    private int colorId;

    public ButtonSpan(View.OnClickListener onClickListener, Context mContext) {
        // Defaults the colour to R.color.color_red_62.
        this(onClickListener, mContext, R.color.color_red_62);
    }

    public ButtonSpan(View.OnClickListener onClickListener, Context mContext, int colorId) {
        this.onClickListener = onClickListener;
        this.mContext = mContext;
        this.colorId = colorId;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // colorId is a colour resource id, resolved here on every redraw, not a colour value.
        ds.setColor(mContext.getResources().getColor(colorId));
        ds.setAntiAlias(true);
        ds.setUnderlineText(false);
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        // Reports the click to the GrowingIO agent first; a null listener then makes the click do
        // nothing else.
        VdsAgent.onClick(this, widget);
        if (null != onClickListener) {
            onClickListener.onClick(widget);
        }
    }
}
