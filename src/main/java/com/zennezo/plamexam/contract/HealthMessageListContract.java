/*
 * Pairs the health message list view with its presenter. The view takes a MessageBean list or a
 * retry-layer flag, and the presenter adds nothing to IBasePresenter.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.MessageBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface HealthMessageListContract {
    interface IHealthMessageListView extends IBaseView<IHealthMessageListPresenter> {
        void refreshList(List<MessageBean> datas);

        void showRetryLayer(boolean datas);
    }

    interface IHealthMessageListPresenter extends IBasePresenter {}
}
