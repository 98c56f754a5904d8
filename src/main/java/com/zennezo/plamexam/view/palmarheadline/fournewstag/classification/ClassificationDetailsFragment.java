/*
 * Shows one column's news split into tabs. On creation it reads the column id from the activity's
 * intent and asks the presenter for the column's tag names; ShowCounlTagListBean then builds one
 * ClassificationNewsFragment per tag, a ViewPager over them, and a scrollable TabLayout tied to
 * that pager. The presenter's per-tag results come back with a position and are forwarded to the
 * child at that index. Tapping the arrow opens a popup grid of the same tags that switches pages.
 * The popup is built once and kept in the public popupWindow field, which the hosting activity may
 * dismiss and clear.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag.classification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.common.CustomPopupWindow;
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.MyDividerItem;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.appgoods.PopTitleListAdapter;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationDetailsFragment extends AbstractView implements PalmarVideoAndNewsListContract.IClassificationNewsView {

    /**
     * Set through setPresenter; onCreateView calls it at once, so the presenter must be attached
     * before the view is created.
     */
    public PalmarVideoAndNewsListContract.IClassificationNewsPresenter mPresenter;

    private View mRootView;

    /**
     * Stays null until the first dropdown, and a null value makes showPopupWindow build a new
     * popup.
     */
    public PopupWindow popupWindow;

    private PopTitleListAdapter popTitleListAdapter;

    /**
     * Null until the tag names arrive, so the dropdown does nothing before then.
     */
    private List<String> stringList;

    @Bind(R.id.tags_layout)
    TabLayout tabLayout;
    @Bind(R.id.img_down)
    ImageView imgDown;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private String coulmId;

    /**
     * Index i holds the child for tag i, matching the pager and tab positions, so the position
     * passed to the show methods selects the child directly.
     */
    private List<ClassificationNewsFragment> classificationNewsFragmentList = new ArrayList<>();
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_classification_details, container, false);
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView, "全部");

        // The column id comes from the intent extra keyed by KEY_COUMLID, and it is also handed to
        // every child fragment.
        coulmId = getActivity().getIntent().getStringExtra(ClassificationDetailsActivity.KEY_COUMLID);

        mPresenter.getCoumlTagList(coulmId);

        return mRootView;
    }

    public static ClassificationDetailsFragment newInstance() {
        return new ClassificationDetailsFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding requests before the views are unbound, so late results do not reach
        // the released views.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.fram_down)
    public void onViewClicked() {

        showPopupWindow();

    }

    private void showPopupWindow() {
        // Without tag names there is nothing to list, so the click is ignored.
        if (stringList == null) {
            return;
        }
        if (popupWindow == null) {

            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_title_layout, null);

            popupWindow = new CustomPopupWindow(contentView, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view);

            recycleView.setHasFixedSize(true);
            recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));

            // Wraps each tag name in an AppGoodsCoumlBean, the item type PopTitleListAdapter
            // displays, keeping the tag order so grid position i matches pager page i.
            List<AppGoodsCoumlBean> list = new ArrayList<>();
            for (int i = 0; i < stringList.size(); i++) {
                AppGoodsCoumlBean appGoodsCoumlBean = new AppGoodsCoumlBean();
                appGoodsCoumlBean.categoryName = stringList.get(i);
                list.add(appGoodsCoumlBean);
            }

            popTitleListAdapter = new PopTitleListAdapter(list, getActivity(), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), 4);
            recycleView.setAdapter(popTitleListAdapter);
            recycleView.addItemDecoration(new MyDividerItem(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10)));

            // Being focusable and outside-touchable with a background lets a tap outside dismiss
            // the popup; the dismiss listener then restores the closed arrow icon.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.zhezhao_img));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    imgDown.setImageResource(R.drawable.meau_goods_img);
                }
            });

        }

        // The item listener is reattached on every show. Choosing an item moves the pager, marks
        // that item selected and closes the popup.
        popTitleListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
            @Override
            public void onClick(Object obj, int position) {
                viewPager.setCurrentItem(position);
                popTitleListAdapter.selectPos(position);
                popupWindow.dismiss();

            }
        });
        // Marks the currently selected tab so the grid opens showing the page in view.
        popTitleListAdapter.selectPos(tabLayout.getSelectedTabPosition());
        popupWindow.showAsDropDown(tabLayout);
        // Reports the same showAsDropDown call to the GrowingIO agent when its isRightClass check
        // on the PopupWindow method passes.
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAsDropDown(popupWindow, tabLayout);
        }
        // The arrow switches to the open icon while the popup shows, and the dismiss listener
        // switches it back.
        imgDown.setImageResource(R.drawable.arrow_down_mall);
    }


    @Override
    public void showClassificationNewsBean(FristSubscribeListBean fristSubscribeListBean, int position) {

        // position must be an index already added by ShowCounlTagListBean.
        classificationNewsFragmentList.get(position).showClassificationNewsBean(fristSubscribeListBean);

    }

    @Override
    public void showMoreClassificationNewsBean(FristSubscribeListBean fristSubscribeListBean, int position, boolean hasMore) {

        classificationNewsFragmentList.get(position).showMoreClassificationNewsBean(fristSubscribeListBean, hasMore);

    }

    @Override
    public void showError(boolean error, int position) {
        if (error) {
            // Errors toggle the retry layer of the whole fragment rather than the child at
            // position, which is not used here.
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void showEmpty(boolean empty, int position) {

        classificationNewsFragmentList.get(position).showEmpty(empty);

    }

    @Override
    public void ShowCounlTagListBean(final List<String> stringList) {
        // The list is kept for the popup, the pager titles and the tab tracking below.
        this.stringList = stringList;

        // Child i receives its index, the column id and tag name i, in tag order.
        for (int i = 0; i < stringList.size(); i++) {
            ClassificationNewsFragment classificationNewsFragment = ClassificationNewsFragment.newInstance(i, coulmId, stringList.get(i));
            classificationNewsFragmentList.add(classificationNewsFragment);
        }

        // The list keeps every child instance, so getItem hands back the same object for a page
        // each time.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return classificationNewsFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return stringList.size();
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return stringList.get(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Titles the screen with the newly selected tag, replacing the title set in
                // onCreateView.
                setCustomerTitle(mRootView, stringList.get(i));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // setupWithViewPager builds the tabs from the adapter's page titles, so the tabs exist
        // only after this call and getTabAt below can find them.
        tabLayout.setupWithViewPager(viewPager);

        //添加自定义的view到单元格
        for (int i = 0; i < stringList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab gets the tab_item view showing its name. Tab 0 is styled as selected here
            // because the selection listener is added only below and never sees the initial
            // selection.
            tab.setCustomView(R.layout.tab_item);
            if (i == 0) {
                updateTabTextView(tabLayout.getTabAt(0), true);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setText(stringList.get(i));
        }

        //tab的反射
        UIHelper.reflexWithOther(tabLayout, stringList, 17, true);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each selection sends the tag name as HeaderLine_tag_name in a HeaderLine_tag_e
                // event to GrowingIO. A JSON failure is only printed, and the restyle still runs.
                Map<String, String> params = new HashMap();
                params.put("HeaderLine_tag_name", stringList.get(tab.getPosition()));
                String json = JsonUtil.mapToJson(params);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    GrowingIO.getInstance().track("HeaderLine_tag_e", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Scrollable mode lets tags beyond the screen width be reached by scrolling the strip.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    /**
     * 更新选中的状态
     *
     * @param tab
     * @param isSelected
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        // Selected tabs get bold text at size 17 and unselected ones normal text at size 15, both
        // in sp since setTextSize is given a bare number. Both branches also refresh the text from
        // the tab.
        if (isSelected) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setText(tab.getText());
            textView.setTextSize(17);
        } else {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(tab.getText());
            textView.setTextSize(15);
        }
    }


    @Override
    public void setPresenter(PalmarVideoAndNewsListContract.IClassificationNewsPresenter presenter) {

        mPresenter = presenter;
    }
}
