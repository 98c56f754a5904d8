/*
 * Connects ShareFragment's annotated fields and its click handler to the inflated views. bind
 * looks up each id, casts the view into the matching field, and gives the clickable views a
 * listener that calls the fragment's onClick; unbind clears the fields afterwards.
 * ShareFragment.onCreateView triggers bind through ButterKnife.bind before it touches any of those
 * fields.
 */
package com.zennezo.plamexam.view.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: when no view with the id exists, an error is raised whose
        // message includes the quoted field or method text.
        view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
        target.imgBg = finder.castView(view, R.id.img_bg, "field 'imgBg'");
        view = finder.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'");
        target.tvWarning = finder.castView(view, R.id.tv_warning, "field 'tvWarning'");
        view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onClick'");
        target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'");
        // Clicks pass through ButterKnife's DebouncingOnClickListener, which drops a click that
        // arrives before the previous one's posted reset has run. They then reach the one onClick,
        // which tells the views apart by id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_showQRCode, "field 'btnShowQRCode' and method 'onClick'");
        target.btnShowQRCode = finder.castView(view, R.id.btn_showQRCode, "field 'btnShowQRCode'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_weixin, "field 'btnWeixin' and method 'onClick'");
        target.btnWeixin = finder.castView(view, R.id.btn_weixin, "field 'btnWeixin'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onClick'");
        target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tv_rules only gets a click listener; the fragment has no field for it.
        view = finder.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
        view.setOnClickListener(

                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(
            T target) {
        // Only the six fields are cleared; the click listeners set in bind stay on the views.
        target.imgBg = null;
        target.tvWarning = null;
        target.btnQq = null;
        target.btnShowQRCode = null;
        target.btnWeixin = null;
        target.tvAddReport = null;
    }
}
