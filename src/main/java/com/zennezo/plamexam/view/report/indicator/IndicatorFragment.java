/*
 * Shows the details of one abnormal check index from a report. A horizontal pager of all abnormal
 * indices sits above a scrolling body that holds up to four sections, each with a matching tab
 * row. The report bean and the starting position come from the host activity's intent. Each page
 * selection asks the presenter for that index's details, and showIndicatorDetails fills the
 * sections, hiding any section whose list is empty. Scrolling the body moves the tab highlight,
 * and tapping a tab scrolls to its section. A voice product purchase goes through createOrder and
 * then createOrderSucess, which picks Alipay or WeChat Pay; success on either path marks the row
 * bought through flushSingleItem.
 */
package com.zennezo.plamexam.view.report.indicator;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.IndicatorBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.CustomIndicatorView;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.clipchildrenviewpager.ClipViewPager;
import com.zennezo.plamexam.common.clipchildrenviewpager.ScalePageTransformer;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.RSAUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.report.exception.ExceptionReportActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;

/**
 * @Describe 指标详情界面
 */
public class IndicatorFragment extends AbstractView implements AppBarLayout.OnOffsetChangedListener, ReportContract.IndicatorView, ViewPager.OnPageChangeListener {
    @Bind(R.id.clip_view_pager)
    ClipViewPager clipViewPager;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @Bind(R.id.vp_container)
    RelativeLayout vpContainer;
    @Bind(R.id.linear_illness)
    LinearLayout linearIllness;
    @Bind(R.id.text_voice)
    TextView textVoice;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.linear_more_news)
    LinearLayout linearMoreNews;
    @Bind(R.id.recycle_view_news)
    RecyclerView recycleViewNews;
    @Bind(R.id.simpe_view)
    SimpleDraweeView simpeView;
    @Bind(R.id.scroll_view)
    CustomNestedScrollView scrollView;
    @Bind(R.id.tag_one)
    View tagOne;
    @Bind(R.id.tag_two)
    View tagTwo;
    @Bind(R.id.tag_three)
    View tagThree;
    @Bind(R.id.tag_four)
    View tagFour;
    @Bind(R.id.rLayout)
    FrameLayout rLayout;
    /**
     * Assigned only by setPresenter, which must run before onCreateView because initView sends a
     * request through it immediately. getPresenter hands it to AbstractView.
     */
    private ReportContract.IndicatorPresenter mPresenter;
    private View mRootView;
    @Bind(R.id.recycle_view_service)
    RecyclerView recycleViewService;
    private ReportDetailsBean reportDetailsBean;
    /**
     * Pager index of the shown index. It starts from the intent's INDICATORE_POSITION (default 0)
     * and is updated in onPageSelected.
     */
    private int selectPos;
    /**
     * Copied once from reportDetailsBean and sent with every details request.
     */
    private String checkUnitCode;
    @Bind(R.id.text_adver)
    TextView textAdver;
    @Bind(R.id.text_jibing)
    TextView textJibing;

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
    @Bind(R.id.text_jiedu)
    TextView textJiedu;
    /**
     * Holds the subscription from the most recent Alipay payment. A new payment overwrites it, and
     * onDestroyView unsubscribes it if it is still active.
     */
    private Subscription subscription;
    /**
     * Built once in initView and reused for every details request. If encryption throws, it keeps
     * this initial value and the requests are still sent.
     */
    private String sign = "";
    /**
     * Read from the intent's SELECT_TAB. A value of 2 makes the first detailsScrollview call jump
     * to section three.
     */
    private int selctTab = 0;
    /**
     * Null until a response with voice products arrives. A later response without voice products
     * leaves the previous adapter here.
     */
    private IndicatorOneMoneyListAdapter indicatorOneMoneyListAdapter;

    /**
     * 微信的回调之后结果处理
     */
    @Override
    protected void onRxEventReceiver(RxParam param) {
        // The WeChat result arrives as a bus event that carries no row position. The row to mark
        // is therefore taken from currentPos, which payClickListener stored when the order was
        // started. A cancel only closes the adapter's dialog.
        super.onRxEventReceiver(param);
        if (param.getTag().equals("WEICHATFLUSHONELISTENERMORE")) {
            RxBus.shareInstance().postRxParam("REPORTLISTFLUSH_REPORT_DETAILS");
            flushSingleItem(currentPos);
        } else if (param.getTag().equals("WEICHATFLUSHONELISTENERMORE_CANCLE")) {
            if (null != indicatorOneMoneyListAdapter)
                indicatorOneMoneyListAdapter.hideDialog();
        }
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and the fragment machinery adds the
        // returned view to the container.
        mRootView = inflater.inflate(R.layout.fragment_indicator, container, false);
        // Binding must come first, because setCustomerTitle and initView both read the bound
        // fields.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "指标详情");
        // These are the two tags handled in onRxEventReceiver.
        registerRxBus("WEICHATFLUSHONELISTENERMORE","WEICHATFLUSHONELISTENERMORE_CANCLE");
        initView();
        return mRootView;
    }

    private void initView() {
        // The activity must supply a ReportDetailsBean under CHECK_INDXBEAN; without it, the next
        // line throws.
        reportDetailsBean = (ReportDetailsBean) getActivity().getIntent().getSerializableExtra("CHECK_INDXBEAN");
        checkUnitCode = reportDetailsBean.checkUnitCode;
        selectPos = getActivity().getIntent().getIntExtra("INDICATORE_POSITION", 0);
        //横向显示单个ViewPager
        clipViewPager.setPageTransformer(true, new ScalePageTransformer().setMinScale(0.9f));
        clipViewPager.setOffscreenPageLimit(3);//设置预加载个数

        selctTab = getActivity().getIntent().getIntExtra("SELECT_TAB", 0);

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
        clipViewPager.setAdapter(myPagerAdapter);
        // The adapter is set before setCurrentItem so the position falls inside getCount. The page
        // listener is added only afterwards, so this jump does not trigger onPageSelected, and the
        // first request is made explicitly below.
        clipViewPager.setCurrentItem(selectPos);

        // selectPos must be a valid index into abnormalCheckResultList, or get throws.
        ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean = reportDetailsBean.abnormalCheckResultList.get(selectPos);
        try {
            // The stored time span string is RSA-encrypted with the public key and Base64-encoded.
            // The line breaks that the DEFAULT flag inserts are removed, so the sign is a single
            // line.
            sign = Base64.encodeToString(RSAUtil.encryptByPublicKeyTo1(PreferenceManager.getInstance().getTimeSpanRsa().getBytes(), RSAUtil.getPublicKey(RSAUtil.PUBLIC_KEY)), Base64.DEFAULT).replace("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.getIndicatorDetails(abnormalCheckResultListBean.checkIndexName,
                abnormalCheckResultListBean.resultValue,
                abnormalCheckResultListBean.resultRange,
                selectPos, checkUnitCode, sign);
        clipViewPager.addOnPageChangeListener(this);
        appbarLayout.addOnOffsetChangedListener(this);


        // With nested scrolling off, drags inside the inner lists move the outer scrollView. The
        // outer offset is what the tab listener below compares against the tag tops.
        recycleView.setNestedScrollingEnabled(false);
        recycleViewNews.setNestedScrollingEnabled(false);
        recycleViewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        scrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
            @Override
            public void OnScrollViewScollerListener(int x, int scrollY, int oldx, int oldy) {
                // Picks the tab whose section contains scrollY. From tagOne's top up to tagTwo's
                // top is tab one, and so on. Anything outside the first three ranges, including
                // above tagOne, falls to tab four; with tab four gone, section three runs to the
                // end. This fires on every scroll step, so the underline check skips recolouring
                // when that tab is already active.
                if (scrollY >= tagOne.getTop() && scrollY < tagTwo.getTop()) {
                    // Example: with tagOne at 0 and tagTwo at 600, scrollY 250 picks tab one. The
                    // next step at 260 finds textOneXian already visible and does nothing.
                    if (textOneXian.getVisibility() != View.VISIBLE)
                        detailsOneTag();
                } else if (scrollY >= tagTwo.getTop() && scrollY < tagThree.getTop()) {
                    if (textTwoXian.getVisibility() != View.VISIBLE)
                        detailsTwoTag();
                } else if (scrollY >= tagThree.getTop()
                        && (tagFour.getVisibility() == View.GONE || scrollY < tagFour.getTop())) {
                    // Example: with tagThree at 1500 and tagFour GONE, scrollY 3000 still picks
                    // tab three.
                    if (textThreeXian.getVisibility() != View.VISIBLE)
                        detailsThreeTag();
                } else {
                    if (textFourXian.getVisibility() != View.VISIBLE)
                        detailsFourTag();
                }
            }
        });

    }

    /**
     * 处理详情界面滚动
     */
    private void detailsScrollview() {
        // The jump waits 500 ms, so tagThree.getTop() is read only after the freshly filled
        // sections have had that long to lay out.
        if (selctTab == 2) {
            try {
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroyView unbinds the fields, so scrollView is null once the view is
                        // gone. This check stops a delayed run that fires after that point.
                        if (null == getActivity() || null == scrollView) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                detailsThreeTag();
                                scrollView.scrollTo(0, tagThree.getTop());
                            }
                        });

                    }
                }, 500);
            } catch (Exception e) {
            }
        } else {
            // Without SELECT_TAB 2, the tab of the first visible row is highlighted, checked in
            // the order one, two, three. If none of those is visible, tab four is chosen even when
            // it is hidden as well.
            if (linearOne.getVisibility() == View.VISIBLE)
                detailsOneTag();
            else if (linearTwo.getVisibility() == View.VISIBLE)
                detailsTwoTag();
            else if (linearThree.getVisibility() == View.VISIBLE)
                detailsThreeTag();
            else
                detailsFourTag();
        }
        // Reset after every call, so SELECT_TAB affects only the first details response. Later
        // page swipes use the first-visible rule above.
        selctTab = 0;
    }

    /**
     * Each of the four details*Tag methods sets all four underlines and all four text colours, so
     * whichever runs last decides the highlight. The selected tab gets color_six3 and the others
     * color_six9. INVISIBLE keeps each underline's space, so the tab row does not shift.
     */
    private void detailsFourTag() {
        textOneXian.setVisibility(View.INVISIBLE);
        textTwoXian.setVisibility(View.INVISIBLE);
        textThreeXian.setVisibility(View.INVISIBLE);
        textFourXian.setVisibility(View.VISIBLE);

        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textFour.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
    }

    /**
     * Called by the scroll listener, by the linear_three click, and by the delayed SELECT_TAB
     * jump.
     */
    private void detailsThreeTag() {
        textOneXian.setVisibility(View.INVISIBLE);
        textTwoXian.setVisibility(View.INVISIBLE);
        textThreeXian.setVisibility(View.VISIBLE);
        textFourXian.setVisibility(View.INVISIBLE);

        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
        textFour.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
    }

    /**
     * Called from the scroll listener, the linear_two click and the first-visible rule in
     * detailsScrollview.
     */
    private void detailsTwoTag() {
        textOneXian.setVisibility(View.INVISIBLE);
        textTwoXian.setVisibility(View.VISIBLE);
        textThreeXian.setVisibility(View.INVISIBLE);
        textFourXian.setVisibility(View.INVISIBLE);

        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
        textThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textFour.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
    }

    /**
     * Called from the scroll listener, the linear_one click and the first-visible rule in
     * detailsScrollview.
     */
    private void detailsOneTag() {
        textOneXian.setVisibility(View.VISIBLE);
        textTwoXian.setVisibility(View.INVISIBLE);
        textThreeXian.setVisibility(View.INVISIBLE);
        textFourXian.setVisibility(View.INVISIBLE);
        textOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
        textTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
        textFour.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six9));
    }

    /**
     * Takes no arguments, because initView reads all of its input from the host activity's intent.
     */
    public static IndicatorFragment newIntance() {
        IndicatorFragment fragment = new IndicatorFragment();

        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls the adapter's OnPauseMediaPlayer whenever the fragment pauses, provided a voice
        // list has been shown.
        if (null != indicatorOneMoneyListAdapter) {
            indicatorOneMoneyListAdapter.OnPauseMediaPlayer();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses. Above -20 counts as expanded. A collapse of at least dip2px(107) counts as
        // closed, which uses the dark title, the dark back icon and a light status bar. Anything
        // in between uses the expanded look. Example: if dip2px(107) is 214, then -100 is in
        // between and -214 is closed.
        if (verticalOffset > (-20)) {
            //展开
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            txtActionbarTitle.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 23) {
                // Clearing the flags to 0 removes the light-status-bar flag that the closed state
                // may have set.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            }

        } else if (-verticalOffset >= DisplayUtil.dip2px(107f)) {
            //关闭
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_4a));
            txtActionbarTitle.setVisibility(View.VISIBLE);
            imgActionbarLeft.setImageResource(R.drawable.btn_goback_black);
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
            // default status bar.
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            //中间
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            txtActionbarTitle.setVisibility(View.VISIBLE);
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled so no response reaches views that are about to be
        // cleared. unbind runs last because every bound field is null after it.
        mPresenter.cancelRequest();
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if(null != indicatorOneMoneyListAdapter){
            indicatorOneMoneyListAdapter.DestoryMediaPlayer();
        }
        ButterKnife.unbind(this);
    }

    /**
     * Index in voiceProductList of the last row whose pay choice was made. The WeChat result event
     * depends on this value because that path passes no position.
     */
    private int currentPos;
    /**
     * The last details response. flushSingleItem writes buyFlag into its voiceProductList, which
     * is the list that was handed to the adapter.
     */
    private IndicatorBean indicatorBean;

    @Override
    public void showIndicatorDetails(IndicatorBean indicatorDetailsBeanBase, int pos) {
        // Each response rebuilds every section. detailsScrollview must run last, because it
        // chooses the tab from the row visibilities that the steps before it set.
        indicatorBean = indicatorDetailsBeanBase;
        detailsIllness(indicatorDetailsBeanBase.illnessList);
        detailsOneListener(indicatorDetailsBeanBase);
        detailsVideoList(indicatorDetailsBeanBase);
        // Section four appears only with a non-empty phoneProductList. textJiedu is shown with it
        // and hidden in the empty case.
        if (null != indicatorDetailsBeanBase.phoneProductList && indicatorDetailsBeanBase.phoneProductList.size() > 0) {
            recycleViewService.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleViewService.setNestedScrollingEnabled(false);
            // pos is the pager position the request was made for. It goes to the service adapter
            // together with the whole report bean.
            ReportServiceAdapter reportServiceAdapter = new ReportServiceAdapter(indicatorDetailsBeanBase.phoneProductList,
                    reportDetailsBean, pos, getActivity());
            recycleViewService.setAdapter(reportServiceAdapter);
            tagFour.setVisibility(View.VISIBLE);
            linearFour.setVisibility(View.VISIBLE);
            textJiedu.setVisibility(View.VISIBLE);
        } else {
            tagFour.setVisibility(View.GONE);
            linearFour.setVisibility(View.GONE);
            textJiedu.setVisibility(View.GONE);
        }
        detailsAdver(indicatorDetailsBeanBase);
        detailsScrollview();
    }

    /**
     * 处理广告
     */
    private void detailsAdver(final IndicatorBean indicatorDetailsBeanBase) {
        // Only the first adviseList entry is displayed and opened. A tap tracks an event with
        // Product_type 0, then opens the product page with that entry's productId and the report's
        // workNo and checkUnitCode.
        if (null != indicatorDetailsBeanBase.adviseList && indicatorDetailsBeanBase.adviseList.size() > 0) {
            textAdver.setVisibility(View.VISIBLE);
            simpeView.setVisibility(View.VISIBLE);
            ImageLoadUtils.getInstance().displayFitXY(indicatorDetailsBeanBase.adviseList.get(0).linkUrl, simpeView);
            simpeView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the instrumentation agent before the handler does its
                    // own work.
                    VdsAgent.onClick(this, v);
                    Map<String, Object> map = new HashMap<>();
                    map.put("Product_type",0);
                    GrowingIO.getInstance().track("TargetDetail_Product_e",new JSONObject(map));
                    startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", indicatorDetailsBeanBase.adviseList.get(0).productId).
                            putExtra("KEY_WORKNO",reportDetailsBean.workNo).putExtra("KEY_CHECKUNITCODE",reportDetailsBean.checkUnitCode));
                }
            });
        } else {
            textAdver.setVisibility(View.GONE);
            simpeView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理健康咨询
     */
    private void detailsVideoList(final IndicatorBean indicatorDetailsBeanBase) {
        // A non-empty videoProductList shows the video list, the more link, and section three with
        // its tab. Otherwise all four are set to GONE, which the scroll listener and
        // detailsScrollview read when they pick a tab.
        if (null != indicatorDetailsBeanBase.videoProductList && indicatorDetailsBeanBase.videoProductList.size() > 0) {
            IndicatorVideoListAdapter indicatorVideoListAdapter = new IndicatorVideoListAdapter(indicatorDetailsBeanBase.videoProductList, getActivity());
            recycleViewNews.setAdapter(indicatorVideoListAdapter);
            recycleViewNews.setVisibility(View.VISIBLE);
            linearMoreNews.setVisibility(View.VISIBLE);
            tagThree.setVisibility(View.VISIBLE);
            linearThree.setVisibility(View.VISIBLE);
            indicatorVideoListAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object bean, int pos) {
                    // The clicked position indexes videoProductList, the list the adapter was
                    // built from, and its contentId is passed as VIDEO_ID.
                    startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class)
                            .putExtra("VIDEO_ID",indicatorDetailsBeanBase.videoProductList.get(pos).contentId));
                }
            });
            linearMoreNews.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The more link opens MainActivity with TURN_TYPE_ACTIVITY set to 32 for that
                    // activity to act on.
                    startActivity(new Intent(getActivity(), MainActivity.class).putExtra("TURN_TYPE_ACTIVITY", 32));
                }
            });
        } else {
            recycleViewNews.setVisibility(View.GONE);
            linearMoreNews.setVisibility(View.GONE);
            tagThree.setVisibility(View.GONE);
            linearThree.setVisibility(View.GONE);
        }
    }

    /**
     * 处理语音一块内容
     */
    private void detailsOneListener(final IndicatorBean indicatorDetailsBeanBase) {
        if (null != indicatorDetailsBeanBase.voiceProductList && indicatorDetailsBeanBase.voiceProductList.size() > 0) {
            // A new adapter is built for each response that has voice products. It becomes the
            // adapter used by onPause, onDestroyView, onPageSelected and the payment callbacks.
            indicatorOneMoneyListAdapter = new IndicatorOneMoneyListAdapter(getActivity(), indicatorDetailsBeanBase.voiceProductList);
            recycleView.setAdapter(indicatorOneMoneyListAdapter);
            textVoice.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.VISIBLE);
            tagTwo.setVisibility(View.VISIBLE);
            linearTwo.setVisibility(View.VISIBLE);

            indicatorOneMoneyListAdapter.setOnPayClick(new IndicatorOneMoneyListAdapter.OnPayClick() {
                @Override
                public void payClickListener(int payway, final int pos) {
                    //用于跟后期微信回调自动刷新当前position页面
                    currentPos = pos;
                    IndicatorBean.VoiceProductListBean indicatorDetailsBean = indicatorDetailsBeanBase.voiceProductList.get(pos);
                    // Builds a one-line order: quantity 1, with the item price equal to the total
                    // price. The order is tied to the report through checkUnitCode and workNo in
                    // appendInfo.
                    PushCreaterOrderBean1 pushCreaterOrderBean1 = new PushCreaterOrderBean1();
                    pushCreaterOrderBean1.customerId = UserManager.getInstance().getUserInfo().cspCustomId;
                    pushCreaterOrderBean1.totalPrice = indicatorDetailsBean.productPrice;
                    List<PushCreaterOrderBean1.TradeDetailListBean> db = new ArrayList<>();
                    PushCreaterOrderBean1.TradeDetailListBean tradeDetailListBean = new PushCreaterOrderBean1.TradeDetailListBean();
                    PushCreaterOrderBean1.TradeDetailListBean.AppendInfo appendInfo = new PushCreaterOrderBean1.TradeDetailListBean.AppendInfo(reportDetailsBean.checkUnitCode,reportDetailsBean.workNo);
                    tradeDetailListBean.itemName = indicatorDetailsBean.productName;
                    tradeDetailListBean.itemNumber = 1;
                    tradeDetailListBean.itemType = "10000";
                    tradeDetailListBean.itemPrice = indicatorDetailsBean.productPrice;
                    tradeDetailListBean.productId = indicatorDetailsBean.voiceProductId;
                    tradeDetailListBean.appendInfo = appendInfo;
                    db.add(tradeDetailListBean);
                    pushCreaterOrderBean1.tradeDetailList = db;
                    // payway travels with the request and comes back as payType in
                    // createOrderSucess, along with pos.
                    mPresenter.createOrder(pushCreaterOrderBean1, pos, payway);
                }

                @Override
                public void onCreateOrderClick(final int pos) {
                    // Only opens the adapter's dialog for that row; no order is created here.
                    indicatorOneMoneyListAdapter.showDialog(pos);
                }
            });

        } else {
            textVoice.setVisibility(View.GONE);
            recycleView.setVisibility(View.GONE);
            tagTwo.setVisibility(View.GONE);
            linearTwo.setVisibility(View.GONE);
        }


    }

    /**
     * 展示订单结果
     */
    @Override
    public void showOrderResult(String orderInfo, final int pos) {
        // Hands the server's order string to the Alipay helper. On success the row is marked
        // bought and the report list is told to refresh. On error only the dialog is closed.
        subscription = PayHelper.payV2(getActivity(), orderInfo, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
                flushSingleItem(pos);
                RxBus.shareInstance().postRxParam("REPORTLISTFLUSH_REPORT_DETAILS");
            }

            @Override
            public void onPayError() {
                if (null != indicatorOneMoneyListAdapter)
                    indicatorOneMoneyListAdapter.hideDialog();
            }
        });
    }

    private void flushSingleItem(final int pos) {
        // Does nothing before a voice adapter exists, and pos must be a valid row. Example: paying
        // for row 2 sets voiceProductList.get(2).buyFlag to 1, closes the dialog, and redraws only
        // row 2.
        if (null != indicatorOneMoneyListAdapter) {
            indicatorOneMoneyListAdapter.hideDialog();
            indicatorBean.voiceProductList.get(pos).buyFlag = 1;
            indicatorOneMoneyListAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * 微信下单成功
     */
    @Override
    public void showWeiChatOrderResult(ServicePayResultBean servicePayResultBean, int pos) {
        // Copies the server's prepay fields into the WeChat Pay request, with a fixed package
        // value, and sends it. The outcome comes back later as a bus event in onRxEventReceiver,
        // not here.
        new WeiChatPayHelper.WXPayBuilder()
                .setAppId(servicePayResultBean.appid)
                .setPartnerId(servicePayResultBean.partnerid)
                .setPrepayId(servicePayResultBean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(servicePayResultBean.noncestr)
                .setTimeStamp(servicePayResultBean.timestamp)
                .setSign(servicePayResultBean.sign)
                .build().toWXPayNotSign(getActivity(), servicePayResultBean.appid);

    }

    /**
     * 购买之前先下单  订单需要提供订单号
     * payType支付方式 “1”支付宝“2”微信支付
     */
    @Override
    public void createOrderSucess(String orderNo, String orderId, int pos, int payType) {
        // AddreadNumberCount runs for the row before payment starts, whatever the pay type. The
        // adapter must exist by now, because orders are only started from its pay callback.
        indicatorOneMoneyListAdapter.AddreadNumberCount(pos);
        //支付宝
        if (payType == 1) {
            mPresenter.payZhifubaoOrder(orderNo, pos);
        } else if (payType == 2) {
            //微信
            if (UIHelper.isConstantsWeiChat()) {
                mPresenter.paySpecialOrder(orderNo, pos);
            }
        }
    }

    /**
     * 处理异常或任何情况下进行UI变更
     *
     * @param isError
     */
    @Override
    public void showErrorSplash(boolean isError) {
        // The retry layer is shown or hidden over the rLayout container, depending on isError.
        if (isError) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }

    }

    /**
     * 设置presenter
     *
     * @param presenter
     */
    @Override
    public void setPresenter(ReportContract.IndicatorPresenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four, R.id.text_jiedu})
    public void onViewClicked(View view) {
        // A tab row scrolls the body to its section marker and highlights its tab immediately,
        // without waiting for the scroll listener.
        switch (view.getId()) {
            case R.id.text_jiedu:
                // 咨询服务: this indicator's consult services, with coupons, on their own page
                startActivity(new Intent(getActivity(), ExceptionReportActivity.class)
                        .putExtra(ExceptionReportActivity.KEY_BEAN, reportDetailsBean)
                        .putExtra(ExceptionReportActivity.KEY_POSITION, clipViewPager.getCurrentItem()));
                break;
            case R.id.linear_one:
                //jibing
                scrollView.scrollTo(0, tagOne.getTop());
                detailsOneTag();
                break;
            case R.id.linear_two:
                //yuyin
                scrollView.scrollTo(0, tagTwo.getTop());
                detailsTwoTag();
                break;
            case R.id.linear_three:
                //zoxun
                scrollView.scrollTo(0, tagThree.getTop());
                detailsThreeTag();
                break;
            case R.id.linear_four:
                //jiedu
                scrollView.scrollTo(0, tagFour.getTop());
                detailsFourTag();
                break;
        }
    }

    /**
     * Builds one card per abnormalCheckResultList entry. Each card shows the index name and two
     * badges that appear only when their grade strings are non-empty. Below them it shows either
     * the raw result text or a gauge with the normal range and the value.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return reportDetailsBean.abnormalCheckResultList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with a null parent and added to container below. The same view is returned
            // as the page key.
            View item_view = LayoutInflater.from(getActivity()).inflate(R.layout.pager_item_layout, null);
            TextView text_name = (TextView) item_view.findViewById(R.id.text_name);
            TextView text_type = (TextView) item_view.findViewById(R.id.text_type);
            TextView text_guanzhu = (TextView) item_view.findViewById(R.id.text_guanzhu);
            TextView text_des = (TextView) item_view.findViewById(R.id.text_des);
            CustomIndicatorView indicator_view = (CustomIndicatorView) item_view.findViewById(R.id.custom_indicator_view);
            text_name.setText(reportDetailsBean.abnormalCheckResultList.get(position).checkIndexName);
            if (!TextUtils.isEmpty(reportDetailsBean.abnormalCheckResultList.get(position).severityGradeStr)) {
                text_type.setVisibility(View.VISIBLE);
            } else {
                text_type.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(reportDetailsBean.abnormalCheckResultList.get(position).generalGradeStr)) {
                text_guanzhu.setVisibility(View.VISIBLE);
            } else {
                text_guanzhu.setVisibility(View.GONE);
            }
            // A resultRange of -1 shows resultValue as plain text instead of the gauge.
            if (reportDetailsBean.abnormalCheckResultList.get(position).resultRange == -1) {
                text_des.setVisibility(View.VISIBLE);
                indicator_view.setVisibility(View.GONE);
                text_des.setText(reportDetailsBean.abnormalCheckResultList.get(position).resultValue);
            } else {
                text_des.setVisibility(View.GONE);
                indicator_view.setVisibility(View.VISIBLE);
                ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean = reportDetailsBean.abnormalCheckResultList.get(position);
                if (!TextUtils.isEmpty(abnormalCheckResultListBean.unit)) {
                    indicator_view.setIndicatorDanwei("单位:" + abnormalCheckResultListBean.unit);
                }
                // Each gauge number is checked with UIHelper.isNumber. If a check fails, that
                // number falls back to a fixed value (70 low, 100 high, 85 value). In that case
                // the format-error message is set after any unit text.
                if (UIHelper.isNumber(String.valueOf(abnormalCheckResultListBean.lowValueFormat))) {
                    indicator_view.setMinNormalValue(abnormalCheckResultListBean.lowValueFormat);
                } else {
                    indicator_view.setMinNormalValue(70f);
                    indicator_view.setIndicatorDanwei("数据格式错误，请以报告列表为准");
                }

                if (UIHelper.isNumber(String.valueOf(abnormalCheckResultListBean.highValueFormat))) {
                    indicator_view.setMaxNormalValue(abnormalCheckResultListBean.highValueFormat);
                } else {
                    indicator_view.setMaxNormalValue(100f);
                    indicator_view.setIndicatorDanwei("数据格式错误，请以报告列表为准");
                }

                // Double.parseDouble is reached only for strings that isNumber accepts; other
                // strings take the fallback instead.
                if (UIHelper.isNumber((abnormalCheckResultListBean.resultValue))) {
                    indicator_view.setIndicatorValue(Double.parseDouble(abnormalCheckResultListBean.resultValue));
                } else {
                    indicator_view.setIndicatorValue(85f);
                    indicator_view.setIndicatorDanwei("数据格式错误，请以报告列表为准");
                }
                // 0 正常，1 偏低，2 偏高
                switch (abnormalCheckResultListBean.resultRange) {
                    case 0:
                        // Example: resultRange 2 gives setStatus(1). Any value other than 0, 1 or
                        // 2 leaves the status unset on this freshly inflated view.
                        indicator_view.setStatus(0);
                        break;
                    case 1:
                        indicator_view.setStatus(-1);
                        break;
                    case 2:
                        indicator_view.setStatus(1);
                        break;
                }
            }

            container.addView(item_view);
            return item_view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //view需要强转()
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are compared by identity, because instantiateItem returns the very view it
            // added.
            return view == object;
        }


    }

    /**
     * vp滑动
     *
     * @param position             当前位置
     * @param positionOffset       页面在屏幕中的偏移百分比
     * @param positionOffsetPixels 页面在屏幕中的偏移像素值
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 获取当前选中页面的位置
     *
     * @param position 选中页面的位置
     */
    @Override
    public void onPageSelected(int position) {
        if (null != indicatorOneMoneyListAdapter) {
            // Pauses the current adapter's player before the next response replaces the voice
            // list.
            indicatorOneMoneyListAdapter.OnPauseMediaPlayer();
        }

        // Each page change fetches that index's details with the checkUnitCode and sign made in
        // initView. The response comes back through showIndicatorDetails.
        selectPos = position;
        ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean = reportDetailsBean.abnormalCheckResultList.get(position);

        mPresenter.getIndicatorDetails(abnormalCheckResultListBean.checkIndexName,
                abnormalCheckResultListBean.resultValue,
                abnormalCheckResultListBean.resultRange,
                position, checkUnitCode, sign);
    }

    /**
     * 页面滑动状态的回调
     *
     * @param state 页面滑动状态 0:静止  1：正在拖动  2：用户不再操作  可能还在滚动
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void detailsIllness(List<IndicatorBean.IllnessListBean> illnessListBeans) {
        if (null != illnessListBeans && illnessListBeans.size() > 0) {
            // Old rows are removed first, so a new response does not append to the previous
            // index's rows. Literal backslash-n pairs become real line breaks; for example,
            // "A\\nB" shows as A and B on two lines.
            linearIllness.removeAllViews();
            for (int i = 0; i < illnessListBeans.size(); i++) {
                View item_view = LayoutInflater.from(getActivity()).inflate(R.layout.illness_item_layout, null);
                TextView textIllness = (TextView) item_view.findViewById(R.id.text_illness);
                TextView textIllnessValue = (TextView) item_view.findViewById(R.id.text_illness_value);
                textIllness.setText(illnessListBeans.get(i).illnessName.replace("\\n","\n"));
                textIllnessValue.setText(illnessListBeans.get(i).illnessValue.replace("\\n","\n"));
                linearIllness.addView(item_view);
            }
            linearOne.setVisibility(View.VISIBLE);
            linearIllness.setVisibility(View.VISIBLE);
            textJibing.setVisibility(View.VISIBLE);
            tagOne.setVisibility(View.VISIBLE);
        } else {
            // A null or empty list hides section one and its tab. Any earlier rows stay inside the
            // hidden container.
            linearOne.setVisibility(View.GONE);
            linearIllness.setVisibility(View.GONE);
            textJibing.setVisibility(View.GONE);
            tagOne.setVisibility(View.GONE);
        }


    }
}
