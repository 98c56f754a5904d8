/*
 * Connects the fragment's view fields to the views in its inflated layout, and detaches them again
 * afterwards. bind looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on target. Four of the views also get a click listener that forwards to
 * target.onViewClicked. bind must run before any code reads those fields. unbind nulls every field
 * that bind set, so it belongs where the fragment lets go of its layout.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.ImmersionStickyScrollView;

/**
 * The bound type T may be the fragment or a subclass of it. The fields are assigned directly, so
 * they have to stay non-private and in this package.
 */
public class OtherTopicDetailsFragment$$ViewBinder<T extends OtherTopicDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After each lookup it holds the raw view, which is
        // the object that click listeners are attached to.
        View view;
        // findRequiredView throws if source has no view with this id, and puts the quoted
        // description into the message. A layout that lacks any of these ids therefore fails here,
        // at bind time, instead of leaving a null field behind.
        view = finder.findRequiredView(source, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        // castView converts the view to the field's declared type. It throws with the same
        // description if the view is of some other class.
        target.imgActionbarLeft = finder.castView(view, R.id.img_actionbar_left, "field 'imgActionbarLeft'");
        view = finder.findRequiredView(source, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        target.txtActionbarTitle = finder.castView(view, R.id.txt_actionbar_title, "field 'txtActionbarTitle'");
        view = finder.findRequiredView(source, R.id.img_actionbar_right, "field 'imgActionbarRight'");
        target.imgActionbarRight = finder.castView(view, R.id.img_actionbar_right, "field 'imgActionbarRight'");
        view = finder.findRequiredView(source, R.id.actionbar, "field 'actionbar'");
        target.actionbar = finder.castView(view, R.id.actionbar, "field 'actionbar'");
        view = finder.findRequiredView(source, R.id.simpe_view, "field 'simpeView'");
        target.simpeView = finder.castView(view, R.id.simpe_view, "field 'simpeView'");
        view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser'");
        target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
        target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
        // The description names both the field and the handler because this single view feeds both
        // of them.
        view = finder.findRequiredView(source, R.id.text_subscrible, "field 'textSubscrible' and method 'onViewClicked'");
        target.textSubscrible = finder.castView(view, R.id.text_subscrible, "field 'textSubscrible'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has re-enabled clicks after the previous one. This guards against taps registered
        // at the same moment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share onViewClicked, which tells them apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
        target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
        view = finder.findRequiredView(source, R.id.text_one_xian, "field 'textOneXian'");
        // The field's declared type is plain View, so the found view is stored without castView.
        // The other View-typed fields below are stored the same way.
        target.textOneXian = view;
        view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onViewClicked'");
        target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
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
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.text_three, "field 'textThree'");
        target.textThree = finder.castView(view, R.id.text_three, "field 'textThree'");
        view = finder.findRequiredView(source, R.id.text_three_xian, "field 'textThreeXian'");
        target.textThreeXian = view;
        // linearThree and linearFour are bound without a listener. The fragment's initView hides
        // both of them.
        view = finder.findRequiredView(source, R.id.linear_three, "field 'linearThree'");
        target.linearThree = finder.castView(view, R.id.linear_three, "field 'linearThree'");
        view = finder.findRequiredView(source, R.id.text_four, "field 'textFour'");
        target.textFour = finder.castView(view, R.id.text_four, "field 'textFour'");
        view = finder.findRequiredView(source, R.id.text_four_xian, "field 'textFourXian'");
        target.textFourXian = view;
        view = finder.findRequiredView(source, R.id.linear_four, "field 'linearFour'");
        target.linearFour = finder.castView(view, R.id.linear_four, "field 'linearFour'");
        view = finder.findRequiredView(source, R.id.text_gaishu, "field 'textGaishu'");
        target.textGaishu = view;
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
        view = finder.findRequiredView(source, R.id.stick_scrollview, "field 'stickScrollview'");
        target.stickScrollview = finder.castView(view, R.id.stick_scrollview, "field 'stickScrollview'");
        view = finder.findRequiredView(source, R.id.rLayout, "field 'rLayout'");
        target.rLayout = finder.castView(view, R.id.rLayout, "field 'rLayout'");
        // This gives the large subscribe text the same handler as the small one, so tapping either
        // one toggles the subscription.
        view = finder.findRequiredView(source, R.id.text_big_subscrible, "field 'textBigSubscrible' and method 'onViewClicked'");
        target.textBigSubscrible = finder.castView(view, R.id.text_big_subscrible, "field 'textBigSubscrible'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the same fields that bind filled, so the fragment no longer references views from a
     * layout it has torn down.
     */
    @Override
    public void unbind(T target) {
        target.imgActionbarLeft = null;
        target.txtActionbarTitle = null;
        target.imgActionbarRight = null;
        target.actionbar = null;
        target.simpeView = null;
        target.imgUser = null;
        target.textName = null;
        target.textCount = null;
        target.textSubscrible = null;
        target.textOne = null;
        target.textOneXian = null;
        target.linearOne = null;
        target.textTwo = null;
        target.textTwoXian = null;
        target.linearTwo = null;
        target.textThree = null;
        target.textThreeXian = null;
        target.linearThree = null;
        target.textFour = null;
        target.textFourXian = null;
        target.linearFour = null;
        target.textGaishu = null;
        target.webView = null;
        target.doctorXian = null;
        target.textRecommendDoctor = null;
        target.recycleViewDoctor = null;
        target.videoXian = null;
        target.recycleViewVideo = null;
        target.stickScrollview = null;
        target.rLayout = null;
        target.textBigSubscrible = null;
    }
}
