/*
 * Binds the six row views of InformationListdapter.MyViewHolder2 to their layout ids and later
 * releases them. bind looks up each id in source with findRequiredView, and castView converts the
 * found view to the field's declared type before assigning it. unbind sets the same six fields
 * back to null so the holder no longer refers to the row's views.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class InformationListdapter$MyViewHolder2$$ViewBinder<T extends InformationListdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is what the error names if the id is missing from the row,
        // so each id here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tag_title, "field 'tagTitle'");
        // castView returns the type of the target field, so the tag_title view must really be a
        // TextView.
        target.tagTitle = finder.castView(view, R.id.tag_title, "field 'tagTitle'");
        view = finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'");
        target.informationItemImg = finder.castView(view, R.id.information_item_img, "field 'informationItemImg'");
        view = finder.findRequiredView(source, R.id.information_item_title, "field 'informationItemTitle'");
        target.informationItemTitle = finder.castView(view, R.id.information_item_title, "field 'informationItemTitle'");
        view = finder.findRequiredView(source, R.id.text_news_from, "field 'textNewsFrom'");
        target.textNewsFrom = finder.castView(view, R.id.text_news_from, "field 'textNewsFrom'");
        view = finder.findRequiredView(source, R.id.text_read_count, "field 'textReadCount'");
        target.textReadCount = finder.castView(view, R.id.text_read_count, "field 'textReadCount'");
        view = finder.findRequiredView(source, R.id.linear_click_news, "field 'linearClickNews'");
        target.linearClickNews = finder.castView(view, R.id.linear_click_news, "field 'linearClickNews'");
    }

    @Override
    public void unbind(T target) {
        // unbind must clear every field that bind assigns, so a field added to bind needs a
        // matching null here.
        target.tagTitle = null;
        target.informationItemImg = null;
        target.informationItemTitle = null;
        target.textNewsFrom = null;
        target.textReadCount = null;
        target.linearClickNews = null;
    }
}
