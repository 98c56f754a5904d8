/*
 * Gives MVP fragments a shared loading dialog, a sign-out dialog and full-size overlay layers,
 * each layer keyed by the id of the container view it covers inside the fragment's root view. Both
 * dialogs are built from the host activity and skipped when it is gone or finishing. A tap on a
 * retry layer calls start() on the subclass presenter, while a no-data layer only blocks taps.
 * onDestroyView dismisses the dialogs and forgets the layers, and onDestroy stops the subclass
 * timer.
 */
package com.zennezo.plamexam.view.base;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.CustomDialog;
import com.zennezo.plamexam.common.dialog.LoadingDialog;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ToastUtils;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Base of every MVP fragment: the loading dialog, the logged-out dialog and the retry / no-data
 * layers laid over a container of the fragment's layout. Subclasses hand in their presenter and
 * root view; the retry layer restarts the presenter.
 */
public abstract class AbstractView extends BaseFragment {

    /**
     * Timer of a subclass; shut down with the fragment.
     */
    protected ScheduledExecutorService scheduledExecutorService;

    /**
     * Created on the first showDialog and reused afterwards, so a message set by an earlier call
     * stays until a later call replaces it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Rebuilt on each showLogOutDialog, but kept so a call made while it is showing is ignored and
     * so onDestroyView can dismiss it.
     */
    private CustomDialog mLogOutDialog;
    /**
     * Holds at most one retry layer per container id, because a repeated showRetryLayer for the
     * same id returns early.
     */
    private final SparseArray<View> mRetryLayers = new SparseArray<>();
    /**
     * Holds at most one no-data layer per container id, and showNoDataLayer replaces it so the
     * text can change.
     */
    private final SparseArray<View> mNoDataLayers = new SparseArray<>();

    /**
     * The retry layer restarts this presenter; if it returns null, a tap does nothing.
     */
    protected abstract IBasePresenter getPresenter();

    /**
     * Searched first for layer containers; if it returns null, the fragment's getView() is
     * searched instead.
     */
    protected abstract View getRootView();

    /*<====== loading dialog ======>*/
    public void showDialog() {
        showDialog(true);
    }

    public void showDialog(String msg) {
        // The message is set only after the dialog is shown, and only if it exists (the activity
        // was alive); an empty msg leaves the previous message in place.
        showDialog(true);
        if (mLoadingDialog != null && !TextUtils.isEmpty(msg)) {
            mLoadingDialog.setMessage(msg);
        }
    }

