/*
 * Connects a ServiceBackMoneyStepFragment to its layout. bind looks up seven views by id in
 * source, casts each to its field's type and assigns it to the target. unbind clears the same
 * seven fields. The fragment's ButterKnife.bind and ButterKnife.unbind calls are what reach these
 * methods, so bind has to run after inflation and unbind when the view is torn down.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ServiceBackMoneyStepFragment$$ViewBinder<T extends ServiceBackMoneyStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is not in source, so a layout
    // missing any of these ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.text_back_step, "field 'textBackStep'");
    target.textBackStep = finder.castView(view, R.id.text_back_step, "field 'textBackStep'");
    view = finder.findRequiredView(source, R.id.text_back_time, "field 'textBackTime'");
    target.textBackTime = finder.castView(view, R.id.text_back_time, "field 'textBackTime'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.back_money_time, "field 'backMoneyTime'");
    target.backMoneyTime = finder.castView(view, R.id.back_money_time, "field 'backMoneyTime'");
    view = finder.findRequiredView(source, R.id.back_step, "field 'backStep'");
    target.backStep = finder.castView(view, R.id.back_step, "field 'backStep'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the view references lets the destroyed view tree be released while the fragment
    // object itself lives on.
    target.textState = null;
    target.textMoney = null;
    target.textBackStep = null;
    target.textBackTime = null;
    target.recycleView = null;
    target.backMoneyTime = null;
    target.backStep = null;
  }
}
