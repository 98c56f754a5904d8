package com.zennezo.plamexam.common.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag package's name for the wrapping row layout: it is common.FlowLayout, the parent of a
 * TagFlowLayout and the layout handed to TagAdapter.getView and the tag click listener.
 */
public class FlowLayout extends com.zennezo.plamexam.common.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
