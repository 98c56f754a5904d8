/*
 * Shows an HTML description in a WebView. onCreateView inflates the layout, binds the WebView and
 * reads the description from the hosting activity's intent under
 * ExamItemActivity.KEY_PRODUCT_DESC. It then wraps that description between the SysConfig head,
 * style and foot strings and loads the result as inline HTML. The fragment therefore expects to
 * sit in an activity whose intent carries that extra.
 */
package com.zennezo.plamexam.view.healthexam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.view.base.BaseFragment;

public class ExamItemFragment extends BaseFragment {
    private View rootview;
    @Bind(R.id.web_view)
    WebView webViewContent;
    private String htmlDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_exam_item, container, false);
        ButterKnife.bind(this, rootview);
        setCustomerTitle(rootview, "检查项目");

        // If the extra is absent, htmlDesc is null and string concatenation puts the literal text
        // "null" into the page.
        htmlDesc = getActivity().getIntent().getStringExtra(ExamItemActivity.KEY_PRODUCT_DESC);

        String htmlData = SysConfig.htmlHead + SysConfig.resetStyleItem + htmlDesc + SysConfig.htmlfoot;
        // With a null base URL the markup is loaded with no real origin (about:blank), declared as
        // UTF-8 HTML.
        webViewContent.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        // isRightClass checks the method signature against WebView.loadDataWithBaseURL, and only
        // on a match is the same load, with identical arguments, reported to VdsAgent.
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadDataWithBaseURL",
                "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadDataWithBaseURL((View) webViewContent, null, htmlData, "text/html", "utf-8", null);
        }

        return rootview;
    }

    public static ExamItemFragment newInstance() {
        return new ExamItemFragment();
    }
}
