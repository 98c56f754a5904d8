/*
 * Declares two view–presenter pairs, each bound through IBaseView's type parameter. In the first
 * pair, each of the four no-argument presenter requests has a view method that takes an int count,
 * a bean or a bean list. The second pair declares only a retry-layer toggle on the view.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.CanEvaluateBean;
import com.zennezo.plamexam.bean.OrderTabCountBean;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface MineContract {
    interface IMineView extends IBaseView<IMinePresenter>{

        void showRightCornorMsgCount(int count);

        void showShareImMsg(ShareImCouponBean shareImCouponBean);

        void showEvaluateMineResult(CanEvaluateBean canEvaluateBean);

        void showOrderTabCount(List<OrderTabCountBean> data);
    }

    interface IMinePresenter extends IBasePresenter {
        void getRightCornorMsgCount();

        void getShareImMsg();

        void weatherCanEvaluateMine();

        void getOrderTabCount();
    }

    interface IExpertAuthView extends IBaseView<IExpertAuthPresenter> {
        void toggleRetryLayer(boolean s);
    }

    /**
     * Declares no methods of its own, so it carries only what IBasePresenter declares.
     */
    interface IExpertAuthPresenter extends IBasePresenter {
    }

}
