/*
 * Binds the seven view fields of an IndicatorCompareAdapter.ContentViewHolder to the children of a
 * row view, and clears them again. bind looks up each id in the source with findRequiredView, so a
 * row lacking any of them fails with an error that names the field. castView then converts each
 * found view to the field's declared type. unbind sets the same seven fields back to null.
 */
package com.zennezo.plamexam.view.report.compare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class IndicatorCompareAdapter$ContentViewHolder$$ViewBinder<T extends IndicatorCompareAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Reached through ButterKnife.bind(this, contentView) in the holder's constructor, so source
     * is the row inflated from indicator_item_compare_layout and every id below must exist in that
     * layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_deatisl_name, "field 'textDeatislName'");
        target.textDeatislName = finder.castView(view, R.id.text_deatisl_name, "field 'textDeatislName'");
        view = finder.findRequiredView(source, R.id.text_deatisl_range, "field 'textDeatislRange'");
        target.textDeatislRange = finder.castView(view, R.id.text_deatisl_range, "field 'textDeatislRange'");
        view = finder.findRequiredView(source, R.id.text_deatisl_start, "field 'textDeatislStart'");
        target.textDeatislStart = finder.castView(view, R.id.text_deatisl_start, "field 'textDeatislStart'");
        view = finder.findRequiredView(source, R.id.text_details_end, "field 'textDetailsEnd'");
        target.textDetailsEnd = finder.castView(view, R.id.text_details_end, "field 'textDetailsEnd'");
        view = finder.findRequiredView(source, R.id.text_zhibiao_end, "field 'textzhibiaoEnd'");
        target.textzhibiaoEnd = finder.castView(view, R.id.text_zhibiao_end, "field 'textzhibiaoEnd'");
        view = finder.findRequiredView(source, R.id.text_zhibiao_start, "field 'textzhibiaoStart'");
        target.textzhibiaoStart = finder.castView(view, R.id.text_zhibiao_start, "field 'textzhibiaoStart'");
        view = finder.findRequiredView(source, R.id.diver_cc, "field 'diver_cc'");
        // No cast here because diver_cc is declared as a plain View.
        target.diver_cc = view;
    }

    /**
     * Only the holder's references are dropped; the row views themselves are left as they are.
     */
    @Override public void unbind(T target) {
        target.textDeatislName = null;
        target.textDeatislRange = null;
        target.textDeatislStart = null;
        target.textDetailsEnd = null;
        target.textzhibiaoEnd = null;
        target.textzhibiaoStart = null;
        target.diver_cc = null;
    }
}
