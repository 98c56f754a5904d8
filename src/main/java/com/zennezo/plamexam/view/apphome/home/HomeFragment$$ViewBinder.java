/*
 * Connects HomeFragment's view fields to the views of an inflated layout, and later breaks that
 * link. bind looks up each id through the finder in source, casts the view to the field's declared
 * type and stores it on target. Four of those views also get a click listener that forwards to
 * target.onViewClicked, which then switches on the view id. unbind nulls every field that bind
 * set, so it should run only once the fragment no longer touches its views.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomScrollview;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with an error if the id is absent from source, and castView fails if
   * the view is not of the field's type. The quoted descriptions only feed those error messages,
   * so a layout change shows up at bind time rather than as a later null or cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused as scratch for every lookup. Each assignment below overwrites it before
    // the view is cast or given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
    target.simpeView = (ImageView) finder.castView(view, R.id.simpe_view, "field 'simpeView'");
    view = (View) finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
    target.imgUser = (SimpleDraweeView) finder.castView(view, R.id.img_user, "field 'imgUser'");
    view = (View) finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = (TextView) finder.castView(view, R.id.text_name, "field 'textName'");
    view = (View) finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
    target.textCount = (TextView) finder.castView(view, R.id.text_count, "field 'textCount'");
    // The description names both a field and a method because this one view is stored on target
    // and also wired for clicks. The listener goes on the same view that was just found.
    view = (View) finder.findRequiredView(source, R.id.linear_doctor_gaishu, "field 'linearDoctorGaishu' and method 'onViewClicked'");
    target.linearDoctorGaishu = (LinearLayout) finder.castView(view, R.id.linear_doctor_gaishu, "field 'linearDoctorGaishu'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // dispatched, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the tapped view, which lets the single onViewClicked handler tell the four views
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_doctor_des, "field 'textDoctorDes'");
    target.textDoctorDes = (TextView) finder.castView(view, R.id.text_doctor_des, "field 'textDoctorDes'");
    view = (View) finder.findRequiredView(source, R.id.text_unicode_service, "field 'textUnicodeService'");
    target.textUnicodeService = (TextView) finder.castView(view, R.id.text_unicode_service, "field 'textUnicodeService'");
    // Same pattern as the view above: the field is stored first, then the listener that forwards
    // to onViewClicked is attached.
    view = (View) finder.findRequiredView(source, R.id.linear_appoint_service, "field 'linearAppointService' and method 'onViewClicked'");
    target.linearAppointService = (LinearLayout) finder.castView(view, R.id.linear_appoint_service, "field 'linearAppointService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recycle_view_doctor, "field 'recycleViewDoctor'");
    target.recycleViewDoctor = (RecyclerView) finder.castView(view, R.id.recycle_view_doctor, "field 'recycleViewDoctor'");
    view = (View) finder.findRequiredView(source, R.id.linear_doctor, "field 'linearDoctor'");
    target.linearDoctor = (LinearLayout) finder.castView(view, R.id.linear_doctor, "field 'linearDoctor'");
    view = (View) finder.findRequiredView(source, R.id.linear_more_evalute, "field 'linearMoreEvalute' and method 'onViewClicked'");
    target.linearMoreEvalute = (LinearLayout) finder.castView(view, R.id.linear_more_evalute, "field 'linearMoreEvalute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recycle_evalute, "field 'recycleEvalute'");
    target.recycleEvalute = (RecyclerView) finder.castView(view, R.id.recycle_evalute, "field 'recycleEvalute'");
    view = (View) finder.findRequiredView(source, R.id.linear_evalute, "field 'linearEvalute'");
    target.linearEvalute = (LinearLayout) finder.castView(view, R.id.linear_evalute, "field 'linearEvalute'");
    view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (CustomScrollview) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = (View) finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    target.imgActionbarLeft = (ImageView) finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
    view = (View) finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    target.txtActionbarTitle = (TextView) finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
    target.actionbar = (RelativeLayout) finder.castView(view, R.id.actionbar, "field 'actionbar'");
    // Fourth and last click-wired view. Its case in onViewClicked checks whether institution data
    // has loaded before acting.
    view = (View) finder.findRequiredView(source, R.id.text_evalute, "field 'textEvalute' and method 'onViewClicked'");
    target.textEvalute = (TextView) finder.castView(view, R.id.text_evalute, "field 'textEvalute'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The field is declared as a plain View, so the found view is stored without castView.
    view = (View) finder.findRequiredView(source, R.id.view_depart_xian, "field 'viewDepartXian'");
    target.viewDepartXian = view;
  }

  /**
   * Clears every bound reference but leaves the click listeners on the views themselves. Any code
   * that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.simpeView = null;
    target.imgUser = null;
    target.textName = null;
    target.textCount = null;
    target.linearDoctorGaishu = null;
    target.textDoctorDes = null;
    target.textUnicodeService = null;
    target.linearAppointService = null;
    target.recycleViewDoctor = null;
    target.linearDoctor = null;
    target.linearMoreEvalute = null;
    target.recycleEvalute = null;
    target.linearEvalute = null;
    target.scrollView = null;
    target.imgActionbarLeft = null;
    target.txtActionbarTitle = null;
    target.actionbar = null;
    target.textEvalute = null;
    target.viewDepartXian = null;
  }
}
