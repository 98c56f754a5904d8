/*
 * Wires the fragment's layout to its fields. bind looks up the web view and the contact button by
 * id, fails if either is missing, stores both in the target and routes button clicks to
 * onViewClicked. unbind clears both fields so the fragment stops holding views that have been
 * destroyed.
 */
package com.zennezo.plamexam.view.mine.serviceorder.orderh5;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class TelphoneOrderDetailsFragment$$ViewBinder<T extends TelphoneOrderDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onViewClicked'");
        target.tvAddReport = (TextView) finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
        // The debouncing listener drops a click that comes right after another, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.tvAddReport = null;
    }
}
