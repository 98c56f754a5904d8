/*
 * Shows the health packs as a vertical list and opens the detail screen for a tapped item.
 * onCreateView inflates the layout, sets a fixed title, binds mList and calls start on the
 * presenter. The presenter hands the items back through refreshList, or shows or hides the retry
 * layer through toggleRetryLayer. Each tapped item is passed to HealthPackDetailActivity under
 * INTENTKEY_DATA, which is where HealthPackDetailFragment reads it.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.HealthPackItemBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.CommonAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.AnimationUtils;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;

import javax.inject.Inject;

/**
 * 健康体检锦囊包列表
 */
public class HealthPackListFragment extends AbstractView implements HealthPackContract.IHealthPackListView {
    @Inject
    HealthPackContract.IHealthPackListPresenter mPresenter;

    private View mRootView;
    /**
     * Row adapter over the list handed to refreshList; each row shows one item's title and its
     * image, center-cropped.
     */
    private class ListAdapter extends CommonAdapter<HealthPackItemBean> {
        public ListAdapter(int layoutId, List<HealthPackItemBean> beanList) {
            super(layoutId, beanList);
        }

        @Override
        protected void convert(ViewHolder viewHolder, HealthPackItemBean item, int position) {
            viewHolder.setText(R.id.tv_title, item.title);
            SimpleDraweeView imageView = (SimpleDraweeView) viewHolder.getAdapterView(R.id.img);
            ImageLoadUtils.getInstance().displayCenterCrop(item.image, imageView);
        }
    }
    @Bind(R.id.list)
    RecyclerView mList;
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    public static HealthPackListFragment newInstance() {
        return new HealthPackListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.health_pack_list_frag, container, false);
        // The title here is a fixed string, while the detail screen takes its title from the item.
        setCustomerTitle(mRootView, "\u5065\u5eb7\u4f53\u68c0\u9526\u56ca\u5305");
        ButterKnife.bind(this, mRootView);
        // mList is bound before start is called, so refreshList can use it once the presenter
        // replies.
        mPresenter.start();
        return mRootView;
    }


    /**
     * Builds the layout manager and adapter from scratch, so every refreshList call replaces the
     * previous adapter and its click listener instead of updating them.
     */
    private void initView(final List<HealthPackItemBean> beanList) {
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        mList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mList.setLayoutManager(layoutManager);

        ListAdapter mListAdapter = new ListAdapter(R.layout.item_healthpack_list_layout, beanList);
        mList.setAdapter(mListAdapter);

        mListAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener<HealthPackItemBean>() {
            @Override
            public void onClick(HealthPackItemBean item, int position) {
                // Taps that HZUtils reports as a fast double click are dropped, so a quick second
                // tap does not start the detail screen again.
                if (HZUtils.isFastDoubleClick()) {
                    return;
                }
                // The item is passed twice, as the first argument and as the value stored under
                // INTENTKEY_DATA; the detail fragment needs the latter to read title, image and
                // id.
                AnimationUtils.ScaleXYAnimator2(item, HealthPackDetailActivity.class, getActivity(), HealthPackDetailActivity.INTENTKEY_DATA, item);
            }
        });
    }

    @Override
    public void refreshList(List<HealthPackItemBean> beanList) {
        initView(beanList);
    }

    /**
     * The same rLayout id is given to both the show and the hide call, so both act on one layer.
     */
    @Override
    public void toggleRetryLayer(boolean toShow) {
        if (toShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(HealthPackContract.IHealthPackListPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the presenter to cancel its request each time the fragment stops, after the base
        // onStop has run.
        mPresenter.cancelRequest();
    }
}
