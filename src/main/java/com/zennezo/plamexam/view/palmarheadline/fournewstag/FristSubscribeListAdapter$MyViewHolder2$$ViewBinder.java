/*
 * Fills the six view fields of a MyViewHolder2 from its inflated news item layout, and later
 * clears them. bind finds each required view by resource id in source and casts it to the field's
 * type. It fails with the quoted field name if the view is missing or of another type. unbind
 * resets all six fields to null. The ids must match the @Bind annotations on MyViewHolder2, whose
 * constructor triggers the binding.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class FristSubscribeListAdapter$MyViewHolder2$$ViewBinder<T extends FristSubscribeListAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tagTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tag_title, "field 'tagTitle'"), R.id.tag_title, "field 'tagTitle'");
        target.informationItemImg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'"), R.id.information_item_img, "field 'informationItemImg'");
        target.informationItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.information_item_title, "field 'informationItemTitle'"), R.id.information_item_title, "field 'informationItemTitle'");
        target.textNewsFrom = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.text_news_from, "field 'textNewsFrom'"), R.id.text_news_from, "field 'textNewsFrom'");
        target.textReadCount = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.text_read_count, "field 'textReadCount'"), R.id.text_read_count, "field 'textReadCount'");
        target.linearClickNews = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_click_news, "field 'linearClickNews'"), R.id.linear_click_news, "field 'linearClickNews'");
    }

    /**
     * Only the holder's fields are reset; the click listener that onBindViewHolder put on
     * linearClickNews stays on that view.
     */
    @Override
    public void unbind(T target) {
        target.tagTitle = null;
        target.informationItemImg = null;
        target.informationItemTitle = null;
        target.textNewsFrom = null;
        target.textReadCount = null;
        target.linearClickNews = null;
    }
}
