/*
 * Pairs the team introduction screen with its presenter. The presenter loads share message coupon
 * info and the user's existing coupons, and sends click info built from order, rule, user and
 * phone values.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface TeamIntroductionContract {
    public interface ITeamIntroductionView extends IBaseView<ITeamIntroductionPresenter> {
        void showShareImMsg(ShareImCouponBean shareImCouponBean);
        void showVaildCouponList(ReceiveDefaultCouponBean receiveDefaultCouponBean); //领取状态
    }

    interface  ITeamIntroductionPresenter extends IBasePresenter{
        void getShareImMsg();
        void getVaildCouponList();  // 获取用户已有的团队套餐优惠券
        /**
         * No view callback matches this call, so its result does not reach the view through this
         * contract.
         */
        void  getUsewClickInfo(String orderId ,String ruleId,String userId,String phone);
    }
}
