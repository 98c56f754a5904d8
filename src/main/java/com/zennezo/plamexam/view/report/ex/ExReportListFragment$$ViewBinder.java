/*
 * Attaches a click handler to each of the three example views. Every click goes to the fragment's
 * onViewClicked with the clicked view, so that method can branch on its id. Each view is required,
 * and binding fails with the quoted description if the layout lacks one. The debouncing listener
 * ignores further clicks while one is being handled. unbind is empty because no fields are stored
 * on the target.
 */
package com.zennezo.plamexam.view.report.ex;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ExReportListFragment$$ViewBinder<T extends ExReportListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cardview_report_01, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cardview_report_02, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ex_report_compare, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {

    }
}
