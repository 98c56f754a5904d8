/*
 * Binds the ten view fields of a PinnedHeaderAdapter.MyViewHolder to the children of an inflated
 * row, and clears them again. bind resolves each id with findRequiredView, so a row layout lacking
 * any of them fails with an error naming the field. castView converts each view to the field's
 * type, including the two ObservableScrollView fields that the adapter scrolls in step across
 * rows. unbind sets all ten fields back to null.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ObservableScrollView;

public class PinnedHeaderAdapter$MyViewHolder$$ViewBinder<T extends PinnedHeaderAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Reached through ButterKnife.bind(this, contentView) in MyViewHolder's constructor. Source is
     * the view inflated from pinned_header_content_item_layout, so all ten ids must exist there,
     * whether the row ends up as the date header or as a check item.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
        target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
        view = finder.findRequiredView(source, R.id.linear_date, "field 'linearDate'");
        target.linearDate = finder.castView(view, R.id.linear_date, "field 'linearDate'");
        view = finder.findRequiredView(source, R.id.linear_header, "field 'linearHeader'");
        target.linearHeader = finder.castView(view, R.id.linear_header, "field 'linearHeader'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.linear_head_title, "field 'linearHeadTitle'");
        target.linearHeadTitle = finder.castView(view, R.id.linear_head_title, "field 'linearHeadTitle'");
        view = finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'");
        target.linearContent = finder.castView(view, R.id.linear_content, "field 'linearContent'");
        view = finder.findRequiredView(source, R.id.linear_big_content, "field 'linearBigContent'");
        target.linearBigContent = finder.castView(view, R.id.linear_big_content, "field 'linearBigContent'");
        view = finder.findRequiredView(source, R.id.linear_what, "field 'linearWhat'");
        target.linearWhat = finder.castView(view, R.id.linear_what, "field 'linearWhat'");
        // Both scroll ids must be ObservableScrollView instances in the layout or castView fails
        // here; the adapter attaches scroll listeners to both.
        view = finder.findRequiredView(source, R.id.scroll_view_date, "field 'scrollViewDate'");
        target.scrollViewDate = finder.castView(view, R.id.scroll_view_date, "field 'scrollViewDate'");
        view = finder.findRequiredView(source, R.id.scroll_view_content, "field 'scrollViewContent'");
        target.scrollViewContent = finder.castView(view, R.id.scroll_view_content, "field 'scrollViewContent'");
    }

    /**
     * Only the field references are cleared; children added and listeners set by the adapter stay
     * on the views themselves.
     */
    @Override public void unbind(T target) {
        target.textDate = null;
        target.linearDate = null;
        target.linearHeader = null;
        target.textTitle = null;
        target.linearHeadTitle = null;
        target.linearContent = null;
        target.linearBigContent = null;
        target.linearWhat = null;
        target.scrollViewDate = null;
        target.scrollViewContent = null;
    }
}
