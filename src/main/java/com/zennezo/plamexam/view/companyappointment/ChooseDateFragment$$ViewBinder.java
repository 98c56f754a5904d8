/*
 * Wires ChooseDateFragment's ten view fields to the views of its inflated layout and releases them
 * again. bind finds each required id, casts the view to the field's type and stores it, and also
 * attaches the close image's click handler. unbind sets every field back to null.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ClickLinearLayout;
import com.zennezo.plamexam.common.MarqueeTextView;

public class ChooseDateFragment$$ViewBinder<T extends ChooseDateFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout missing any id throws with the quoted field name in
     * its message rather than leaving the field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.viewpager_calendar, "field 'viewpagerCalendar'");
        target.viewpagerCalendar = finder.castView(view, R.id.viewpager_calendar, "field 'viewpagerCalendar'");
        view = finder.findRequiredView(source, R.id.btnPrev, "field 'btnPrev'");
        target.btnPrev = finder.castView(view, R.id.btnPrev, "field 'btnPrev'");
        view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
        view = finder.findRequiredView(source, R.id.message, "field 'text_message'");
        target.text_message = finder.castView(view, R.id.message, "field 'text_message'");
        // The close image is both a field and a click target, so its description names the handler
        // method too.
        view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
        // The debouncing listener filters out repeat clicks in quick succession before forwarding
        // to the fragment's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.linear_message, "field 'linearMessage'");
        target.linearMessage = finder.castView(view, R.id.linear_message, "field 'linearMessage'");
        view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
        // circle is declared as a plain View, so it is stored without a cast.
        target.circle = view;
        view = finder.findRequiredView(source, R.id.tv_label_top, "field 'tvLabelTop'");
        target.tvLabelTop = finder.castView(view, R.id.tv_label_top, "field 'tvLabelTop'");
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    }

    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView, dropping references to
     * the destroyed view hierarchy.
     */
    @Override public void unbind(T target) {
        target.tvDate = null;
        target.viewpagerCalendar = null;
        target.btnPrev = null;
        target.btnNext = null;
        target.text_message = null;
        target.imgClose = null;
        target.linearMessage = null;
        target.circle = null;
        target.tvLabelTop = null;
        target.scrollView = null;
    }
}
