/*
 * Connects the topic details fragment's fields to the views in its inflated layout, and undoes
 * that connection later. When bind runs, each view is looked up by id and cast to its field's
 * type. The four tappable views get click listeners that all forward to the fragment's single
 * onViewClicked handler. unbind sets every one of those fields back to null; the fragment calls it
 * from onDestroyView, so its code must tolerate these fields being null after that point.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomNestedScrollView;

/**
 * The type parameter accepts TopicDetailsFragment or a subclass, so every field it writes must be
 * reachable from this package.
 */
public class TopicDetailsFragment$$ViewBinder<T extends TopicDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local variable is reused for each lookup because every view is stored on the
        // target right after it is found.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the layout, so a renamed or deleted id breaks binding at once rather than leaving a null
        // field. castView uses the same text if the view has the wrong class.
        view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
        target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
        view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
        target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
        target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
        view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        view = finder.findRequiredView(source, R.id.report_img, "field 'reportImg'");
        target.reportImg = finder.castView(view, R.id.report_img, "field 'reportImg'");
        view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
        target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
        view = finder.findRequiredView(source, R.id.text_one_xian, "field 'textOneXian'");
        // The field is declared as a plain View, so the found view is assigned without a cast.
        target.textOneXian = view;
        // The description names both the field and the handler because this view also receives a
        // listener.
        view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onViewClicked'");
        target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
        // The debouncing wrapper drops a tap that arrives before the previous one is handled, so
        // scroll or subscribe requests are not fired twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, which tells the views apart by their
                // id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_two, "field 'textTwo'");
        target.textTwo = finder.castView(view, R.id.text_two, "field 'textTwo'");
        view = finder.findRequiredView(source, R.id.text_two_xian, "field 'textTwoXian'");
        target.textTwoXian = view;
        view = finder.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onViewClicked'");
        target.linearTwo = finder.castView(view, R.id.linear_two, "field 'linearTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
        view = finder.findRequiredView(source, R.id.doctor_xian, "field 'doctorXian'");
        target.doctorXian = view;
        view = finder.findRequiredView(source, R.id.text_recommend_doctor, "field 'textRecommendDoctor'");
        target.textRecommendDoctor = finder.castView(view, R.id.text_recommend_doctor, "field 'textRecommendDoctor'");
        view = finder.findRequiredView(source, R.id.recycle_view_doctor, "field 'recycleViewDoctor'");
        target.recycleViewDoctor = finder.castView(view, R.id.recycle_view_doctor, "field 'recycleViewDoctor'");
        view = finder.findRequiredView(source, R.id.video_xian, "field 'videoXian'");
        target.videoXian = view;
        view = finder.findRequiredView(source, R.id.recycle_view_video, "field 'recycleViewVideo'");
        target.recycleViewVideo = finder.castView(view, R.id.recycle_view_video, "field 'recycleViewVideo'");
        // Either subscribe view sends its tap to the same handler, and that handler treats the two
        // alike.
        view = finder.findRequiredView(source, R.id.text_subscrible, "field 'textSubscrible' and method 'onViewClicked'");
        target.textSubscrible = finder.castView(view, R.id.text_subscrible, "field 'textSubscrible'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.linear_three, "field 'linearThree'");
        target.linearThree = finder.castView(view, R.id.linear_three, "field 'linearThree'");
        view = finder.findRequiredView(source, R.id.linear_four, "field 'linearFour'");
        target.linearFour = finder.castView(view, R.id.linear_four, "field 'linearFour'");
        view = finder.findRequiredView(source, R.id.appbar_layout, "field 'appbarLayout'");
        target.appbarLayout = finder.castView(view, R.id.appbar_layout, "field 'appbarLayout'");
        view = finder.findRequiredView(source, R.id.text_gaishu, "field 'textGaishu'");
        target.textGaishu = view;
        view = finder.findRequiredView(source, R.id.text_big_subscrible, "field 'textBigSubscrible' and method 'onViewClicked'");
        target.textBigSubscrible = finder.castView(view, R.id.text_big_subscrible, "field 'textBigSubscrible'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the fields that bind sets, so the fragment keeps no reference to the destroyed
     * view tree. The click listeners stay on the views themselves and are released along with
     * them.
     */
    @Override
    public void unbind(T target) {
        target.simpeView = null;
        target.imgUser = null;
        target.textName = null;
        target.textCount = null;
        target.imgActionbarLeft = null;
        target.reportImg = null;
        target.txtActionbarTitle = null;
        target.textOne = null;
        target.textOneXian = null;
        target.linearOne = null;
        target.textTwo = null;
        target.textTwoXian = null;
        target.linearTwo = null;
        target.webView = null;
        target.doctorXian = null;
        target.textRecommendDoctor = null;
        target.recycleViewDoctor = null;
        target.videoXian = null;
        target.recycleViewVideo = null;
        target.textSubscrible = null;
        target.scrollView = null;
        target.linearThree = null;
        target.linearFour = null;
        target.appbarLayout = null;
        target.textGaishu = null;
        target.textBigSubscrible = null;
    }

}
