/*
 * Shows one health article in a WebView. onCreateView binds the views, shows a loading dialog,
 * configures the WebView and loads the URL from the host activity's intent. The dialog is hidden
 * when progress reports exactly 90 or when a page finishes, whichever comes first. Links tapped in
 * the page load in the same WebView, which builds the history the host activity walks back
 * through. onDestroyView detaches and destroys the WebView before unbinding.
 */
package com.zennezo.plamexam.view.consult;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;

public class HealthMessageDetailFragment extends AbstractView {

    @Bind(R.id.WebView)
    WebView mWebView;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    private View rootView;
    private Context mContext = getContext();
    /**
     * Read again from the intent each time the view is created.
     */
    private String mLinkURL;

    public HealthMessageDetailFragment() {
    }

    public static HealthMessageDetailFragment newInstance() {
        return new HealthMessageDetailFragment();
    }

    /**
     * The cached layout; null until the first onCreateView.
     */
    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        // A recreated view reuses the inflated layout but is rebound and reconfigured below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.news_detail_frag, container, false);
        }
        ButterKnife.bind(this, rootView);
        setCustomerTitle(rootView, "健康详情");
        // Shown before initView and loadUrl, so it is already up when a page callback hides it.
        showDialog();
        initView();

        // Taken from the host activity's intent, so this fragment depends on an activity started
        // with that extra.
        mLinkURL = getActivity().getIntent().getStringExtra(HealthMessageDetailActivity.URL_HEALTH_DETAIL_ACTIVITY);
        mWebView.loadUrl(mLinkURL);
        // The VdsAgent call is made only when its isRightClass check passes; the page load above
        // does not depend on it.
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) mWebView, mLinkURL);
        }
        return rootView;
    }


    private void initView() {
        WebViewUtils.initWebView(mWebView, mContext);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps tapped links inside this WebView instead
                // of passing them to another app.
                view.loadUrl(url);
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadUrl((View) view, url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideDialog();
            }
        });
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only exactly 90 matches: a report going from 80 straight to 100 skips this, and
                // onPageFinished hides the dialog instead.
                if (newProgress == 90) {
                    hideDialog();
                }
            }
        };
        mWebView.setWebChromeClient(chromeClient);
        if (VdsAgent.isRightClass("android/webkit/WebView", "setWebChromeClient", "(Landroid/webkit/WebChromeClient;)V",
                "android/webkit/WebView")) {
            VdsAgent.setWebChromeClient(mWebView, chromeClient);
        }
        mWebView.setOnTouchListener(null);
    }




    /**
     * Returns null, so AbstractView receives no presenter for this screen.
     */
    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Null when the view was never bound.
        if(mWebView != null) {
            // The WebView is removed from its parent before destroy, so it is no longer attached
            // to the layout when destroyed.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Runs after the WebView work because unbind sets mWebView to null.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
