/*
 * Shows one merchant's page: a blurred header image, logo, name, description, sales counters and a
 * two-column grid of its products with paging. The store id comes from the hosting activity's
 * intent. onCreateView asks the presenter for the details and for page 1, and the presenter
 * answers through the show… callbacks. A scroll listener on the outer scroll view fades the action
 * bar in and out. Once the first page arrives, that listener is replaced by one that also requests
 * the next page at the bottom. The header picture is downloaded on an executor, then blurred and
 * set back on the UI thread. onDestroyView releases the executor, RenderScript, pending requests
 * and the bound views.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppGoodsSuppilerBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.CustomScrollview;
import com.zennezo.plamexam.common.RenderScriptUtils;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.MyDividerItem;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.appgoods.AppMallListAdapter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/*
实物商品所属商家详情页
*/
public class PhysicalGoodStoreFragment extends AbstractView implements PhysicalGoodsContract.IPhysicalGoodStoreView {

    @Bind(R.id.simple_view_bg)
    ImageView simpleViewBg;
    @Bind(R.id.fram_layout)
    FrameLayout framLayout;
    @Bind(R.id.img_user)
    SimpleDraweeView imgUser;
    @Bind(R.id.text_store)
    TextView textStore;
    @Bind(R.id.text_des)
    TextView textDes;
    @Bind(R.id.text_all_count)
    TextView textAllCount;
    @Bind(R.id.text_mai_count)
    TextView textMaiCount;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.actionbar)
    RelativeLayout actionbar;
    @Bind(R.id.scroll_view)
    CustomScrollview scrollView;
    @Bind(R.id.report_img)
    SimpleDraweeView reportImg;
    /**
     * Supplied through setPresenter and used directly in onCreateView, so it must be set before
     * the view is created.
     */
    private PhysicalGoodsContract.IPhysicalGoodStorePresenter mPresenter;
    private View mRootView;
    private AppMallListAdapter appMallListAdapter;
    private LoadMoreWrraper loadMoreWrraper;
    /**
     * The last page requested. It starts at 1 and is incremented just before each load-more
     * request.
     */
    private int currentPage = 1;
    private String storeId;
    private ScheduledExecutorService scheduledExecutorService;
    private RenderScriptUtils renderScriptUtils;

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
        // The layout is inflated without attaching it, and ButterKnife fills the @Bind fields from
        // it. No @Bind view may be used before this call.
        mRootView = inflater.inflate(R.layout.fragment_physical_good_store, container, false);
        ButterKnife.bind(this, mRootView);
        // The store id is read from the activity's intent rather than from fragment arguments, so
        // the activity must have been started with the KEY_INSTITUTIONID extra.
        storeId = getActivity().getIntent().getStringExtra("KEY_INSTITUTIONID");
        mPresenter.getPhysicalGoodsStoreDetails(storeId);
        mPresenter.getPhyscailGoodsStoreListData(storeId, currentPage);
        // This first listener only drives the action bar. showPhysicalgoodsListData replaces it
        // when more pages exist.
        scrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
            @Override
            public void OnScrollViewScollerListener(int l, int t, int oldl, int oldt) {
                detailsTitle(t);
            }
        });
        return mRootView;
    }

    /**
     * t is the vertical scroll offset, and the result depends on three bands of it. At t <= 0 the
     * bar is fully transparent and the report image is hidden. Up to dip2px(157) the alpha grows
     * linearly. Above that the bar is opaque white with dark icons. For example, if dip2px(157)
     * returns 471 and t is 157, then scale is about 0.333, alpha is 85, and the bar and title are
     * drawn with alpha 85.
     */
    private void detailsTitle(int t) {
        // The status bar flags are reset on every call. Scrolling back above the top band
        // therefore drops LIGHT_STATUS_BAR and the icons return to white.
        if (Build.VERSION.SDK_INT >= 23) {
            //文字颜色白色
            Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // A negative offset, as in an overscroll, is handled like the top position.
        if (t <= 0) {
            //返回图片替换成白色
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            //titel的背景设置为透明
            actionbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            //标题字颜色设置为透明
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.transparent));
            reportImg.setVisibility(View.GONE);
        } else if (t > 0 && t <= DisplayUtil.dip2px(157)) {
            //返回图片替换成白色
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            //titel的背景设置为透明画
            float scale = (float) t / DisplayUtil.dip2px(157);
            //算出透明度
            float alpha = (255 * scale);
            //设置标题的背景颜色
            actionbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            //标题字颜色设置成黑色，透明度保持一致
            txtActionbarTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            reportImg.setVisibility(View.VISIBLE);
        } else {
            // Only this band adds LIGHT_STATUS_BAR, which gives dark status bar icons over the now
            // opaque white bar.
            if (Build.VERSION.SDK_INT >= 23) {
                //文字颜色黑色
                Objects.requireNonNull(getActivity()).getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            //返回图片替换成黑色
            imgActionbarLeft.setImageResource(R.drawable.btn_goback_black);
            reportImg.setVisibility(View.VISIBLE);
            //设置标题栏的背景设置不透明
            actionbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            //设置标题的字体颜色变成黑色gray_4a
            txtActionbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_4a));
        }
    }

    public static PhysicalGoodStoreFragment newInstance() {
        return new PhysicalGoodStoreFragment();
    }


    @Override
    public void showError(boolean isNetWork) {
        // Only a network error shows the retry layer inside R.id.rLayout; any other error hides
        // it.
        if (isNetWork)
            showRetryLayer(R.id.rLayout);
        else
            hideRetryLayer(R.id.rLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both resources are created lazily in showPhysicalGoodsStoreDetails, so they can still be
        // null if the details never arrived.
        if (renderScriptUtils != null) {
            renderScriptUtils.DestoryRendscript();
        }
        if (scheduledExecutorService != null) {
            if (!scheduledExecutorService.isShutdown())
                scheduledExecutorService.shutdown();
        }
        // Pending presenter requests are cancelled before the views are unbound, so a late
        // response is not delivered to view fields that are being cleared.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showPhysicalGoodsStoreDetails(AppGoodsSuppilerBean appGoodsSuppilerBean) {
        // The same logo URL fills both the large avatar and the small image shown in the action
        // bar once the page is scrolled.
        ImageLoadUtils.getInstance().displayFitXY(appGoodsSuppilerBean.medicalExamReportLogo, imgUser);
        ImageLoadUtils.getInstance().displayFitXY(appGoodsSuppilerBean.medicalExamReportLogo, reportImg);
        //设置标题
        setCustomerTitle(mRootView, appGoodsSuppilerBean.institutionName);
        textStore.setText(appGoodsSuppilerBean.institutionName);
        textDes.setText(appGoodsSuppilerBean.synopsis);
        // The count is followed by a line break and a label, and only the label part gets a 14sp
        // size. For example, productTotal 128 gives "128\n商品总数" with length 8, and the span covers
        // indices 3 to 8, that is the newline and the label.
        String productTotal = appGoodsSuppilerBean.productTotal + "\n商品总数";
        SpannableString productTotalStr = new SpannableString(productTotal);
        //对部分文字进行大小单独设置
        productTotalStr.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(14))
                , String.valueOf(appGoodsSuppilerBean.productTotal).length(), productTotal.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textAllCount.setText(productTotalStr);
        String productQuantityStr = appGoodsSuppilerBean.productQuantitySold + "\n共售出";
        SpannableString productQuantityStrSpan = new SpannableString(productQuantityStr);
        productQuantityStrSpan.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(14))
                , String.valueOf(appGoodsSuppilerBean.productQuantitySold).length(),
                productQuantityStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textMaiCount.setText(productQuantityStrSpan);
        // A new RenderScriptUtils is created for each details response. It is later used by
        // MyThread on the UI thread and released in onDestroyView.
        renderScriptUtils = new RenderScriptUtils(getActivity());
        // No executor is created when the picture URL is empty, so the header keeps whatever the
        // layout shows.
        if (!TextUtils.isEmpty(appGoodsSuppilerBean.mainPicture)) {
            scheduledExecutorService = new ScheduledThreadPoolExecutor(3,
                    new CustomThreadFactory("physical_goods_store"));
            scheduledExecutorService.submit(new MyThread(appGoodsSuppilerBean.mainPicture));
        }
    }

    /**
     * Runs on the executor thread, because it downloads the header picture there. If the download
     * yields nothing or the fragment has lost its activity, it stops quietly. Otherwise the blur
     * with radius 20 and the setImageBitmap call run on the UI thread.
     */
    private class MyThread implements Runnable {
        private String url;

        public MyThread(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            Bitmap coversBitmap = HZUtils.returnBitMap(this.url);
            if (coversBitmap == null)
                return;
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // simpleViewBg is checked again because the view may have been unbound between
                    // the download and this UI-thread callback.
                    if (coversBitmap != null && simpleViewBg != null) {
                        Bitmap bitmap = renderScriptUtils.gaussianBlur(20, coversBitmap);
                        simpleViewBg.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @Override
    public void showPhysicalgoodsListData(PhysicalGoodsListBean physicalGoodsListBean) {
        // The adapter, layout manager and decoration are installed here for the first page. Later
        // pages only append to the adapter through showMorePhysicalgoodsListData.
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleView.addItemDecoration(new MyDividerItem(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10)));
        // With nested scrolling off, the outer CustomScrollview does all the scrolling. The bottom
        // of that view is therefore the trigger for loading more.
        recycleView.setNestedScrollingEnabled(false);
        appMallListAdapter = new AppMallListAdapter(physicalGoodsListBean.list, getActivity());
        loadMoreWrraper = new LoadMoreWrraper(appMallListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        loadMoreWrraper.notifyDataSetChanged();
        // Load state 1 is set while more pages remain and state 3 once none remain, and the
        // wrapper presents those states at the end of the list.
        if (physicalGoodsListBean.totalPage > currentPage) {
            loadMoreWrraper.setLoadState(1);
            scrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
                @Override
                public void OnScrollViewScollerListener(int l, int t, int oldl, int oldt) {
                    detailsTitle(t);
                    // This is true only when the offset exactly equals the content height minus
                    // the viewport height. For example, content of 3000 px in an 1800 px view
                    // triggers at t == 1200.
                    if (t == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                        loadMoreWrraper.setLoadState(1);
                        if (currentPage < physicalGoodsListBean.totalPage) {
                            currentPage += 1;
                            mPresenter.getMorePhyscailGoodsStoreListData(storeId, currentPage);
                        } else {
                            loadMoreWrraper.setLoadState(3);
                        }
                    }
                }
            });
        } else {
            loadMoreWrraper.setLoadState(3);
        }
    }

    @Override
    public void showMorePhysicalgoodsListData(PhysicalGoodsListBean physicalGoodsListBean, boolean notEnd) {
        // notEnd from the presenter picks the footer state before the new items are appended to
        // the existing list.
        if (notEnd)
            loadMoreWrraper.setLoadState(1);
        else
            loadMoreWrraper.setLoadState(3);
        appMallListAdapter.loadMoreData(physicalGoodsListBean.list);
    }

    @Override
    public void setPresenter(PhysicalGoodsContract.IPhysicalGoodStorePresenter presenter) {
        this.mPresenter = presenter;
    }
}
