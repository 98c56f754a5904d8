/*
 * Inflates a mask overlay for a product list item into this LinearLayout and turns taps on its two
 * buttons into listener callbacks. Every constructor chains to the three-argument one, which
 * inflates the layout and wires both click handlers once. The listener is read only at click time,
 * so it may be set or replaced after construction.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;

/**
 * 产品列表删除中面的点击
 */
public class ItemMaskLayout extends LinearLayout {

    /**
     * Read on each click; while it is null, taps on either button do nothing.
     */
    public ItemMaskClickListener mItemMaskClickListener;


    public ItemMaskLayout(Context context) {
        this(context, null);
    }

    public ItemMaskLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_product_list_item_mask, this, true);
        findViewById(R.id.tv_delte).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != mItemMaskClickListener) {
                    mItemMaskClickListener.delteTheSame();
                }
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != mItemMaskClickListener) {
                    mItemMaskClickListener.cancle();
                }
            }
        });
    }

    public void setMaskItemClickListener(ItemMaskClickListener mItemMaskClickListener) {
        this.mItemMaskClickListener = mItemMaskClickListener;
    }

    /**
     * Callbacks for the mask buttons: delteTheSame for the delete button and cancle for the cancel
     * button.
     */
    public interface ItemMaskClickListener {
        public void delteTheSame();

        public void cancle();
    }

}
