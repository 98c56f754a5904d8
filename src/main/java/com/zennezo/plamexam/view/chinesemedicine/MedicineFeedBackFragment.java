/*
 * Shows a doctor's summary for one order. onCreateView inflates and binds the layout, reads the
 * order id, provider id and service type from the host activity's intent and asks the presenter
 * for the summary; the presenter answers through showSummary, which fills the doctor's name,
 * avatar, instruction text and date and builds an optional two-column product grid. mPresenter
 * must already be set through setPresenter when onCreateView runs, because it is called there
 * directly. onDestroyView cancels the request and releases the bound views.
 */
package com.zennezo.plamexam.view.chinesemedicine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.bean.ServiceSummaryBean;
import com.zennezo.plamexam.common.recyclerviewhelper.itemdecoration.MyDividerItem;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.appgoods.AppMallListAdapter;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生小结
 */

public class MedicineFeedBackFragment extends AbstractView implements DoctorContract.IMedicineFeedBackView{

    /**
     * Kept so getRootView can hand the inflated layout to the AbstractView base class.
     */
    private View mRootView;
    private String orderId;
    /**
     * Set only through setPresenter and exposed to the base class through getPresenter.
     */
    private DoctorContract.IMedicineFeedBackPresenter mPresenter;

    @Bind(R.id.record_feedback)
    TextView recordFeedback;
    @Bind(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @Bind(R.id.record_answer_data)
    TextView recordAnswerData;
    @Bind(R.id.img_depart)
    SimpleDraweeView imgDepart;
    @Bind(R.id.doctor_name)
    TextView doctorName;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.linear_goods)
    LinearLayout linearGoods;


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
        mRootView = inflater.inflate(R.layout.medicine_feed_back_frag, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "医生小结");
        // Extras missing from the intent come back as null and are passed to the presenter
        // unchanged.
        orderId = getActivity().getIntent().getStringExtra(MedicineFeedBackActivity.KEY_ORDERID);
        String provider = getActivity().getIntent().getStringExtra(MedicineFeedBackActivity.KEY_PROVIDERID);
        String serviceType = getActivity().getIntent().getStringExtra(MedicineFeedBackActivity.KEY_SERVICETYPE);
        // The request is issued on each view creation, so a recreated view fetches the summary
        // again.
        mPresenter.getServiceSummary(orderId,provider,serviceType);
        return mRootView;
    }

    public static MedicineFeedBackFragment newInstance() {
        return new MedicineFeedBackFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled before the bound views are cleared; a showSummary arriving
        // after unbind would find the view fields null.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showSummary(ServiceSummaryBean summaryBean) {
        // A null summary leaves every view as the layout defines it.
        if(summaryBean != null){
            tvDoctorName.setText(summaryBean.name);
            doctorName.setText("解读专家:"+summaryBean.name);
            ImageLoadUtils.getInstance().displayFitXY(summaryBean.headImg, imgDepart);
            recordFeedback.setText(summaryBean.instruction);
            // The 'T' between date and time in createTime is replaced by a space before DateUtil
            // parses it, and only the yyyy-MM-dd part is shown; createTime must be non-null here.
            recordAnswerData.setText(DateUtil.getStringFormatDate(summaryBean.createTime.replace("T"," "),"yyyy-MM-dd"));
            // Two columns with 10 dp gaps converted to pixels; nested scrolling is turned off so
            // the grid does not scroll on its own inside the page.
            recycleView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            recycleView.addItemDecoration(new MyDividerItem(DisplayUtil.dip2px(10.0F),DisplayUtil.dip2px(10.0F)));
            recycleView.setNestedScrollingEnabled(false);
            List<PhysicalGoodsListBean.ListBean> list;
            // Only a non-empty product list shows the goods section; a null or empty list hides
            // linearGoods entirely.
            if(summaryBean.appShopProductInfoVOList!= null && summaryBean.appShopProductInfoVOList.size()>0){
                linearGoods.setVisibility(View.VISIBLE);
                list = new ArrayList<>();
                // Each product is copied field by field into the list-item type AppMallListAdapter
                // takes; these eleven fields are copied and all others keep their defaults.
                for (int i = 0; i < summaryBean.appShopProductInfoVOList.size(); i++) {
                    PhysicalGoodsListBean.ListBean bean = new PhysicalGoodsListBean.ListBean();
                    bean.couponId = summaryBean.appShopProductInfoVOList.get(i).couponId;
                    bean.couponText = summaryBean.appShopProductInfoVOList.get(i).couponText;
                    bean.modelType = summaryBean.appShopProductInfoVOList.get(i).modelType;
                    bean.originPrice = summaryBean.appShopProductInfoVOList.get(i).originPrice;
                    bean.productIcon = summaryBean.appShopProductInfoVOList.get(i).productIcon;
                    bean.productId = summaryBean.appShopProductInfoVOList.get(i).productId;
                    bean.productMainPicture = summaryBean.appShopProductInfoVOList.get(i).productMainPicture;
                    bean.productName = summaryBean.appShopProductInfoVOList.get(i).productName;
                    bean.productPrice = summaryBean.appShopProductInfoVOList.get(i).productPrice;
                    bean.productUnix = summaryBean.appShopProductInfoVOList.get(i).productUnix;
                    bean.saleQuantity = summaryBean.appShopProductInfoVOList.get(i).saleQuantity;
                    list.add(bean);
                }
                // A new adapter is set on each call, replacing any earlier list.
                AppMallListAdapter mallListAdapter = new AppMallListAdapter(list,getActivity());
                recycleView.setAdapter(mallListAdapter);
            }else{
                linearGoods.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPresenter(DoctorContract.IMedicineFeedBackPresenter presenter) {
        mPresenter = presenter;
    }
}
