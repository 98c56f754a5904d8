/*
 * Shows the details of one product: banner images, name, prices, sales count, institution, coupon
 * tags, an HTML description and a grid built from individualSpectionDetailList. It also routes the
 * page's buttons to other screens. onCreateView reads the product id and origin from the hosting
 * activity's intent and asks the presenter to load. The presenter answers through the show*
 * callbacks; showPhysicalGoodsListDetails stores the bean that every click path needs. The coupon
 * list arrives separately and is shown on demand in a dialog, where tapping an unclaimed coupon
 * asks the presenter to claim it and the result callback updates that row. setPresenter must be
 * called before the view is created.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalGoodsCouponListBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.common.StickScrollView;
import com.zennezo.plamexam.common.banner.AutoBanner;
import com.zennezo.plamexam.common.banner.ViewPagerIndicator;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.PhotoPreviewActivity;
import com.zennezo.plamexam.view.depart.picandnews.PushPicAndNewsActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体检产品详情
 */

public class PhysicalGoodsListDetailsFragment extends AbstractView implements PhysicalGoodsContract.IPhysicalGoodsListDetailsView {


    /**
     * Bound by the generated ViewBinder in onCreateView and nulled in onDestroyView, so these
     * fields are only usable between those two calls.
     */
    @Bind(R.id.banner)
    AutoBanner banner;
    @Bind(R.id.tvExamName)
    TextView tvExamName;
    @Bind(R.id.tvPriceSmall)
    TextView tvPriceSmall;
    @Bind(R.id.tvExamNumb)
    TextView tvExamNumb;
    @Bind(R.id.btnTurnDepart)
    TextView btnTurnDepart;
    @Bind(R.id.tvDepartName)
    TextView tvDepartName;
    @Bind(R.id.tvDepartAdress)
    TextView tvDepartAdress;
    @Bind(R.id.simpe_view)
    SimpleDraweeView simpleDraweeView;

    @Bind(R.id.webCommonExplain)
    WebView webCommonExplain;
    @Bind(R.id.scrollView)
    StickScrollView scrollView;
    @Bind(R.id.text_consule)
    TextView layoutCallCenter;
    @Bind(R.id.btnBuy)
    TextView btnBuy;
    @Bind(R.id.tvPriceOld)
    TextView tvPriceOld;
    @Bind(R.id.text_coupon_01)
    TextView textCoupon01;
    @Bind(R.id.text_coupon_02)
    TextView textCoupon02;
    @Bind(R.id.text_coupon_03)
    TextView textCoupon03;
    @Bind(R.id.linear_get_coupon)
    LinearLayout linearGetCoupon;//获取优惠劵
    @Bind(R.id.view_coupon)
    View viewCoupon;//优惠劵布局分割
    @Bind(R.id.linear_bottom)
    LinearLayout linearBottom;//底部
    @Bind(R.id.text_fit_people)
    TextView textFitPeople;//仅限项目
    @Bind(R.id.recycle_grid)
    RecyclerView recycleGrid;//仅限项目列表
    /**
     * Stays null until the presenter delivers the details; onViewClicked ignores every tap while
     * it is null.
     */
    private PhysicalGoodsDetailsBean physicalGoodsDetailsBean = null;
    private View mRootView;
    private PhysicalGoodsContract.IPhysicalGoodsListDetailsPresenter mPresenter;
    private CouponDialog couponDialog;
    /**
     * Set by showTemplateListForProductDetail, so it is still null if the dialog is opened before
     * that callback runs.
     */
    private List<PhysicalGoodsCouponListBean> physicalGoodsCouponListBeanList;


    /**
     * Rebuilt on each showCouponDialog and null until the dialog has been opened once, which
     * showReceiveSingleCouponResult checks.
     */
    private SelectCouponListAdapter selectCouponListAdapter;

