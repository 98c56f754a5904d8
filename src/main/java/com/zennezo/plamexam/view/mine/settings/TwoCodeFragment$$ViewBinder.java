/*
 * Binds the QR image view of TwoCodeFragment by id and clears it on unbind.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class TwoCodeFragment$$ViewBinder<T extends TwoCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws when the layout has no R.id.img_code; the description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
  }

  @Override
  public void unbind(T target) {
    target.imgCode = null;
  }
}
