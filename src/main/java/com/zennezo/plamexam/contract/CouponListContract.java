/*
 * Pairs the coupon list view with its presenter. getCouponMoreList takes a name and a page number,
 * and the view receives a CouponItemBean list with a resultType int or a retry-layer flag.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface CouponListContract {
    interface CouponListView extends IBaseView<ICouponListPresenter>{
        void getCouponListData(List<CouponItemBean> f1, int resultType);
        void toggleRetryLayer( boolean show);
    }
    interface ICouponListPresenter extends IBasePresenter{
        void getCouponMoreList( String name,int page);
    }
}
