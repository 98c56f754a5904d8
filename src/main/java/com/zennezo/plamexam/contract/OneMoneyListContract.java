/*
 * Binds a one-order detail view to its presenter through IBaseView's type parameter; the presenter
 * looks up by an id and a subtype string, and the view takes an OneOrderDetailsBean or a
 * retry-layer flag.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.OneOrderDetailsBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface OneMoneyListContract {
    interface OneOrderListDetailsView extends IBaseView<IOneOrderListDetailsPresenter>{
        void ShowOneOrderListDetails(OneOrderDetailsBean data);

        void toggleRetryLayer(boolean show);
    }

    interface IOneOrderListDetailsPresenter extends IBasePresenter {
        void getOrderListDetails(String id, String orderSubtype);
    }
}
