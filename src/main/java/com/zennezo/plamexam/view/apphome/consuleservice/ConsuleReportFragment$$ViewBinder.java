/*
 * Wires the fragment's layout views into its fields and sends clicks on three of them to its
 * single onViewClicked handler. bind looks up each view by resource id in the given source, casts
 * it to the field's type and stores it on the target. unbind later clears the same ten fields.
 * Because views are found through the Finder, the same code works for whatever kind of source the
 * caller passes.
 */
package com.zennezo.plamexam.view.apphome.consuleservice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

/**
 * The binder is generic over T so it can bind a subclass of the fragment. The fields it writes are
 * package-private on the fragment, so the binder has to live in the same package.
 */
public class ConsuleReportFragment$$ViewBinder<T extends ConsuleReportFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error naming the quoted field when the id is missing from the
        // layout. A renamed or removed view therefore fails at bind time instead of leaving a null
        // field to crash later.
        target.tvReportName = finder.castView(finder.findRequiredView(source, R.id.tv_report_name, "field 'tvReportName'"), R.id.tv_report_name, "field 'tvReportName'");
        View view;
        // For each of the three clickable views, the lookup result is kept in view so the same
        // instance gets both the field and the click listener.
        view = finder.findRequiredView(source, R.id.linear_select_report, "field 'linearSelectReport' and method 'onViewClicked'");
        target.linearSelectReport = finder.castView(view, R.id.linear_select_report, "field 'linearSelectReport'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled. A double tap therefore does not open two dialogs or launch the order screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPhone = finder.castView(finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'");
        target.textPrice2 = finder.castView(finder.findRequiredView(source, R.id.text_price2, "field 'textPrice2'"), R.id.text_price2, "field 'textPrice2'");
        target.cb2 = finder.castView(finder.findRequiredView(source, R.id.cb2, "field 'cb2'"), R.id.cb2, "field 'cb2'");
        target.textQuan = finder.castView(finder.findRequiredView(source, R.id.text_quan, "field 'textQuan'"), R.id.text_quan, "field 'textQuan'");
        view = finder.findRequiredView(source, R.id.flaot_btn, "field 'flaotBtn' and method 'onViewClicked'");
        target.flaotBtn = finder.castView(view, R.id.flaot_btn, "field 'flaotBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_buy, "field 'textBuy' and method 'onViewClicked'");
        target.textBuy = finder.castView(view, R.id.text_buy, "field 'textBuy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textAll = finder.castView(finder.findRequiredView(source, R.id.text_all, "field 'textAll'"), R.id.text_all, "field 'textAll'");
        target.simpleDraweeView = finder.castView(finder.findRequiredView(source, R.id.simpe_view, "field 'simpleDraweeView'"), R.id.simpe_view, "field 'simpleDraweeView'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on the views.
        target.tvReportName = null;
        target.linearSelectReport = null;
        target.editPhone = null;
        target.textPrice2 = null;
        target.cb2 = null;
        target.textQuan = null;
        target.flaotBtn = null;
        target.textBuy = null;
        target.textAll = null;
        target.simpleDraweeView = null;
    }
}
