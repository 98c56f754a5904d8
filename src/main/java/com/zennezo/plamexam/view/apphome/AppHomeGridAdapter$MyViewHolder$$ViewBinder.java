/*
 * Binds the four views of an AppHomeGridAdapter row to its holder. bind looks up the image, the
 * check box, the description text and the clickable container by id and casts each to its field's
 * type. unbind nulls all four fields.
 */
package com.zennezo.plamexam.view.apphome;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class AppHomeGridAdapter$MyViewHolder$$ViewBinder<T extends AppHomeGridAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name when the id is absent, so the row layout must
    // define all four ids.
    view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = finder.<SimpleDraweeView>castView(view, R.id.simpe_view, "field 'simpeView'");
    view = finder.findRequiredView(source, R.id.radioBtn, "field 'radioBtn'");
    target.radioBtn = finder.<CheckBox>castView(view, R.id.radioBtn, "field 'radioBtn'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.<TextView>castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.linear_dialog_click, "field 'linearDialogClick'");
    target.linearDialogClick = finder.<LinearLayout>castView(view, R.id.linear_dialog_click, "field 'linearDialogClick'");
  }

  @Override
  public void unbind(T target) {
    target.simpeView = null;
    target.radioBtn = null;
    target.textDes = null;
    target.linearDialogClick = null;
  }
}
