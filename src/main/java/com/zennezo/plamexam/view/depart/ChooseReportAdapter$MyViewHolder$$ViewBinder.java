/*
 * Binds the six view fields of a ChooseReportAdapter row holder to views looked up by id in the
 * given source, and clears them again on unbind. Each field goes through findRequiredView and then
 * castView, so the quoted string names the field in ButterKnife's failure message when a layout
 * lacks the id or holds a view of another type.
 */
package com.zennezo.plamexam.view.depart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class ChooseReportAdapter$MyViewHolder$$ViewBinder<T extends ChooseReportAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Reused for every lookup; it only carries the found view into the matching cast.
        View view;
        view = finder.findRequiredView(source, R.id.img_depart, "field 'imgDepart'");
        target.imgDepart = (SimpleDraweeView) finder.castView(view, R.id.img_depart, "field 'imgDepart'");
        view = finder.findRequiredView(source, R.id.tvCName, "field 'tvCName'");
        target.tvCName = (TextView) finder.castView(view, R.id.tvCName, "field 'tvCName'");
        view = finder.findRequiredView(source, R.id.tvReportTime, "field 'tvReportTime'");
        target.tvReportTime = (TextView) finder.castView(view, R.id.tvReportTime, "field 'tvReportTime'");
        view = finder.findRequiredView(source, R.id.tvReportDepart, "field 'tvReportDepart'");
        target.tvReportDepart = (TextView) finder.castView(view, R.id.tvReportDepart, "field 'tvReportDepart'");
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = (CheckBox) finder.castView(view, R.id.cb, "field 'cb'");
        view = finder.findRequiredView(source, R.id.big_linear_layout, "field 'bigLinearLayout'");
        target.bigLinearLayout = (LinearLayout) finder.castView(view, R.id.big_linear_layout, "field 'bigLinearLayout'");
    }

    @Override
    public void unbind(T target) {

        // Nulling the fields makes the holder drop its references to the row's views, so bind must
        // run again before they are used.
        target.imgDepart = null;
        target.tvCName = null;
        target.tvReportTime = null;
        target.tvReportDepart = null;
        target.cb = null;
        target.bigLinearLayout = null;
    }
}
