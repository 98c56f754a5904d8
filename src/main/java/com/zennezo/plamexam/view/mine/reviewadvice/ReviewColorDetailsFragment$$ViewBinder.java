/*
 * Attaches a ReviewColorDetailsFragment to the views of its layout and detaches it again. bind
 * looks up each view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. The text_consule view also gets a click listener that calls the
 * target's onViewClicked. unbind sets the same twelve fields back to null and leaves the listener
 * on the view in place.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.AlignTextView;

public class ReviewColorDetailsFragment$$ViewBinder<T extends ReviewColorDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from the
        // source, and castView fails the same way if the view is not of the field's type. A layout
        // change therefore shows up at bind time rather than as a null field later.
        view = (View) finder.findRequiredView(source, R.id.img_user_header, "field 'imgUserHeader'");
        target.imgUserHeader = (SimpleDraweeView) finder.castView(view, R.id.img_user_header, "field 'imgUserHeader'");
        view = (View) finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = (TextView) finder.castView(view, R.id.text_name, "field 'textName'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_hos, "field 'tvUserHos'");
        target.tvUserHos = (TextView) finder.castView(view, R.id.tv_user_hos, "field 'tvUserHos'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_time, "field 'tvUserTime'");
        target.tvUserTime = (TextView) finder.castView(view, R.id.tv_user_time, "field 'tvUserTime'");
        view = (View) finder.findRequiredView(source, R.id.doctor_head_img, "field 'doctorHeadImg'");
        target.doctorHeadImg = (SimpleDraweeView) finder.castView(view, R.id.doctor_head_img, "field 'doctorHeadImg'");
        view = (View) finder.findRequiredView(source, R.id.doctor_name_hos, "field 'doctorNameHos'");
        target.doctorNameHos = (TextView) finder.castView(view, R.id.doctor_name_hos, "field 'doctorNameHos'");
        view = (View) finder.findRequiredView(source, R.id.doctor_title, "field 'doctorTitle'");
        target.doctorTitle = (TextView) finder.castView(view, R.id.doctor_title, "field 'doctorTitle'");
        view = (View) finder.findRequiredView(source, R.id.doctor_content, "field 'doctorContent'");
        target.doctorContent = (AlignTextView) finder.castView(view, R.id.doctor_content, "field 'doctorContent'");
        // The description names both the field and the click method because this one lookup serves
        // both. The listener below is set on the same view that is stored in textConsule.
        view = (View) finder.findRequiredView(source, R.id.text_consule, "field 'textConsule' and method 'onViewClicked'");
        target.textConsule = (TextView) finder.castView(view, R.id.text_consule, "field 'textConsule'");
        // ButterKnife's debouncing listener drops a click that follows too quickly after one it
        // has already accepted, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_exception_count, "field 'textExceptionCount'");
        target.textExceptionCount = (TextView) finder.castView(view, R.id.text_exception_count, "field 'textExceptionCount'");
        view = (View) finder.findRequiredView(source, R.id.text_physical_time, "field 'textPhysicalTime'");
        target.textPhysicalTime = (TextView) finder.castView(view, R.id.text_physical_time, "field 'textPhysicalTime'");
        view = (View) finder.findRequiredView(source, R.id.linear_physical_time, "field 'linearPhysicalTime'");
        target.linearPhysicalTime = (LinearLayout) finder.castView(view, R.id.linear_physical_time, "field 'linearPhysicalTime'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The views themselves and the click listener on
        // text_consule are left as they are.
        target.imgUserHeader = null;
        target.textName = null;
        target.tvUserHos = null;
        target.tvUserTime = null;
        target.doctorHeadImg = null;
        target.doctorNameHos = null;
        target.doctorTitle = null;
        target.doctorContent = null;
        target.textConsule = null;
        target.textExceptionCount = null;
        target.textPhysicalTime = null;
        target.linearPhysicalTime = null;
    }
}
