/*
 * Shows service orders under five tabs: a TabLayout tied to a ViewPager whose pages are
 * ServiceOrderListFragment instances, one per title. The presenter, supplied through setPresenter,
 * reports results with a page index, and each view callback forwards them to the child fragment at
 * that index in fragments. Two RxBus update tags trigger reloads of list categories 1 to 5.
 * Selected tab text is bold at size 17 and other tabs are normal at size 15. mPresenter must be
 * set before an Rx event arrives or onDestroyView runs, since both call it.
 */
package com.zennezo.plamexam.view.mine.serviceorder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.ServiceOrderListBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceorderTabFragment extends AbstractView implements DoctorContract.IServiceOrderListView {

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    public DoctorContract.IServiceOrderListPresenter mPresenter;
    private View mRootView;

    /**
     * The array length sets the number of pages, tabs and child fragments, and each index is also
     * passed to newInstance.
     */
    private String[] titles = {"全部","待付款","待服务","待评价","退款"};
    /**
     * The position in this list equals the pager page, so any page callback outside 0 to 4 throws
     * IndexOutOfBoundsException.
     */
    private List<ServiceOrderListFragment> fragments = new ArrayList<>();
    private int currentSelectPage=0;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }


    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment.
     */
    public ServiceorderTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_serviceorder_tab,container,false);
        // Binding must happen before initView, which uses tabLayout and viewPager.
        ButterKnife.bind(this,mRootView);

        setCustomerTitle(mRootView,"订单");

        initView();
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam event) {
        super.onRxEventReceiver(event);
        switch (event.getTag()){
            // Either update tag posts MINEREFRESH_USER_ORDER and reloads tab categories 1 to 5,
            // which the presenter shows on pages 0 to 4.
            case "SERVICEORDERLISTUPDATE_SERVICEORDER_LIST":
            case "SERVICECHATLISTUPDATE_SERVICE_ORDER_LIST":
                RxBus.shareInstance().postRxParam("MINEREFRESH_USER_ORDER");
                mPresenter.getServiceOrderList(1);
                mPresenter.getServiceOrderList(2);
                mPresenter.getServiceOrderList(3);
                mPresenter.getServiceOrderList(4);
                mPresenter.getServiceOrderList(5);
                break;
        }
    }


    private void initView (){

        // These are the two tags handled in onRxEventReceiver.
        registerRxBus("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST","SERVICECHATLISTUPDATE_SERVICE_ORDER_LIST");

        // The initial page comes from the host activity's intent, and a missing SELECT_PAGE opens
        // the first tab.
        currentSelectPage= getActivity().getIntent().getIntExtra("SELECT_PAGE",0);

        //fragment
        for (int i = 0; i < titles.length; i++){
            fragments.add(ServiceOrderListFragment.newInstance(i,titles[i]));
        }

        //adapter
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                return titles.length;
            }
            //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so it must come
        // after setAdapter and before the custom views are set.
        tabLayout.setupWithViewPager(viewPager);
        //使用自定义layout来设置selected状态以及设置tab title
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            // Tab 0 is already selected before the listener is added, so its bold style is applied
            // by hand here.
            if (i == 0) {
                updateTabTextView(tabLayout.getTabAt(0), true);
            }
            TextView tabItem = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabItem.setText(titles[i]);
        }
        UIHelper.reflexWithOther(tabLayout, Arrays.asList(titles), 17, false);

        // Example: with SELECT_PAGE 3, the setCurrentItem call below fires this listener, which
        // sets tab 0 back to normal at 15 and makes tab 3 bold at 17.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // This comes last so that the selection listener is already attached.
        viewPager.setCurrentItem(currentSelectPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled when the view goes away so that results do not reach
        // views that have been unbound.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    public static ServiceorderTabFragment newInstance (){
        return new ServiceorderTabFragment();
    }

    @Override
    public void showServiceOrderListData(List<ServiceOrderListBean> serviceOrderListBean, int page) {
        // Example: page 2 goes to the fragment titled "待服务".
        fragments.get(page).showOrderListData(serviceOrderListBean);
    }

    /**
     * setText copies the tab's own text, which comes from getPageTitle, into the custom view on
     * each change.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if(selected){
            TextView tabItem = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabItem.setText(tab.getText());
            tabItem.setTextSize(17);
        }else{
            TextView tabItem = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabItem.setText(tab.getText());
            tabItem.setTextSize(15);
        }
    }


    @Override
    public void ShowEmptySplash(boolean mark, int page) {
        fragments.get(page).showEmpty(mark);
    }

    @Override
    public void ShowErrorSplash(boolean mark, int page) {
        fragments.get(page).showError(mark);
    }

    @Override
    public void finishRefresh(boolean mark, int page) {
        fragments.get(page).finishRefresh(mark);

    }

    @Override
    public void errorRefresh(boolean mark, int page) {
        fragments.get(page).errorRefresh(mark);
    }

    @Override
    public void showExamSingleId(IncreaseAppendInfo entity, int page) {
        // Only examReserveId is passed on to the child fragment.
        fragments.get(page).showExamSingleId(entity.examReserveId);
    }


    @Override
    public void setPresenter(DoctorContract.IServiceOrderListPresenter presenter) {
        mPresenter =presenter;

    }
}
