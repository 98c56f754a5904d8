/*
 * Shows one video item: it asks the presenter for details by the VIDEO_ID extra, fills the page,
 * and decides from whetherFree, whetherPay and price whether to play the video at once or show a
 * cover with a buy bar. Playback runs in an NEVideoView, and a NotLeakHandler posts
 * KEY_UPDATA_TIME every second to refresh the clock and seek bar; pause paths remove that message
 * and resume paths send it again. The flags isCanPlay, isReilly and isFristShow govern playback
 * when the connection type is not 1, while isScreenOff and isBackground decide whether the
 * lifecycle methods or the screen observer restore playback. Buying goes from showBottomDialog
 * through createOrder and createOrderSucess to one of two payment helpers, and a paid result
 * reloads playback through detailsSplash.
 */
package com.zennezo.plamexam.view.information.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.bean.VideoDetailsBean;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.tagflowlayout.FlowLayout;
import com.zennezo.plamexam.common.tagflowlayout.TagAdapter;
import com.zennezo.plamexam.common.tagflowlayout.TagFlowLayout;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.InformationVideoDetailsContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ConnectedUtils;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.information.news.PicDetailsDoctotAdapter;
import com.zennezo.plamexam.view.information.video.media.NEVideoView;
import com.zennezo.plamexam.view.information.video.receiver.NEPhoneCallStateObserver;
import com.zennezo.plamexam.view.information.video.receiver.NEScreenStateObserver;
import com.zennezo.plamexam.view.information.video.receiver.Observer;
import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.SortVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;
import com.zennezo.plamexam.view.step.stepcount.StepHelper;
import com.netease.neliveplayer.sdk.NEDefinitionData;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Subscription;

/**
 * 资讯视频详情
 */
public class InformationVideoDetailFragment extends AbstractView implements InformationVideoDetailsContract.IInformationVideoDetailsView, View.OnTouchListener {
    /**
     * Set by setPresenter, which must happen before onCreateView because that method calls
     * getVideoDetails on it immediately.
     */
    private InformationVideoDetailsContract.IInformationVideoDetailsPresenter mPresenter;
    private View mRootView;

    @Bind(R.id.video_view)
    NEVideoView videoView;
    @Bind(R.id.mediacontroller_play_pause)
    ImageView mediacontrollerPlayPause;
    @Bind(R.id.mediacontroller_time_current)
    TextView mediacontrollerTimeCurrent;
    @Bind(R.id.mediacontroller_seekbar)
    SeekBar mediacontrollerSeekbar;
    @Bind(R.id.mediacontroller_time_total)
    TextView mediacontrollerTimeTotal;
    @Bind(R.id.video_player_mute)
    ImageView videoPlayerMute;
    @Bind(R.id.linear_controller)
    LinearLayout linearController;
    @Bind(R.id.progressBar_state)
    ProgressBar progressBarState;
    @Bind(R.id.text_state)
    TextView textState;
    @Bind(R.id.text_state_button)
    TextView textStateButton;
    @Bind(R.id.img_goback)
    ImageView imgGoback;
    /**
     * A CheckBox, so its checked state reflects the favorite state and is set both by showListData
     * and by the favorite callbacks.
     */
    @Bind(R.id.img_collect)
    CheckBox imgCollect;

    @Bind(R.id.text_scale_mode)
    TextView textScaleMode;

