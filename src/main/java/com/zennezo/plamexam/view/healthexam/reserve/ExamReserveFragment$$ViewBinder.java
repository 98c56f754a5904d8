/*
 * Connects ExamReserveFragment to its inflated layout. bind looks up each of the fragment's
 * thirteen bound views by resource id, casts it to the field's declared type and assigns it.
 * unbind sets the same thirteen fields back to null. ButterKnife reaches this class when the
 * fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so bind
 * must run before any field is read. The relation row is the only view that also gets a click
 * handler, which is routed to onViewClicked.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ExamReserveFragment$$ViewBinder<T extends com.zennezo.plamexam.view.healthexam.reserve.ExamReserveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.btnPrev, "field 'btnPrev'");
    // castView casts to the field's type, inferred from T, so changing a field's type in the
    // fragment needs a matching view type in the layout.
    target.btnPrev = finder.castView(view, R.id.btnPrev, "field 'btnPrev'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_person_number, "field 'editPersonNumber'");
    target.editPersonNumber = finder.castView(view, R.id.edit_person_number, "field 'editPersonNumber'");
    view = finder.findRequiredView(source, R.id.edit_person_phone, "field 'editPersonPhone'");
    target.editPersonPhone = finder.castView(view, R.id.edit_person_phone, "field 'editPersonPhone'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_group_sex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view, R.id.radio_group_sex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.man_radiobutton, "field 'manRadiobutton'");
    target.manRadiobutton = finder.castView(view, R.id.man_radiobutton, "field 'manRadiobutton'");
    view = finder.findRequiredView(source, R.id.woman_radiobutton, "field 'womanRadiobutton'");
    target.womanRadiobutton = finder.castView(view, R.id.woman_radiobutton, "field 'womanRadiobutton'");
    view = finder.findRequiredView(source, R.id.yes_radiobutton, "field 'yesRadiobutton'");
    target.yesRadiobutton = finder.castView(view, R.id.yes_radiobutton, "field 'yesRadiobutton'");
    view = finder.findRequiredView(source, R.id.no_radiobutton, "field 'noRadiobutton'");
    target.noRadiobutton = finder.castView(view, R.id.no_radiobutton, "field 'noRadiobutton'");
    view = finder.findRequiredView(source, R.id.text_guanxi, "field 'textGuanxi'");
    target.textGuanxi = finder.castView(view, R.id.text_guanxi, "field 'textGuanxi'");
    // The description names both the field and the method because both depend on this one view; a
    // missing id reports both.
    view = finder.findRequiredView(source, R.id.linear_guanxi, "field 'linearGuanxi' and method 'onViewClicked'");
    target.linearGuanxi = finder.castView(view, R.id.linear_guanxi, "field 'linearGuanxi'");
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on the relation row
    // opens the picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.btnPrev = null;
    target.btnNext = null;
    target.editName = null;
    target.editPersonNumber = null;
    target.editPersonPhone = null;
    target.radioGroup = null;
    target.radioGroupSex = null;
    target.manRadiobutton = null;
    target.womanRadiobutton = null;
    target.yesRadiobutton = null;
    target.noRadiobutton = null;
    target.textGuanxi = null;
    target.linearGuanxi = null;
  }
}
