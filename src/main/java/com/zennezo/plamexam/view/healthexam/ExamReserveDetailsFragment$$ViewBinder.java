/*
 * Binds the fifteen view fields of ExamReserveDetailsFragment to views found under the given
 * source, and wires four of them to the fragment's click handler. bind looks up each id, casts the
 * view to the field's type and stores it. The address, name, time and type text views also get a
 * debouncing listener that forwards to onViewClicked. unbind sets the same fifteen fields back to
 * null, so the fragment must not touch them after unbind until bind runs again.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * The type bound T lets any subclass of the fragment be bound with the same field assignments.
 */
public class ExamReserveDetailsFragment$$ViewBinder<T extends ExamReserveDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent under source, and castView throws when the view
   * is not of the field's type; the quoted description names the field in that error. Binding
   * stops at the first failure and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_increase_status, "field 'textIncreaseStatus'");
    target.textIncreaseStatus = finder.castView(view, R.id.text_increase_status, "field 'textIncreaseStatus'");
    view = finder.findRequiredView(source, R.id.text_increase_number, "field 'textIncreaseNumber'");
    target.textIncreaseNumber = finder.castView(view, R.id.text_increase_number, "field 'textIncreaseNumber'");
    view = finder.findRequiredView(source, R.id.text_increase_person_name, "field 'textIncreasePersonName'");
    target.textIncreasePersonName = finder.castView(view, R.id.text_increase_person_name, "field 'textIncreasePersonName'");
    view = finder.findRequiredView(source, R.id.text_increase_sex, "field 'textIncreaseSex'");
    target.textIncreaseSex = finder.castView(view, R.id.text_increase_sex, "field 'textIncreaseSex'");
    view = finder.findRequiredView(source, R.id.text_increase_person_number, "field 'textIncreasePersonNumber'");
    target.textIncreasePersonNumber = finder.castView(view, R.id.text_increase_person_number, "field 'textIncreasePersonNumber'");
    view = finder.findRequiredView(source, R.id.text_increase_hosp, "field 'textIncreaseHosp'");
    target.textIncreaseHosp = finder.castView(view, R.id.text_increase_hosp, "field 'textIncreaseHosp'");
    // The four clickable views share one handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.text_increase_address, "field 'textIncreaseAddress' and method 'onViewClicked'");
    target.textIncreaseAddress = finder.castView(view, R.id.text_increase_address, "field 'textIncreaseAddress'");
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // current one, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_increase_name, "field 'textIncreaseName' and method 'onViewClicked'");
    target.textIncreaseName = finder.castView(view, R.id.text_increase_name, "field 'textIncreaseName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clicks on the time view reach onViewClicked, which only acts when a loaded booking is still
    // awaiting its exam.
    view = finder.findRequiredView(source, R.id.text_increase_time, "field 'textIncreaseTime' and method 'onViewClicked'");
    target.textIncreaseTime = finder.castView(view, R.id.text_increase_time, "field 'textIncreaseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_increase_type, "field 'textIncreaseType' and method 'onViewClicked'");
    target.textIncreaseType = finder.castView(view, R.id.text_increase_type, "field 'textIncreaseType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are plain field bindings with no listener attached.
    view = finder.findRequiredView(source, R.id.recycle_view1, "field 'recycleView1'");
    target.recycleView1 = finder.castView(view, R.id.recycle_view1, "field 'recycleView1'");
    view = finder.findRequiredView(source, R.id.text_apply, "field 'textApply'");
    target.textApply = finder.castView(view, R.id.text_apply, "field 'textApply'");
    view = finder.findRequiredView(source, R.id.linear_physical, "field 'linearPhysical'");
    target.linearPhysical = finder.castView(view, R.id.linear_physical, "field 'linearPhysical'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    view = finder.findRequiredView(source, R.id.text_increase_company, "field 'textIncreaseCompany'");
    target.textIncreaseCompany = finder.castView(view, R.id.text_increase_company, "field 'textIncreaseCompany'");
  }

  /**
   * Nulls exactly the fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.textIncreaseStatus = null;
    target.textIncreaseNumber = null;
    target.textIncreasePersonName = null;
    target.textIncreaseSex = null;
    target.textIncreasePersonNumber = null;
    target.textIncreaseHosp = null;
    target.textIncreaseAddress = null;
    target.textIncreaseName = null;
    target.textIncreaseTime = null;
    target.textIncreaseType = null;
    target.recycleView1 = null;
    target.textApply = null;
    target.linearPhysical = null;
    target.imgActionbarLeft = null;
    target.textIncreaseCompany = null;
  }
}
