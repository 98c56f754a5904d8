/*
 * Base fragment for pages that load their data lazily: the first fetch runs only once the fragment
 * is both visible to the user and past onActivityCreated, whichever of the two happens last.
 * Subclasses supply the root view and the reload request. They can also lay a retry layer or a
 * no-data layer over a FrameLayout in that root. Each overlay is tagged with a fixed view id, so
 * later calls can find it, either to skip adding a duplicate or to remove it.
 */
package com.zennezo.plamexam.view.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.util.HZUtils;

/**
 * 创建一个Pager的基类，其中封装控制是否加载的方法
 */
public abstract class BasePager extends BaseFragment{

    /**是否对用户可见*/
    protected boolean isVisibleToUser;
    /**是否初始化完成*/
    protected boolean isViewInitiated;
    /**是否已经加载过数据*/
    protected boolean isDataInitiated = false;

    /**
     * These fixed ids tag the overlay views so findViewById can find them in the root later. The
     * two must differ so a retry layer and a no-data layer can sit in the same container.
     */
    private static final int ID_BTN_RELOAD = 135792468;
    private static final int ID_BTN_NODATA = 246813579;//无数据的遮罩层
    /**
     * Set by showNoDataLayer and cleared by hideNodataLayer, even when there is no root view;
     * showNoDataLayout leaves it unchanged.
     */
    protected boolean showNodata = false;

    protected BasePager() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract View getRootView();
    protected abstract void requestInitData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before the check, so a visibility hint that arrived earlier can now
        // start the fetch.
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This can run before the view exists; the check then fails and onActivityCreated tries
        // again.
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * 被调用后 即取得焦点开始数据初始化
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        // Fetches only when all three conditions hold, and forceUpdate lifts only the once-only
        // rule. For example, a hidden page still returns false with forceUpdate true.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            // Set after fetchData returns, so an exception thrown there leaves the page able to
            // fetch again.
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    /**如果不是用户可见，此方法不会被执行*/
    public void fetchData(){

    }

    public void toggleRetryLayer(boolean isSetRetryLayer, int layerContentId) {
        if (isSetRetryLayer) {
            showRetryLayer(layerContentId);
        } else {
            hideRetryLayer(layerContentId);
        }
    }

    /**
     * 显示重试的界面
     */
    protected void showRetryLayer(final int layerContentId) {

        if (getRootView() != null) {
            FrameLayout layoutContent = getRootView().findViewById(layerContentId);

            View btnReload = getRootView().findViewById(ID_BTN_RELOAD);
            if (btnReload == null) {
                // Inflated at most once, because the id lookup above skips this when a retry view
                // is already in the root.
                View v = LayoutInflater.from(HZApp.shareApplication()).inflate(R.layout.retrylayer_layout, null);
                v.setId(ID_BTN_RELOAD);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are dropped. Otherwise the overlay is removed and
                        // requestInitData is called directly, bypassing prepareFetchData, so
                        // isDataInitiated stays as it is.
                        if (HZUtils.isFastDoubleClick()) {
                            return;
                        }
                        //数据初始化失败后，点击重新加载

                        hideRetryLayer(layerContentId);
                        requestInitData();
                    }
                });
                layoutContent.addView(v);
            }
        }
    }

    protected void showNoDataLayer(int layerContentId, String tips) {
        showNodata = true;

        if (getRootView() != null) {
            FrameLayout layoutContent = getRootView().findViewById(layerContentId);

            View view = getRootView().findViewById(ID_BTN_NODATA);
            // tips is applied only when the view is first created; a later call while the layer is
            // shown keeps the old text.
            if (view == null) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.retrylayer_layout, null);
                v.setId(ID_BTN_NODATA);
                TextView tv = (TextView) v.findViewById(R.id.tv_reloadTips);
                tv.setText(tips);
                // The white background is set only on this no-data use of the shared layout.
                v.setBackgroundColor(getResources().getColor(R.color.white));
                layoutContent.addView(v);
            }
        }
    }

    /**
     * 隐藏重试图层
     */
    protected void hideRetryLayer(int layerContentId) {
        if (getRootView() != null) {
            FrameLayout layoutContent = getRootView().findViewById(layerContentId);

            View btnReload = getRootView().findViewById(ID_BTN_RELOAD);

            // If either view is missing nothing happens, so calling this when no retry layer is
            // shown does nothing.
            if (layoutContent != null && btnReload != null) {
                layoutContent.removeView(btnReload);
            }
        }
    }

    protected void hideNodataLayer(int layerContentId) {
        showNodata = false;

        if (getRootView() != null) {
            FrameLayout layoutContent = getRootView().findViewById(layerContentId);

            View nodata = getRootView().findViewById(ID_BTN_NODATA);
            if (layoutContent != null && nodata != null) {
                layoutContent.removeView(nodata);
            }
        }
    }

    /**
     * 加载空数据布局显示，数据为空时调用
     * msg   需要显示的消息
     * resid 图片id
     */
    protected void showNoDataLayout(int layerContentId,String msg, int resid) {

        if(getRootView() != null){

            FrameLayout layoutContent = getRootView().findViewById(layerContentId);

            // Unlike showNoDataLayer, every call replaces any existing view with id ID_BTN_NODATA.
            // hideNodataLayer removes only the first match per call.
            View old = getRootView().findViewById(ID_BTN_NODATA);
            if (old != null) {
                layoutContent.removeView(old);
            }
            LinearLayout view = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.nodata_layout, null);
            view.setId(ID_BTN_NODATA);
            TextView textView = (TextView)view.findViewById(R.id.txt);
            ImageView imageView = (ImageView)view.findViewById(R.id.img);

            textView.setText(msg);
            // A resid of 0 keeps whatever image the layout defines; the two-argument overload
            // passes 0.
            if(resid != 0) {
                imageView.setImageResource(resid);
            }

            layoutContent.addView(view);
        }
    }

    protected void showNoDataLayout(int layerContentId,String msg) {
        showNoDataLayout(layerContentId, msg, 0);
    }

}
