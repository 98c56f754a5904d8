/*
 * Shows one report's details. onCreateView inflates and binds the layout, subscribes to four RxBus
 * tags, sets up the header and calls mPresenter.start(). updateFragment then receives a
 * ReportDetailsBean and fills the header count, the abnormal-item, all-item, advice and
 * recommended-service sections, the starting tab and the evaluation bar. Buying a product from an
 * abnormal item runs from payClickListener to mPresenter.createOrder, then createOrderSucess, then
 * an Alipay or WeChat payment. A success marks that item bought through flushSingleItem. Four tab
 * labels form an anchor bar: clicks scroll to the tag views, and scroll callbacks highlight the
 * tab whose section is on screen. setPresenter must run before onCreateView, which dereferences
 * mPresenter.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.alipay.PayHelper;
import com.zennezo.plamexam.common.dialog.CustomCoupDialog;
import com.zennezo.plamexam.common.weichatpay.WeiChatPayHelper;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.listener.OnAliPayResultListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.report.indicator.AllIndicatorAdapter;
import com.zennezo.plamexam.view.report.indicator.UpdataErrorIndicatorAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

/**
 * The fragment also listens to two scroll sources. AppBarLayout offset changes restyle the action
 * bar and status bar, and CustomNestedScrollView scroll changes move the tab highlight.
 */
