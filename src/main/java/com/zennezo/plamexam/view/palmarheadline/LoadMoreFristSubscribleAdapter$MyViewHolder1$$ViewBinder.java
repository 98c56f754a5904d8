/*
 * Binds the ten views of LoadMoreFristSubscribleAdapter.MyViewHolder1 to the subscribe row's ids
 * and clears them again in unbind. Each id is fetched with findRequiredView. Fields declared as
 * plain View are assigned directly. Every other field goes through castView, which converts the
 * view to the field's declared type.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class LoadMoreFristSubscribleAdapter$MyViewHolder1$$ViewBinder<T extends LoadMoreFristSubscribleAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error raised when subscribe_item_layout
        // lacks this id.
        view = finder.findRequiredView(source, R.id.view_head, "field 'viewHead'");
        // viewHead is declared as a plain View, so no cast is needed.
        target.viewHead = view;
        view = finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'");
        // healthLessonImg needs the view to be a SimpleDraweeView so the image loader can display
        // into it.
        target.healthLessonImg = finder.castView(view, R.id.health_lesson_img, "field 'healthLessonImg'");
        view = finder.findRequiredView(source, R.id.img_pause, "field 'imgPause'");
        target.imgPause = finder.castView(view, R.id.img_pause, "field 'imgPause'");
        view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
        target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = finder.findRequiredView(source, R.id.text_tag, "field 'textTag'");
        target.textTag = finder.castView(view, R.id.text_tag, "field 'textTag'");
        view = finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'");
        target.textRedCount = finder.castView(view, R.id.text_red_count, "field 'textRedCount'");
        view = finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
        // viewXian is also a plain View and is assigned without castView.
        target.viewXian = view;
        view = finder.findRequiredView(source, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
        target.shouyeLinearClick = finder.castView(view, R.id.shouye_linear_click, "field 'shouyeLinearClick'");
    }

    @Override
    public void unbind(T target) {
        // These ten assignments mirror bind, so that adding or removing a field must be done in
        // both methods.
        target.viewHead = null;
        target.healthLessonImg = null;
        target.imgPause = null;
        target.textType = null;
        target.textTitle = null;
        target.textPrice = null;
        target.textTag = null;
        target.textRedCount = null;
        target.viewXian = null;
        target.shouyeLinearClick = null;
    }
}
