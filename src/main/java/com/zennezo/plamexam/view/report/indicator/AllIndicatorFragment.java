/*
 * Shows the check items of one report as a swipeable row of cards, with a list of results below
 * for the card in focus. The host activity's intent supplies the report bean, the starting card
 * index and whether the one-to-one row is shown; initView reads these once and builds the pager
 * and the list. Each page change swaps in a new result adapter for that card's check item. Each
 * app bar offset change restyles the title, back icon and status bar. Tapping the one-to-one row
 * opens an order screen when the report's first phone product has type "1".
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.common.clipchildrenviewpager.ClipViewPager;
import com.zennezo.plamexam.common.clipchildrenviewpager.ScalePageTransformer;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.view.base.BaseFragment;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;

import java.util.List;
import java.util.Objects;

public class AllIndicatorFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, ViewPager.OnPageChangeListener {

    @Bind(R.id.clip_view_pager)
    ClipViewPager clipViewPager;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.txt_actionbar_title)
    TextView txtActionbarTitle;
    @Bind(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.linear_one_to_one)
    LinearLayout linearOneToOne;

    private View mRootView;
    /**
     * Index into reportDetailsBean.checkItems of the first card shown; 0 when the intent lacks the
     * extra, and it must be a valid index because initView reads that entry directly.
     */
    private int selectPos;
    private ReportDetailsBean reportDetailsBean;
    /**
     * Defaults to true, so the one-to-one row is shown unless the intent sets the extra to false.
     */
    private boolean isShowTag;
    /**
     * Replaced on every page selection, so it only ever holds the current card's results.
     */
    private AllIndicatorExceptionItemAdapter allIndicatorExceptionItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_all_indicator2, container, false);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "检查项详情");
        initView();
        return mRootView;
    }

    private void initView() {
        appbarLayout.addOnOffsetChangedListener(this);
        selectPos = getActivity().getIntent().getIntExtra("KEY_SELECTPOSITION", 0);
        reportDetailsBean = (ReportDetailsBean) getActivity().getIntent().getSerializableExtra("BEAN");
        isShowTag = getActivity().getIntent().getBooleanExtra("ISSHOWTAG", true);

        // The 60dp bottom padding leaves room under the list while the one-to-one row is visible;
        // hiding the row sets the padding back to zero.
        if (isShowTag){
            linearOneToOne.setVisibility(View.VISIBLE);
            recycleView.setPadding(0,0,0,DisplayUtil.dip2px(60));
        }else {
            linearOneToOne.setVisibility(View.GONE);
            recycleView.setPadding(0,0,0,0);
        }

        clipViewPager.setAdapter(new MyPagerAdapter());
        // Keeps up to three pages on each side of the current one built, so neighbouring cards are
        // not rebuilt while swiping.
        clipViewPager.setOffscreenPageLimit(3);
        // The page listener is added only after this call, so onPageSelected does not fire for the
        // starting card; its list is built below instead.
        clipViewPager.setCurrentItem(selectPos);
        clipViewPager.setPageTransformer(true, new ScalePageTransformer().setMinScale(0.9f));
        clipViewPager.addOnPageChangeListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no checkItems the list gets no adapter and stays empty.
        if (reportDetailsBean.checkItems != null){
            allIndicatorExceptionItemAdapter = new AllIndicatorExceptionItemAdapter(reportDetailsBean.checkItems.get(selectPos).checkResults,
                    reportDetailsBean);
            recycleView.setAdapter(allIndicatorExceptionItemAdapter);
        }
    }

    public static AllIndicatorFragment newInstance() {
        return new AllIndicatorFragment();
    }

    /**
     * Builds one card per check item, showing the item's name and how many of its results are
     * flagged abnormal.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads checkItems without a null check, so the list must be present once this adapter
            // is set on the pager.
            return reportDetailsBean.checkItems.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and then added by hand, because instantiateItem must put
            // its own view into the container.
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.pager_all_item_layout, null);
            TextView textIndicatorName = itemView.findViewById(R.id.text_indicator_name);
            TextView textIndicatorCount = itemView.findViewById(R.id.text_indicator_count);
            TextView textGuanzhu = itemView.findViewById(R.id.text_guanzhu);
            if ((reportDetailsBean.checkItems != null) && (reportDetailsBean.checkItems.size() > 0)){
                ReportDetailsBean.CheckItemsBean checkItemsBean = reportDetailsBean.checkItems.get(position);
                textIndicatorName.setText(checkItemsBean.checkItemName);
                List<ReportDetailsBean.CheckItemsBean.CheckResultsBean> checkResults = checkItemsBean.checkResults;
                // For example, three results of which two have isAbnormalForamt set give a count
                // of 2 and the text "2 ".
                int count = 0;
                for (int k = 0; k < checkResults.size(); k++){
                    ReportDetailsBean.CheckItemsBean.CheckResultsBean checkResultsBean = checkResults.get(k);
                    if (checkResultsBean.isAbnormalForamt)
                        count++;
                }
                // Appending a space turns the count into a String; a bare int would make setText
                // look it up as a string resource id.
                textIndicatorCount.setText(count + " ");
            }
            textGuanzhu.setVisibility(View.VISIBLE);
            container.addView(itemView);
            // The returned view is the page key that isViewFromObject and destroyItem get back
            // later.
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * verticalOffset is 0 with the app bar fully expanded and goes negative as it collapses. Above
     * -20 (say -10) the title is white with the light back icon; once collapsed by 107dp or more
     * the title turns dark, the back icon black and the status bar is set to draw dark icons; any
     * offset in between uses the white style of the first case.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset > -20) {
            txtActionbarTitle.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            txtActionbarTitle.setVisibility(View.VISIBLE);
            // The light status bar flag needs API 23; setting 0 clears it again so the status
            // icons draw light over the expanded header.
            if (Build.VERSION.SDK_INT >= 23)
                getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
        }else if (-verticalOffset >= DisplayUtil.dip2px(107)) {
            txtActionbarTitle.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.gray_4a));
            txtActionbarTitle.setVisibility(View.VISIBLE);
            imgActionbarLeft.setImageResource(R.drawable.btn_goback_black);
            if (Build.VERSION.SDK_INT >= 23)
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else{
            txtActionbarTitle.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
            txtActionbarTitle.setVisibility(View.VISIBLE);
            imgActionbarLeft.setImageResource(R.drawable.btn_goback);
            if (Build.VERSION.SDK_INT >= 23)
                getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Builds a fresh adapter instead of updating the old one; position indexes checkItems in the
     * same order MyPagerAdapter uses for its pages.
     */
    @Override
    public void onPageSelected(int position) {
        allIndicatorExceptionItemAdapter = new AllIndicatorExceptionItemAdapter(reportDetailsBean.checkItems.get(position).checkResults,
                reportDetailsBean);
        recycleView.setAdapter(allIndicatorExceptionItemAdapter);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only the first phone product is checked, and only a productType of "1" starts
     * PushOrderActivity with its product id, the source code 27 and the report's workNo; an empty
     * list or any other type does nothing.
     */
    @OnClick(R.id.linear_one_to_one)
    public void onViewClicked() {
        List<ReportDetailsBean.PhoneProductListBean> phoneProductList = reportDetailsBean.phoneProductList;
        if (phoneProductList.size() > 0){
            ReportDetailsBean.PhoneProductListBean bean = phoneProductList.get(0);
            if ("1".equals(phoneProductList.get(0).productType))
                startActivity(new Intent(getActivity(), PushOrderActivity.class)
                        .putExtra("PROCULTID", bean.productId)
                        .putExtra("WHERE_FROM", 27)
                        .putExtra("KEY_SELECT_WHAT", reportDetailsBean.workNo));
        }
    }
}
