/*
 * Shows one page of physical goods in a two-column grid, with a horizontal strip of second-level
 * categories and a row of filter headers above it. Every request goes through the parent
 * AppGoodsMallFragment's presenter and carries the top-level category id, a second-level id, the
 * filter map daHashMap, currentPage and this page's pos. Picking a category, picking a filter
 * value or pulling to refresh resets currentPage to 1, while scrolling the outer scroll view to
 * its bottom increments it for load-more. Results come back through showPhysicalGoodsListData,
 * loadMoreDate and showEmpty. Filter headers open a CustomPopupWindow of values, and dismissing it
 * recolors and relabels the header.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.CustomPopupWindow;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.MyDividerItem;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.view.appgoods.AppGoodsMallFragment;
import com.zennezo.plamexam.view.appgoods.AppMallListAdapter;
import com.zennezo.plamexam.view.appgoods.SecondCatalogListAdapter;
import com.zennezo.plamexam.view.appgoods.SelectCondtionItemAdapter;
import com.zennezo.plamexam.view.base.BasePager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Built through newInstance so onCreateView can read the bean and pos from its arguments;
 * mRootView is kept across view recreation so that inflation and grid setup run once.
 */
public class PhysicalGoodsListFragment extends BasePager {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String KEY_BEAN = "BEAN";
    private static final String KEY_POS = "POS";
    private View mRootView;
    private AppGoodsMallFragment appGoodsMallFragment;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.recycle_view_condition)
    RecyclerView recycleViewCondition;
    @Bind(R.id.material_refresh_layout)
    MaterialRefreshLayout materialRefreshLayout;
    @Bind(R.id.linear_condition)
    LinearLayout linearCondition;
    @Bind(R.id.custom_scroll_view)
    CustomNestedScrollView customNestedScrollView;
    private int pos;
    private AppGoodsCoumlBean appGoodsCoumlBean;
    /**
     * Page numbers start at 1; every fresh query resets to 1 and only load-more raises it.
     */
    private int currentPage = 1;  //当前页
    /**
     * Filter values keyed by each header's queryKey. They are sent with every request and cleared
     * when another second-level category is picked, so filters never carry over between
     * categories.
     */
    private Map<String, Object> daHashMap = new HashMap<>(4);
    /**
     * Holds this page's pos, as a String, while the no-data layout is shown; it is removed when
     * data arrives.
     */
    private Map<String, Object> emptyMap = new HashMap<>();
    private LoadMoreWrraper loadMoreWrraper;
    private CustomPopupWindow popupWindow;
    private AppMallListAdapter appMallListAdapter;
    /**
     * One flag per filter header, indexed by header position: true means the header's popup has
     * not been opened yet, so the first tap always opens it.
     */
    private List<Boolean> popupList = new ArrayList<>();
    /**
     * clickPos is the last tapped header index, used to close the popup on a second tap of the
     * same header; selectPos is the row picked in the open popup, -1 when none.
     */
    private int clickPos = -1, selectPos = -1;
    /**
     * Index into appTwoProductCategoryList of the selected second-level category, used by refresh
     * and load-more.
     */
    private int secondCatogryPos = 0;
    private SelectCondtionItemAdapter selectCondtionItemAdapter;
    private boolean isCanLoad = true;

    @Override
    protected View getRootView() {
        return mRootView;
    }

    /**
     * The initial load always uses the second-level category at index 0, or an empty id when there
     * are none; nothing is requested when the fragment has no parent fragment.
     */
    @Override
    public void fetchData() {
        if (appGoodsMallFragment != null) {
            if (appGoodsCoumlBean.appTwoProductCategoryList != null && appGoodsCoumlBean.appTwoProductCategoryList.size() > 0) {
                appGoodsMallFragment.mPresenter.getPhysicalGoodsList("", appGoodsCoumlBean.id, appGoodsCoumlBean.appTwoProductCategoryList.get(0).id, daHashMap, currentPage, pos);
            } else {
                appGoodsMallFragment.mPresenter.getPhysicalGoodsList("", appGoodsCoumlBean.id, "", daHashMap, currentPage, pos);
            }
        }
    }

    @Override
    protected void requestInitData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, reads the arguments and configures the grid; later calls
        // just rebind the fields, because onDestroyView unbinds them while mRootView survives.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_physical_goods_list, container, false);
            // getParentFragment returns null when this fragment is not nested; fetchData and
            // refresh then skip their requests.
            appGoodsMallFragment = (AppGoodsMallFragment) getParentFragment();
            pos = getArguments().getInt(KEY_POS, 0);
            appGoodsCoumlBean = (AppGoodsCoumlBean) getArguments().getSerializable(KEY_BEAN);
            ButterKnife.bind(this, mRootView);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recycleView.setLayoutManager(gridLayoutManager);
            // Nested scrolling is off so the outer CustomNestedScrollView does the scrolling,
            // which is what the load-more listener watches.
            recycleView.setNestedScrollingEnabled(false);
            recycleView.addItemDecoration(new MyDividerItem(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10)));
        } else {
            ButterKnife.bind(this, mRootView);
        }
        // Refresh reloads page 1 for the currently selected second-level category with the current
        // filters.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (appGoodsMallFragment != null) {
                    currentPage = 1;
                    appGoodsMallFragment.mPresenter.getPhysicalGoodsList("", appGoodsCoumlBean.id, appGoodsCoumlBean.appTwoProductCategoryList != null && appGoodsCoumlBean.appTwoProductCategoryList.size() > 0 ? appGoodsCoumlBean.appTwoProductCategoryList.get(secondCatogryPos).id : "", daHashMap, currentPage, pos);
                }
            }
        });
        // The category strip and filter headers are rebuilt on every view creation, including when
        // the cached root view is reused.
        detailsTowCatalogData();
        return mRootView;
    }

    /**
     * 处理二级目录数据
     */
    private void detailsTowCatalogData() {
        // Builds the headers for category 0 so they match the category that fetchData loads.
        detailsSelectCondition(0);  //数据初始化
        recycleViewCondition.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycleViewCondition.setHasFixedSize(true);
        recycleViewCondition.setNestedScrollingEnabled(false);
        SecondCatalogListAdapter secondCatalogListAdapter = new SecondCatalogListAdapter(getActivity(), appGoodsCoumlBean.appTwoProductCategoryList);
        recycleViewCondition.setAdapter(secondCatalogListAdapter);
        secondCatalogListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener<Object>() {
            // Stays 0: detailsRecycleAutoScroller receives it by value, so its reassignment there
            // never changes this field.
            int middleCount = 0;  //获取中间的Item数量

            @Override
            public void onClick(Object item, int pos) {
                // The page and filters are reset before the request so the new category starts
                // unfiltered at page 1.
                currentPage = 1;
                daHashMap.clear();
                secondCatogryPos = pos;
                AppGoodsCoumlBean.AppTwoProductCategoryListBean appTwoProductCategoryListBean = (AppGoodsCoumlBean.AppTwoProductCategoryListBean) item;
                appGoodsMallFragment.mPresenter.getPhysicalGoodsList("", appGoodsCoumlBean.id, appTwoProductCategoryListBean.id, daHashMap, currentPage, PhysicalGoodsListFragment.this.pos);
                detailsSelectCondition(pos);
                secondCatalogListAdapter.setSelectPos(pos);
                detailsRecycleAutoScroller(middleCount, pos);
            }
        });
    }

    /**
     * 实现recycleView自动滚动
     */
    private void detailsRecycleAutoScroller(int midCount, int pos) {
        RecyclerView.LayoutManager layoutManager = recycleViewCondition.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int childCount = layoutManager.getChildCount();   //获取屏幕范围内item的数量
            if (childCount != appGoodsCoumlBean.appTwoProductCategoryList.size()) {
                midCount = childCount / 2;
            }
            if (pos <= ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() + midCount) {
                int smootPos = pos + 1 - midCount;
                // A negative target would occur near the start of the list; in that case no scroll
                // happens.
                if (smootPos >= 0) {
                    recycleViewCondition.smoothScrollToPosition(smootPos);
                }
            } else {
                recycleViewCondition.smoothScrollToPosition(pos - 1 + midCount);
            }
        }
    }

    /**
     * 对商品筛选条件进行设置
     */
    private void detailsSelectCondition(int itemPos) {
        // With no categories the method returns without clearing, so any existing header views
        // stay.
        if (appGoodsCoumlBean.appTwoProductCategoryList == null || appGoodsCoumlBean.appTwoProductCategoryList.size() <= 0)
            return;
        // itemPos must be a valid index into the category list.
        final List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean> enumVOS = appGoodsCoumlBean.appTwoProductCategoryList.get(itemPos).enumVOS;
        if (enumVOS == null || enumVOS.size() <= 0) {
            linearCondition.removeAllViews();
            return;
        }
        linearCondition.removeAllViews();
        for (int i = 0; i < enumVOS.size(); i++) {
            View checkConnectView = (LayoutInflater.from(getActivity())).inflate(R.layout.popupwindow_meau_item_layout, null, false);
            final TextView textView = checkConnectView.findViewById(R.id.text_condition_one);
            final LinearLayout linearConditionOne = checkConnectView.findViewById(R.id.linear_condition_one);
            ViewGroup.LayoutParams layoutParams = linearConditionOne.getLayoutParams();
            if (layoutParams != null) {
                // Headers share the screen width equally, using integer division: for example 1080
                // px with 3 filters gives 360 px each.
                layoutParams.width = ScreenUtils.getScreenWidth() / enumVOS.size();
                layoutParams.height = DisplayUtil.dip2px(44);
                linearConditionOne.setLayoutParams(layoutParams);
            }
            // add(i, …) inserts rather than replaces, so each rebuild puts fresh true flags at
            // 0..n-1 and pushes older entries to higher indexes.
            popupList.add(i, true);
            textView.setText(enumVOS.get(i).description);
            // The tag carries the header index, which the click handler reads back as pos.
            linearConditionOne.setTag(i);
            linearConditionOne.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    currentPage = 1;
                    int pos = (int) v.getTag();
                    List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean> providebeans = enumVOS.get(pos).enumInfoVOS;
                    // On the first tap the popup always opens. After that, tapping the header
                    // whose popup is showing closes it, and any other tap opens this header's
                    // popup, which first dismisses any other one.
                    if (popupList.get(pos)) {
                        //创建popupwindow
                        showconditionDialog(enumVOS.get(pos).queryKey, enumVOS.get(pos).enumInfoVOS, textView, pos, itemPos);
                    } else {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            if (clickPos == pos) {
                                popupWindow.dismiss();
                            } else {
                                showconditionDialog(enumVOS.get(pos).queryKey, providebeans, textView, pos, itemPos);
                            }
                        } else {
                            showconditionDialog(enumVOS.get(pos).queryKey, providebeans, textView, pos, itemPos);
                        }
                    }
                    // Recorded after handling so the next tap can compare against it.
                    clickPos = pos;
                }
            });
            linearCondition.addView(checkConnectView);
        }
    }

    /**
     * 显示筛选条件对话框
     */
    private void showconditionDialog(final String key, final List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean> list, final TextView textView, final int Couloumpos, final int itemPos) {
        //创建popupwindow
        View conditionView = (LayoutInflater.from(getActivity())).inflate(R.layout.select_condition_layout, null, false);
        // Dismissing first runs the old popup's dismiss listener, which restyles the header it
        // belonged to before the popup is replaced.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new CustomPopupWindow(conditionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final RecyclerView recyclerView = conditionView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectCondtionItemAdapter = new SelectCondtionItemAdapter(list, getActivity());
        recyclerView.setAdapter(selectCondtionItemAdapter);
        // Measuring with 0 specs (UNSPECIFIED) yields the list's full content height, which is
        // then capped at a third of the screen. For example, on a 1920 px screen, a list measuring
        // 900 is set to 640 and scrolls.
        recyclerView.measure(0, 0);
        int height = recyclerView.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height > ScreenUtils.getScreenHeight() / 3) {
            layoutParams.height = ScreenUtils.getScreenHeight() / 3;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        String textViewV = appGoodsCoumlBean.appTwoProductCategoryList.get(itemPos).enumVOS.get(Couloumpos).description;
        // If the header still shows its default description, the first value is highlighted;
        // otherwise the header text is an earlier pick and that entry is highlighted.
        if (textView.getText().toString().equals(textViewV)) {
            selectCondtionItemAdapter.setSelectionPos(list.get(0).description);
        } else {
            selectCondtionItemAdapter.setSelectionPos(textView.getText().toString());
        }
        selectCondtionItemAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object item, int pos) {
                currentPage = 1;
                // Set before dismiss so that the dismiss listener, through detailsText, relabels
                // the header with this row.
                selectPos = pos;
                AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean providceBean = (AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean.EnumInfoVOSBean) item;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                //检索商品服务列表的数据
                daHashMap.put(key, providceBean.value);
                appGoodsMallFragment.mPresenter.getPhysicalGoodsList("", appGoodsCoumlBean.id, appGoodsCoumlBean.appTwoProductCategoryList.get(itemPos).id, daHashMap, currentPage, PhysicalGoodsListFragment.this.pos);
            }
        });
        // Not focusable and not outside-touchable, so taps outside do not close the popup; it
        // closes on a pick, a header tap or through getPopupWindow.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.zhezhao_img));
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Row 0 turns the header gray with its default text. Any other pick turns it red,
                // unless its text equals the default description. When the popup is dismissed
                // without a pick (selectPos -1), the text is left as is and only the color is
                // decided, by the same default-text check.
                if (selectPos == 0) {
                    detailsText(textView, R.color.color_six6, R.drawable.gray_down_img, selectCondtionItemAdapter, Couloumpos, itemPos);
                } else {
                    detailsText(textView, R.color.color_red_62, R.drawable.red_down_img, selectCondtionItemAdapter, Couloumpos, itemPos);
                    String textViewVale = appGoodsCoumlBean.appTwoProductCategoryList.get(itemPos).enumVOS.get(Couloumpos).description;
                    if (textView.getText().toString().equals(textViewVale)) {
                        detailsText(textView, R.color.color_six6, R.drawable.gray_down_img, selectCondtionItemAdapter, Couloumpos, itemPos);
                    } else {
                        detailsText(textView, R.color.color_red_62, R.drawable.red_down_img, selectCondtionItemAdapter, Couloumpos, itemPos);
                    }
                }
                // Reset after restyling so later detailsText calls leave the header text alone.
                selectPos = -1;
                popupList.set(Couloumpos, false);
            }
        });
        // While the popup is open, the header is drawn red.
        detailsText(textView, R.color.color_red_62, R.drawable.red_dow_img, selectCondtionItemAdapter, Couloumpos, itemPos);
        popupWindow.showAsDropDown(linearCondition);
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/CustomPopupWindow", "showAsDropDown", "(Landroid/view/View;)V", "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown((PopupWindow) popupWindow, linearCondition);
        }
        // Marks the header as opened, so later taps use the toggle logic in the header click
        // handler.
        popupList.set(Couloumpos, false);
    }


    /**
     * 处理线性的TextView内容
     */
    private void detailsText(TextView mtextView, int colorRes, int drawableRes, SelectCondtionItemAdapter selectCondtionItemAdapter, int couloumpos, int itemPos) {
        // Sets the color and the right-hand arrow, with bounds taken from the drawable's minimum
        // size because setCompoundDrawables draws using the bounds. The text changes only when a
        // row is picked: row 0 restores the header's default description and any other row shows
        // that row's description.
        mtextView.setTextColor(ContextCompat.getColor(getActivity(), colorRes));
        Drawable nav_up = ContextCompat.getDrawable(getActivity(), drawableRes);
        nav_up.setBounds(0, 0, Objects.requireNonNull(nav_up).getMinimumWidth(), nav_up.getMinimumHeight());
        mtextView.setCompoundDrawables(null, null, nav_up, null);
        if (selectPos != -1) {
            if (selectPos == 0) {
                List<AppGoodsCoumlBean.AppTwoProductCategoryListBean.EnumVOSBean> enumVOS = appGoodsCoumlBean.appTwoProductCategoryList.get(itemPos).enumVOS;
                if (enumVOS != null && enumVOS.size() > 0) {
                    mtextView.setText(enumVOS.get(couloumpos).description);
                }
            } else {
                mtextView.setText(selectCondtionItemAdapter.getProviceBeanList().get(selectPos).description);
            }
        }
    }

    /**
     * The bean must be Serializable; storing it and pos in the arguments lets them be read again
     * whenever the fragment is recreated.
     */
    public static PhysicalGoodsListFragment newInstance(AppGoodsCoumlBean appGoodsCoumlBean, int pos) {
        PhysicalGoodsListFragment physicalGoodsListFragment = new PhysicalGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BEAN, appGoodsCoumlBean);
        bundle.putInt(KEY_POS, pos);
        physicalGoodsListFragment.setArguments(bundle);
        return physicalGoodsListFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields while mRootView stays cached for the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * 展示商品服务界面没有数据
     */
    public void showEmpty(boolean isEmpty) {
        // On the first empty result, pos is recorded and the no-data layout shown. Later empty
        // results loop over the recorded keys and show the layout again only for a key other than
        // this pos. Since only this pos is ever stored, a repeat leaves the already-shown layout
        // unchanged.
        if (isEmpty) {
            if (emptyMap != null && emptyMap.size() > 0) {
                Iterator<Map.Entry<String, Object>> iterator = emptyMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    if (!entry.getKey().equals(String.valueOf(pos))) {
                        showNoDataLayout(R.id.rLayout, "没有符合的商品", R.drawable.mall_goods_img);
                    }
                }
            } else {
                emptyMap.put(String.valueOf(pos), isEmpty);
                showNoDataLayout(R.id.rLayout, "没有符合的商品", R.drawable.mall_goods_img);
            }
        } else {
            hideNodataLayer(R.id.rLayout);
            emptyMap.remove(String.valueOf(pos));
        }
    }

    /**
     * 显示商品服务界面数据展示
     */
    public void showPhysicalGoodsListData(final PhysicalGoodsListBean physicalGoodsListBeans) {
        // Each page-1 result replaces the adapter and wrapper outright; further pages are appended
        // through loadMoreDate instead.
        appMallListAdapter = new AppMallListAdapter(physicalGoodsListBeans.list, getActivity());
        loadMoreWrraper = new LoadMoreWrraper(appMallListAdapter);
        recycleView.setAdapter(loadMoreWrraper);
        // More pages exist when totalPage exceeds currentPage: for example, totalPage 3 at page 1
        // gives true.
        if (physicalGoodsListBeans.totalPage > currentPage) {
            isCanLoad = true;
        } else {
            isCanLoad = false;
        }
        if (physicalGoodsListBeans.totalPage > currentPage && isCanLoad) {
            loadMoreWrraper.setLoadState(1);
            customNestedScrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
                @Override
                public void OnScrollViewScollerListener(int l, int t, int oldl, int oldt) {
                    // Fires only when scrolled exactly to the bottom, for example at t = 1200 when
                    // the child is 3000 px tall and the view is 1800 px.
                    if (t == customNestedScrollView.getChildAt(0).getMeasuredHeight() - customNestedScrollView.getMeasuredHeight()) {
                        if (currentPage < physicalGoodsListBeans.totalPage && isCanLoad) {
                            // The page number is raised before the request, and totalPage comes
                            // from the page-1 result this listener captured.
                            currentPage++;
                            appGoodsMallFragment.mPresenter.loadMorePhysicalGoodsList("", appGoodsCoumlBean.id, appGoodsCoumlBean.appTwoProductCategoryList != null && appGoodsCoumlBean.appTwoProductCategoryList.size() > 0 ? appGoodsCoumlBean.appTwoProductCategoryList.get(secondCatogryPos).id : "", daHashMap, currentPage, pos);
                        } else {
                            loadMoreWrraper.setLoadState(3);
                        }
                    }
                }
            });

        } else {
            //没有更多数据可以加载
            loadMoreWrraper.setLoadState(3);
        }
        // Ends the refresh indicator if this result came from a pull-to-refresh.
        if (materialRefreshLayout != null && materialRefreshLayout.isRefreshing()) {
            materialRefreshLayout.finishRefresh();
        }
    }

    /**
     * The caller decides whether more pages remain; the rows are appended only when a page-1
     * adapter already exists.
     */
    public void loadMoreDate(PhysicalGoodsListBean physicalGoodsListBean, boolean isCanLoad) {
        this.isCanLoad = isCanLoad;
        if (isCanLoad) {
            loadMoreWrraper.setLoadState(1);
        } else {
            loadMoreWrraper.setLoadState(3);
        }
        if (appMallListAdapter != null) {
            appMallListAdapter.loadMoreData(physicalGoodsListBean.list);
        }
    }

    /**
     * Returns the most recently created popup, or null before any header has been tapped.
     */
    public CustomPopupWindow getPopupWindow() {
        return popupWindow;
    }


}