    @Bind(R.id.big_relative_layout)
    RelativeLayout bigRelativeLayout;
    @Bind(R.id.video_detail_text)
    TextView videoDetailText;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.video_detail_recycle)
    RecyclerView videoDetailRecycle;
    @Bind(R.id.linear_doctor_message)
    LinearLayout linearDoctorMessage;
    /**
     * A WebView despite its name; showListData loads the summary HTML into it.
     */
    @Bind(R.id.text_gaishu)
    WebView textGaishu;
    @Bind(R.id.linear_gaishu)
    LinearLayout linearGaishu;
    @Bind(R.id.tags_layout)
    TagFlowLayout tagsLayout;
    @Bind(R.id.linear_tag)
    LinearLayout linearTag;
    @Bind(R.id.recycle_view_news)
    RecyclerView recycleViewNews;
    @Bind(R.id.linear_more_tuijian)
    LinearLayout linearMoreTuijian;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.simpe_view)
    SimpleDraweeView simpeView;
    @Bind(R.id.relative_img)
    RelativeLayout relativeImg;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.subscrible_img)
    SimpleDraweeView subscribleImg;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_des)
    TextView textDes;
    @Bind(R.id.text_subscrible)
    TextView textSubscrible;
    @Bind(R.id.text_count)
    TextView textCount;
    @Bind(R.id.text_old_price)
    TextView textOldPrice;
    @Bind(R.id.linear_layout)
    LinearLayout linearLayout;
    @Bind(R.id.text_buy)
    TextView textBuy;
    @Bind(R.id.linear_price_layout)
    LinearLayout linearPriceLayout;
    @Bind(R.id.text_column)
    TextView textColumn;
    /**
     * Set only in onConfigurationChanged from the applied orientation, so the click handlers read
     * the orientation that last took effect, not the one just requested.
     */
    private boolean isFullScreen = false;
    /**
     * Passed to the player once in initView; changing the field afterwards does not reach the
     * player.
     */
    private boolean mEnableBackgroundPlay = false;
    /**
     * Duration in milliseconds from onPrepared; it becomes the seek bar maximum, so seek bar
     * progress is also in milliseconds.
     */
    private long mDuration;
    private PopupWindow popupWindow;
    /**
     * Set by play4GVideo and cleared by stopMediaplayer; while true, onPrepared starts playback
     * even when getConnectType does not return 1.
     */
    private boolean isCanPlay = false;//判断是否可以播放的标志 过虑 执行多次
    /**
     * While true, the refresh loop no longer pauses playback on connection type 0; only
     * play4GVideo sets it and stopMediaplayer clears it.
     */
    private boolean isReilly=false;//记录 切换网络后 是否主动点用继续播放 是否执行网络连接的提示
    /**
     * Set after the handler shows showFourGDialog, so the notice appears once per video;
     * stopMediaplayer clears it before the next video loads.
     */
    private boolean isFristShow = false;//判断4G网络加载播放 提示true不需要在提示 false提示
    private CouponDialog couponDialog;
    /**
     * Read from the host activity's intent and used only for the first details request; later
     * requests use the contentId of a tapped recommended video.
     */
    private String videoId;
    /**
     * Holds the payment call started in showOrderResult so onDestroyView can cancel it if it is
     * still running.
     */
    private Subscription subscription;
    private ExecutorService executorService;
    /**
     * Written on the share worker thread and read in the runnable posted back to the UI thread.
     */
    private Bitmap bitmap;
    /**
     * A single-thread scheduler that only runs the 4-second delayed hides of the control strip; it
     * is shut down in onDestroyView.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private static final int KEY_UPDATA_TIME = 1;
    private NotLeakHandler mHandler = new NotLeakHandler(this);
    /**
     * True when the control strip may be animated; videobarAnimation starts only while it is true,
     * and onTouch and PlayVideo set and clear it around the show and hide moves.
     */
    private boolean isEndAnimation = false;
    /**
     * The last loaded details; detailsSplash, play4GVideo, createOrder and the favorite and
     * subscribe callbacks read it, so they need showListData to have run first.
     */
    private VideoDetailsBean videoDetailsBean;
    public boolean isFullScreen() {
        return isFullScreen;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    /**
     * The order matters: views are bound before initView touches them, and the details request
     * comes last so showListData finds the player and lists already configured. The fragment must
     * be hosted by an activity whose intent carries VIDEO_ID; a missing extra is passed on to the
     * presenter as null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.information_video_detail_frag, container, false);
        ButterKnife.bind(this, mRootView);
        videoId = getActivity().getIntent().getStringExtra("VIDEO_ID");
        // The two tags are handled in onRxEventReceiver: one unlocks playback after payment, the
        // other restores playback and closes the payment dialog.
        registerRxBus("INFORMATION_VIDEO_DETAILS","INFORMATION_VIDEO_DETAILS_CANCLE");
        initView();
        mPresenter.getVideoDetails(videoId);
        return mRootView;
    }
    /**
     * Hides the page content until showListData makes it visible, registers the phone-call and
     * screen observers with true (onDestroyView passes false to release them), and sets up the
     * player and its listeners before any video path is set, so the first prepare already reaches
     * mPreparedListener.
     */
    private void initView() {
        scrollView.setVisibility(View.GONE);
        NEPhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);
        mScreenStateObserver = new NEScreenStateObserver(getActivity());
        mScreenStateObserver.observeScreenStateObserver(screenStateObserver, true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        videoDetailRecycle.setLayoutManager(linearLayoutManager);
        progressBarState.setVisibility(View.VISIBLE);
        // Each scheduled task hops back to the UI thread before touching views, because this
        // worker thread cannot change them.
        scheduledExecutorService=new ScheduledThreadPoolExecutor(1,new CustomThreadFactory("show_hide_name"));
        if (null != mediacontrollerSeekbar && mediacontrollerSeekbar instanceof SeekBar) {
            SeekBar seeker = mediacontrollerSeekbar;
            seeker.setOnSeekBarChangeListener(mSeekListener);
            seeker.setThumbOffset(1);
        }

        // The scaling mode set here is the same value that the third entry of the scale popup
        // selects, so that entry matches the starting state.
        videoView.setBufferStrategy(3);
        videoView.setHardwareDecoder(true); //启用硬件解码
        videoView.setVideoScalingMode(2);
        videoView.setMediaType("videoondemand");
        videoView.setEnableBackgroundPlay(mEnableBackgroundPlay); //设置后台时是否继续播放
        videoView.setOnPreparedListener(mPreparedListener);
        videoView.setOnCompletionListener(mCompletionListener);
        videoView.setOnErrorListener(mErrorListener);
        videoView.setOnInfoListener(mInfoListener);
        videoView.setOnSeekCompleteListener(mSeekCompleteListener);
        videoView.setOnVideoParseErrorListener(mVideoParseErrorListener);

        // onTouch returns true, so the video view consumes every touch and uses it only to show or
        // hide the control strip.
        videoView.setOnTouchListener(this);

    }
    /**
     * Called from onPrepared once playback is allowed. It schedules the control strip to slide 35
     * dp down after 4 seconds, starts the view, writes current and total times and hides the
     * spinner. The delayed task checks linearController for null because unbind may have cleared
     * it by the time the task runs.
     */
    private void PlayVideo(final NELivePlayer neLivePlayer) {
        if(scheduledExecutorService!=null){
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(linearController!=null) {
                                // Moving from 0 to 35 dp hides the strip; onTouch moves it back
                                // from 35 dp to 0. Setting isEndAnimation afterwards lets the next
                                // touch-down bring the strip back.
                                videobarAnimation(0, DisplayUtil.dip2px(35));
                                isEndAnimation=true;
                            }
                        }
                    });
                }
            },4, TimeUnit.SECONDS);
        }
        if(videoView!=null) {
            videoView.start();
        }
        // Times come from the prepared player in milliseconds; a duration of 125400 gives 125.4 +
        // 0.5 = 125 seconds after truncation, shown as 00:02:05.
        stringForTime(mediacontrollerTimeCurrent, neLivePlayer.getCurrentPosition());
        stringForTime(mediacontrollerTimeTotal, neLivePlayer.getDuration());
        progressBarState.setVisibility(View.INVISIBLE);
    }
    /**
     * INFORMATION_VIDEO_DETAILS runs the same unlock as a successful PayHelper payment.
     * INFORMATION_VIDEO_DETAILS_CANCLE keeps the player muted, restores foreground playback and
     * closes the payment dialog if one was opened.
     */
    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if("INFORMATION_VIDEO_DETAILS".equals(rxParam.getTag())){
            detailsSplash();
        }else if("INFORMATION_VIDEO_DETAILS_CANCLE".equals(rxParam.getTag())){
            videoView.setMute(true);
            videoView.restorePlayWithForeground();
            if(couponDialog!=null){
                couponDialog.dismiss();
            }
        }
    }

    /**
     * Idle restores call-paused playback and restarts the refresh loop; ringing stops playback for
     * the call and stops the loop. Any other state, such as off-hook, changes nothing, so playback
     * stays stopped until the call ends.
     */
    Observer<Integer> localPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer code) {
            if (code == TelephonyManager.CALL_STATE_IDLE) {
                videoView.restorePlayWithCall();
                mHandler.sendEmptyMessage(KEY_UPDATA_TIME);
            } else if (code == TelephonyManager.CALL_STATE_RINGING) {
                videoView.stopPlayWithCall();
                mHandler.removeMessages(KEY_UPDATA_TIME);
            }
        }
    };
    /**
     * isScreenOff is kept by screenStateObserver and read by onResume and onStop; isBackground is
     * set in onStop only while the screen is on and cleared in onResume, so exactly one of the two
     * paths restores playback.
     */
    private boolean isScreenOff;
    private boolean isBackground;
    /**
     * Rounds milliseconds to the nearest second and writes hours, minutes and seconds. For example
     * 3725600 ms gives 3725.6 + 0.5 truncated to 3726 s, which is 1 hour, 62 % 60 = 2 minutes and
     * 6 seconds, shown as 01:02:06. Hours are not wrapped, so 100 hours prints as 100:00:00.
     */
    private void stringForTime(TextView textView, long position) {
        // mediacontroller_time_total timeMs -> mDuration
        // mediacontroller_time_current timeMs -> mPosition
        int totalSeconds = (int) ((position / 1000.0) + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        textView.setText(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString());
    }

    private NEScreenStateObserver mScreenStateObserver;
    /**
     * Screen on restores playback only if an earlier screen-off event had stopped it, then
     * restarts the refresh loop. Screen off stops playback unless onStop already did (isBackground
     * true) and stops the loop. Any other state only clears isScreenOff.
     */
    Observer<NEScreenStateObserver.ScreenStateEnum> screenStateObserver = new Observer<NEScreenStateObserver.ScreenStateEnum>() {

        @Override
        public void onEvent(NEScreenStateObserver.ScreenStateEnum screenState) {
            if (screenState == NEScreenStateObserver.ScreenStateEnum.SCREEN_ON) {
                if (isScreenOff) {
                    videoView.restorePlayWithForeground();
                }
                isScreenOff = false;
                mHandler.sendEmptyMessage(KEY_UPDATA_TIME);
            } else if (screenState == NEScreenStateObserver.ScreenStateEnum.SCREEN_OFF) {
                isScreenOff = true;
                if (!isBackground) {
                    videoView.stopPlayWithBackground();
                }
                mHandler.removeMessages(KEY_UPDATA_TIME);
            } else {
                isScreenOff = false;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Restores playback and the refresh loop only when coming back from onStop with the
        // screen on. Returning from a screen-off is handled by screenStateObserver.
        if (!isScreenOff && isBackground) {
            isBackground = false;
            videoView.restorePlayWithForeground();
            mHandler.sendEmptyMessage(KEY_UPDATA_TIME);
        }
    }

    /**
     * Reads the orientation from the current resources rather than newConfig. Landscape makes the
     * player fill the parent and portrait restores the 220 dp height. The icon set here replaces
     * the one onViewClicked set when it requested the rotation, so landscape ends with scale02 and
     * portrait with scale01.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int onConfigurationLandscape = Configuration.ORIENTATION_LANDSCAPE;
        if (getResources().getConfiguration().orientation == onConfigurationLandscape) {
            setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoPlayerMute.setImageResource(R.drawable.nemediacontroller_scale02);
            isFullScreen=true;
        } else {
            setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(220));
            isFullScreen=false;
            videoPlayerMute.setImageResource(R.drawable.nemediacontroller_scale01);
        }
    }
    /**
     * 修改播放器长宽
     *
     * @param width  宽
     * @param height 高
     */
    private void setVideoViewScale(int width, int height) {
        try {
            if(bigRelativeLayout!=null) {
                ViewGroup.LayoutParams vp = bigRelativeLayout.getLayoutParams();
                vp.width = width;
                vp.height = height;
                bigRelativeLayout.setLayoutParams(vp);
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                params.width = width;
                params.height = height;
                videoView.setLayoutParams(params);
            }
        }catch (Exception e){
        }
    }
    /**
     * Takes no arguments, because onCreateView reads the video id from the host activity's intent
     * instead.
     */
    public static InformationVideoDetailFragment newInstance() {
        return new InformationVideoDetailFragment();
    }
    /**
     * The player is destroyed before ButterKnife.unbind nulls videoView, and the refresh message
     * is removed so the handler does not keep reading views that are going away. The observers are
     * released with false to match the true used in initView, and pending presenter requests are
     * cancelled last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoView.destroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        scheduledExecutorService.shutdown();
        mHandler.removeMessages(KEY_UPDATA_TIME);
        ButterKnife.unbind(this);
        NEPhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        mScreenStateObserver.observeScreenStateObserver(screenStateObserver, false);
        mScreenStateObserver = null;
        mPresenter.cancelRequest();
    }

    /**
     * Fills the page from one details response and runs again when a related video is tapped, so
     * each section sets its visibility both ways. Playback: whetherFree 1 and paid plays at once;
     * whetherFree 1 and unpaid shows the cover and buy bar unless the price formats as "0", in
     * which case it plays; any other whetherFree plays at once, shows the share icon and hides
     * prices.
     */
    @Override
    public void showListData(final VideoDetailsBean videoDetailsBean) {
        this.videoDetailsBean=videoDetailsBean;
        scrollView.setVisibility(View.VISIBLE);
        // Posting the scroll lets it run after the new content is laid out, so a reloaded page
        // starts at the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        if(videoDetailsBean.videoContentDetail!=null){
            final VideoDetailsBean.VideoContentDetailBean videoContentDetail=videoDetailsBean.videoContentDetail;
            // GrowingIO page variables for this page: column id, column name and title of the
            // video.
            Map<String,Object> pageVariable=new HashMap<>();
            pageVariable.put("VideoNewsDetail_p_id",videoContentDetail.columnId);
            pageVariable.put("VideoNewsDetail_p_tag",videoContentDetail.columnName);
            pageVariable.put("VideoNewsDetail_p_title",videoContentDetail.title);
            GrowingIO.getInstance().setPageVariable(getActivity(),new JSONObject(pageVariable));
            // A collectionStatus of 1 checks the box and any other value clears it; onViewClicked
            // uses 0 to decide between insert and delete.
            if(videoContentDetail.collectionStatus==1){
                imgCollect.setChecked(true);
            }else {
                imgCollect.setChecked(false);
            }
            videoDetailText.setText(videoContentDetail.title);
            textColumn.setText(videoContentDetail.columnName);
            textPrice.setText("限时特价：￥"+ UIHelper.getFormatPrice(videoContentDetail.price));
            //給價格添加刪除線 並設置抗鋸齒
            TextPaint tp1 = textOldPrice.getPaint();
            tp1.setAntiAlias(true);
            // OR-ing the flag keeps the paint's existing flags and adds the strike-through for the
            // original price.
            tp1.setFlags(tp1.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textOldPrice.setText("￥"+UIHelper.getFormatPrice(videoContentDetail.originPrice));
            // The summary is wrapped in the SysConfig head, style and foot before loading. When
            // VdsAgent.isRightClass matches, VdsAgent.loadDataWithBaseURL is also called with the
            // same HTML and arguments.
            if(!TextUtils.isEmpty(videoContentDetail.summary)){
                textGaishu.getSettings().setJavaScriptEnabled(true);
                textGaishu.getSettings().setLoadWithOverviewMode(true);
                textGaishu.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                textGaishu.getSettings().setSupportZoom(true);
                String summaryHtml = SysConfig.htmlHead + SysConfig.resetStyleVideo + videoDetailsBean.videoContentDetail.summary+ SysConfig.htmlfoot;
                textGaishu.loadDataWithBaseURL(null, summaryHtml, "text/html", "utf-8", null);
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadDataWithBaseURL",
                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadDataWithBaseURL((View) textGaishu, null, summaryHtml, "text/html", "utf-8", null);
                }
                linearGaishu.setVisibility(View.VISIBLE);
            }else {
                linearGaishu.setVisibility(View.GONE);
            }

            // For example, whetherFree 1, whetherPay false and a price that formats as "0": the
            // buy bar and 45 dp padding are set first, then the free label replaces the price, the
            // bar and padding are removed and playVideoDetails shows the player.
            if(videoContentDetail.whetherFree==1){
                imgRight.setVisibility(View.GONE);
                textPrice.setVisibility(View.VISIBLE);
                if( videoContentDetail.whetherPay){
                   //如果已购买
                    linearPriceLayout.setVisibility(View.GONE);
                    scrollView.setPadding(0,0,0,0);
                    playVideoDetails(videoContentDetail);
                    //如果是已购买切价格位0的情况
                    if("0".equals(UIHelper.getFormatPrice(videoContentDetail.price))){
                        textPrice.setText("限时免费");
                    }
                }else {
                    //没有购买
                    linearPriceLayout.setVisibility(View.VISIBLE);
                    // The bottom padding is set together with the buy bar and reset to 0 on every
                    // path that hides the bar.
                    scrollView.setPadding(0,0,0,DisplayUtil.dip2px(45));
                    bigRelativeLayout.setVisibility(View.GONE);
                    relativeImg.setVisibility(View.VISIBLE);
                    ImageLoadUtils.getInstance().displayFitXY(videoContentDetail.coverPhoto,simpeView);
                    if("0".equals(UIHelper.getFormatPrice(videoContentDetail.price))){
                        textPrice.setText("限时免费");
                        linearPriceLayout.setVisibility(View.GONE);
                        scrollView.setPadding(0,0,0,0);
                        playVideoDetails (videoContentDetail);
                    }
                }

            }else {
                playVideoDetails(videoContentDetail);
                imgRight.setVisibility(View.VISIBLE);
                textPrice.setVisibility(View.GONE);
                linearPriceLayout.setVisibility(View.GONE);
                scrollView.setPadding(0,0,0,0);
            }


        }
        // Without a related topic the card is hidden, which is also why the linear_layout and
        // text_subscrible clicks can read relateTopic.
        if(videoDetailsBean.relateTopic!=null){
            detailsTopic(videoDetailsBean);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        // The related-video list is rebuilt for each response with a fresh adapter; nested
        // scrolling is off so the list scrolls with the outer ScrollView.
        if(videoDetailsBean.videoInfoList!=null&&videoDetailsBean.videoInfoList.size()>0){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recycleViewNews.setLayoutManager(layoutManager);
            videoDetailsListAdapter=new VideoDetailsListAdapter(videoDetailsBean.videoInfoList,getActivity());
            recycleViewNews.setAdapter(videoDetailsListAdapter);
            recycleViewNews.setNestedScrollingEnabled(false);
            linearMoreTuijian.setVisibility(View.VISIBLE);
            videoDetailsListAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object o, int pos) {
                   // Stops the current video and resets its flags before the next details request,
                   // so the new video starts with the connection checks and notice fresh.
                   stopMediaplayer();
                    // Reads from the videoDetailsBean captured for this response, so pos indexes
                    // the same list the adapter was built from.
                    VideoDetailsBean.VideoInfoListBean videoInfoListBean=videoDetailsBean.videoInfoList.get(pos);
                    mPresenter.getVideoDetails(videoInfoListBean.contentId);
                }
            });
        }else {
            linearMoreTuijian.setVisibility(View.GONE);
        }


        // Each doctor is copied field by field into the news-details doctor type so
        // PicDetailsDoctotAdapter can show it; six fields are copied and the rest stay at their
        // defaults.
        if(videoDetailsBean.recommendDoctorList!=null&&videoDetailsBean.recommendDoctorList.size()>0){
            linearDoctorMessage.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            videoDetailRecycle.setLayoutManager(layoutManager);
            List<NewsDetailsBean.RecommendDoctorListBean> recommendDoctorListBeens = new ArrayList<>();
            for (int i = 0; i < videoDetailsBean.recommendDoctorList.size(); i++) {
                NewsDetailsBean.RecommendDoctorListBean industrysBean = new NewsDetailsBean.RecommendDoctorListBean();
                industrysBean.doctorIcon = videoDetailsBean.recommendDoctorList.get(i).doctorIcon;
                industrysBean.doctorId = videoDetailsBean.recommendDoctorList.get(i).doctorId;
                industrysBean.doctorName = videoDetailsBean.recommendDoctorList.get(i).doctorName;
                industrysBean.doctorTitle = videoDetailsBean.recommendDoctorList.get(i).doctorTitle;
                industrysBean.specialty = videoDetailsBean.recommendDoctorList.get(i).specialty;
                industrysBean.hospital = videoDetailsBean.recommendDoctorList.get(i).hospital;
                recommendDoctorListBeens.add(industrysBean);
            }
            picDetailsDoctotAdapter = new PicDetailsDoctotAdapter(recommendDoctorListBeens, getActivity(),1);
            videoDetailRecycle.setAdapter(picDetailsDoctotAdapter);
            videoDetailRecycle.setNestedScrollingEnabled(false);
        }else {
            linearDoctorMessage.setVisibility(View.GONE);
        }

        // Each tag is a TextView inflated from pic_item_tag_exam_list. A tap opens
        // PalmarVideoListActivity with the tag text as KEY_NEWS_TITLE and returns false from the
        // tag click handler.
        if (videoDetailsBean.tagNames!= null&&videoDetailsBean.tagNames.size()>0) {
            linearTag.setVisibility(View.VISIBLE);
            tagsLayout.setAdapter(new TagAdapter<String>(videoDetailsBean.tagNames) {
                @Override
                public View getView(FlowLayout parent, int position, String hotDoctorParams) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.pic_item_tag_exam_list,
                            tagsLayout, false);
                    tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six6));
                    tv.setText(hotDoctorParams);
                    return tv;
                }
            });
            tagsLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    startActivity(new Intent(getActivity(), PalmarVideoListActivity.class).putExtra("KEY_NEWS_TITLE", videoDetailsBean.tagNames.get(position)));
                    return false;
                }
            });
        }else {
            linearTag.setVisibility(View.GONE);
        }

    }

    private VideoDetailsListAdapter videoDetailsListAdapter;
    private PicDetailsDoctotAdapter picDetailsDoctotAdapter;
    /**
     * 停止播放器
     */
    private void stopMediaplayer(){
        if(videoView.isPlaying()){
            try {
                videoView.getmLivePlayer().pause();
                videoView.getmLivePlayer().stop();
            }catch (Exception e){
                Logger.e("出現了異常的信息");
            }
        }
        mHandler.removeMessages(KEY_UPDATA_TIME);
        isReilly=false;
        isCanPlay=false;
        isFristShow=false;
        videoView.stopPlayWithBackground();
    }
    /**
     * 關聯話題
     */
    private void detailsTopic(VideoDetailsBean videoDetailsBean){
        linearLayout.setVisibility(View.VISIBLE);
        ImageLoadUtils.getInstance().displayFitXY(videoDetailsBean.relateTopic.sharePicUrl,subscribleImg);
        textName.setText(videoDetailsBean.relateTopic.name);
        textDes.setText(videoDetailsBean.relateTopic.subscribeNum+"人已订阅");
        textDes.setTextSize(11);
        textDes.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six9));
        if(videoDetailsBean.relateTopic.isSubscribed){
            //如果已经订阅
            textSubscrible.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six6));
            textSubscrible.setBackgroundResource(R.drawable.selected_subscrible_img);
            textSubscrible.setText("已订阅");
        }else {
            textSubscrible.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
            textSubscrible.setBackgroundResource(R.drawable.subscrible_img);
            textSubscrible.setText("订阅");
        }

        textCount.setVisibility(View.GONE);
    }
    /**
     * 播放視頻詳情
     */
    private void playVideoDetails(VideoDetailsBean.VideoContentDetailBean videoContentDetail){
        if(!TextUtils.isEmpty(videoContentDetail.videoAddress)) {
           if(ConnectedUtils.getConnectType(getActivity())==1){
               videoView.setVideoPath(videoContentDetail.videoAddress);
           }
            mHandler.sendEmptyMessageDelayed(KEY_UPDATA_TIME,1000);
        }
        bigRelativeLayout.setVisibility(View.VISIBLE);
        relativeImg.setVisibility(View.GONE);
    }
    /**
     * Dragging stops the refresh loop so it does not move the thumb under the finger. The time
     * label follows the drag, and on release the player seeks to the progress in milliseconds and
     * the loop restarts.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            mHandler.removeMessages(KEY_UPDATA_TIME);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            bar.setProgress(progress);
            if (null != mediacontrollerTimeCurrent) {
                stringForTime(mediacontrollerTimeCurrent, progress);
            }
        }

        @Instrumented
        public void onStopTrackingTouch(SeekBar bar) {
            VdsAgent.onStopTrackingTouch(this, bar);
            videoView.seekTo(bar.getProgress());
            mHandler.sendEmptyMessage(KEY_UPDATA_TIME);
        }
    };
    /**
     * Sets the seek bar maximum from the duration with an int cast. With connection type 1
     * playback starts at once; otherwise it starts only after play4GVideo has set isCanPlay, so a
     * prepare on another connection waits for the user's choice.
     */
    private NELivePlayer.OnPreparedListener mPreparedListener = new NELivePlayer.OnPreparedListener() {
        public void onPrepared(NELivePlayer nemediaPlayer) {
            mDuration = nemediaPlayer.getDuration();
            mediacontrollerSeekbar.setMax((int) mDuration);
            if(ConnectedUtils.getConnectType(getActivity())==1) {
                PlayVideo(nemediaPlayer);
            }else {
               if(isCanPlay) {
                   PlayVideo(nemediaPlayer);
               }
                textState.setVisibility(View.VISIBLE);
                progressBarState.setVisibility(View.INVISIBLE);
                textState.setText("当前网络可能不能用");
                textState.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 播放完成监听
     */
    private NELivePlayer.OnCompletionListener mCompletionListener = new NELivePlayer.OnCompletionListener() {
        // Hides the video, shows the replay prompt and rewinds both the view and the player to 0.
        // The textState click listener restarts the player only while the text still reads the
        // replay prompt, so tapping the same view while it shows an error does nothing. Each
        // completion installs a new listener in place of the old one.
        @Override
        public void onCompletion(NELivePlayer nemediaPlayer) {
            textState.setVisibility(View.VISIBLE);
            progressBarState.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.INVISIBLE);
            textState.setText("播放完成,点击回看");
            textStateButton.setVisibility(View.GONE);
            videoView.seekTo(0);
            nemediaPlayer.seekTo(0);
            mediacontrollerSeekbar.setProgress(0);
            if (textState != null) {
                textState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if ("播放完成,点击回看".equals(textState.getText().toString())) {
                            if (videoView != null) {
                                videoView.setVisibility(View.VISIBLE);
                                textState.setVisibility(View.INVISIBLE);
                                if (nemediaPlayer != null) {
                                    try {
                                        nemediaPlayer.start();
                                    } catch (Exception e) {
                                    }
                                }

                            }
                        }
                    }
                });
            }

        }
    };

    /**
     * 播放错误监听
     */
    private NELivePlayer.OnErrorListener mErrorListener = new NELivePlayer.OnErrorListener() {
        // Hides the video and shows a message for four specific codes; any other code keeps
        // whatever text was already there. Returns false in all cases.
        @Override
        public boolean onError(NELivePlayer mp, int what, int extra) {
            textState.setVisibility(View.VISIBLE);
            progressBarState.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.INVISIBLE);

            if (what == -1001) {
                textState.setText("当前网络连接失败");
            } else if (what == -1004) {
                textState.setText("网络不佳，缓冲失败，稍后重试");
            } else if (what == -10000) {
                textState.setText("未知错误，稍后重试");
            } else if (what == -1003) {
                textState.setText("视频解析失败，稍后重试");
            }
            return false;
        }
    };

    /**
     * 播放信息监听
     */
    private NELivePlayer.OnInfoListener mInfoListener = new NELivePlayer.OnInfoListener() {
        // 701 shows the spinner and 702 hides it; 801 hides the video and shows the poor-network
        // message. Other codes change nothing, and the method always returns false.
        @Override
        public boolean onInfo(NELivePlayer mp, int what, int extra) {
            if (what == 701) {
                progressBarState.setVisibility(View.VISIBLE);
            } else if (what == 702) {
                progressBarState.setVisibility(View.INVISIBLE);
            } else if (what == 801) {
                //当前缓冲的网络状态不好提示
                textState.setText("网络不佳，缓冲失败，稍后重试");
                progressBarState.setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.INVISIBLE);
                textState.setVisibility(View.VISIBLE);
            }

            return false;
        }
    };

    /**
     * 视频解析错误
     */
    private NELivePlayer.OnVideoParseErrorListener mVideoParseErrorListener = new NELivePlayer.OnVideoParseErrorListener() {
        @Override
        public void onVideoParseError(NELivePlayer nelivePlayer) {
            textState.setVisibility(View.VISIBLE);
            progressBarState.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.INVISIBLE);
            textState.setText("视频解码失败，请返回重新播放。");
        }
    };

    private NELivePlayer.OnDefinitionListener mOnDefinitionListener = new NELivePlayer.OnDefinitionListener() {
        /**
         * @param neDefinitionDatas 清晰度信息
         */
        @Override
        public void onParseDefinition(List<NEDefinitionData> neDefinitionDatas) {
        }

        /**
         * @param definitionType 自动切换的清晰度类型
         */
        @Override
        public void onAutoSwitchDefinition(NEDefinitionData.DefinitionType definitionType) {
        }
    };
    /**
     * seek结束后回调
     */
    private NELivePlayer.OnSeekCompleteListener mSeekCompleteListener = new NELivePlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(NELivePlayer mp) {

        }
    };

    /**
     * 显示4G网络弹框
     */
    private void showFourGDialog() {
        textState.setText("温馨提示：你正在使用手机流量观看");
        textState.setVisibility(View.VISIBLE);
        textStateButton.setVisibility(View.VISIBLE);
        progressBarState.setVisibility(View.GONE);
        mediacontrollerPlayPause.setImageResource(R.drawable.nemediacontroller_pause);
        linearController.setVisibility(View.INVISIBLE);
        videoView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.black));
    }

    @Override
    public void showErrorSplsh(boolean show) {
        // true shows and false hides the retry layer over rLayout.
        if(show) {
            showRetryLayer(R.id.rLayout);
        }else {
            hideRetryLayer(R.id.rLayout);
        }
    }
    /**
     * Keeps the bean in step with the server so the next img_collect click takes the delete
     * branch.
     */
    @Override
    public void insertFavoriteSucess() {
      videoDetailsBean.videoContentDetail.collectionStatus=1;
      imgCollect.setChecked(true);
    }

    /**
     * Sets collectionStatus to 0, so the next img_collect click inserts again.
     */
    @Override
    public void deleteFavioriteSucess() {
    videoDetailsBean.videoContentDetail.collectionStatus=0;
        imgCollect.setChecked(false);
    }

    @Override
    public void showShareDialog(final ShareInfoBean shareInfoBean) {
        // A fresh pool is created for each share request. The bitmap is downloaded off the UI
        // thread, and the dialog opens only if the download returned a bitmap and the page is
        // still shown.
        executorService = new ThreadPoolExecutor(5, 20, 1, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(1024), new CustomThreadFactory("share_video"));
        // The activity is captured before the worker starts, so posting back does not depend on
        // getActivity while the download runs; the dialog still checks isAdded before using
        // getActivity.
        final Activity activity = getActivity();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                bitmap = HZUtils.returnBitMap(shareInfoBean.sharePicUrl);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(bitmap!=null&&isAdded()){
                            StepHelper.showShareBaseDialog1(getActivity(),shareInfoBean.shareUrl,shareInfoBean.shareTitle,shareInfoBean.shareSummary,bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Stores the payment subscription so onDestroyView can cancel it. Success unlocks playback
     * through detailsSplash; failure only closes the payment dialog.
     */
    @Override
    public void showOrderResult(String orderInfo) {
        subscription = PayHelper.payV2(getActivity(), orderInfo, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
              detailsSplash();
            }

            @Override
            public void onPayError() {
              if(couponDialog!=null){
                  couponDialog.dismiss();
              }
            }
        });
    }
    /**
     * 支付跳转结果
     */
    private void detailsSplash(){
        bigRelativeLayout.setVisibility(View.VISIBLE);
        relativeImg.setVisibility(View.GONE);
        linearPriceLayout.setVisibility(View.GONE);
        scrollView.setPadding(0,0,0,0);

        if(ConnectedUtils.getConnectType(getActivity())==1) {
            videoView.setVideoPath(videoDetailsBean.videoContentDetail.videoAddress);
        }
        mHandler.sendEmptyMessageDelayed(KEY_UPDATA_TIME,1000);
        if(couponDialog!=null){
            couponDialog.dismiss();
        }
    }
    @Override
    public void showUserClickInfo(Object o) {

    }

    /**
     * Stops and mutes playback before leaving the page for payment. The request is built from the
     * server's fields with a fixed package value and started through toWXPayNotSign with the same
     * app id.
     */
    @Override
    public void showWeiChatOrderResult(ServicePayResultBean servicePayResultBean) {
        stopMediaplayer();
        videoView.setMute(true);
        WeiChatPayHelper.WXPayBuilder builder = new WeiChatPayHelper.WXPayBuilder();
        builder.setAppId(servicePayResultBean.appid)
                .setPartnerId(servicePayResultBean.partnerid)
                .setPrepayId(servicePayResultBean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(servicePayResultBean.noncestr)
                .setTimeStamp(servicePayResultBean.timestamp)
                .setSign(servicePayResultBean.sign)
                .build().toWXPayNotSign(getActivity(), servicePayResultBean.appid);
    }
    /**
     * 生成订单之后的结果
     * @param orderNo
     * @param orderResult
     * @param payType
     */
    @Override
    public void createOrderSucess(String orderNo, String orderResult, int payType) {
        if(payType==1) {
            mPresenter.payZhifubaoOrder(orderNo);
        }else if(payType==2){
            mPresenter.paySpecialOrder(orderNo);
        }
    }

    /**
     * Each view is null-checked because this callback can arrive after unbind has cleared them.
     */
    @Override
    public void connectFailed() {
        if(textState!=null) {
            textState.setVisibility(View.VISIBLE);
            textState.setText("当前网络连接失败");
        }
        if(progressBarState!=null){
            progressBarState.setVisibility(View.INVISIBLE);
        }
        if(videoView!=null){
            videoView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the subscribed style and a count one higher than the loaded one. When subscribeNum is
     * numeric, the addition runs before the string join, so 41 shows as 42.
     */
    @Override
    public void showSingleItemSubscribleResult(Object showItemSubscrible) {
        textSubscrible.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_six6));
        textSubscrible.setBackgroundResource(R.drawable.selected_subscrible_img);
        textSubscrible.setText("已订阅");
        textDes.setText(videoDetailsBean.relateTopic.subscribeNum+1+"人已订阅");
    }

    @Override
    public void setPresenter(InformationVideoDetailsContract.IInformationVideoDetailsPresenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * Ignores every click until details have loaded, so even fram_layout does nothing before the
     * first response. Fast repeats are dropped by HZUtils.isFastDoubleClick, and the rest is
     * dispatched on the view id.
     */
    @OnClick({R.id.fram_layout,R.id.video_player_mute, R.id.mediacontroller_play_pause,R.id.img_collect,R.id.img_right,R.id.linear_layout,R.id.text_scale_mode,R.id.text_subscrible,R.id.text_state_button,R.id.text_buy,R.id.text_column})
    public void onViewClicked(View view) {

        if(videoDetailsBean!=null&&videoDetailsBean.videoContentDetail!=null){
            if(HZUtils.isFastDoubleClick()){
                return;
            }
            final VideoDetailsBean.VideoContentDetailBean videoContentDetail=videoDetailsBean.videoContentDetail;

            switch (view.getId()) {
                case R.id.text_scale_mode:
                    scaleMode(view);
                    break;
                // Requests the other orientation based on isFullScreen; the layout and icon settle
                // in onConfigurationChanged once the rotation lands.
                case R.id.video_player_mute:
                    if (isFullScreen) {
                        setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(220));
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        videoPlayerMute.setImageResource(R.drawable.nemediacontroller_scale02);
                    } else {
                        setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        videoPlayerMute.setImageResource(R.drawable.nemediacontroller_scale01);
                    }
                    break;
                // Three cases: playing pauses and stops the loop; a position above 0 resumes;
                // otherwise nothing was loaded yet, so the path is set and playback started, which
                // covers a video whose path playVideoDetails left unset.
                case R.id.mediacontroller_play_pause:
                    if (videoView != null && videoView.isPlaying()) {
                        videoView.pause();
                        progressBarState.setVisibility(View.INVISIBLE);
                        mHandler.removeMessages(KEY_UPDATA_TIME);
                        mediacontrollerPlayPause.setImageResource(R.drawable.nemediacontroller_pause);
                    } else if (videoView != null&&videoView.getCurrentPosition()>0) {
                        videoView.start();
                        mediacontrollerPlayPause.setImageResource(R.drawable.nemediacontroller_play);
                        mHandler.sendEmptyMessageDelayed(KEY_UPDATA_TIME,1000);
                    } else if(videoView!=null){
                        videoView.setVideoPath(videoContentDetail.videoAddress);
                        videoView.start();
                        mediacontrollerPlayPause.setImageResource(R.drawable.nemediacontroller_play);
                        mHandler.sendEmptyMessageDelayed(KEY_UPDATA_TIME,1000);
                    }
                    break;
                case R.id.text_state_button:
                    play4GVideo();
                    break;
                // In full screen this returns to portrait at 220 dp; otherwise it closes the host
                // activity.
                case R.id.fram_layout:
                    if(isFullScreen){
                        setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(220));
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }else {
                        getActivity().finish();
                    }
                    break;
                case R.id.img_collect:
                    // collectionStatus 0 inserts and any other value deletes, both using the
                    // contentId of the video shown.
                    if(videoContentDetail.collectionStatus==0) {
                        mPresenter.insertFavorite(videoContentDetail.contentId,"","");
                    }else {
                        mPresenter.deleteFavorite(videoContentDetail.contentId);
                    }
                    break;
                case R.id.img_right:
                    mPresenter.sharePageInfo(videoContentDetail.contentId,videoContentDetail.contentType);
                    break;
                case R.id.linear_layout:
                    startActivity(new Intent(getActivity(), TopicDetailsActivity.class).putExtra("CONTENTID",videoDetailsBean.relateTopic.id));
                    break;
                // An already subscribed topic only shows a toast; otherwise the presenter
                // subscribes and showSingleItemSubscribleResult updates the button.
                case R.id.text_subscrible:
                    //关联话题
                    if(videoDetailsBean.relateTopic.isSubscribed){
                        ToastUtils.showToast(getActivity().getResources().getString(R.string.text_subscrible));
                    }else {

                        mPresenter.singleItemSubscrible(videoDetailsBean.relateTopic.id);
                    }
                    break;
                case R.id.text_buy:
                    showBottomDialog();
                    break;
                case R.id.text_column:
                    // 视频所属栏目
                    startActivity(new Intent(getActivity(), SortVideoListActivity.class).putExtra(SortVideoListActivity.KEY_VIDEO_COLOUMNID, videoContentDetail.columnId)
                            .putExtra(SortVideoListActivity.KEY_VIDEO_COLOUMN_TITLE, videoContentDetail.columnName));
                    break;
            }
        }
    }
    /**
     * Records that the user chose to play on this connection, so the refresh loop stops pausing
     * and onPrepared starts playback. With a position above 0 it resumes there; otherwise it sets
     * the path, and the later onPrepared plays because isCanPlay is now true. The notice is then
     * hidden and the player and controls are shown.
     */
    private void play4GVideo() {
        isReilly=true;
        isCanPlay=true;
        if(videoView!=null){
            if(videoView.getCurrentPosition()>0){
                videoView.seekTo(videoView.getCurrentPosition());
                videoView.start();
                mediacontrollerPlayPause.setImageResource(R.drawable.nemediacontroller_play);
                mHandler.sendEmptyMessageDelayed(KEY_UPDATA_TIME,1000);
            }else {
                videoView.setVideoPath(videoDetailsBean.videoContentDetail.videoAddress);
            }
            textStateButton.setVisibility(View.GONE);
            textState.setVisibility(View.GONE);
            bigRelativeLayout.setVisibility(View.VISIBLE);
            linearController.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one line item from the shown video: quantity 1, item price equal to the total price,
     * column name as item name. The order goes to the presenter, which answers with
     * createOrderSucess and the same payType.
     */
    private void createOrder(int payType) {
        PushCreaterOrderBean1 pushCreaterOrderBean1=new PushCreaterOrderBean1();
        pushCreaterOrderBean1.customerId= UserManager.getInstance().getUserInfo().cspCustomId;
        pushCreaterOrderBean1.totalPrice=videoDetailsBean.videoContentDetail.price;
        List<PushCreaterOrderBean1.TradeDetailListBean> tradeDetailListBeens=new ArrayList<>();
        PushCreaterOrderBean1.TradeDetailListBean tradeDetailListBean=new PushCreaterOrderBean1.TradeDetailListBean();
        tradeDetailListBean.itemName=videoDetailsBean.videoContentDetail.columnName;
        tradeDetailListBean.itemNumber=1;
        tradeDetailListBean.itemType=videoDetailsBean.videoContentDetail.contentType;
        tradeDetailListBean.itemPrice=videoDetailsBean.videoContentDetail.price;
        tradeDetailListBean.productId=videoDetailsBean.videoContentDetail.productId;
        tradeDetailListBeens.add(tradeDetailListBean);
        pushCreaterOrderBean1.tradeDetailList=tradeDetailListBeens;
        mPresenter.createOrder(pushCreaterOrderBean1,payType);
    }
    /**
     * Each call builds a new CouponDialog and stores it so payment callbacks can dismiss it. The
     * two check boxes act as a pair: checking one clears the other, and a row tap checks its box
     * only when the other box is checked. Paying with the weixin box checked calls createOrder(2)
     * only if UIHelper.isConstantsWeiChat() passes; otherwise createOrder(1) runs, including when
     * neither box is checked.
     */
    private void showBottomDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.paybotom_typedialog_layout, null);
        couponDialog = new CouponDialog(getActivity(), view);
        final CheckBox checkBoxWeiXin = (CheckBox) view.findViewById(R.id.cb_weixin);
        final CheckBox checkBoxZhifu = (CheckBox) view.findViewById(R.id.cb_zhifubao);
        LinearLayout zhifubaoLayout = (LinearLayout) view.findViewById(R.id.linear_zhifubao);
        LinearLayout weixinLayout = (LinearLayout) view.findViewById(R.id.linear_weixin);
        TextView textPay = (TextView) view.findViewById(R.id.text_pay);
        //支付*****元
        textPay.setText("支付"+"¥"+UIHelper.getFormatPrice(videoDetailsBean.videoContentDetail.price));
        checkBoxWeiXin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(checkBoxWeiXin.isChecked()) {
                checkBoxZhifu.setChecked(false);
            }
        });
        checkBoxZhifu.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkBoxZhifu.isChecked()) {
                checkBoxWeiXin.setChecked(false);
            }
        });
        textPay.setOnClickListener(v -> {
            if(HZUtils.isFastDoubleClick()){
                return;
            }
            if(checkBoxWeiXin.isChecked()){
                if(UIHelper.isConstantsWeiChat()) {
                    createOrder(2);
                }
            }else {
                createOrder(1);
            }
        });
        weixinLayout.setOnClickListener(v -> {
            if (checkBoxZhifu.isChecked()) {
                checkBoxWeiXin.setChecked(true);
            }
        });
        zhifubaoLayout.setOnClickListener(v -> {
            if(checkBoxWeiXin.isChecked()){
                checkBoxZhifu.setChecked(true);
            }
        });
        couponDialog.show();
        // At most one VdsAgent hook runs, picked by which class isRightClass matches for
        // CouponDialog.show; tracked stops the later checks once one has run.
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) couponDialog);
        }
    }

    /**
     * Shows a popup with four choices that set scaling modes 0 to 3 and dismiss the popup. The
     * handlers read the popupWindow field, which is assigned below before the popup is shown, so
     * it is set by the time any of them can fire.
     */
    private void scaleMode(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.scale_mode_layout, null);
        TextView text_01 = (TextView) contentView.findViewById(R.id.text_01);
        TextView text_02 = (TextView) contentView.findViewById(R.id.text_02);
        TextView text_03 = (TextView) contentView.findViewById(R.id.text_03);
        TextView text_04 = (TextView) contentView.findViewById(R.id.text_04);
        text_01.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                 videoView.setVideoScalingMode(0);
            }
        });
        text_02.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                 videoView.setVideoScalingMode(1);
            }
        });
        text_03.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                videoView.setVideoScalingMode(2);
            }
        });
        text_04.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
                 videoView.setVideoScalingMode(3);
            }
        });

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_menu));
        // Returning false lets touches go on to the popup's own handling, so outside touches still
        // dismiss it.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.showAsDropDown(textScaleMode);
        // When isRightClass matches, VdsAgent.showAsDropDown is called with the same popup and
        // anchor.
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(popupWindow, textScaleMode);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback for the background and stops the refresh loop on every pause. onResume
        // restores both only after onStop.
        videoView.stopPlayWithBackground();
        mHandler.removeMessages(KEY_UPDATA_TIME);
    }

    /**
     * With the screen on, this marks the fragment as backgrounded so onResume restores playback.
     * With the screen off it leaves isBackground false, so the screen-on event does the restore
     * instead.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!isScreenOff) {
            videoView.stopPlayWithBackground();
            isBackground = true;
        }
    }
    /**
     * Touch-down brings the strip back when it is resting. A move clears isEndAnimation, so a drag
     * never schedules a hide. On release a hide is scheduled 4 seconds later only if the flag is
     * still true, and the flag is then cleared. Returning true consumes the whole gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(isEndAnimation) {
                    videobarAnimation(DisplayUtil.dip2px(35), 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isEndAnimation=false;
                 break;
            case MotionEvent.ACTION_UP:
                if(scheduledExecutorService!=null&&isEndAnimation){
                    scheduledExecutorService.schedule(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(linearController!=null) {
                                        videobarAnimation(0, DisplayUtil.dip2px(35));
                                        isEndAnimation=false;
                                    }
                                }
                            });
                        }
                    },4, TimeUnit.SECONDS);
                }
                isEndAnimation=false;
                 break;

        }
        return true;
    }
    /**
     * 视频进度条动画
     */
    private void videobarAnimation(float from,float to){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearController, "translationY",from, to);
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        if(isEndAnimation) {
            objectAnimator.start();
        }

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isEndAnimation=false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isEndAnimation=true;
            }
        });
    }

    // 使用这个静态内部类来避免潜在的内存泄漏
    private static class NotLeakHandler extends Handler {
        // 弱引用持有对象
        private WeakReference<InformationVideoDetailFragment> mWeakReference;
        public NotLeakHandler(InformationVideoDetailFragment fragment) {
            // 与普通 handler 的实现不同，这里是创建了弱引用持有 Fragment 对象
            mWeakReference = new WeakReference<>(fragment);
        }

        /**
         * Each KEY_UPDATA_TIME reads the position, updates the label and seek bar, and queues the
         * next run one second later, so the loop keeps going until some path removes the message.
         * On connection type 0 without play4GVideo's consent it pauses playing video and removes
         * the run it just queued, which stops the loop; the notice appears once until
         * stopMediaplayer clears isFristShow.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InformationVideoDetailFragment fragment = mWeakReference.get();
            if (fragment == null) {
                // Fragment已被回收,避免更新UI
                return;
            }
            switch (msg.what) {
                case KEY_UPDATA_TIME:
                    if (null != fragment.videoView) {
                        // The position is in milliseconds, the same unit as the seek bar maximum
                        // set from mDuration, so it can be used as progress directly.
                        int position = (int) fragment.videoView.getCurrentPosition();
                        if (null != fragment.mediacontrollerTimeCurrent) {
                            fragment.stringForTime(fragment.mediacontrollerTimeCurrent, position);
                        }
                        if (null != fragment.mediacontrollerSeekbar) {
                            fragment.mediacontrollerSeekbar.setProgress(position);
                        }
                    }
                    // Queued before the connection checks so the removeMessages call below can
                    // cancel this next run when playback is paused.
                    fragment.mHandler.sendEmptyMessageDelayed(KEY_UPDATA_TIME, 1000);

                    //當前處於網絡連接以及沒有調用播放狀態下的判斷 停止播放
                    if(ConnectedUtils.getConnectType(fragment.getActivity())==0&&fragment.videoView.isPlaying()&&!fragment.isReilly){
                        fragment.videoView.pause();
                        fragment.progressBarState.setVisibility(View.GONE);
                        fragment.bigRelativeLayout.setVisibility(View.VISIBLE);
                        fragment.relativeImg.setVisibility(View.GONE);
                        fragment.mHandler.removeMessages(KEY_UPDATA_TIME);
                        fragment.mediacontrollerPlayPause.setImageResource(R.drawable.nemediacontroller_pause);
                        fragment.videoView.setBackgroundColor(Color.BLACK);
                    }

                    if(ConnectedUtils.getConnectType(fragment.getActivity())==0&&!fragment.isReilly&&!fragment.isFristShow){
                        fragment.showFourGDialog();
                        fragment.isFristShow=true;
                    }
                    break;
            }
        }
    }
}
