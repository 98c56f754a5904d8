/*
 * Wires the fragment's layout views into its fields and sends clicks back to it. bind looks up
 * each required view by id in the source, casts it to the field's type and stores it on the
 * target. The placeholder image and the confirm button also get a debouncing click listener that
 * calls the fragment's onViewClicked with the tapped view. unbind sets the same ten fields back to
 * null, so the fragment drops its view references once its view is gone.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ChildGridView;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.TextEditTextView;

public class PushPicAndNewsFragment$$ViewBinder<T extends PushPicAndNewsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, using the given description, when an id is absent from the source.
   * Every id here must therefore exist in the layout the fragment inflates, and the description
   * strings serve only that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditTextWithDel) finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.man_radiobutton, "field 'manRadiobutton'");
    target.manRadiobutton = (RadioButton) finder.castView(view, R.id.man_radiobutton, "field 'manRadiobutton'");
    view = finder.findRequiredView(source, R.id.woman_radiobutton, "field 'womanRadiobutton'");
    target.womanRadiobutton = (RadioButton) finder.castView(view, R.id.woman_radiobutton, "field 'womanRadiobutton'");
    view = finder.findRequiredView(source, R.id.radio_group_sex, "field 'radioGroupSex'");
    target.radioGroupSex = (RadioGroup) finder.castView(view, R.id.radio_group_sex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.et_age, "field 'etAge'");
    target.etAge = (EditTextWithDel) finder.castView(view, R.id.et_age, "field 'etAge'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = (TextEditTextView) finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.photo_grid_imgs, "field 'photoGridImgs'");
    target.photoGridImgs = (ChildGridView) finder.castView(view, R.id.photo_grid_imgs, "field 'photoGridImgs'");
    // The reused local view is the one just found, so the listener below goes onto the placeholder
    // image. Both click targets share one handler on the fragment, which switches on the view id.
    view = finder.findRequiredView(source, R.id.img_place, "field 'imgPlace' and method 'onViewClicked'");
    target.imgPlace = (ImageView) finder.castView(view, R.id.img_place, "field 'imgPlace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_hor, "field 'linearHor'");
    target.linearHor = (LinearLayout) finder.castView(view, R.id.linear_hor, "field 'linearHor'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btn_confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.manRadiobutton = null;
    target.womanRadiobutton = null;
    target.radioGroupSex = null;
    target.etAge = null;
    target.etContent = null;
    target.photoGridImgs = null;
    target.imgPlace = null;
    target.linearHor = null;
    target.btn_confirm = null;
  }
}
