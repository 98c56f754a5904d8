/*
 * Shows a topic detail page. It has a header with name, subscriber count and picture, a cover
 * image blurred through renderScriptUtils, two tabs, an HTML description in a WebView, a doctor
 * list and a video list. onCreateView binds the views, and initView then asks the presenter for
 * the topic whose id comes from the activity's intent. The presenter answers through
 * showTopicDetailsBean, showSingleSubscrible, showCancleSingleSubscrible and showError. Scrolling
 * fades in the action bar and moves the tab highlight between the description and video sections,
 * and tapping a tab scrolls to its section. The cover is fetched on a worker pool and posted back
 * to the UI thread, and onDestroyView stops requests, the pool and the renderer before unbinding.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.common.ImmersionStickyScrollView;
import com.zennezo.plamexam.common.RenderScriptUtils;
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.FullyLinearLayoutManager;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

//相关专题(推荐医生和视频列表)
public class OtherTopicDetailsFragment extends AbstractView implements PalmarVideoAndNewsListContract.ITopicDetailsView {

    /**
     * The bound fields are package-private so that the generated binder in this package can assign
     * them.
     */
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.img_actionbar_right)
    ImageView imgActionbarRight;
    @Bind(R.id.actionbar)
    RelativeLayout actionbar;
    /**
     * Receives the blurred cover image from MyThread.
     */
    @Bind(R.id.simpe_view)
    ImageView simpeView;
    @Bind(R.id.img_user)
    SimpleDraweeView imgUser;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_count)
    TextView textCount;
    @Bind(R.id.text_subscrible)
    TextView textSubscrible;
    @Bind(R.id.text_one)
    TextView textOne;
    @Bind(R.id.text_one_xian)
    View textOneXian;
    @Bind(R.id.linear_one)
    LinearLayout linearOne;
    @Bind(R.id.text_two)
    TextView textTwo;
    @Bind(R.id.text_two_xian)
    View textTwoXian;
    @Bind(R.id.linear_two)
    LinearLayout linearTwo;
    @Bind(R.id.text_three)
    TextView textThree;
    @Bind(R.id.text_three_xian)
    View textThreeXian;
    @Bind(R.id.linear_three)
    LinearLayout linearThree;
    @Bind(R.id.text_four)
    TextView textFour;
    @Bind(R.id.text_four_xian)
    View textFourXian;
    @Bind(R.id.linear_four)
    LinearLayout linearFour;
    /**
     * Declared as a plain View because only its top is read: it anchors the first tab for both
     * scrolling and tab taps.
     */
    @Bind(R.id.text_gaishu)
    View textGaishu;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.doctor_xian)
    View doctorXian;
    @Bind(R.id.text_recommend_doctor)
    TextView textRecommendDoctor;
    @Bind(R.id.recycle_view_doctor)
    RecyclerView recycleViewDoctor;
    /**
     * Its top anchors the second tab, and its visibility tells the scroll listener whether a video
     * section exists.
     */
    @Bind(R.id.video_xian)
    View videoXian;
    @Bind(R.id.recycle_view_video)
    RecyclerView recycleViewVideo;
    @Bind(R.id.stick_scrollview)
    ImmersionStickyScrollView stickScrollview;
    /**
     * Hosts the retry layer that showError shows and hides.
     */
    @Bind(R.id.rLayout)
    FrameLayout rLayout;
    @Bind(R.id.text_big_subscrible)
    TextView textBigSubscrible;
    //渲染图片对象
    private RenderScriptUtils renderScriptUtils;
    /**
     * Inflated in onCreateView. getRootView hands it to the base class, and setCustomerTitle
     * writes the topic name into it.
     */
    private View mRootView;
    /**
     * Null until the presenter delivers a topic. The subscribe branch of onViewClicked checks for
     * that, and the subscription callbacks flip its isSubscribed flag.
     */
    private TopicDetailsBean topicDetailsBean;
    /**
     * Created only when the topic has a cover URL, so onDestroyView null-checks it before shutting
     * it down.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Tab labels. The second label gets the video count appended by detailsVideo.
     */
    private String[] titles = {"介绍", "目录"};
    /**
     * Must be assigned through setPresenter before onCreateView runs, because initView calls
     * getTopicDetails on it straight away.
     */
    public PalmarVideoAndNewsListContract.ITopicDetailsPresenter mPresenter;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        mRootView = inflater.inflate(R.layout.fragment_topic_details_01, container, false);
        // Binding has to come before initView, since initView reads the bound fields.
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // The third and fourth tabs are hidden from the start, and nothing in this class shows
        // them again.
        linearThree.setVisibility(View.GONE);
        linearFour.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏
            Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        FullyLinearLayoutManager fullyLinearLayoutManagerNews = new FullyLinearLayoutManager(getActivity());
        recycleViewVideo.setLayoutManager(fullyLinearLayoutManagerNews);
        // Nested scrolling is turned off so that drags and flings move the enclosing
        // stickScrollview as a whole.
        recycleViewVideo.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleViewDoctor.setLayoutManager(linearLayoutManager);
        recycleViewDoctor.setNestedScrollingEnabled(false);
        // The topic id comes from the host activity's CONTENTID extra. If that extra is missing,
        // getStringExtra yields null and that null goes to the presenter.
        Intent intent = getActivity().getIntent();
        String id = intent.getStringExtra("CONTENTID");
        mPresenter.getTopicDetails(id);

        stickScrollview.setOnScrollListener(new ImmersionStickyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                detailsTitle(t);
                // Each section threshold is the section's top minus 92dp and the status bar
                // height, which are the same offsets onViewClicked scrolls to. Example: with
                // textGaishu top 900, dip2px(92f) returning 276 and a status bar of 72, the
                // threshold is 552. From t = 552 on, the first tab stays lit until t passes
                // videoXian's threshold, or indefinitely when the video section is GONE.
                if (t >= textGaishu.getTop() - DisplayUtil.dip2px(92f) - ScreenUtils.getStatusHeight() && (videoXian.getVisibility() == View.GONE || t < videoXian.getTop() - DisplayUtil.dip2px(92f) - ScreenUtils.getStatusHeight())) {
                    // The tags are switched only when the highlight actually changes, so
                    // continuous scrolling doesn't repeat the same color and visibility updates on
                    // every event.
                    if (textOneXian.getVisibility() != View.VISIBLE) {
                        detailsOneTag();
                    }
                } else if (videoXian.getVisibility() != View.GONE && t >= videoXian.getTop() - DisplayUtil.dip2px(92f) - ScreenUtils.getStatusHeight()) {
                    if (textTwoXian.getVisibility() != View.VISIBLE) {
                        detailsTwoTag();
                    }
                }
            }
        });
        stickScrollview.setStickTop(DisplayUtil.dip2px(48f) + ScreenUtils.getStatusHeight());
    }

    //变色
    private void detailsTitle(int t) {
        // Setting only the fullscreen flag replaces every other flag. On the way back up this
        // clears the light-status-bar flag that the last branch sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏
            Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // At the top, or when overscrolled past it, the bar background and title are fully
        // transparent.
        if (t <= 0) {
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            actionbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        } else if (t > 0 && t <= DisplayUtil.dip2px(119f)) {
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            // Opacity rises linearly over the first 119dp of scroll. Example: if dip2px(119f)
            // returns 357 and t is 178, scale is about 0.499, so alpha becomes 127 and both the
            // white bar and the black title are about half opaque.
            float scale = (float) t / DisplayUtil.dip2px(119f);
            float alpha = 255 * scale;
            actionbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            txtActionbarTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
        } else {
            // Past 119dp the bar is opaque white. The light-status-bar flag then switches the
            // status bar icons to dark so they stay visible on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏黑色字体
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            imgActionbarLeft.setImageResource(R.drawable.btn_goback_black);
            actionbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_4a));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space, so the tab row doesn't shift when
     * the highlight moves. detailsOneTag is the mirror image of this method.
     */
    private void detailsTwoTag() {
        textOneXian.setVisibility(View.INVISIBLE);
        textTwoXian.setVisibility(View.VISIBLE);
        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
    }

    private void detailsOneTag() {
        textOneXian.setVisibility(View.VISIBLE);
        textTwoXian.setVisibility(View.INVISIBLE);
        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
    }


    /**
     * No arguments are attached, because the topic id is read from the activity's intent.
     */
    public static OtherTopicDetailsFragment newInstance() {
        return new OtherTopicDetailsFragment();
    }

    @Override
    public void showTopicDetailsBean(TopicDetailsBean topicDetailsBean) {
        this.topicDetailsBean = topicDetailsBean;
        setCustomerTitle(mRootView, topicDetailsBean.name);
        // The first tab is selected whenever a topic loads, until scrolling or a tab tap moves the
        // highlight.
        detailsOneTag();
        // The cover job starts only when a cover URL exists. Otherwise renderScriptUtils and the
        // pool stay null.
        if (!TextUtils.isEmpty(topicDetailsBean.coverUrl)) {
            renderScriptUtils = new RenderScriptUtils(getActivity());
            scheduledExecutorService = new ScheduledThreadPoolExecutor(3, new CustomThreadFactory("topic+details_thread"));
            // MyThread reads topicDetailsBean.coverUrl from the fragment field, so the bean has to
            // be stored before this submit.
            scheduledExecutorService.submit(new MyThread(getHtmlData(topicDetailsBean.description)));
        }
        textOne.setText(titles[0]);
        textTwo.setText(titles[1]);
        textName.setText(topicDetailsBean.name);
        textCount.setText(topicDetailsBean.subscribeNum + "人已订阅");
        ImageLoadUtils.getInstance().displayFitXY(topicDetailsBean.sharePicUrl, imgUser);
        // Both subscribe views start in the state the bean reports.
        if (topicDetailsBean.isSubscribed) {
            detailsSubscribleState();
        } else {
            detailsUnsubscribleState();
        }
        // With null or empty videos, the list, videoXian and the second tab are all hidden. Hiding
        // videoXian also turns off the scroll listener's video branch, which checks it for GONE.
        if (topicDetailsBean.videos != null && topicDetailsBean.videos.size() > 0) {
            detailsVideo(topicDetailsBean);
        } else {
            recycleViewVideo.setVisibility(View.GONE);
            videoXian.setVisibility(View.GONE);
            linearTwo.setVisibility(View.GONE);
        }
        // With null or empty doctors, the doctor list, doctorXian and its heading are hidden.
        if (topicDetailsBean.doctors != null && topicDetailsBean.doctors.size() > 0) {
            detailsDoctor(topicDetailsBean);
        } else {
            recycleViewDoctor.setVisibility(View.GONE);
            doctorXian.setVisibility(View.GONE);
            textRecommendDoctor.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(topicDetailsBean.description)) {
            String htmlDatas = SysConfig.htmlHead + SysConfig.resetStyle + topicDetailsBean.description + SysConfig.htmlfoot;
            // A null base URL leaves relative links and images in the description with no base to
            // resolve against.
            webView.loadDataWithBaseURL(null, htmlDatas, "text/html", "utf-8", null);
            //GrowingIO 统计
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadDataWithBaseURL", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "android/webkit/WebView")) {
                VdsAgent.loadDataWithBaseURL((View) webView, null, htmlDatas, "text/html", "utf-8", null);
            }
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    //包装成完整的html页面
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width with zooming off. The img rule
        // shrinks wide images to the page width while keeping their aspect ratio.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
        return html;
    }

    /**
     * These two state methods are the only places in this class that change the text and
     * background of the subscribe views, which keeps both views in step.
     */
    private void detailsUnsubscribleState() {
        textSubscrible.setText("订阅");
        textBigSubscrible.setText("订阅");
        textSubscrible.setBackgroundResource(R.drawable.subscrible_img);
        textBigSubscrible.setBackgroundResource(R.color.color_red_62);
    }

    private void detailsSubscribleState() {
        textSubscrible.setText("已订阅");
        textBigSubscrible.setText("已订阅");
        textSubscrible.setBackgroundResource(R.drawable.selected_subscrible_img);
        textBigSubscrible.setBackgroundResource(R.color.color_c7);
    }

    /**
     * Called only with a non-empty doctor list. It makes the heading visible again in case an
     * earlier load had hidden it.
     */
    private void detailsDoctor(TopicDetailsBean topicDetailsBean) {
        RecommendDoctotAdapter recommendDoctotAdapter = new RecommendDoctotAdapter(topicDetailsBean.doctors, getActivity());
        recycleViewDoctor.setAdapter(recommendDoctotAdapter);
        textRecommendDoctor.setVisibility(View.VISIBLE);
    }

    private void detailsVideo(TopicDetailsBean topicDetailsBean) {
        // Example: with 12 videos the second tab reads 目录(12节).
        textTwo.setText(titles[1] + "(" + topicDetailsBean.videos.size() + "节)");
        MuLuTopicAdapter muLuTopicAdapter = new MuLuTopicAdapter(topicDetailsBean.videos);
        recycleViewVideo.setAdapter(muLuTopicAdapter);
        muLuTopicAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                // The click handler uses the bean captured when the adapter was set up, not the
                // fragment field. It opens the video detail screen with the item's contentId as
                // VIDEO_ID.
                TopicDetailsBean.VideosBean videosBean = topicDetailsBean.videos.get(position);
                startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", videosBean.contentId));
            }
        });
    }

    @Override
    public void showSingleSubscrible(Object o) {
        // The flag is set before redrawing, so the next tap on either subscribe view sends a
        // cancel request.
        topicDetailsBean.isSubscribed = true;
        detailsSubscribleState();
    }

    @Override
    public void showCancleSingleSubscrible(Object o) {
        // Clearing the flag makes the next tap send a subscribe request again.
        topicDetailsBean.isSubscribed = false;
        detailsUnsubscribleState();
    }

    @Override
    public void showError(boolean isError) {
        if (isError) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }


    @Override
    public void setPresenter(PalmarVideoAndNewsListContract.ITopicDetailsPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Runs on the pool, fetching the cover bitmap off the UI thread, then posts the blur and
     * display to the UI thread.
     */
    private class MyThread implements Runnable {
        private String des = "";

        public MyThread(String des) {
            this.des = des;
        }

        @Override
        public void run() {
            final Bitmap bitmap = HZUtils.returnBitMap(topicDetailsBean.coverUrl);
            // A null bitmap ends the job without touching any views.
            if (bitmap == null) {
                return;
            }
            // The fragment may have been detached while the bitmap was fetched. Without an
            // activity there is no UI thread to post to.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // simpeView is null after ButterKnife.unbind in onDestroyView, so a result
                    // that arrives late is dropped instead of crashing.
                    if (bitmap != null && simpeView != null) {
                        final Bitmap src = renderScriptUtils.gaussianBlur(25, bitmap);
                        if (simpeView != null) {
                            simpeView.setImageBitmap(src);
                        }
                    }
                }
            });

        }
    }

    @OnClick({R.id.text_subscrible, R.id.linear_one, R.id.linear_two, R.id.text_big_subscrible})
    public void onViewClicked(View view) {
        // Tab taps scroll so the section sits at the threshold the scroll listener uses, then set
        // the highlight directly.
        switch (view.getId()) {
            case R.id.linear_one:
                stickScrollview.scrollTo(0, textGaishu.getTop() - DisplayUtil.dip2px(92f) - ScreenUtils.getStatusHeight());
                detailsOneTag();
                break;
            case R.id.linear_two:
                stickScrollview.scrollTo(0, videoXian.getTop() - DisplayUtil.dip2px(92f) - ScreenUtils.getStatusHeight());
                detailsTwoTag();
                break;
            case R.id.text_big_subscrible:
            case R.id.text_subscrible:
                // Taps that come before the topic has loaded do nothing.
                if (topicDetailsBean == null) {
                    break;
                }
                // The request chosen depends on the current flag. The views flip only when the
                // presenter calls back with showSingleSubscrible or showCancleSingleSubscrible.
                if (topicDetailsBean.isSubscribed) {
                    mPresenter.cancleSingleSubscrible(topicDetailsBean.id);
                } else {
                    mPresenter.singleSubscrible(topicDetailsBean.id);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled so that presenter callbacks don't reach views that are
        // about to be unbound.
        mPresenter.cancelRequest();
        if (renderScriptUtils != null) {
            renderScriptUtils.DestoryRendscript();
        }
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            // shutdown stops new jobs but lets a running one finish. That job's UI post checks
            // simpeView for null first.
            scheduledExecutorService.shutdown();
        }
        // Unbinding comes last and nulls the view fields, and the cover runnable relies on that
        // null check.
        ButterKnife.unbind(this);
    }
}
