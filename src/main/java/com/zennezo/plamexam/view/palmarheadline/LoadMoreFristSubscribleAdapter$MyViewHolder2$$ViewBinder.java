/*
 * Binds the seven views of LoadMoreFristSubscribleAdapter.MyViewHolder2 to ids in the news row and
 * nulls them in unbind. findRequiredView locates each id, and castView converts every field except
 * the plain viewHead to its declared type. Because each lookup is required, the inflated row must
 * contain every id listed here.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class LoadMoreFristSubscribleAdapter$MyViewHolder2$$ViewBinder<T extends LoadMoreFristSubscribleAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_head, "field 'viewHead'");
        // viewHead is declared as View, so the found view is stored as is.
        target.viewHead = view;
        view = finder.findRequiredView(source, R.id.information_item_img, "field 'informationItemImg'");
        target.informationItemImg = finder.castView(view, R.id.information_item_img, "field 'informationItemImg'");
        view = finder.findRequiredView(source, R.id.information_item_title, "field 'informationItemTitle'");
        target.informationItemTitle = finder.castView(view, R.id.information_item_title, "field 'informationItemTitle'");
        view = finder.findRequiredView(source, R.id.text_news_from, "field 'textNewsFrom'");
        target.textNewsFrom = finder.castView(view, R.id.text_news_from, "field 'textNewsFrom'");
        // This holder binds text_tag and text_red_count, so the news row inflated by the adapter
        // must supply those ids.
        view = finder.findRequiredView(source, R.id.text_tag, "field 'textTag'");
        target.textTag = finder.castView(view, R.id.text_tag, "field 'textTag'");
        view = finder.findRequiredView(source, R.id.text_red_count, "field 'textRedCount'");
        target.textRedCount = finder.castView(view, R.id.text_red_count, "field 'textRedCount'");
        view = finder.findRequiredView(source, R.id.linear_click_news, "field 'linearClickNews'");
        target.linearClickNews = finder.castView(view, R.id.linear_click_news, "field 'linearClickNews'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind.
        target.viewHead = null;
        target.informationItemImg = null;
        target.informationItemTitle = null;
        target.textNewsFrom = null;
        target.textTag = null;
        target.textRedCount = null;
        target.linearClickNews = null;
    }
}
