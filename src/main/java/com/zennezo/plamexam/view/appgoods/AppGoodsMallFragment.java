package com.zennezo.plamexam.view.appgoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.AppGoodsMallModule;
import com.zennezo.plamexam.ioc.DaggerAppGoodsMallComponent;
import com.zennezo.plamexam.presenter.AppGoodsMallListPresenter;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商城: a recommend page followed by one goods page per category. The pages ask this fragment's
 * presenter for their data; the results come back here and go to the page at the position the
 * request carried.
 */
public class AppGoodsMallFragment extends AbstractView implements PhysicalGoodsContract.IAppGoodsMallListView {

    @Inject
    public AppGoodsMallListPresenter mPresenter;

    private View mRootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView textUnreadCount;
    private TextView textError;

    private final List<String> titles = new ArrayList<>();
    /**
     * Page 0 is the recommend page; page i (i > 0) shows category i - 1 and is created with pos i.
     */
    private final List<Fragment> pages = new ArrayList<>();
    /** The categories of pages 1..n, in page order. */
    private final List<AppGoodsCoumlBean> categories = new ArrayList<>();
    private AppGoodsMallInfoFragment infoFragment;

    public static AppGoodsMallFragment newInstance() {
        return new AppGoodsMallFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.app_goods_mall_frag, container, false);
        DaggerAppGoodsMallComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .appGoodsMallModule(new AppGoodsMallModule(this))
                .build()
                .inJect(this);
        tabLayout = (TabLayout) mRootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) mRootView.findViewById(R.id.view_pager);
        textUnreadCount = (TextView) mRootView.findViewById(R.id.text_unread_count);
        textError = (TextView) mRootView.findViewById(R.id.text_mall_error);
        mRootView.findViewById(R.id.text_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TabMessageActivity.class));
            }
        });
        textError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCoulmList();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A filter popup left open on another page is closed.
                for (Fragment page : pages) {
                    if (page instanceof PhysicalGoodsListFragment
                            && ((PhysicalGoodsListFragment) page).getPopupWindow() != null
                            && ((PhysicalGoodsListFragment) page).getPopupWindow().isShowing()) {
                        ((PhysicalGoodsListFragment) page).getPopupWindow().dismiss();
                    }
                }
            }
        });
        registerRxBus("MAINSHOW_MESSAGE_MARK_TAB", "MAINWATCH_WHERE_CAN_MORE");
        mPresenter.start();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if ("MAINSHOW_MESSAGE_MARK_TAB".equals(rxParam.getTag())) {
            mPresenter.getRightConorUnreadMsg();
        } else if ("MAINWATCH_WHERE_CAN_MORE".equals(rxParam.getTag())) {
            // 查看更多 of a recommend group opens the page of its category
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).id != null && categories.get(i).id.equals(rxParam.getData())) {
                    viewPager.setCurrentItem(i + 1);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mPresenter != null) {
            mPresenter.getRightConorUnreadMsg();
        }
    }

    @Override
    public void showCoulmList(List<AppGoodsCoumlBean> data) {
        titles.clear();
        pages.clear();
        categories.clear();
        titles.add("推荐");
        infoFragment = (AppGoodsMallInfoFragment) AppGoodsMallInfoFragment.newInstance();
        pages.add(infoFragment);
        if (data != null) {
            for (AppGoodsCoumlBean bean : data) {
                titles.add(bean.categoryName);
                categories.add(bean);
                pages.add(PhysicalGoodsListFragment.newInstance(bean, pages.size()));
            }
        }
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
    }

    private PhysicalGoodsListFragment goodsPage(int pos) {
        if (pos > 0 && pos < pages.size()) {
            return (PhysicalGoodsListFragment) pages.get(pos);
        }
        return null;
    }

    @Override
    public void showError(boolean isError) {
        textError.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty(boolean isEmpty, int type) {
        PhysicalGoodsListFragment page = goodsPage(type);
        if (page != null && page.getView() != null) {
            page.showEmpty(isEmpty);
        }
    }

    @Override
    public void showPhysicalGoodsListData(PhysicalGoodsListBean data, int isLastPager) {
        PhysicalGoodsListFragment page = goodsPage(isLastPager);
        if (page != null && page.getView() != null) {
            page.showPhysicalGoodsListData(data);
        }
    }

    @Override
    public void loadMoreDate(PhysicalGoodsListBean data, boolean isLastPager, int pageNum) {
        PhysicalGoodsListFragment page = goodsPage(pageNum);
        if (page != null && page.getView() != null) {
            page.loadMoreDate(data, isLastPager);
        }
    }

    @Override
    public void showAppRecommendData(AppRecommendBean data) {
        if (infoFragment != null && infoFragment.getView() != null) {
            infoFragment.showRecommendData(data);
        }
    }

    @Override
    public void showRightConorUnreadMsg(int count) {
        if (count > 0) {
            textUnreadCount.setVisibility(View.VISIBLE);
            textUnreadCount.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            textUnreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecevieSingleCouponResult(Object data, int currentIndex) {
        if (infoFragment != null) {
            infoFragment.showRecevieSingleCouponResult(data, currentIndex);
        }
    }

    @Override
    public void setPresenter(PhysicalGoodsContract.IAppGoodsMallListPresenter presenter) {
        // The presenter hands itself over while Dagger builds it; the injector sets the same one.
        mPresenter = (AppGoodsMallListPresenter) presenter;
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
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.cancelRequest();
    }
}
