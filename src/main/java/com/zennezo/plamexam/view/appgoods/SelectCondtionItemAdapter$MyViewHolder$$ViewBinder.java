/*
 * Binds the three views of a SelectCondtionItemAdapter row to its holder. bind finds each id in
 * the source view and casts it to the field's type. unbind sets all three fields back to null so
 * the holder no longer references the row's views.
 */
package com.zennezo.plamexam.view.appgoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class SelectCondtionItemAdapter$MyViewHolder$$ViewBinder<T extends SelectCondtionItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout lacks the
    // id, so the row layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.<TextView>castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.img_condition, "field 'imgCondition'");
    target.imgCondition = finder.<ImageView>castView(view, R.id.img_condition, "field 'imgCondition'");
    view = finder.findRequiredView(source, R.id.linear_address, "field 'linearAddress'");
    target.linearAddress = finder.<LinearLayout>castView(view, R.id.linear_address, "field 'linearAddress'");
  }

  @Override
  public void unbind(T target) {
    target.textAddress = null;
    target.imgCondition = null;
    target.linearAddress = null;
  }
}
