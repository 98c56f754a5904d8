/*
 * Connects three views of the detail layout to HealthPackDetailFragment's fields and clears them
 * again on unbind.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class HealthPackDetailFragment$$ViewBinder<T extends HealthPackDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: a missing id or a view of the wrong type fails at bind time
        // with a message naming the field, instead of leaving the field null.
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.imgTop = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_top, "field 'imgTop'"), R.id.img_top, "field 'imgTop'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_big, "field 'tvTitle'"), R.id.tv_title_big, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields on unbind keeps the fragment from holding views of a layout it no
        // longer shows.
        target.tvContent = null;
        target.imgTop = null;
        target.tvTitle = null;
    }
}
