/*
 * Connects UserInfoFragment to its layout. bind stores the photo, name, phone and address views in
 * the fragment's fields. It routes debounced clicks on the name row, the address row and the
 * userPhoto view to the single onClick(View), which switches on the clicked view's id. unbind
 * clears the four fields.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout missing any of the five ids makes bind throw.
    target.CPhoto = finder.castView((View) finder.findRequiredView(source, R.id.CPhoto, "field 'CPhoto'"), R.id.CPhoto, "field 'CPhoto'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick( p0);
      }
    });
    target.tvUserPhone = finder.castView((View) finder.findRequiredView(source, R.id.tvUserPhone, "field 'tvUserPhone'"), R.id.tvUserPhone, "field 'tvUserPhone'");
    view = finder.findRequiredView(source, R.id.tvUserAdress, "field 'tvUserAdress' and method 'onClick'");
    target.tvUserAdress = finder.castView(view, R.id.tvUserAdress, "field 'tvUserAdress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick( p0);
      }
    });
    // userPhoto gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.userPhoto, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick( p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.CPhoto = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAdress = null;
  }
}
