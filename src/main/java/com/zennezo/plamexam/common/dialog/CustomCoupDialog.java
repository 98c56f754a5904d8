/*
 * Centred coupon dialog holding a list, a close image and a "get" image. initView, run from each
 * constructor, inflates the layout, wires both images and sets up a full-width window that wraps
 * its content. setData and setDataALL each put a fresh adapter into the same list, replacing
 * whatever was shown. Only setData's adapter reports item clicks, and only that adapter is what
 * removePos and removeAllPos act on. Clicks reach the caller through the onTextGetClick callback
 * when one is set, and every click is also passed to VdsAgent.
 */
package com.zennezo.plamexam.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ValidCouponBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.view.report.CoupListAdapter;
import com.zennezo.plamexam.view.report.CoupListAllAdapter;

public class CustomCoupDialog extends Dialog {
    /**
     * Optional: each call through it is null-checked, so clicks do nothing while it is unset.
     */
    private onTextGetClick onTextGetClick;
    private ImageView      textGet;
    private ImageView      imgClose;
    private RecyclerView   recycleView;
    private View    mRootView;

    public void setOnTextGetClick(CustomCoupDialog.onTextGetClick onTextGetClick) {
        this.onTextGetClick = onTextGetClick;
    }

    /**
     * Kept so removePos and removeAllPos can reach the list from setData. It stays null until
     * setData runs.
     */
    private CoupListAdapter    coupListAdapter;
    private CoupListAllAdapter coupListAllAdapter;

    public CustomCoupDialog(@NonNull Context context) {
        super(context, R.style.draw_dialog);
        initView(context);
    }

    public CustomCoupDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public void setData(ValidCouponBean data) {
        // A new adapter is built on every call, so removals made on an earlier adapter do not
        // carry over.
        coupListAdapter = new CoupListAdapter(data);
        recycleView.setAdapter(coupListAdapter);
        coupListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override public void onClick(Object o, int position) {
                if (onTextGetClick != null) {
                    // Passes the adapter position of the clicked row.
                    onTextGetClick.onIemTextClick(position);
                }
            }
        });
    }

    public void setDataALL(ReceiveDefaultCouponBean data) {
        // This adapter gets no item-click listener, and coupListAdapter is left as it was. The
        // remove methods therefore keep targeting the adapter from the last setData call, if there
        // was one.
        coupListAllAdapter = new CoupListAllAdapter(data);
        recycleView.setAdapter(coupListAllAdapter);
    }

    private void initView(Context context) {
        // Must run before setContentView further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = LayoutInflater.from(context).inflate(R.layout.custom_coup_layout, null);
        imgClose = (ImageView) mRootView.findViewById(R.id.img_close);
        textGet = (ImageView) mRootView.findViewById(R.id.text_get);
        recycleView = (RecyclerView) mRootView.findViewById(R.id.recycle_view);
        // A RecyclerView shows no items without a layout manager; LinearLayoutManager lays them
        // out in a vertical list by default.
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the dialog acts on it.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        textGet.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onTextGetClick != null) {
                    onTextGetClick.onTextClick();
                }
            }
        });
        Window window  = getWindow();
        // The content is set before the window attributes are changed, and those attributes then
        // apply to this content.
        setContentView(mRootView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The draw_dialog style is also the theme in the one-argument constructor.
        window.setWindowAnimations(R.style.draw_dialog);
        window.setGravity(Gravity.CENTER);
    }

    public interface onTextGetClick {
        void onIemTextClick(int position);
        void onTextClick();
    }

    public void removePos(int pos) {
        // Does nothing before setData has been called.
        if (coupListAdapter != null) {
            coupListAdapter.removeItemPos(pos);
        }
    }
    public void removeAllPos() {
        if (coupListAdapter != null) {
            coupListAdapter.removeAllItemPos();
        }
    }

    public void setTextSure(int textSureSrc) {
        // Takes a drawable resource id and replaces the "get" image.
        this.textGet.setImageResource(textSureSrc);
    }
}