    /**
     * Overrides of AbstractView that hand back the stored presenter and the inflated root view.
     */
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_physical_goods_list_details, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "商品详情");
        // Objects.requireNonNull throws if the fragment is not attached; the inputs come from the
        // activity's intent rather than fragment arguments, which is why newInstance takes none.
        String PRODUCTID = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("PRODUCTID");
        // FROM falls back to 0 when the intent has no such extra.
        int FROM = Objects.requireNonNull(getActivity()).getIntent().getIntExtra("FROM", 0);
        // The load starts before the WebView is set up; mPresenter must already be set through
        // setPresenter, or this call throws a NullPointerException.
        mPresenter.getIPhysicalGoodsListDetails(PRODUCTID, FROM);
        WebViewUtils.initWebView(webCommonExplain, getActivity());
        return mRootView;
    }


    public static PhysicalGoodsListDetailsFragment newInstance() {
        return new PhysicalGoodsListDetailsFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before unbind nulls the views that the show* callbacks
        // write to.
        mPresenter.cancelRequest();
        WebViewUtils.clearWebViewCache(getActivity());
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.text_consule, R.id.btnTurnDepart, R.id.btnBuy, R.id.linear_get_coupon})
    public void onViewClicked(View view) {
        // The fast-click check gates every tap, on top of the binder's debouncing listener.
        if (HZUtils.isFastDoubleClick())
            return;
        // Every action reads the loaded bean, so taps before the details arrive do nothing.
        if (physicalGoodsDetailsBean != null) {
            switch (view.getId()) {

                case R.id.text_consule://客服中心
                    Intent intent = new Intent(getActivity(), PhysicalGoodsConsuleActivity.class);
                    intent.putExtra("CUSTOMID", physicalGoodsDetailsBean.customerServiceUserId);
                    intent.putExtra("KEY_PRODUCTID", physicalGoodsDetailsBean.productId);
                    intent.putExtra("KEY_MODETYPE", physicalGoodsDetailsBean.modelType);
                    // When the opening intent carries KEY_WORKNO, the consult screen gets that
                    // work number and the intent's KEY_CHECKUNITCODE as depart code; otherwise it
                    // gets the product's own institutionCode.
                    if (getActivity().getIntent().getStringExtra("KEY_WORKNO") != null) {
                        String keyWorkno = getActivity().getIntent().getStringExtra("KEY_WORKNO");
                        intent.putExtra("KEY_DEPART_CODE", getActivity().getIntent().getStringExtra("KEY_CHECKUNITCODE"));
                        intent.putExtra("KEY_WORKNO", keyWorkno);

                    } else {
                        intent.putExtra("KEY_DEPART_CODE", physicalGoodsDetailsBean.institutionCode);

                    }
                    startActivity(intent);
                    break;
                case R.id.btnBuy://立即购买
                    // modelType is a string code and each case picks the target screen and its
                    // extras; any value other than 10, 20, 40, 50 or 60 makes the buy button do
                    // nothing.
                    switch (physicalGoodsDetailsBean.modelType) {
                        case "10":
                            startActivity(new Intent(getActivity(), PushPicAndNewsActivity.class)
                                    .putExtra("PROUCTID", physicalGoodsDetailsBean.productId)
                                    .putExtra("DOCTORID", physicalGoodsDetailsBean.customerServiceUserId));
                            break;
                        case "20":
                            // For 20 the order screen always gets WHERE_FROM 34 and the product
                            // id. A serialized abnormal-result bean in the intent adds that bean
                            // plus KEY_WORKNO as KEY_SELECT_WHAT. KEY_WORKNO alone adds just the
                            // work number, and with neither, only the two base extras are sent.
                            if (getActivity().getIntent().getSerializableExtra("KEY_ABNORMALCHECKRESULTLISTBEAN") != null) {
                                String procyctId = getActivity().getIntent().getStringExtra("KEY_WORKNO");
                                ReportDetailsBean.AbnormalCheckResultListBean abnormalCheckResultListBean = (ReportDetailsBean.AbnormalCheckResultListBean) getActivity().getIntent().getSerializableExtra("KEY_ABNORMALCHECKRESULTLISTBEAN");
                                startActivity(new Intent(getActivity(), PushOrderActivity.class)
                                        .putExtra("PROCULTID", physicalGoodsDetailsBean.productId)
                                        .putExtra("WHERE_FROM", 34)
                                        .putExtra("KEY_SELECT_WHAT", procyctId)
                                        .putExtra("ABNORBEAN", abnormalCheckResultListBean));
                            } else {
                                if (getActivity().getIntent().getStringExtra("KEY_WORKNO") != null) {

                                    String procyctId = getActivity().getIntent().getStringExtra("KEY_WORKNO");

                                    startActivity(new Intent(getActivity(), PushOrderActivity.class)
                                            .putExtra("WHERE_FROM", 34)
                                            .putExtra("PROCULTID", physicalGoodsDetailsBean.productId)
                                            .putExtra("KEY_SELECT_WHAT", procyctId));
                                } else {
                                    startActivity(new Intent(getActivity(), PushOrderActivity.class)
                                            .putExtra("WHERE_FROM", 34)
                                            .putExtra("PROCULTID", physicalGoodsDetailsBean.productId));
                                }
                            }
                            break;
                        case "40":
                            startActivity(new Intent(getActivity(), PushPhysicalGoodsActivity.class)
                                    .putExtra("KEY_PRODUCTID", physicalGoodsDetailsBean.productId));
                            break;
                        // 50 and 60 open the same screen as 40, told apart by TYPE 1 or 2.
                        case "50":
                            startActivity(new Intent(getActivity(), PushPhysicalGoodsActivity.class)
                                    .putExtra("KEY_PRODUCTID", physicalGoodsDetailsBean.productId)
                                    .putExtra("TYPE", 1));
                            break;
                        case "60":
                            startActivity(new Intent(getActivity(), PushPhysicalGoodsActivity.class)
                                    .putExtra("KEY_PRODUCTID", physicalGoodsDetailsBean.productId)
                                    .putExtra("TYPE", 2));
                            break;

                    }


                    break;
                case R.id.btnTurnDepart://门店
                    startActivity(new Intent(getActivity(), PhysicalGoodStoreActivity.class)
                            .putExtra("KEY_INSTITUTIONID", physicalGoodsDetailsBean.institutionId));
                    break;
                // Opens the coupon dialog; this row is only visible when the product lists
                // coupons.
                case R.id.linear_get_coupon:
                    showCouponDialog();
                    break;
            }
        }
    }

    /**
     * The dialog is built on every open around a new view, with an adapter over the latest coupon
     * list.
     */
    private void showCouponDialog() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.select_coupon_goods_layout, null);
        couponDialog = new CouponDialog(getActivity(), contentView, 1);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        ImageView close = (ImageView) contentView.findViewById(R.id.img_close);
        RelativeLayout reload = (RelativeLayout) contentView.findViewById(R.id.layer_reload);
        // The layout's reload layer is hidden, and nothing in this method shows it again.
        reload.setVisibility(View.GONE);

        selectCouponListAdapter = new SelectCouponListAdapter(physicalGoodsCouponListBeanList, null, getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(selectCouponListAdapter);

        // The lambda reads the couponDialog field at tap time, which holds the dialog from the
        // latest open.
        close.setOnClickListener((View v) -> couponDialog.dismiss());

        selectCouponListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object obj, int position) {
                //领取优惠券
                PhysicalGoodsCouponListBean couponListBean = (PhysicalGoodsCouponListBean) obj;
                // Only status 0 sends a claim, and other statuses ignore the tap; the position
                // goes with the request so the result callback can update the same row.
                if (couponListBean.status == 0) {
                    mPresenter.recevieSingleCoupon(couponListBean.id, position);
                }
            }
        });
        couponDialog.show();
    }

    @Override
    public void showError(boolean isError) {
        // True shows the retry layer in rLayout and hides the bottom bar; false undoes both.
        if (isError) {
            showRetryLayer(R.id.rLayout);
            linearBottom.setVisibility(View.GONE);
        } else {
            hideRetryLayer(R.id.rLayout);
            linearBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPhysicalGoodsListDetails(PhysicalGoodsDetailsBean physicalGoodsDetailsBean) {
        // Stored first so that the click handlers and growIoEvent, which reads productId and
        // productName, see this bean.
        this.physicalGoodsDetailsBean = physicalGoodsDetailsBean;
        growIoEvent();
        // The banner, its indicator and the preview click are set up only for a non-empty image
        // list.
        if (physicalGoodsDetailsBean.rotationChartList != null && physicalGoodsDetailsBean.rotationChartList.size() > 0) {
            banner.setImgRes(physicalGoodsDetailsBean.rotationChartList);
            banner.setAutoPlay(true);
            ViewPagerIndicator viewPagerIndicator = new ViewPagerIndicator(getActivity());
            viewPagerIndicator.setSelectedColor(R.color.color_red_62);
            viewPagerIndicator.setUnselectedColor(R.color.white);
            viewPagerIndicator.setSelectedRadius(4);
            viewPagerIndicator.setUnselectedRadius(4);
            viewPagerIndicator.setNumber(physicalGoodsDetailsBean.rotationChartList.size());
            viewPagerIndicator.setChangShape(false);
            banner.bindIndicator(viewPagerIndicator);
            // The image URLs are joined with commas and the trailing comma is dropped: [a, b]
            // builds "a,b," and the preview gets "a,b". The list is non-empty here, so the
            // substring end is never negative.
            StringBuilder url = new StringBuilder();
            for (int i = 0; i < physicalGoodsDetailsBean.rotationChartList.size(); i++) {
                url.append(physicalGoodsDetailsBean.rotationChartList.get(i)).append(",");
            }
            // The tapped index is passed on so the preview opens at that image.
            banner.setOnBannerItemClickListener((int index) -> {
                startActivity(new Intent(getActivity(), PhotoPreviewActivity.class).
                        putExtra(PhotoPreviewActivity.EXTRA_PAGER_INDEX, index).putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, url.substring(0, url.toString().length() - 1)));
            });
        }
        // The grid is shown only for a non-empty list, in four columns; nested scrolling is off so
        // the grid moves with the outer StickScrollView instead of scrolling on its own.
        if (physicalGoodsDetailsBean.individualSpectionDetailList != null && physicalGoodsDetailsBean.individualSpectionDetailList.size() > 0) {
            textFitPeople.setVisibility(View.VISIBLE);
            recycleGrid.setVisibility(View.VISIBLE);
            recycleGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
            JustFitPeopleAdapter justFitPeopleAdapter = new JustFitPeopleAdapter(physicalGoodsDetailsBean.individualSpectionDetailList);
            recycleGrid.setAdapter(justFitPeopleAdapter);
            recycleGrid.setNestedScrollingEnabled(false);
            recycleGrid.setHasFixedSize(true);
        }
        tvExamName.setText(physicalGoodsDetailsBean.productName);
        // The span shrinks only the first character, the currency sign, to 12sp while the digits
        // keep the TextView's size; a formatted price of 99.00 shows as ￥99.00 with a small ￥.
        String s = "￥" + UIHelper.getFormatPrice(physicalGoodsDetailsBean.productPrice);
        SpannableString spannableString = new SpannableString(s);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(12));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPriceSmall.setText(spannableString);
        // The cast truncates, so an origin price such as 0.5 becomes 0 and tvPriceOld keeps its
        // layout text; any other value is drawn struck through.
        if ((int) physicalGoodsDetailsBean.originPrice != 0) {
            tvPriceOld.getPaint().setAntiAlias(true);//抗锯齿
            // The strike flag is OR-ed into the existing paint flags so the antialiasing set above
            // is kept.
            tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPriceOld.setText("￥" + UIHelper.getFormatPrice(physicalGoodsDetailsBean.originPrice));
        }
        tvExamNumb.setText("已售 " + physicalGoodsDetailsBean.saleQuantity + "件");
        tvDepartName.setText(physicalGoodsDetailsBean.institutionName);
        tvDepartAdress.setText("商品数量 " + physicalGoodsDetailsBean.productTotal);
        ImageLoadUtils.getInstance().displayFitXY(physicalGoodsDetailsBean.medicalExamReportLogo, simpleDraweeView);
        // The consult entry is shown only when the product has a customer service user id, which
        // the consult screen receives.
        if (TextUtils.isEmpty(physicalGoodsDetailsBean.customerServiceUserId)) {
            layoutCallCenter.setVisibility(View.GONE);
        } else {
            layoutCallCenter.setVisibility(View.VISIBLE);
        }
        // The coupon row and its divider are hidden first and shown again only when the list has
        // entries.
        linearGetCoupon.setVisibility(View.GONE);
        viewCoupon.setVisibility(View.GONE);
        if (physicalGoodsDetailsBean.coupons != null && physicalGoodsDetailsBean.coupons.size() > 0) {
            // One TextView shows each entry for up to three coupons; with more than three, default
            // shows the first three and ignores the rest.
            switch (physicalGoodsDetailsBean.coupons.size()) {
                case 1:
                    textCoupon01.setVisibility(View.VISIBLE);
                    textCoupon01.setText(physicalGoodsDetailsBean.coupons.get(0));
                    linearGetCoupon.setVisibility(View.VISIBLE);
                    viewCoupon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    textCoupon01.setVisibility(View.VISIBLE);
                    textCoupon02.setVisibility(View.VISIBLE);
                    textCoupon01.setText(physicalGoodsDetailsBean.coupons.get(0));
                    textCoupon02.setText(physicalGoodsDetailsBean.coupons.get(1));
                    linearGetCoupon.setVisibility(View.VISIBLE);
                    viewCoupon.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    textCoupon01.setVisibility(View.VISIBLE);
                    textCoupon02.setVisibility(View.VISIBLE);
                    textCoupon03.setVisibility(View.VISIBLE);
                    textCoupon01.setText(physicalGoodsDetailsBean.coupons.get(0));
                    textCoupon02.setText(physicalGoodsDetailsBean.coupons.get(1));
                    textCoupon03.setText(physicalGoodsDetailsBean.coupons.get(2));
                    linearGetCoupon.setVisibility(View.VISIBLE);
                    viewCoupon.setVisibility(View.VISIBLE);
                    break;
                default:
                    textCoupon01.setVisibility(View.VISIBLE);
                    textCoupon02.setVisibility(View.VISIBLE);
                    textCoupon03.setVisibility(View.VISIBLE);
                    textCoupon01.setText(physicalGoodsDetailsBean.coupons.get(0));
                    textCoupon02.setText(physicalGoodsDetailsBean.coupons.get(1));
                    textCoupon03.setText(physicalGoodsDetailsBean.coupons.get(2));
                    linearGetCoupon.setVisibility(View.VISIBLE);
                    viewCoupon.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The description HTML is wrapped in SysConfig's head, style and foot strings and loaded
        // with no base URL.
        webCommonExplain.loadDataWithBaseURL(null, SysConfig.htmlHead + SysConfig.resetStyle + physicalGoodsDetailsBean.productDesc + SysConfig.htmlfoot, "text/html", "utf-8", null);
        webCommonExplain.reload();
        // Posted so the scroll to the top runs on a later pass of the UI thread, after this
        // method's view changes.
        scrollView.post(() -> scrollView.smoothScrollTo(0, 0));
    }

    /**
     * The product id and name go through a map, a JSON string and a JSONObject before being set as
     * page variables; a JSONException is only printed, and the details still render.
     */
    private void growIoEvent() {
        //Growingio事件记录
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("ProductDetail_p_id", physicalGoodsDetailsBean.productId);
        attributes.put("ProductDetail_p_name", physicalGoodsDetailsBean.productName);
        String jsonText = JsonUtil.mapToJson(attributes);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonText);
            GrowingIO.getInstance().setPageVariable(getActivity(), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTemplateListForProductDetail(List<PhysicalGoodsCouponListBean> physicalGoodsCouponListBeanList) {
        // The list is only stored here; it is read when the coupon dialog is next opened.
        this.physicalGoodsCouponListBeanList = physicalGoodsCouponListBeanList;
    }

    @Override
    public void showReceiveSingleCouponResult(Object o, int postion) {
        // Acts only if the dialog has been opened at least once. It sets status 1 at that
        // position, which the dialog's click listener no longer sends as a claim, and redraws just
        // that row. postion must index the stored list.
        if (selectCouponListAdapter != null) {
            physicalGoodsCouponListBeanList.get(postion).status = 1;
            selectCouponListAdapter.notifyItemChanged(postion);
        }

    }

    @Override
    public void setPresenter(PhysicalGoodsContract.IPhysicalGoodsListDetailsPresenter mPresenter) {
        // Must run before onCreateView, which calls the presenter right away.
        this.mPresenter = mPresenter;
    }
}
