/*
 * Binds the details screen's views by id into the fragment's fields when bind is called, and
 * clears those fields again in unbind. Binding the share icon and the collect icon also attaches a
 * click listener to each. Both listeners route into the same onViewClicked method, which tells the
 * two apart by view id.
 */
package com.zennezo.plamexam.view.information.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zennezo.plamexam.R;

public class InformationDetailsFragment$$ViewBinder<T extends InformationDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView looks the id up in source and fails with the quoted description if it is
   * absent, so the layout must contain every id listed here. castView then converts the found view
   * to the declared type of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_tilte, "field 'newsTilte'");
    target.newsTilte = finder.castView(view, R.id.news_tilte, "field 'newsTilte'");
    view = finder.findRequiredView(source, R.id.news_time, "field 'newsTime'");
    target.newsTime = finder.castView(view, R.id.news_time, "field 'newsTime'");
    view = finder.findRequiredView(source, R.id.news_read_count, "field 'newsReadCount'");
    target.newsReadCount = finder.castView(view, R.id.news_read_count, "field 'newsReadCount'");
    view = finder.findRequiredView(source, R.id.news_details_text_content, "field 'newsDetailsTextContent'");
    target.newsDetailsTextContent = finder.castView(view, R.id.news_details_text_content, "field 'newsDetailsTextContent'");
    view = finder.findRequiredView(source, R.id.recycle_view_doctor, "field 'recycleViewDoctor'");
    target.recycleViewDoctor = finder.castView(view, R.id.recycle_view_doctor, "field 'recycleViewDoctor'");
    view = finder.findRequiredView(source, R.id.linear_doctor_message, "field 'linearDoctorMessage'");
    target.linearDoctorMessage = finder.castView(view, R.id.linear_doctor_message, "field 'linearDoctorMessage'");
    view = finder.findRequiredView(source, R.id.tags_layout, "field 'tagsLayout'");
    target.tagsLayout = finder.castView(view, R.id.tags_layout, "field 'tagsLayout'");
    view = finder.findRequiredView(source, R.id.linear_tag, "field 'linearTag'");
    target.linearTag = finder.castView(view, R.id.linear_tag, "field 'linearTag'");
    view = finder.findRequiredView(source, R.id.recycle_view_news, "field 'recycleViewNews'");
    target.recycleViewNews = finder.castView(view, R.id.recycle_view_news, "field 'recycleViewNews'");
    view = finder.findRequiredView(source, R.id.linear_more_pic, "field 'linearMorePic'");
    target.linearMorePic = finder.castView(view, R.id.linear_more_pic, "field 'linearMorePic'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // This view is both stored in a field and wired to onViewClicked, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.img_actionbar_right, "field 'imgActionbarRight' and method 'onViewClicked'");
    target.imgActionbarRight = finder.castView(view, R.id.img_actionbar_right, "field 'imgActionbarRight'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap sends only one share or collect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = finder.castView(view, R.id.cb_collect, "field 'cbCollect'");
    // The collect icon uses the same handler as the share icon; onViewClicked switches on getId to
    // pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled here. The click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.newsTilte = null;
    target.newsTime = null;
    target.newsReadCount = null;
    target.newsDetailsTextContent = null;
    target.recycleViewDoctor = null;
    target.linearDoctorMessage = null;
    target.tagsLayout = null;
    target.linearTag = null;
    target.recycleViewNews = null;
    target.linearMorePic = null;
    target.scrollView = null;
    target.imgActionbarRight = null;
    target.cbCollect = null;
  }
}
