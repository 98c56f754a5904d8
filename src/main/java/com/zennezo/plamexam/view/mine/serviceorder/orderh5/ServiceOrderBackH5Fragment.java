/*
 * Shows a web page for one order and lets the page hand control back to the app. onCreateView
 * builds the URL from a fixed prefix plus the order id in the intent and loads it. It then turns
 * on JavaScript and exposes a bridge object named callFunction. When the page calls
 * checkRefundInfo, the bridge closes this screen, posts list and details refresh keys on RxBus and
 * opens ServiceBackMoneyStepActivity with the id the page passed.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.view.base.BaseFragment;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceBackMoneyStepActivity;

public class ServiceOrderBackH5Fragment extends BaseFragment {
    private View mRootView;
    @Bind(R.id.web_view)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_telphone_order_details, container,false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "申请退款");
        String orderid = getActivity().getIntent().getStringExtra(ServiceOrderBackH5Activity.KEY_SERVICE_ORDERINFO);
        // If the extra is missing, Java string concatenation appends the text "null" to the
        // prefix.
        String url = SysConfig.StrConstants.ORDERBACK_CONSULE_ORDER+orderid;
        webView.loadUrl(url);
        // GrowingIO tracking hook for the loaded page
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
        }
        // Without JavaScript enabled, the page could not call the callFunction bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptinterface(), "callFunction");

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static ServiceOrderBackH5Fragment newInstance() {
        ServiceOrderBackH5Fragment fragment = new ServiceOrderBackH5Fragment();
        return fragment;
    }

    private  class  JavaScriptinterface {
        @JavascriptInterface
        public void checkRefundInfo(String extraInfo){//退款结果页click跳转到结果详情页
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached, so a late call from the page
            // after detach, or while the activity is finishing, does nothing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // finish only marks the activity to close, and startActivity below still works on it,
            // so the new screen opens as this one goes away.
            activity.finish();
            RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
            RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_DETAILS");
            activity.startActivity(new Intent(activity,ServiceBackMoneyStepActivity.class).putExtra("KEY_ORDER_ID",extraInfo));
        }
    }
}
