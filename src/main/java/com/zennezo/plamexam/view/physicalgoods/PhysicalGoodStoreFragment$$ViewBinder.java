/*
 * Looks up the store page's views by resource id inside the inflated layout and stores each in the
 * matching field of the fragment. The fragment calls ButterKnife.bind(this, mRootView), which
 * reaches bind(); ButterKnife.unbind(this) reaches unbind(). Between those two calls, all thirteen
 * view fields hold live views. After unbind they are all null, so any later callback that touches
 * them has to check for null first.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomScrollview;

/**
 * The type parameter lets the same binder fill any subclass of the fragment, because the fields
 * are reached through the target.
 */
public class PhysicalGoodStoreFragment$$ViewBinder<T extends PhysicalGoodStoreFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root view the fragment passes in. The single local view is reused for every
   * lookup. Each pair of lines first finds the view, which is required, and then casts it to the
   * field's declared type. The quoted text names the field, so a missing view or a wrong type
   * produces an error that points at it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simple_view_bg, "field 'simpleViewBg'");
    target.simpleViewBg = finder.castView(view, R.id.simple_view_bg, "field 'simpleViewBg'");
    view = finder.findRequiredView(source, R.id.fram_layout, "field 'framLayout'");
    target.framLayout = finder.castView(view, R.id.fram_layout, "field 'framLayout'");
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    view = finder.findRequiredView(source, R.id.text_store, "field 'textStore'");
    target.textStore = finder.castView(view, R.id.text_store, "field 'textStore'");
    view = finder.findRequiredView(source, R.id.text_des, "field 'textDes'");
    target.textDes = finder.castView(view, R.id.text_des, "field 'textDes'");
    view = finder.findRequiredView(source, R.id.text_all_count, "field 'textAllCount'");
    target.textAllCount = finder.castView(view, R.id.text_all_count, "field 'textAllCount'");
    view = finder.findRequiredView(source, R.id.text_mai_count, "field 'textMaiCount'");
    target.textMaiCount = finder.castView(view, R.id.text_mai_count, "field 'textMaiCount'");
    // The RecyclerView bound here is later given a GridLayoutManager and an adapter by the
    // fragment, so the id must refer to a RecyclerView in the layout.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.report_img, "field 'reportImg'");
    target.reportImg = finder.castView(view, R.id.report_img, "field 'reportImg'");
  }

  /**
   * Nulls exactly the fields that bind() filled, so the fragment stops holding views once its view
   * is destroyed. Asynchronous callbacks in the fragment test these fields against null for this
   * reason.
   */
  @Override public void unbind(T target) {
    target.simpleViewBg = null;
    target.framLayout = null;
    target.imgUser = null;
    target.textStore = null;
    target.textDes = null;
    target.textAllCount = null;
    target.textMaiCount = null;
    target.recycleView = null;
    target.imgActionbarLeft = null;
    target.txtActionbarTitle = null;
    target.actionbar = null;
    target.scrollView = null;
    target.reportImg = null;
  }
}
