/*
 * Binds a ReportGetFragment to its layout. bind looks up twelve views by resource ID in the given
 * source and stores each one, cast to the field's type, in the matching field of the target. Seven
 * of them also get a click listener, and each of those listeners forwards to the fragment's single
 * onClick, which tells them apart by view ID. unbind clears the same twelve fields, so the
 * fragment holds no views after its own view is torn down.
 */
package com.zennezo.plamexam.view.report.get;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ReportGetFragment$$ViewBinder<T extends ReportGetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from source, and the quoted description names
    // the field and method in that error, so every view listed here must exist in the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_Name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_Name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // Each DebouncingOnClickListener drops a rapid repeat click before handing the view to
    // target.onClick, which chooses its action from the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addReport, "field 'tvAddReport' and method 'onClick'");
    target.tvAddReport = finder.castView(view, R.id.tv_addReport, "field 'tvAddReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_crossword, "field 'etCrossword'");
    target.etCrossword = finder.castView(view, R.id.et_crossword, "field 'etCrossword'");
    view = finder.findRequiredView(source, R.id.btn_getAuthCode, "field 'btnGetAuthCode' and method 'onClick'");
    target.btnGetAuthCode = finder.castView(view, R.id.btn_getAuthCode, "field 'btnGetAuthCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linearCrossword has no click handler; the fragment reads its visibility to decide whether a
    // code is required.
    view = finder.findRequiredView(source, R.id.linear_crossword, "field 'linearCrossword'");
    target.linearCrossword = finder.castView(view, R.id.linear_crossword, "field 'linearCrossword'");
    view = finder.findRequiredView(source, R.id.text_report_ma, "field 'textReportMa' and method 'onClick'");
    target.textReportMa = finder.castView(view, R.id.text_report_ma, "field 'textReportMa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_noCode, "field 'btnNoCode' and method 'onClick'");
    target.btnNoCode = finder.castView(view, R.id.btn_noCode, "field 'btnNoCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_please_agree, "field 'ivPleaseAgree'");
    target.ivPleaseAgree = finder.castView(view, R.id.iv_please_agree, "field 'ivPleaseAgree'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the detached views be collected; any fragment code that runs after
    // this must not touch these fields.
    target.phone = null;
    target.etName = null;
    target.btnConfirm = null;
    target.tvAddReport = null;
    target.etCrossword = null;
    target.btnGetAuthCode = null;
    target.linearCrossword = null;
    target.textReportMa = null;
    target.btnNoCode = null;
    target.ivCheck = null;
    target.tvAgreement = null;
    target.ivPleaseAgree = null;
  }
}