public class ReportFragment extends AbstractView implements ReportContract.IReportDetailView,
        AppBarLayout.OnOffsetChangedListener, CustomNestedScrollView.ScrollViewScollerListener {

    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.img_actionbar_right)
    ImageView imgShare;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvDepart)
    TextView tvDepart;
    @Bind(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @Bind(R.id.report_img)
    SimpleDraweeView reportImg;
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
    @Bind(R.id.text_all_exception_count)
    TextView textAllExceptionCount;
    @Bind(R.id.img_all_exception_down)
    ImageView imgAllExceptionDown;
    @Bind(R.id.linear_all_exception)
    LinearLayout linearAllException;
    @Bind(R.id.recycle_view_exception)
    RecyclerView recycleViewException;
    @Bind(R.id.text_all_indicator_count)
    TextView textAllIndicatorCount;
    @Bind(R.id.img_all_indicator_down)
    ImageView imgAllIndicatorDown;
    @Bind(R.id.linear_all_indicator)
    LinearLayout linearAllIndicator;
    @Bind(R.id.recycle_view_all_indicator)
    RecyclerView recycleViewAllIndicator;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_title)
    TextView textTitle;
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
    @Bind(R.id.linear_all_advice_data)
    LinearLayout linearAllAdviceData;
    @Bind(R.id.bottom_linear_layout)
    LinearLayout bottomLinearLayout;
    @Bind(R.id.doctor_head_img)
    SimpleDraweeView doctorHeadImg;
    @Bind(R.id.text_recommend_service)
    TextView textRecommendService;
    @Bind(R.id.recycle_view_report)
    RecyclerView recycleViewReport;
    @Bind(R.id.linear_all_advice_details)
    LinearLayout linearAllAdviceDetails;
    @Bind(R.id.linear_all_zongshu_details)
    LinearLayout linearAllZongShuDetails;
    @Bind(R.id.text_evalute)
    TextView textEvalute;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.linear_evalute)
    LinearLayout linearEvalute;
    /**
     * mPresenter is null until setPresenter runs. onCreateView, onRxEventReceiver,
     * createOrderSucess, the pay callback and onDestroyView all call into it.
     */
    public ReportContract.IReportDetailPresenter mPresenter;
    /**
     * Holds the labels for tabs one to four, in the same order as textOne..textFour and the
     * sections anchored by tagOne..tagFour.
     */
    private String[] title = {"异常指标", "体检中心建议", "全部指标", "推荐服务"};
    private View rootView;
    /**
     * Stays null until a report with at least one abnormal item arrives, which is why the RxBus,
     * payment and destroy paths check it first.
     */
    private UpdataErrorIndicatorAdapter updataErrorIndicatorAdapter;
    /**
     * Read once from the activity intent in initHeader. When true, the advice and summary clicks
     * do nothing and the evaluation bar is hidden.
     */
    private boolean isExample;
    /**
     * Holds the last report passed to updateFragment and is null before that. The click, payment
     * and refresh paths read it later.
     */
    private ReportDetailsBean reportDetailsBean;
    /**
     * Records the abnormal-item index of the latest pay click. The WeChat success event carries no
     * index, so that path falls back on this value.
     */
    private int currentPos;
    /**
     * Holds the Alipay payment subscription so onDestroyView can unsubscribe it if it is still
     * active.
     */
    private Subscription subscription;

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.report_frag, container, false);
        // Binding must come before initHeader, which registers listeners on and writes text into
        // bound views.
        ButterKnife.bind(this, rootView);
        // Each of these tags is handled in onRxEventReceiver. An event with any other tag falls
        // through its if chain without effect.
        registerRxBus("WEICHATFLUSHREPORT_DETAILS_ORDER",
                "REPORTLISTFLUSH_REPORT_DETAILS",
                "WEICHATFLUSHREPORT_DETAILS_ORDER_CANCLE",
                "REPORTLISTFLUSH_REPORT_DETAILS_BOTTOM"
                );
        initHeader();
        // Called last, after binding and header setup, so any view update the presenter triggers
        // finds bound fields.
        mPresenter.start();
        return rootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        // WeChat payment success: hides the adapter's dialog and marks the item at currentPos as
        // bought.
        if (param.getTag().equals("WEICHATFLUSHREPORT_DETAILS_ORDER")) {
            if (updataErrorIndicatorAdapter != null) {
                updataErrorIndicatorAdapter.hideDialog();
            }
            flushSingleItem(currentPos);
        } else if (param.getTag().equals("WEICHATFLUSHREPORT_DETAILS_ORDER_CANCLE")) {
            if (updataErrorIndicatorAdapter != null) {
                updataErrorIndicatorAdapter.hideDialog();
            }
        } else if (param.getTag().equals("REPORTLISTFLUSH_REPORT_DETAILS")
                ) {
            // A report-list refresh reloads the whole report through the presenter, which redraws
            // every section.
            mPresenter.start();
        }else if("REPORTLISTFLUSH_REPORT_DETAILS_BOTTOM".equals(param.getTag())){
            // Hides the evaluation bar and drops the bottom padding reserved for it, the same as
            // the close button.
            linearEvalute.setVisibility(View.GONE);
            scrollView.setPadding(0,0,0,0);
        }
    }

    private void initHeader() {
        appBarLayout.addOnOffsetChangedListener(this);
        scrollView.setScrollViewScollerListener(this);
        // getIntent() is reached through getActivity(), so this needs the fragment to be attached,
        // which holds during onCreateView.
        isExample = getActivity().getIntent().getBooleanExtra("IS_EXAMPLE",
                false);
        // Sets the tab labels once. Their colours and indicators are set later by the detailsXTag
        // methods.
        detailsText();
    }

    @Override
    public void updateFragment(ReportDetailsBean reportDetailsBean) {
        // The bean is kept so clicks, the pay callback and flushSingleItem can read it later.
        this.reportDetailsBean = reportDetailsBean;
        setCustomerTitle(rootView, reportDetailsBean.checkUnitName);
        tvName.setText(reportDetailsBean.customerName);
        reportImg.setVisibility(View.VISIBLE);
        ImageLoadUtils.getInstance().displayFitXY(reportDetailsBean.institutionIcon, reportImg);

        // With abnormal items, the count animates up. Otherwise "0项" is shown at once with the
        // single digit "0" (span 0 to 1) at 38sp, matching how the animation sizes its digits.
        if (reportDetailsBean.abnormalCheckResultList != null &&
                reportDetailsBean.abnormalCheckResultList.size() > 0) {
            animeAddNumb(tvDepart, reportDetailsBean.abnormalCheckResultList.size());
        } else {
            SpannableString spannableString = new SpannableString("0" + "项");
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(38)), 0,
                    "0".length()
                    , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvDepart.setText(spannableString);
        }
        // Both advice entry rows are shown for every report. Their clicks are still ignored when
        // isExample is true.
        linearAllAdviceDetails.setVisibility(View.VISIBLE);
        linearAllZongShuDetails.setVisibility(View.VISIBLE);
        detailsRecommendService(reportDetailsBean);
        detailsException(reportDetailsBean);
        detailsAllIndicator(reportDetailsBean);
        detailsCheckAdvice(reportDetailsBean);
        // Picks the starting tab as the first of rows one, two and three that is visible, falling
        // back to four. This must run after detailsException and detailsAllIndicator, because they
        // set the visibility of rows one and four. Rows two and three keep whatever visibility the
        // layout gives them.
        if (linearOne.getVisibility() == View.VISIBLE) {
            detailsOneTag();
        } else if (linearTwo.getVisibility() == View.VISIBLE) {
            detailsTwoTag();
        } else if (linearThree.getVisibility() == View.VISIBLE) {
            detailsThreeTag();
        } else {
            detailsFourTag();
        }
        // The bar is hidden if the report is already evaluated or this is an example. Otherwise it
        // is shown and the scroll view gets dip2px(36) of bottom padding while the bar is visible.
        if(reportDetailsBean.whetherEvaluateReport||isExample){
            linearEvalute.setVisibility(View.GONE);
            scrollView.setPadding(0,0,0,0);
        }else {
            linearEvalute.setVisibility(View.VISIBLE);
            scrollView.setPadding(0,0,0, DisplayUtil.dip2px(36));
        }
    }

    private void detailsRecommendService(ReportDetailsBean bean) {
        // Resets the all-indicator list's padding to zero before the sections are filled.
        recycleViewAllIndicator.setPadding(0, 0, 0, 0);
        // Nested scrolling is turned off so the outer scroll view moves the whole page instead of
        // the list scrolling on its own.
        recycleViewReport.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleViewReport.setNestedScrollingEnabled(false);
        // The adapter receives both the product list and the stored report. When called from
        // updateFragment, bean and reportDetailsBean are the same object.
        RecommendBuyServiceAdapter adapter = new RecommendBuyServiceAdapter
                (bean.phoneProductList, reportDetailsBean, getActivity());
        recycleViewReport.setAdapter(adapter);
    }

    private void detailsCheckAdvice(ReportDetailsBean bean) {
        // The doctor section appears only when checkHaveRecheck is true. Its name, avatar and
        // title lines are filled only when recheckDoctorInfo is present, and otherwise keep their
        // earlier or layout text.
        if (bean.checkHaveRecheck) {
            bottomLinearLayout.setVisibility(View.VISIBLE);
            if (bean.recheckDoctorInfo!=null) {
                textName.setText(bean.recheckDoctorInfo.doctorName + "为您提供的复检建议");
                ImageLoadUtils.getInstance().displayFitXY(bean.recheckDoctorInfo.doctorHeadImg,
                        doctorHeadImg);
                textTitle.setText(bean.recheckDoctorInfo.hospital +
                        " " + bean.recheckDoctorInfo.doctorTitle + "  " + bean.recheckDoctorInfo
                        .department);
            }
        } else {
            bottomLinearLayout.setVisibility(View.GONE);
        }
    }

    private void detailsAllIndicator(ReportDetailsBean bean) {
        // For a null or empty checkItems list, the tag anchor, header, list and tab four are
        // hidden together. This keeps the tab bar, the scroll mapping and the starting-tab choice
        // consistent. Example: with no items, tab four is gone and OnScrollViewScollerListener
        // lets band three run to the end.
        if (bean.checkItems == null || bean.checkItems.size() <= 0) {
            tagFour.setVisibility(View.GONE);
            linearAllIndicator.setVisibility(View.GONE);
            recycleViewAllIndicator.setVisibility(View.GONE);
            linearFour.setVisibility(View.GONE);
        } else {
            tagFour.setVisibility(View.VISIBLE);
            linearAllIndicator.setVisibility(View.VISIBLE);
            recycleViewAllIndicator.setVisibility(View.VISIBLE);
            linearFour.setVisibility(View.VISIBLE);
            // The count is the plain list size with no animation. For example, 25 items shows
            // "25项".
            textAllIndicatorCount.setText(bean.checkItems.size() + "项");
            recycleViewAllIndicator.setLayoutManager(new LinearLayoutManager(getActivity
                    ()));
            recycleViewAllIndicator.setNestedScrollingEnabled(false);
            AllIndicatorAdapter adapter=new AllIndicatorAdapter(isExample,bean.whetherDisplayTab,bean,getActivity());
            recycleViewAllIndicator.setAdapter(adapter);
        }
    }

    private void detailsException(final ReportDetailsBean reportDetailBean) {
        // Applies the same hide-or-show rule as detailsAllIndicator, but for the abnormal-item
        // section and tab one. When the list is empty, the adapter field keeps any earlier value.
        if (reportDetailBean.abnormalCheckResultList == null
                || reportDetailBean.abnormalCheckResultList.size() <= 0) {
            tagOne.setVisibility(View.GONE);
            linearAllException.setVisibility(View.GONE);
            recycleViewException.setVisibility(View.GONE);
            linearOne.setVisibility(View.GONE);
        } else {
            //异常项
            tagOne.setVisibility(View.VISIBLE);
            linearAllException.setVisibility(View.VISIBLE);
            recycleViewException.setVisibility(View.VISIBLE);
            linearOne.setVisibility(View.VISIBLE);
            textAllExceptionCount.setText(reportDetailBean.abnormalCheckResultList.size() + "项");
            recycleViewException.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleViewException.setNestedScrollingEnabled(false);
            // A new adapter is created on every update. This replaces the field that the RxBus and
            // payment paths use to hide dialogs and redraw rows.
            updataErrorIndicatorAdapter = new UpdataErrorIndicatorAdapter
                    (reportDetailBean, isExample,reportDetailBean.whetherDisplayTab,getActivity());
            recycleViewException.setAdapter(updataErrorIndicatorAdapter);
            updataErrorIndicatorAdapter.setOnPayClick(new UpdataErrorIndicatorAdapter.OnPayClick() {
                @Override
                public void payClickListener(int childPos, int pos) {
                    currentPos = pos;
                    // Always buys the first matched product of that item. The order holds one unit
                    // at the product price, so totalPrice equals itemPrice.
                    ReportDetailsBean.AbnormalCheckResultListBean.MatchYYTProductVOS productVOSbean =
                            reportDetailBean.abnormalCheckResultList.get(pos).matchYYTProductVOS
                                    .get
                                            (0);
                    PushCreaterOrderBean1 bean = new PushCreaterOrderBean1();
                    bean.customerId = UserManager.getInstance().getUserInfo().cspCustomId;
                    bean.totalPrice = productVOSbean.productPrice;
                    List<PushCreaterOrderBean1.TradeDetailListBean> tradeDetailListBeans = new
                            ArrayList
                                    <>();
                    PushCreaterOrderBean1.TradeDetailListBean tradeDetailListBean = new
                            PushCreaterOrderBean1.TradeDetailListBean();
                    // appendInfo ties the order to this report through the stored check unit code
                    // and work number.
                    PushCreaterOrderBean1.TradeDetailListBean.AppendInfo appendInfo = new
                            PushCreaterOrderBean1
                                    .TradeDetailListBean
                                    .AppendInfo(reportDetailsBean.checkUnitCode,reportDetailsBean.workNo);
                    tradeDetailListBean.itemName = productVOSbean.productName;
                    tradeDetailListBean.itemNumber = 1;
                    tradeDetailListBean.itemType = "10000";
                    tradeDetailListBean.itemPrice = productVOSbean.productPrice;
                    tradeDetailListBean.productId = productVOSbean.voiceProductId;
                    tradeDetailListBean.appendInfo = appendInfo;
                    tradeDetailListBeans.add(tradeDetailListBean);
                    bean.tradeDetailList = tradeDetailListBeans;
                    // The presenter creates the order and later reports back through
                    // createOrderSucess with the position and a payment type.
                    mPresenter.createOrder(bean, pos, childPos);
                }

                @Override
                public void onCreateOrderClick(int pos) {
                    // Order creation starts from the adapter's own dialog for that item. The pay
                    // click above then comes from that dialog.
                    updataErrorIndicatorAdapter.showDialog(pos);
                }
            });
        }
    }

    /**
     * Counts the header figure up from 0 to end over 400ms with a bounce. The size span covers the
     * digits of the figure shown: end=12 finishes as "12项" with "12" at 38sp.
     */
    private void animeAddNumb(final TextView target, final int end) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, end);
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private FloatEvaluator evalutor = new FloatEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = animation.getAnimatedFraction();
                float d = evalutor.evaluate(animatedFraction, 0, end);
                // The (int) cast truncates, so the text steps through whole numbers. For example,
                // with end=3, a fraction of 0.9 gives d=2.7 and shows "2项", and only the final
                // frame reaches "3项".
                SpannableString spannableString = new SpannableString((int) d + "项");
                // The span ends at the digit count of the current value, so the "项" suffix stays
                // at normal size as the number grows from one digit to two.
                spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(38)), 0, String
                                .valueOf((int) d)
                                .length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                target.setText(spannableString);
            }
        });
        animator.setDuration(400);
        animator.start();
    }

    @Override
    public void toggleRetryLayer(boolean show) {
        // The retry layer is keyed to R.id.rLayout. Both showing and hiding go through the base
        // class.
        if (show) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showCouponDefault(ReceiveDefaultCouponBean bean) {
        // The coupon dialog closes only through its main text button. Item clicks are ignored.
        final CustomCoupDialog customCoupDialog = new CustomCoupDialog(getActivity());
        customCoupDialog.setOnTextGetClick(new CustomCoupDialog.onTextGetClick() {
            @Override
            public void onTextClick() {
                customCoupDialog.dismiss();
            }

            @Override
            public void onIemTextClick(int position) {

            }
        });
        customCoupDialog.setDataALL(bean);
        customCoupDialog.setTextSure(R.drawable.coupon_img_know);
        customCoupDialog.show();
    }

    @Override
    public void showOrderResult(String response, int pos) {
        // The subscription is stored so onDestroyView can stop a payment still in progress. On
        // success, the item at pos is marked bought. On error, only the dialog is hidden.
        subscription = PayHelper.payV2(getActivity(), response, new OnAliPayResultListener() {
            @Override
            public void OnPaySuccess() {
               flushSingleItem(pos);
            }

            @Override
            public void onPayError() {
                if (updataErrorIndicatorAdapter != null) {
                    updataErrorIndicatorAdapter.hideDialog();
                }
            }
        });
    }

    /**
     * Marks the first matched product of the item at pos as bought by setting buyFlag to 1, then
     * redraws only that row. It does nothing when there is no adapter.
     */
    private void flushSingleItem(int pos) {
        if (updataErrorIndicatorAdapter != null) {
            updataErrorIndicatorAdapter.hideDialog();
            ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean =
                    reportDetailsBean.abnormalCheckResultList.get(pos);
            abnormalCheckResultListBean.matchYYTProductVOS.get(0).buyFlag = 1;
            updataErrorIndicatorAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void showWeiChatOrderResult(ServicePayResultBean bean, int pos) {
        // Builds the WeChat pay request from the server's signed fields, with the package value
        // fixed to "Sign=WXPay". No callback is registered here; the outcome arrives later through
        // the WEICHAT RxBus tags.
        new WeiChatPayHelper.WXPayBuilder()
                .setAppId(bean.appid)
                .setPartnerId(bean.partnerid)
                .setPrepayId(bean.prepayid)
                .setPackageValue("Sign=WXPay")
                .setNonceStr(bean.noncestr)
                .setTimeStamp(bean.timestamp)
                .setSign(bean.sign)
                .build().toWXPayNotSign(getActivity(), bean.appid);
    }

    @Override
    public void createOrderSucess(String orderNo, String productName, int position, int payType) {
        // The adapter is updated for this position before any payment starts, whatever the payment
        // type.
        updataErrorIndicatorAdapter.AddreadNumberCount(position);
        // Payment type 1 pays through payZhifubaoOrder. Type 2 pays through paySpecialOrder, but
        // only when UIHelper.isConstantsWeiChat() is true. Any other value starts no payment.
        if (payType == 1) {
            mPresenter.payZhifubaoOrder(orderNo, position);
        } else if (payType == 2) {
            if (UIHelper.isConstantsWeiChat()) {
                mPresenter.paySpecialOrder(orderNo, position);
            }
        }
    }

    @OnClick({R.id.bottom_linear_layout, R.id.img_actionbar_left, R.id.img_close,
            R.id.linear_all_advice_details,
            R.id.linear_all_exception, R.id.linear_all_indicator, R.id.linear_all_zongshu_details,
            R.id.linear_four, R.id.linear_one, R.id
            .linear_three, R.id.linear_two, R.id.text_evalute})
    public void onViewClicked(View view) {
        // This is a second guard on top of the binder's debouncing. Any click that
        // HZUtils.isFastDoubleClick reports is dropped.
        if(HZUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.bottom_linear_layout:
                startActivity(new Intent(getActivity(), ReviewAdviceDetailsActivity.class)
                        .putExtra("UNITCODE", reportDetailsBean.checkUnitCode)
                        .putExtra("WORKNO", reportDetailsBean.workNo));
                break;
            case R.id.img_actionbar_left:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.img_close:
                linearEvalute.setVisibility(View.GONE);
                scrollView.setPadding(0,0,0,0);
                break;
            case R.id.linear_all_advice_details:
                // The advice and summary rows open the same ErrorAdviceActivity with the same
                // extras, except INTENT_TYPE: 1 for advice, 2 for summary.
                if (!isExample) {
                    startActivity(new Intent(getActivity(), ErrorAdviceActivity.class)
                            .putExtra("CHECK_UNITCODE", reportDetailsBean.checkUnitCode)
                            .putExtra("WORKNO", reportDetailsBean.workNo)
                            .putExtra("INTENT_TYPE", 1)
                            .putExtra("PRODUCTID", reportDetailsBean.allProductId)
                            .putExtra("ISSHOWTAG", reportDetailsBean
                                    .whetherDisplayTab));
                }
                break;
            case R.id.linear_all_exception:
                // The header click expands or collapses its list and turns the arrow.
                detailsViewvisbleOrGone(imgAllExceptionDown, recycleViewException);
                break;
            case R.id.linear_all_indicator:
                detailsViewvisbleOrGone(imgAllIndicatorDown, recycleViewAllIndicator);
                break;
            case R.id.linear_all_zongshu_details:
                if (!isExample) {
                    startActivity(new Intent(getActivity(), ErrorAdviceActivity.class)
                            .putExtra("CHECK_UNITCODE", reportDetailsBean.checkUnitCode)
                            .putExtra("WORKNO", reportDetailsBean.workNo)
                            .putExtra("INTENT_TYPE", 2)
                            .putExtra("PRODUCTID", reportDetailsBean.allProductId)
                            .putExtra("ISSHOWTAG", reportDetailsBean
                                    .whetherDisplayTab));
                }
                break;
            case R.id.linear_four:
                // Tab clicks jump to the section's anchor, then highlight that tab directly
                // instead of waiting for the scroll callback.
                scrollView.scrollTo(0, tagFour.getTop());
                detailsFourTag();
                break;
            case R.id.linear_one:
                scrollView.scrollTo(0, tagOne.getTop());
                detailsOneTag();
                break;
            case R.id.linear_three:
                scrollView.scrollTo(0, tagThree.getTop());
                detailsThreeTag();
                break;
            case R.id.linear_two:
                scrollView.scrollTo(0, tagTwo.getTop());
                detailsTwoTag();
                break;
            case R.id.text_evalute:
                // The evaluation screen opens only once a report has been loaded.
                if(reportDetailsBean!=null){
                    startActivity(new Intent(getActivity(), DepartEvaluteActivity.class)
                            .putExtra("DEPARTCODE", reportDetailsBean
                                            .checkUnitCode)
                            .putExtra("WORK_NO", reportDetailsBean.workNo)
                            .putExtra("CHECKUNIT_NAME", reportDetailsBean.checkUnitName)
                            .putExtra("CHECKUNITCODE_LOGO", reportDetailsBean
                                    .institutionIcon));
                }
                break;
        }
    }

    /**
     * A visible list collapses while the arrow turns 0 to 180 degrees, and a hidden one expands
     * while it turns back. Visibility flips only in onAnimationEnd, after 300ms. The listener is
     * added right after start(), which is early enough for an animation that ends later.
     */
    private void detailsViewvisbleOrGone(final ImageView imageView, final View
            child) {
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 180f);
        ObjectAnimator resetAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 180f, 0f);
        rotateAnimator.setDuration(300);
        resetAnimator.setDuration(300);
        if (child.getVisibility() == View.VISIBLE) {
            rotateAnimator.start();
            rotateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    child.setVisibility(View.GONE);
                }
            });
        } else {
            resetAnimator.start();
            resetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    child.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases resources in order: pending requests, then the adapter's media player, then any
        // active Alipay subscription. Unbinding comes last and nulls every bound field.
        mPresenter.cancelRequest();
        if (updataErrorIndicatorAdapter != null) {
            updataErrorIndicatorAdapter.DestoryMediaPlayer();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the app bar offset in pixels: 0 when fully expanded and negative as it collapses.
        // Above -20, and in the middle band, the title is white with the light back icon and the
        // default status bar. At -i of dip2px(90) or more, it switches to grey, the dark icon and
        // a light status bar. For example, if dip2px(90) is 270, offset -100 stays white and -300
        // turns grey.
        if (i > -20) {
            Objects.requireNonNull(txtActionbarTitle).setTextColor(ContextCompat.getColor
                    (Objects.requireNonNull(getActivity()), R.color.white));
            Objects.requireNonNull(imgActionbarLeft).setImageResource(R.drawable.btn_goback);
            Objects.requireNonNull(txtActionbarTitle).setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View
                        .SYSTEM_UI_FLAG_VISIBLE);
            }
        } else if (-i >= DisplayUtil.dip2px(90)) {
            Objects.requireNonNull(txtActionbarTitle).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.gray_4a));
            Objects.requireNonNull(txtActionbarTitle).setVisibility(View.VISIBLE);
            Objects.requireNonNull(imgActionbarLeft).setImageResource(R.drawable.btn_goback_black);
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so status-bar styling is
            // skipped below M in all three bands.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View
                        .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            Objects.requireNonNull(txtActionbarTitle).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),
                    R.color.white));
            Objects.requireNonNull(txtActionbarTitle).setVisibility(View.VISIBLE);
            Objects.requireNonNull(imgActionbarLeft).setImageResource(R.drawable.btn_goback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(View
                        .SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    @Override
    public void setPresenter(ReportContract.IReportDetailPresenter mPresenter) {
        // Must be called before the fragment's view is created, since onCreateView calls
        // mPresenter.start().
        this.mPresenter = mPresenter;
    }

    @Override
    public void OnScrollViewScollerListener(int l, final int t, int oldl, int oldt) {
        // t is the new scroll offset, compared against the anchor tops. Example: tops 0, 800, 1500
        // and 2600 with t=1000 select tab two. The xian check means a tab is restyled only when
        // the selection changes, not on every scroll step.
        if (t >= tagOne.getTop() && t < tagTwo.getTop()) {
            if (textOneXian.getVisibility() != View.VISIBLE) {
                detailsOneTag();
            }
        } else if (t >= tagTwo.getTop() && t < tagThree.getTop()) {
            if (textTwoXian.getVisibility() != View.VISIBLE) {
                detailsTwoTag();
            }
        } else if (t >= tagThree.getTop()
                && (tagFour.getVisibility() == View.GONE || t < tagFour.getTop())) {
            if (textThreeXian.getVisibility() != View.VISIBLE) {
                detailsThreeTag();
            }
        } else {
            if (textFourXian.getVisibility() != View.VISIBLE) {
                detailsFourTag();
            }
        }
    }

    private void detailsText() {
        textOne.setText(title[0]);
        textTwo.setText(title[1]);
        textThree.setText(title[2]);
        textFour.setText(title[3]);
    }

    /**
     * Each detailsXTag method shows one xian indicator and sets the other three to INVISIBLE,
     * which keeps their layout space. It gives that tab's label color_six3 and the rest
     * color_six9.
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
     * Applies the tab-one form of the same pattern, used at start-up, on tab-one clicks and when
     * scrolling enters the first band.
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
}
