/*
 * Shows a web page in the banner detail screen. onCreateView reads the URL, the title and two
 * flags from the host activity's intent, sets the action bar title, optionally wires close and
 * back buttons, configures the WebView and starts loading. A loading dialog opens before the load
 * and closes when the page finishes or progress reaches 100, or with an error message when no URL
 * was passed. onDestroyView detaches and destroys the WebView and releases the bound views.
 */
package com.zennezo.plamexam.view.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;

/**
 * 功能描述： 资讯详情界面
 */
public class BannerDetailFragment extends AbstractView {

    /**
     * Public so the host activity can check and walk its back history in onKeyDown; it is null
     * before binding and after unbind.
     */
    @Bind(R.id.WebView)
    public WebView mWebView;

    @Bind(R.id.txt_actionbar_title)
    TextView tvTitle;

    private String mLinkURL;
    private View rootView;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;

    /**
     * The initializer runs at construction, before the fragment is attached, so onCreateView
     * assigns the context again.
     */
    private Context mContext = getContext();


    public BannerDetailFragment() {
    }

    public static BannerDetailFragment newInstance() {
        return new BannerDetailFragment();
    }


    @Override
    protected IBasePresenter getPresenter() {
        return null;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.mContext = getContext();
        // Inflates only on the first call for this instance and reuses the stored root on later
        // calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.news_detail_frag, container, false);
        }
        ButterKnife.bind(this,rootView);
        // The title defaults to the user's department name, or to the fixed app title when that is
        // empty; a non-null title extra overrides both.
        String departName = UserManager.getInstance().getUserInfo().departName;
        if (StringUtil.isEmpty(departName)){
            departName="掌上体检";
        }
        // Both flags default to false when the intent lacks them.
        Boolean showCloseBtn = this.getActivity().getIntent().getBooleanExtra(BannerDetailActivity.SHOW_CLOSE_BTN, false);
        Boolean overWriteTitle = this.getActivity().getIntent().getBooleanExtra(BannerDetailActivity.OVER_WRITE_TITLE, false);
        mLinkURL = this.getActivity().getIntent().getStringExtra(BannerDetailActivity.URL_BANNER_DETAIL_ACTIVITY);
        if (this.getActivity().getIntent().getStringExtra(BannerDetailActivity.TITLE_BANNER_DETAIL_ACTIVITY) != null) {
            departName = this.getActivity().getIntent().getStringExtra(BannerDetailActivity.TITLE_BANNER_DETAIL_ACTIVITY);
        }
        setCustomerTitle(rootView,departName);
        // In close mode, the right text button finishes the activity at once, while the left
        // action-bar icon steps back in web history first and finishes only when no history is
        // left.
        if (showCloseBtn) {
            tvAddReport.setText("关闭");
            tvAddReport.setVisibility(View.VISIBLE);
            tvAddReport.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    BannerDetailFragment.this.getActivity().finish();
                }
            });
            imgActionbarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        BannerDetailFragment.this.getActivity().finish();
                    }
                }
            });
        } else {
            setCustomerTitle(rootView,departName);
        }
        // initView must run after ButterKnife.bind because it configures mWebView, and before
        // loadUrl so the clients are in place for the first page.
        initView(overWriteTitle);
        showDialog();
        if (!TextUtils.isEmpty(mLinkURL)) {
            mWebView.loadUrl(mLinkURL);
            // Reports the load to the analytics agent only when its class check passes; the real
            // load has already run on the line above.
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) mWebView, mLinkURL);
            }
        } else {
            // An empty or missing URL is never loaded; the dialog is closed with an error message
            // instead.
            hideDialog("地址链接异常!");
        }

        return rootView;
    }


    /**
     * overWriteTitle is final so the anonymous WebViewClient can read it each time a page
     * finishes.
     */
    private void initView(final boolean overWriteTitle) {
        WebViewUtils.initWebView(mWebView, getActivity());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL means the WebView never navigates by itself. tel:
                // links start a call intent, http and https URLs are loaded explicitly into the
                // same view, and any other scheme is dropped.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) view, url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                String title = view.getTitle();
                // Replace the action bar title with the page title when requested
                if(overWriteTitle&&StringUtil.isNotTrimEmpty(title)){
                    tvTitle.setText(title);
                }
                // Runs on every page finish, including pages reached by links, so the dialog also
                // closes after in-page navigation.
                hideDialog();
            }

        });
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // A second trigger for hiding the dialog, so hideDialog can run twice for one
                // page.
                if (progress == 100) {
                    hideDialog();
                }
            }
        };
        mWebView.setWebChromeClient(chromeClient);
        // Registers the same client with the analytics agent after the WebView already holds it.
        if (VdsAgent.isRightClass("android/webkit/WebView", "setWebChromeClient", "(Landroid/webkit/WebChromeClient;)V",
                "android/webkit/WebView")) {
            VdsAgent.setWebChromeClient(mWebView, chromeClient);
        }
        mWebView.setOnTouchListener(null);

    }


    @Override
    public void onDestroyView() {
        // The WebView is taken out of its parent before destroy(), and all of this happens before
        // ButterKnife.unbind nulls the field; the null check covers a view that was never bound.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

}