    public void showDialog(boolean cancelable) {
        Activity activity = getActivity();
        // With no live activity there is nothing to attach the dialog to, so nothing is shown and
        // hideDialog later finds nothing to dismiss.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        mLoadingDialog.setCancelable(cancelable);
        // Repeated calls never show the dialog twice; they only update whether it can be
        // cancelled.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Hides the loading dialog and shows the message (the server's answer) when there is one.
     */
    public void hideDialog(String msg) {
        hideDialog();
        // The dialog is hidden in every case, but the toast appears only while the fragment is
        // attached.
        if (!TextUtils.isEmpty(msg) && isAdded()) {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * The sign-in has expired: the user can only confirm, which signs out and opens the login
     * screen.
     */
    public void showLogOutDialog(String msg) {
        hideDialog();
        final Activity activity = getActivity();
        // While a sign-out dialog is showing, further calls return, so several failing requests
        // raise only one dialog.
        if (activity == null || activity.isFinishing() || (mLogOutDialog != null && mLogOutDialog.isShowing())) {
            return;
        }
        mLogOutDialog = new CustomDialog(activity, false, new CustomDialog.OnDialogListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onConfirmClick() {
                // If the activity is neither BaseActivity nor SplashBaseActivity, confirming only
                // closes the dialog.
                mLogOutDialog.dismiss();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).logOut();
                } else if (activity instanceof SplashBaseActivity) {
                    ((SplashBaseActivity) activity).logOut();
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        mLogOutDialog.setTitleText("提示");
        mLogOutDialog.setContentText(msg);
        mLogOutDialog.setCancelText("取消");
        // Hiding the cancel button leaves confirm as the only way forward.
        mLogOutDialog.getCancelView().setVisibility(View.GONE);
        mLogOutDialog.setConfirmText("重新登录");
        mLogOutDialog.show();
    }

    /*<====== retry and no-data layers ======>*/
    public void showRetryLayer(int containerId) {
        if (mRetryLayers.get(containerId) != null) {
            return;
        }
        View layer = addLayer(containerId, "网络不给力，点击重试", R.drawable.ic_retry);
        // The result is null when there is no root view, no activity, or no ViewGroup with that
        // id; nothing is recorded, so a later call tries again.
        if (layer == null) {
            return;
        }
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to the instrumentation agent before handling it.
                VdsAgent.onClick(this, v);
                IBasePresenter presenter = getPresenter();
                if (presenter != null) {
                    // The layer stays in place after the tap until hideRetryLayer is called for
                    // the container.
                    presenter.start();
                }
            }
        });
        mRetryLayers.put(containerId, layer);
    }

    public void hideRetryLayer(int containerId) {
        removeLayer(mRetryLayers, containerId);
    }

    public void showNoDataLayer(int containerId, String text) {
        showNoDataLayer(containerId, text, 0);
    }

    /**
     * imgRes 0 shows the text alone.
     */
    public void showNoDataLayer(int containerId, String text, int imgRes) {
        // The old layer is removed first, so showing the layer again for the same id swaps the
        // text rather than stacking a second layer.
        removeLayer(mNoDataLayers, containerId);
        View layer = addLayer(containerId, text, imgRes);
        if (layer != null) {
            // Swallows taps so the list underneath does not react.
            layer.setClickable(true);
            mNoDataLayers.put(containerId, layer);
        }
    }

    public void hideNoDataLayer(int containerId) {
        removeLayer(mNoDataLayers, containerId);
    }

    private View addLayer(int containerId, String text, int imgRes) {
        // getRootView() is called twice, so a subclass should return the same view on each call.
        View root = getRootView() != null ? getRootView() : getView();
        if (root == null || getActivity() == null) {
            return null;
        }
        // The root itself can be the container when its id matches; otherwise a descendant is
        // searched for.
        View found = root.getId() == containerId ? root : root.findViewById(containerId);
        if (!(found instanceof ViewGroup)) {
            return null;
        }
        ViewGroup container = (ViewGroup) found;
        LinearLayout layer = new LinearLayout(getActivity());
        layer.setOrientation(LinearLayout.VERTICAL);
        layer.setGravity(Gravity.CENTER);
        // The opaque white background hides whatever the container already shows.
        layer.setBackgroundColor(Color.WHITE);
        if (imgRes != 0) {
            ImageView image = new ImageView(getActivity());
            image.setImageResource(imgRes);
            layer.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setGravity(Gravity.CENTER);
        // The 24 top padding is in raw pixels and separates the text from the image above it.
        textView.setPadding(0, 24, 0, 0);
        layer.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Moving the layer to the end of the child order draws it over siblings that were added
        // earlier.
        layer.bringToFront();
        return layer;
    }

    private void removeLayer(SparseArray<View> layers, int containerId) {
        View layer = layers.get(containerId);
        if (layer != null) {
            // The map entry is dropped even when the layer is no longer attached to a parent.
            layers.remove(containerId);
            if (layer.getParent() instanceof ViewGroup) {
                ((ViewGroup) layer.getParent()).removeView(layer);
            }
        }
    }

    @Override
    public void onDestroyView() {
        hideDialog();
        if (mLogOutDialog != null && mLogOutDialog.isShowing()) {
            mLogOutDialog.dismiss();
        }
        // The layers belong to the old view hierarchy, so clearing the maps lets a rebuilt view
        // show layers again.
        mRetryLayers.clear();
        mNoDataLayers.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            // shutdownNow also interrupts running tasks and drops queued ones; the executor cannot
            // be reused afterwards.
            scheduledExecutorService.shutdownNow();
        }
    }
}
