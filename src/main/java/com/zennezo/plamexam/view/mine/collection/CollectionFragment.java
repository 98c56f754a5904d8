/*
 * Hosts a two-tab pager for the user's subscriptions and collections, and is the view side of the
 * collect contract. The presenter calls its show methods, and each one forwards to the matching
 * child page. The child pages have no presenter of their own and read the public mPresenter, which
 * setPresenter supplies. titles sets both the tab labels and the page count. onDestroyView cancels
 * pending requests before unbinding views.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.MySubscribleBean;
import com.zennezo.plamexam.common.viewpagertitle.ViewPagerTitle;
import com.zennezo.plamexam.contract.CollectContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;

public class CollectionFragment extends AbstractView implements CollectContract.ICollectView {

    @Bind(R.id.pager_title)
    ViewPagerTitle pagerTitle;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index 0 is the subscription page and index 1 the collection page; the type argument of
     * showEmpty and ShowError uses the same numbering.
     */
    private String[] titles = {"已订阅","已收藏"};
    private CollectSubscribleFragment collectSubscribleFragment;
    private CollectVideoAndNewsFragment collectVideoAndNewsFragment;
    /**
     * Public so the child pages can send requests; it is null until setPresenter runs.
     */
    public CollectContract.ICollectPresenter mPresenter;
    private View mRootView;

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
        mRootView = inflater.inflate(R.layout.fragment_collection, container, false);
        ButterKnife.bind(this, mRootView);

        setCustomerTitle(mRootView, "我的订阅");
        // New page instances are created on every view creation. Callbacks go to these fields, so
        // getItem must return these same objects, and instantiateItem points them at restored pages.
        collectSubscribleFragment= (CollectSubscribleFragment) CollectSubscribleFragment.newInstance();
        collectVideoAndNewsFragment= (CollectVideoAndNewsFragment) CollectVideoAndNewsFragment.newInstance();
        // Links the tab strip to the pager, with page 0 selected.
        pagerTitle.initData(titles,viewPager,0);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return collectSubscribleFragment;
                    case 1:
                        return collectVideoAndNewsFragment;
                    case 2:
                        return collectVideoAndNewsFragment;
                }
                return collectVideoAndNewsFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the manager restored for this position if there is
                // one, otherwise the one from getItem.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    collectSubscribleFragment = (CollectSubscribleFragment) item;
                } else if (position == 1) {
                    collectVideoAndNewsFragment = (CollectVideoAndNewsFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        return mRootView;
    }

    public static  CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled along with the view.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void setPresenter(CollectContract.ICollectPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showCollectList(FristSubscribeListBean bean, boolean hasData) {
        collectVideoAndNewsFragment.showCollectListBean(bean,hasData);
    }

    @Override
    public void showEmpty(boolean isEmpty, int type) {
        // The four branches map each (isEmpty, type) pair to one page; a type other than 0 or 1
        // changes nothing.
        if(isEmpty&&type==0){
            collectSubscribleFragment.showEmpty(true);
        }else if(isEmpty&&type==1){
            collectVideoAndNewsFragment.showEmpty(true);
        }else if(!isEmpty&&type==0){
            collectSubscribleFragment.showEmpty(false);
        }else if(!isEmpty&&type==1){
            collectVideoAndNewsFragment.showEmpty(false);
        }
    }

    @Override
    public void ShowError(boolean isError, int type) {
        if(isError&&type==0){
            collectSubscribleFragment.showError(true);
        }else if(isError&&type==1){
            collectVideoAndNewsFragment.showError(true);
        }else if(!isError&&type==0){
            collectSubscribleFragment.showError(false);
        }else if(!isError&&type==1){
            collectVideoAndNewsFragment.showError(false);
        }
    }

    @Override
    public void showLoadMoreData(FristSubscribeListBean bean, boolean hasData) {
        collectVideoAndNewsFragment.showLoadMoreData(bean,hasData);
    }

    @Override
    public void showMySubscrible(MySubscribleBean bean) {
        collectSubscribleFragment.showMySubscribleList(bean);
    }

    @Override
    public void showMOreMySubscrible(MySubscribleBean bean, boolean hasData) {
              collectSubscribleFragment.showMoreMySubscrible(bean,hasData);
    }

    @Override
    public void showSingleSubscrible(Object bean, int postion) {
        collectSubscribleFragment.showSingleSubscrible(postion);
    }

    @Override
    public void showCancleSubscrible(Object bean, int postion) {
        collectSubscribleFragment.showCancleSubscrible(postion);
    }
}
