/*
 * Shows one health pack: the title and top image come straight from the item in the hosting
 * activity's intent, while the body text is fetched through the presenter. onCreateView reads the
 * item, binds the views and calls getData with the item id. The presenter answers through
 * updateContent or toggleRetryLayer. mPresenter must be set, by injection or setPresenter, before
 * the view is created.
 */
package com.zennezo.plamexam.view.apphome.healthpack;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.HealthPackDetailBean;
import com.zennezo.plamexam.bean.HealthPackItemBean;
import com.zennezo.plamexam.contract.HealthPackContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.AbstractView;

import javax.inject.Inject;

/**
 * 健康体检锦囊包详情
 */
public class HealthPackDetailFragment extends AbstractView implements HealthPackContract.IHealthPackDetailView {
    @Inject
    HealthPackContract.IHealthPackDetailPresenter mPresenter;

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.img_top)
    SimpleDraweeView imgTop;
    @Bind(R.id.tv_title_big)
    TextView tvTitle;

    private View mRootView;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    public static HealthPackDetailFragment newInstance() {
        return new HealthPackDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The intent must carry a HealthPackItemBean under INTENTKEY_DATA; its title, image and id
        // are read with no null check.
        final HealthPackItemBean bean = (HealthPackItemBean) getActivity().getIntent().getSerializableExtra(HealthPackDetailActivity.INTENTKEY_DATA);
        mRootView = inflater.inflate(R.layout.health_pack_detail_frag, container, false);
        setCustomerTitle(mRootView, bean.title);
        // Binding has to come before imgTop and tvTitle are used below, since they are null until
        // then.
        ButterKnife.bind(this, mRootView);

        ImageLoadUtils.getInstance().displayCenterCrop(bean.image, imgTop);
        tvTitle.setText(bean.title);

        mPresenter.getData(bean.id);
        return mRootView;
    }

    @Override
    public void updateContent(HealthPackDetailBean bean) {
        // The content field holds HTML markup, so it is parsed into styled text rather than shown
        // raw.
        tvContent.setText(Html.fromHtml(bean.content));
    }

    @Override
    public void toggleRetryLayer(boolean toShow) {
        if (toShow) {
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(HealthPackContract.IHealthPackDetailPresenter presenter) {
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
