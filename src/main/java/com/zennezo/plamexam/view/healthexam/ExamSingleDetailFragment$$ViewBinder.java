/*
 * Wires ExamSingleDetailFragment to its inflated layout. bind looks up each view id in source
 * through the Finder, casts it to the field's type and stores it on the target. Five ids also get
 * a click listener that forwards to the target's onViewClicked. Three of those five (exam_ins,
 * institution_address, exam_taocan) get only the listener and no field. unbind later clears the 28
 * view fields that bind filled, so bind must run before the fragment touches any of them.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * T is bounded by ExamSingleDetailFragment, so bind and unbind can write the fragment's
 * package-private view fields directly from this same package.
 */
public class ExamSingleDetailFragment$$ViewBinder<T extends com.zennezo.plamexam.view.healthexam.ExamSingleDetailFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with an error built from the quoted description, when the id is
    // absent from source, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
    // castView checks the found view against the field's declared type; a layout widget of another
    // class fails here with a message naming the field.
    target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");
    view = finder.findRequiredView(source, R.id.person_name_bar_show, "field 'persoNameBarShow'");
    target.persoNameBarShow = finder.castView(view, R.id.person_name_bar_show, "field 'persoNameBarShow'");
    view = finder.findRequiredView(source, R.id.person_name_bar_edit, "field 'persoNameBarEdit'");
    target.persoNameBarEdit = finder.castView(view, R.id.person_name_bar_edit, "field 'persoNameBarEdit'");
    view = finder.findRequiredView(source, R.id.text_person_name, "field 'textPersonName'");
    target.textPersonName = finder.castView(view, R.id.text_person_name, "field 'textPersonName'");
    view = finder.findRequiredView(source, R.id.edit_person_name, "field 'editPersonName'");
    target.editPersonName = finder.castView(view, R.id.edit_person_name, "field 'editPersonName'");
    view = finder.findRequiredView(source, R.id.sex_bar_show, "field 'sexBarShow'");
    target.sexBarShow = finder.castView(view, R.id.sex_bar_show, "field 'sexBarShow'");
    view = finder.findRequiredView(source, R.id.sex_bar_edit, "field 'sexBarEdit'");
    target.sexBarEdit = finder.castView(view, R.id.sex_bar_edit, "field 'sexBarEdit'");
    view = finder.findRequiredView(source, R.id.text_sex, "field 'textSex'");
    target.textSex = finder.castView(view, R.id.text_sex, "field 'textSex'");
    view = finder.findRequiredView(source, R.id.cb_boy, "field 'cbBoy'");
    target.cbBoy = finder.castView(view, R.id.cb_boy, "field 'cbBoy'");
    view = finder.findRequiredView(source, R.id.cb_girl, "field 'cbGirl'");
    target.cbGirl = finder.castView(view, R.id.cb_girl, "field 'cbGirl'");
    view = finder.findRequiredView(source, R.id.phone_bar_show, "field 'phoneBarShow'");
    target.phoneBarShow = finder.castView(view, R.id.phone_bar_show, "field 'phoneBarShow'");
    view = finder.findRequiredView(source, R.id.phone_bar_edit, "field 'phoneBarEdit'");
    target.phoneBarEdit = finder.castView(view, R.id.phone_bar_edit, "field 'phoneBarEdit'");
    view = finder.findRequiredView(source, R.id.text_phone_number, "field 'textPhoneNumber'");
    target.textPhoneNumber = finder.castView(view, R.id.text_phone_number, "field 'textPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edit_phone_number, "field 'editPhoneNumber'");
    target.editPhoneNumber = finder.castView(view, R.id.edit_phone_number, "field 'editPhoneNumber'");
    view = finder.findRequiredView(source, R.id.IDCard_bar_show, "field 'IDCardBarShow'");
    target.IDCardBarShow = finder.castView(view, R.id.IDCard_bar_show, "field 'IDCardBarShow'");
    view = finder.findRequiredView(source, R.id.IDCard_bar_edit, "field 'IDCardBarEdit'");
    target.IDCardBarEdit = finder.castView(view, R.id.IDCard_bar_edit, "field 'IDCardBarEdit'");
    view = finder.findRequiredView(source, R.id.text_IDCard_number, "field 'textIDCardNumber'");
    target.textIDCardNumber = finder.castView(view, R.id.text_IDCard_number, "field 'textIDCardNumber'");
    view = finder.findRequiredView(source, R.id.edit_IDCard_number, "field 'editIDCardNumber'");
    target.editIDCardNumber = finder.castView(view, R.id.edit_IDCard_number, "field 'editIDCardNumber'");
    view = finder.findRequiredView(source, R.id.appointment_time_bar_show, "field 'appointmentTimeBarShow'");
    target.appointmentTimeBarShow = finder.castView(view, R.id.appointment_time_bar_show, "field 'appointmentTimeBarShow'");
    // The description names both the field and the method because this one view is stored and also
    // given a click handler.
    view = finder.findRequiredView(source, R.id.appointment_time_wrap, "field 'appointmentTimeWrap' and method 'onViewClicked'");
    target.appointmentTimeWrap = finder.castView(view, R.id.appointment_time_wrap, "field 'appointmentTimeWrap'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the re-enable it posts after a click has run, so a quick double tap calls onViewClicked only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed through so onViewClicked can pick its branch by the view's
          // id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_appointment_time_show, "field 'textAppointmentTimeShow'");
    target.textAppointmentTimeShow = finder.castView(view, R.id.text_appointment_time_show, "field 'textAppointmentTimeShow'");
    view = finder.findRequiredView(source, R.id.appointment_time_tip, "field 'appointmentTimeTip'");
    target.appointmentTimeTip = finder.castView(view, R.id.appointment_time_tip, "field 'appointmentTimeTip'");
    view = finder.findRequiredView(source, R.id.time_next, "field 'timeNext'");
    target.timeNext = finder.castView(view, R.id.time_next, "field 'timeNext'");
    view = finder.findRequiredView(source, R.id.text_hosp, "field 'textHosp'");
    target.textHosp = finder.castView(view, R.id.text_hosp, "field 'textHosp'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.text_item_name, "field 'textItemName'");
    target.textItemName = finder.castView(view, R.id.text_item_name, "field 'textItemName'");
    // Like appointment_time_wrap, this view is both kept as a field and given the shared click
    // handler.
    view = finder.findRequiredView(source, R.id.text_apply, "field 'textApply' and method 'onViewClicked'");
    target.textApply = finder.castView(view, R.id.text_apply, "field 'textApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    // exam_ins gets no field, only a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.exam_ins, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.institution_address, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // exam_taocan is the last listener; its branch in onViewClicked reads productDesc from the
    // loaded detail bean.
    view = finder.findRequiredView(source, R.id.exam_taocan, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.textStatus = null;
    target.persoNameBarShow = null;
    target.persoNameBarEdit = null;
    target.textPersonName = null;
    target.editPersonName = null;
    target.sexBarShow = null;
    target.sexBarEdit = null;
    target.textSex = null;
    target.cbBoy = null;
    target.cbGirl = null;
    target.phoneBarShow = null;
    target.phoneBarEdit = null;
    target.textPhoneNumber = null;
    target.editPhoneNumber = null;
    target.IDCardBarShow = null;
    target.IDCardBarEdit = null;
    target.textIDCardNumber = null;
    target.editIDCardNumber = null;
    target.appointmentTimeBarShow = null;
    target.appointmentTimeWrap = null;
    target.textAppointmentTimeShow = null;
    target.appointmentTimeTip = null;
    target.timeNext = null;
    target.textHosp = null;
    target.textAddress = null;
    target.textItemName = null;
    target.textApply = null;
    target.imgActionbarLeft = null;
  }
}
