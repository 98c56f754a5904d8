package com.zennezo.plamexam.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout used as a button: the whole row is tappable, dims while pressed, and reports the
 * tap to its ClickLinearLayout.OnClickListener with itself as the view, so the listener can switch
 * on its id.
 */
public class ClickLinearLayout extends LinearLayout {

    private OnClickListener clickListener;

    public interface OnClickListener {
        void onClick(View v);
    }

    public ClickLinearLayout(Context context) {
        super(context);
    }

    public ClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        setClickable(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
