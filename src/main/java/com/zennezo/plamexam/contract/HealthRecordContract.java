/*
 * Binds a health-record list view to its presenter interface through IBaseView's type parameter.
 * The presenter declares one void request with no arguments. The view takes the RadarIndexBean
 * result and has separate hooks for error, empty, refresh and retry states, and isPullToRefresh is
 * its only method that returns a value.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.RadarIndexBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface HealthRecordContract {


    interface IHealthRecordListView extends IBaseView<IHealthRecordListPresenter>{

        void showError();

        void getRadarIndexData(RadarIndexBean result);

        void showEmpty(boolean isEmpty);

        void isFinishRefresh();

        void isErrorRefresh();

        boolean isPullToRefresh();

        void toggleRetryLayer(boolean show);
    }

    interface IHealthRecordListPresenter extends IBasePresenter{
        void getHealthRecordRadarIndex();
    }
}
