/*
 * Shows a disclaimer web page in a WebView whose root view is inflated once and kept across view
 * recreation. The binding is redone in each onCreateView and cleared in onDestroyView. onDestroy
 * then tears the WebView down, finding it through the kept root view if the field is already null.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.view.base.BaseFragment;

/**
 * 使用声明Fragment
 *
 */
public class DisclaimerFragment extends BaseFragment {

    private View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(rootView == null) {
            //避免重复加载布局
            rootView = inflater.inflate(R.layout.statement_frag,container,false);
        }

        // Title and binding are redone on every call, so a reused root view gets its webview field
        // back after onDestroyView cleared it.
        setCustomerTitle(rootView,getString(R.string.disclaimer));
        ButterKnife.bind(this, rootView);
            webview.loadUrl("http://resources.healthapp.example/common/disclaimer.html");
            // Besides the plain loadUrl above, the same URL is passed to VdsAgent.loadUrl when
            // isRightClass matches the WebView loadUrl signature.
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) webview, "http://resources.healthapp.example/common/disclaimer.html");
            }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The WebView is looked up from the kept root view when the binding is already cleared,
        // detached from any parent, then cleared and destroyed.
        WebView view = webview != null ? webview
                : (rootView != null ? (WebView) rootView.findViewById(R.id.webview) : null);
        if (view!=null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            view.removeAllViews();
            view.destroy();
        }
        super.onDestroy();
    }

    /**
     * Set by the binder and nulled in onDestroyView, so onDestroy has to handle it being null.
     */
    @Bind(R.id.webview)
    WebView webview;
}
