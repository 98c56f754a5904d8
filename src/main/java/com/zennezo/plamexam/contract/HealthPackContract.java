/*
 * Declares two pairs for health packs, a list and a detail screen, and both views can toggle a
 * retry layer. Only the detail presenter declares a request, getData with an int reportId, while
 * the list presenter adds nothing to IBasePresenter.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.HealthPackDetailBean;
import com.zennezo.plamexam.bean.HealthPackItemBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface HealthPackContract {
    interface IHealthPackListView extends IBaseView<IHealthPackListPresenter> {
        void refreshList(List<HealthPackItemBean> datas);

        void toggleRetryLayer(boolean b);
    }

    interface IHealthPackListPresenter extends IBasePresenter {}

    interface IHealthPackDetailView extends IBaseView<IHealthPackDetailPresenter> {
        void updateContent(HealthPackDetailBean datas);

        void toggleRetryLayer(boolean b);
    }

    interface IHealthPackDetailPresenter extends IBasePresenter {
        void getData(int reportId);
    }
}
