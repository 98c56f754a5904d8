/*
 * Connects the fields and click handlers of ExamReserveInfoFragment to the views of a layout
 * source, and clears those fields again on unbind. bind looks up each required id through the
 * ButterKnife Finder and casts the view into the matching field. It also attaches debouncing
 * listeners that send clicks on img_phy and img_daohang to the same Click method. unbind nulls all
 * seven fields so the fragment keeps no views past its view's life. bind must run before the
 * fragment reads any of these fields.
 */
package com.zennezo.plamexam.view.healthexam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class ExamReserveInfoFragment$$ViewBinder<T extends com.zennezo.plamexam.view.healthexam.ExamReserveInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.tv_phy_time, "field 'tvPhyTime'");
    target.tvPhyTime = finder.castView(view, R.id.tv_phy_time, "field 'tvPhyTime'");
    view = finder.findRequiredView(source, R.id.tv_phy_hosptial, "field 'tvPhyHosptial'");
    target.tvPhyHosptial = finder.castView(view, R.id.tv_phy_hosptial, "field 'tvPhyHosptial'");
    view = finder.findRequiredView(source, R.id.tv_phy_address, "field 'tvPhyAddress'");
    target.tvPhyAddress = finder.castView(view, R.id.tv_phy_address, "field 'tvPhyAddress'");
    view = finder.findRequiredView(source, R.id.layoutAnime, "field 'layoutAnime'");
    target.layoutAnime = finder.castView(view, R.id.layoutAnime, "field 'layoutAnime'");
    // One lookup serves both the imageView field and the click handler, so the description names
    // both for the error text.
    view = finder.findRequiredView(source, R.id.img_phy, "field 'imageView' and method 'Click'");
    target.imageView = finder.castView(view, R.id.img_phy, "field 'imageView'");
    // The anonymous listener captures target, which is why the parameter is final. Click tells the
    // two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.big_linear_layout, "field 'bigLinearLayout'");
    target.bigLinearLayout = finder.castView(view, R.id.big_linear_layout, "field 'bigLinearLayout'");
    // img_daohang only needs a click listener and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.img_daohang, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.map = null;
    target.tvPhyTime = null;
    target.tvPhyHosptial = null;
    target.tvPhyAddress = null;
    target.layoutAnime = null;
    target.imageView = null;
    target.bigLinearLayout = null;
  }
}
