/*
 * Copies the views of an inflated MyViewHolder1 item layout into the holder's fields, and later
 * clears them. bind looks up each view by its resource id in source through the ButterKnife
 * Finder, which fails with a message naming the field when a required view is absent. It then
 * casts the view to the field's declared type. unbind sets the same fourteen fields back to null.
 * ButterKnife.bind in the MyViewHolder1 constructor reaches this class by its name, so the ids
 * here must match the @Bind annotations there.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

/**
 * T is bounded by MyViewHolder1, so bind can assign that class's package-private fields directly,
 * and the same binder serves any subclass of it.
 */
public class FristSubscribeListAdapter$MyViewHolder1$$ViewBinder<T extends FristSubscribeListAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The id and the field description are passed twice, once to find the view and once to
        // castView, so a missing view and a view of the wrong type both report the same field.
        target.healthLessonImg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.health_lesson_img, "field 'healthLessonImg'"), R.id.health_lesson_img, "field 'healthLessonImg'");
        target.imgPause = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.img_pause, "field 'imgPause'"), R.id.img_pause, "field 'imgPause'");
        target.textType = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.text_type, "field 'textType'"), R.id.text_type, "field 'textType'");
        target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_layout, "field 'relativeLayout'"), R.id.relative_layout, "field 'relativeLayout'");
        target.textPrice = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.text_price, "field 'textPrice'"), R.id.text_price, "field 'textPrice'");
        target.textFreePrice = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.text_free_price, "field 'textFreePrice'"), R.id.text_free_price, "field 'textFreePrice'");
        target.textOldPrice = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.text_old_price, "field 'textOldPrice'"), R.id.text_old_price, "field 'textOldPrice'");
        target.linearPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_price, "field 'linearPrice'"), R.id.linear_price, "field 'linearPrice'");
        target.topicImg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.topic_img, "field 'topicImg'"), R.id.topic_img, "field 'topicImg'");
        target.textTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_title, "field 'textTitle'"), R.id.text_title, "field 'textTitle'");
        target.textRedCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'"), R.id.text_red_count, "field 'textRedCount'");
        // viewXian is declared as a plain View, so the view found is assigned without castView,
        // and any view type at that id is accepted; viewHead below works the same way.
        target.viewXian = (View) finder.findRequiredView(source, R.id.view_xian, "field 'viewXian'");
        target.shouyeLinearClick = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.shouye_linear_click, "field 'shouyeLinearClick'"), R.id.shouye_linear_click, "field 'shouyeLinearClick'");
        target.viewHead = (View) finder.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field makes the holder drop its references to the item's views; the views
        // themselves, and any listeners set on them, are left as they are.
        target.healthLessonImg = null;
        target.imgPause = null;
        target.textType = null;
        target.relativeLayout = null;
        target.textPrice = null;
        target.textFreePrice = null;
        target.textOldPrice = null;
        target.linearPrice = null;
        target.topicImg = null;
        target.textTitle = null;
        target.textRedCount = null;
        target.viewXian = null;
        target.shouyeLinearClick = null;
        target.viewHead = null;
    }
}
