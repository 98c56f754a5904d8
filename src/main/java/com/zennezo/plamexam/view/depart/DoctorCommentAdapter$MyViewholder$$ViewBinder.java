/*
 * Binds the five view fields of a DoctorCommentAdapter row holder, including the custom rating
 * bar, to views looked up by id in the given source, and nulls them on unbind. Each lookup is
 * required and each cast is checked against the field's type, with the quoted field name used in
 * the failure message.
 */
package com.zennezo.plamexam.view.depart;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomRatingBar;

public class DoctorCommentAdapter$MyViewholder$$ViewBinder<T extends DoctorCommentAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_CName, "field 'tvCName'");
        target.tvCName = (TextView) finder.castView(view, R.id.tv_CName, "field 'tvCName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
        target.rating = (CustomRatingBar) finder.castView(view, R.id.rating, "field 'rating'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        // The layout id is img_CUrl, but the failure message names the field simpleDraweeView.
        view = finder.findRequiredView(source, R.id.img_CUrl, "field 'simpleDraweeView'");
        target.simpleDraweeView = (SimpleDraweeView) finder.castView(view, R.id.img_CUrl, "field 'simpleDraweeView'");
    }

    @Override
    public void unbind(T target) {

        target.tvCName = null;
        target.tvTime = null;
        target.rating = null;
        target.tvContent = null;
        target.simpleDraweeView = null;
    }
}
