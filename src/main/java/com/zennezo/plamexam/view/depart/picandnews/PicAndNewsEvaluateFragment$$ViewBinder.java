/*
 * Connects the views of a PicAndNewsEvaluateFragment's layout to that fragment's fields and wires
 * its submit button. bind looks up each id in source through the Finder, casts the found view to
 * the field's declared type and stores it on target. unbind clears the same thirteen fields, so it
 * belongs after bind, once those views are no longer used. Each description string names the field
 * (and method) concerned and is passed to the Finder for its messages about a missing or wrongly
 * typed view.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Typed on T so the same binder serves the fragment or any subclass of it.
 */
public class PicAndNewsEvaluateFragment$$ViewBinder<T extends com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView returns an untyped View, and castView converts it to the field's type,
        // so a layout id that points at the wrong widget class fails here.
        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.doctor_head_img, "field 'doctorHeadImg'");
        target.doctorHeadImg = finder.castView(view, com.zennezo.plamexam.R.id.doctor_head_img, "field 'doctorHeadImg'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, com.zennezo.plamexam.R.id.text_name, "field 'textName'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.text_weizhi, "field 'textWeizhi'");
        target.textWeizhi = finder.castView(view, com.zennezo.plamexam.R.id.text_weizhi, "field 'textWeizhi'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.text_hosptial, "field 'textHosptial'");
        target.textHosptial = finder.castView(view, com.zennezo.plamexam.R.id.text_hosptial, "field 'textHosptial'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.text_type, "field 'textType'");
        target.textType = finder.castView(view, com.zennezo.plamexam.R.id.text_type, "field 'textType'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.rating_bar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, com.zennezo.plamexam.R.id.rating_bar, "field 'ratingBar'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, com.zennezo.plamexam.R.id.et_content, "field 'etContent'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.tv_content_limit, "field 'tvContentLimit'");
        target.tvContentLimit = finder.castView(view, com.zennezo.plamexam.R.id.tv_content_limit, "field 'tvContentLimit'");

        // The description names both the field and onClick because this one view also receives the
        // click handler set below.
        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, com.zennezo.plamexam.R.id.btn_submit, "field 'btnSubmit'");
        // The debouncing listener drops further clicks that arrive before the current one has been
        // handled, so a quick double tap calls target.onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClick();
            }
        });

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.big_linear_layout, "field 'big_linear_layout'");
        target.big_linear_layout = finder.castView(view, com.zennezo.plamexam.R.id.big_linear_layout, "field 'big_linear_layout'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.evaluate_time, "field 'evaluateTime'");
        target.evaluateTime = finder.castView(view, com.zennezo.plamexam.R.id.evaluate_time, "field 'evaluateTime'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.text_comment_des, "field 'textCommentDes'");
        target.textCommentDes = finder.castView(view, com.zennezo.plamexam.R.id.text_comment_des, "field 'textCommentDes'");

        view = finder.findRequiredView(source, com.zennezo.plamexam.R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, com.zennezo.plamexam.R.id.scroll_view, "field 'scrollView'");

    }

    @Override
    public void unbind(T target) {
        target.doctorHeadImg = null;
        target.textName = null;
        target.textWeizhi = null;
        target.textHosptial = null;
        target.textType = null;
        target.ratingBar = null;
        target.etContent = null;
        target.tvContentLimit = null;
        target.btnSubmit = null;
        target.big_linear_layout = null;
        target.evaluateTime = null;
        target.textCommentDes = null;
        target.scrollView = null;
    }

}
