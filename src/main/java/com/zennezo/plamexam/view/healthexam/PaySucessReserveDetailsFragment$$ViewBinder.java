/*
 * Connects PaySucessReserveDetailsFragment to its inflated layout. bind looks up sixteen views by
 * resource id in the given source, casts each to its field's type, stores it on the target, and
 * attaches click forwarding to four of them. unbind clears those same sixteen fields. The fragment
 * must therefore call bind before it touches any view field, and unbind when its view is torn
 * down. Both methods act only on the target passed in, and the binder keeps no state of its own.
 */
package com.zennezo.plamexam.view.healthexam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

/**
 * Implementing ButterKnife.ViewBinder is how ButterKnife.bind and ButterKnife.unbind on the
 * fragment reach these two methods; the bound type T only needs the fields declared on
 * PaySucessReserveDetailsFragment.
 */
public class PaySucessReserveDetailsFragment$$ViewBinder<T extends PaySucessReserveDetailsFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView fails, rather than returning null, when an id is missing from source, and the
   * quoted description names the field in that failure message. castView then checks the view
   * against the field's declared type, so a layout with the wrong widget class under one of these
   * ids fails here instead of at first use.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.recycleView1 = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycle_view1, "field 'recycleView1'"), R.id.recycle_view1, "field 'recycleView1'"));
    target.textIncreaseStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_status, "field 'textIncreaseStatus'"), R.id.text_increase_status, "field 'textIncreaseStatus'"));
    target.textIncreaseNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_number, "field 'textIncreaseNumber'"), R.id.text_increase_number, "field 'textIncreaseNumber'"));
    target.textIncreasePersonName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_person_name, "field 'textIncreasePersonName'"), R.id.text_increase_person_name, "field 'textIncreasePersonName'"));
    target.textIncreaseSex = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_sex, "field 'textIncreaseSex'"), R.id.text_increase_sex, "field 'textIncreaseSex'"));
    target.textIncreasePersonNumber = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_person_number, "field 'textIncreasePersonNumber'"), R.id.text_increase_person_number, "field 'textIncreasePersonNumber'"));
    target.textIncreaseHosp = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_hosp, "field 'textIncreaseHosp'"), R.id.text_increase_hosp, "field 'textIncreaseHosp'"));
    // For a clickable view the lookup result is kept in the reusable local view, so the same
    // instance can be cast into the field and then given its listener. The description names both
    // the field and the method, because both depend on this view.
    View view = (View)finder.findRequiredView(source, R.id.text_increase_address, "field 'textIncreaseAddress' and method 'onViewClicked'");
    target.textIncreaseAddress = ((TextView)finder.castView(view, R.id.text_increase_address, "field 'textIncreaseAddress'"));
    // The debouncing listener ignores a second click that arrives before it re-enables, so a
    // double tap does not open two screens. Every listener here forwards to the single
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the address view, reusing the local variable; each lookup reads a separate
    // id, so the order of these steps does not matter.
    view = (View)finder.findRequiredView(source, R.id.text_increase_name, "field 'textIncreaseName' and method 'onViewClicked'");
    target.textIncreaseName = ((TextView)finder.castView(view, R.id.text_increase_name, "field 'textIncreaseName'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.textIncreaseTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_time, "field 'textIncreaseTime'"), R.id.text_increase_time, "field 'textIncreaseTime'"));
    view = (View)finder.findRequiredView(source, R.id.text_increase_type, "field 'textIncreaseType' and method 'onViewClicked'");
    target.textIncreaseType = ((TextView)finder.castView(view, R.id.text_increase_type, "field 'textIncreaseType'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.linearPhysical = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_physical, "field 'linearPhysical'"), R.id.linear_physical, "field 'linearPhysical'"));
    view = (View)finder.findRequiredView(source, R.id.text_apply, "field 'textApply' and method 'onViewClicked'");
    target.textApply = ((TextView)finder.castView(view, R.id.text_apply, "field 'textApply'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.imgActionbarLeft = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'"), R.id.img_actionbar_left, "field 'imgActionbarLeft'"));
    target.rLayout = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.rLayout, "field 'rLayout'"), R.id.rLayout, "field 'rLayout'"));
    target.textIncreaseCompany = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_increase_company, "field 'textIncreaseCompany'"), R.id.text_increase_company, "field 'textIncreaseCompany'"));
  }
  
  /**
   * Sets each bound field back to null so the fragment stops holding its destroyed views; only the
   * fields are cleared, and the listeners set in bind stay attached to the views.
   */
  public void unbind(T target)
  {
    target.recycleView1 = null;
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
    target.linearPhysical = null;
    target.textApply = null;
    target.imgActionbarLeft = null;
    target.rLayout = null;
    target.textIncreaseCompany = null;
  }
}
