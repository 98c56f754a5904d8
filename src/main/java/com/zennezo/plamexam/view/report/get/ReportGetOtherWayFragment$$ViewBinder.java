/*
 * Binds the views of ReportGetOtherWayFragment's inflated layout for ButterKnife and routes their
 * clicks. bind looks up six views by id and stores them in the fragment's fields. Four of them
 * (the report-code link, confirm, the checkbox and the agreement text) get a debouncing listener
 * that passes the clicked view to onViewClicked, which tells them apart by id. unbind clears all
 * six fields; the fragment calls it from onDestroyView so it no longer holds views of a destroyed
 * layout.
 */
package com.zennezo.plamexam.view.report.get;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;

/**
 * 报告码查询报告
 */

public class ReportGetOtherWayFragment$$ViewBinder<T extends ReportGetOtherWayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is missing from the layout, so the
    // layout and the fragment's fields must stay in step.
    view = finder.findRequiredView(source, R.id.et_crossword, "field 'etCrossword'");
    target.etCrossword = finder.castView(view, R.id.et_crossword, "field 'etCrossword'");
    view = finder.findRequiredView(source, R.id.text_report_ma, "field 'textReportMa' and method 'onViewClicked'");
    target.textReportMa = finder.castView(view, R.id.text_report_ma, "field 'textReportMa'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on a
    // button does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_sure, "field 'textSure' and method 'onViewClicked'");
    target.textSure = finder.castView(view, R.id.text_sure, "field 'textSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hint image is only stored in a field and gets no click handler.
    view = finder.findRequiredView(source, R.id.iv_please_agree, "field 'ivPleaseAgree'");
    target.ivPleaseAgree = finder.castView(view, R.id.iv_please_agree, "field 'ivPleaseAgree'");
  }

  @Override
  public void unbind(T target) {
    target.etCrossword = null;
    target.textReportMa = null;
    target.textSure = null;
    target.ivCheck = null;
    target.tvAgreement = null;
    target.ivPleaseAgree = null;
  }
}
