/*
 * Shows the details of one topic: a blurred cover, its name and subscriber count, an HTML
 * description, recommended doctors, and a list of videos. initView reads the topic id from the
 * host activity's intent and asks the presenter for the details, so setPresenter must be called
 * before the view is created. The presenter calls back into showTopicDetailsBean, which stores the
 * bean. The click handler, the background cover task and the subscribe callbacks all read that
 * stored bean. Two tab headers follow the scroll position and can also jump to their sections,
 * while collapsing the app bar switches the title, the back icon and the status bar between a
 * light and a dark look.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.topic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.RenderScriptUtils;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class TopicDetailsFragment extends AbstractView implements PalmarVideoAndNewsListContract.ITopicDetailsView, AppBarLayout.OnOffsetChangedListener {
    @Bind(R.id.simpe_view)
    ImageView simpeView;
    @Bind(R.id.img_user)
    SimpleDraweeView imgUser;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_count)
    TextView textCount;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.report_img)
    SimpleDraweeView reportImg;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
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
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.doctor_xian)
    View doctorXian;
    @Bind(R.id.text_recommend_doctor)
    TextView textRecommendDoctor;
    @Bind(R.id.recycle_view_doctor)
    RecyclerView recycleViewDoctor;
    @Bind(R.id.video_xian)
    View videoXian;
    @Bind(R.id.recycle_view_video)
    RecyclerView recycleViewVideo;
    @Bind(R.id.text_subscrible)
    TextView textSubscrible;
    @Bind(R.id.scroll_view)
    CustomNestedScrollView scrollView;
    @Bind(R.id.linear_three)
    LinearLayout linearThree;
    @Bind(R.id.linear_four)
    LinearLayout linearFour;
    @Bind(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @Bind(R.id.text_gaishu)
    View textGaishu;
    @Bind(R.id.text_big_subscrible)
    TextView textBigSubscrible;

    private View mRootView;
    /**
     * Header texts for the two tabs. detailsVideo later adds the video count to the second one.
     */
    private String[] titles = {"介绍", "目录"};
    /**
     * Set through setPresenter. initView uses it immediately, and onDestroyView uses it again, so
     * it must be set before the fragment's view is created.
     */
    public PalmarVideoAndNewsListContract.ITopicDetailsPresenter mPresenter;
    /**
     * Null until the first showTopicDetailsBean call. Subscribe taps are ignored while it is null.
     */
    private TopicDetailsBean topicDetailsBean;
    private RenderScriptUtils renderScriptUtils;
    /**
     * Created only when the topic has a cover URL. onDestroyView shuts it down.
     */
    private ScheduledExecutorService scheduledExecutorService;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The final false lets the fragment manager attach the view itself, because the fragment
        // returns it.
        mRootView = inflater.inflate(R.layout.fragment_topic_details, container, false);
        // Binding has to happen before initView, which uses the bound views right away.
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a redraw of the whole view tree each time the fragment comes back to the
        // foreground.
        mRootView.postInvalidate();
    }

    private void initView() {
        // The third and fourth sections start hidden, while the text_gaishu anchor used by the tab
        // logic is shown.
        linearThree.setVisibility(View.GONE);
        linearFour.setVisibility(View.GONE);
        textGaishu.setVisibility(View.VISIBLE);
        appbarLayout.addOnOffsetChangedListener(this);
        recycleViewVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Disabling nested scrolling makes both lists scroll as part of the outer scroll view, so
        // the section offsets used below stay consistent with y.
        recycleViewVideo.setNestedScrollingEnabled(false);
        recycleViewDoctor.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleViewDoctor.setNestedScrollingEnabled(false);

        // The topic id comes from the activity's intent, not from fragment arguments, which is why
        // newInstance takes no parameters.
        String id = getActivity().getIntent().getStringExtra("CONTENTID");

        mPresenter.getTopicDetails(id);

        scrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
            @Override
            public void OnScrollViewScollerListener(int x, int y, int oldx, int oldy) {
                // y is the scroll view's vertical offset. Between the top of text_gaishu and the
                // top of video_xian the first tab is selected, and otherwise the second. For
                // example, with tops of 300 and 900, a y of 500 selects tab one and a y of 950
                // selects tab two.
                if (y >= textGaishu.getTop() && y < videoXian.getTop()) {
                    // The visibility check stops the tab from being restyled on every scroll
                    // event; it only changes when the section actually changes.
                    if (textOneXian.getVisibility() != View.VISIBLE) {
                        detailsOneTag();
                    }
                } else {
                    if (textTwoXian.getVisibility() != View.VISIBLE) {
                        detailsTwoTag();
                    }
                }
            }
        });
    }

    @OnClick({R.id.linear_one, R.id.linear_two, R.id.text_subscrible, R.id.text_big_subscrible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_one:
                // Jumps to the same offsets the scroll listener compares against, then selects the
                // tab directly so the header updates even if no scroll event follows.
                scrollView.scrollTo(0, textGaishu.getTop());
                detailsOneTag();
                break;
            case R.id.linear_two:
                scrollView.scrollTo(0, videoXian.getTop());
                detailsTwoTag();
                break;
            case R.id.text_subscrible:
            case R.id.text_big_subscrible:
                // A tap before the details arrive does nothing. The stored flag decides between
                // subscribing and unsubscribing, and the buttons change only when the presenter
                // calls back with showSingleSubscrible or showCancleSingleSubscrible.
                if (topicDetailsBean != null) {
                    if (topicDetailsBean.isSubscribed) {
                        mPresenter.cancleSingleSubscrible(topicDetailsBean.id);
                    } else {
                        mPresenter.singleSubscrible(topicDetailsBean.id);
                    }
                }
                break;
        }
    }

    //二级Tag选择
    private void detailsTwoTag() {
        // The two tab methods are exact mirrors: one underline becomes visible and the other
        // invisible, not gone, so the header layout does not shift. The text colours swap between
        // the two tabs.
        textOneXian.setVisibility(View.INVISIBLE);
        textTwoXian.setVisibility(View.VISIBLE);
        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
    }

    //一级Tag选择
    private void detailsOneTag() {
        textOneXian.setVisibility(View.VISIBLE);
        textTwoXian.setVisibility(View.INVISIBLE);
        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
    }

    /**
     * No arguments are needed, because initView reads the id from the activity and the presenter
     * is supplied separately.
     */
    public static TopicDetailsFragment newInstance() {
        TopicDetailsFragment topicDetailsFragment = new TopicDetailsFragment();
        return topicDetailsFragment;
    }

    @Override
    public void showTopicDetailsBean(TopicDetailsBean topicDetailsBean) {
        // Kept so that later taps, the cover task and the subscribe callbacks can use it.
        this.topicDetailsBean = topicDetailsBean;
        setCustomerTitle(mRootView, topicDetailsBean.name);
        detailsOneTag();
        // The blur work starts only when there is a cover URL. A new three-thread pool is created
        // for each call and handed a single task.
        if (!TextUtils.isEmpty(topicDetailsBean.coverUrl)) {
            renderScriptUtils = new RenderScriptUtils(getActivity());
            scheduledExecutorService = new ScheduledThreadPoolExecutor(3, new CustomThreadFactory("topic+details_thread"));
            scheduledExecutorService.submit(new MyThread(getHtmlData(topicDetailsBean.description)));
        }

        // Both headers are reset here. When videos exist, detailsVideo runs afterwards and
        // replaces the second header with the counted text.
        textOne.setText(titles[0]);
        textTwo.setText(titles[1]);
        textName.setText(topicDetailsBean.name);
        textCount.setText(topicDetailsBean.subscribeNum + "人已订阅");
        ImageLoadUtils.getInstance().displayFitXY(topicDetailsBean.sharePicUrl, imgUser);
        if (topicDetailsBean.isSubscribed) {
            detailsSubscribleState();
        } else {
            detailsUnsubscribleState();
        }

        // With no videos, the list, its divider and the second tab are all hidden.
        if (topicDetailsBean.videos != null && topicDetailsBean.videos.size() > 0) {
            detailsVideo(topicDetailsBean);
        } else {
            recycleViewVideo.setVisibility(View.GONE);
            videoXian.setVisibility(View.GONE);
            linearTwo.setVisibility(View.GONE);
        }

        if (topicDetailsBean.doctors != null && topicDetailsBean.doctors.size() > 0) {
            detailsDoctor(topicDetailsBean);
        } else {
            recycleViewDoctor.setVisibility(View.GONE);
            doctorXian.setVisibility(View.GONE);
            textRecommendDoctor.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(topicDetailsBean.description)) {

            String body = getHtmlData(topicDetailsBean.description);
            // The wrapped description is placed between the configured head, the style block and
            // the footer before it is loaded.
            String resultHtml = SysConfig.htmlHead + SysConfig.resetStyleVideo + body + SysConfig.htmlfoot;
            // A null base URL loads the page without any origin to resolve relative links against.
            webView.loadDataWithBaseURL(null, resultHtml, "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    @NonNull
    private String getHtmlData(String description) {
        // The viewport meta tag fits the page to the device width, and the img rule shrinks wide
        // images to the WebView's width.
        String body = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + description + "</body></html>";
        return body;
    }

    //未订阅
    private void detailsUnsubscribleState() {
        textSubscrible.setText("订阅");
        textBigSubscrible.setText("订阅");
        textSubscrible.setBackgroundResource(R.drawable.subscrible_img);
        // The small button uses a drawable and the large one a plain colour, so each state sets
        // both backgrounds.
        textBigSubscrible.setBackgroundResource(R.color.color_red_62);
    }

    //已订阅
    private void detailsSubscribleState() {
        textSubscrible.setText("已订阅");
        textBigSubscrible.setText("已订阅");
        textSubscrible.setBackgroundResource(R.drawable.selected_subscrible_img);
        textBigSubscrible.setBackgroundResource(R.color.color_c7);
    }

    private void detailsDoctor(TopicDetailsBean topicDetailsBean) {
        RecommendDoctotAdapter recommendDoctotAdapter = new RecommendDoctotAdapter(topicDetailsBean.doctors, getActivity());
        recycleViewDoctor.setAdapter(recommendDoctotAdapter);
        textRecommendDoctor.setVisibility(View.VISIBLE);
    }

    private void detailsVideo(final TopicDetailsBean topicDetailsBean) {
        // For example, with 5 videos the header reads titles[1] followed by "(5节)".
        textTwo.setText(titles[1] + "(" + topicDetailsBean.videos.size() + "节)");
        MuLuTopicAdapter adapter = new MuLuTopicAdapter(topicDetailsBean.videos);
        recycleViewVideo.setAdapter(adapter);
        adapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object o, int position) {
                // position indexes the same list that was given to the adapter, so it matches the
                // tapped row. That video's contentId is passed to the detail screen as VIDEO_ID.
                TopicDetailsBean.VideosBean videosBean = topicDetailsBean.videos.get(position);
                startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", videosBean.contentId));
            }
        });
    }

    /**
     * Runs on the pool's thread. It loads the cover bitmap there, then blurs and displays it on
     * the UI thread.
     */
    private class MyThread implements Runnable {
        private String des;

        public MyThread(String des) {
            this.des = des;
        }

        @Override
        public void run() {
            final Bitmap bitmap = HZUtils.returnBitMap(topicDetailsBean.coverUrl);
            // Stops if no bitmap was returned or if the fragment has already left its activity,
            // since runOnUiThread needs a live activity.
            if (bitmap == null || getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // simpeView is checked again because onDestroyView may have unbound the views
                    // while the bitmap was loading.
                    if (bitmap != null && simpeView != null) {
                        // The blur runs on the UI thread with strength 25, and the result replaces
                        // the view's image.
                        Bitmap bitmap1 = renderScriptUtils.gaussianBlur(25, bitmap);
                        if (simpeView != null) {
                            simpeView.setImageBitmap(bitmap1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showSingleSubscrible(Object data) {
        // Only reached after a subscribe request, which is sent only once the bean is set. The
        // stored flag is updated so the next tap chooses the opposite action.
        topicDetailsBean.isSubscribed = true;
        detailsSubscribleState();
    }

    @Override
    public void showCancleSingleSubscrible(Object data) {
        topicDetailsBean.isSubscribed = false;
        detailsUnsubscribleState();
    }

    @Override
    public void showError(boolean isShow) {
        // Shows or hides the retry layer over the rLayout view.
        if (isShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(PalmarVideoAndNewsListContract.ITopicDetailsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are cancelled so no callback touches views that are about to
        // be unbound.
        mPresenter.cancelRequest();
        if (renderScriptUtils != null) {
            renderScriptUtils.DestoryRendscript();
        }
        // shutdown stops the pool from accepting new tasks, but a task that is already running
        // still finishes; this is why MyThread checks the activity and the view.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdown();
        }
        // Unbinding comes last, after everything that might still reference the views has been
        // stopped.
        ButterKnife.unbind(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the app bar's offset: 0 when fully expanded and more negative as it collapses. With
        // a threshold of 321 px from dip2px(107), i = -10 takes this branch, i = -400 the dark
        // branch, and i = -200 the last one. The first and last branches produce the same result.
        if (i > -20) {
            Objects.requireNonNull(txtActionbarTitle).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
            Objects.requireNonNull(imgActionbarLeft).setImageResource(R.drawable.btn_goback);
            Objects.requireNonNull(txtActionbarTitle).setVisibility(View.VISIBLE);
            // The light status bar flag only exists from API 23 onward. Setting
            // SYSTEM_UI_FLAG_VISIBLE clears it again when the bar expands.
            if (Build.VERSION.SDK_INT >= 23) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } else if (-i >= DisplayUtil.dip2px(107)) {
            Objects.requireNonNull(txtActionbarTitle).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.gray_4a));
            Objects.requireNonNull(txtActionbarTitle).setVisibility(View.VISIBLE);
            Objects.requireNonNull(imgActionbarLeft).setImageResource(R.drawable.btn_goback_black);
            if (Build.VERSION.SDK_INT >= 23) {
                //需要黑色字体
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            Objects.requireNonNull(txtActionbarTitle).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
            Objects.requireNonNull(txtActionbarTitle).setVisibility(View.VISIBLE);
            Objects.requireNonNull(imgActionbarLeft).setImageResource(R.drawable.btn_goback);
            if (Build.VERSION.SDK_INT >= 23) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }
}
