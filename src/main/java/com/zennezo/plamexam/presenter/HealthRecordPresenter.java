/*
 * Presenter for a health-record screen, holding a HomeModel and an IHealthRecordListView. start()
 * calls getHealthRecordRadarIndex, which only calls the view's showDialog(false) and makes no
 * model request.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.HealthRecordContract;
import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Description :健康记录，首页
 **/

public class HealthRecordPresenter extends AbstractPresenter implements HealthRecordContract.IHealthRecordListPresenter  {

    private HomeModel homeModel;
    private HealthRecordContract.IHealthRecordListView mView;

    @Inject
    public HealthRecordPresenter(HomeModel homeModel, HealthRecordContract.IHealthRecordListView mView) {
        this.homeModel = homeModel;
        // The view is stored here but is not given this presenter, because no setPresenter call is
        // made.
        this.mView = mView;
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{homeModel};
    }

    @Override
    public void getHealthRecordRadarIndex(){
        mView.showDialog(false);
    }

    @Override
    public void start() {
        getHealthRecordRadarIndex();
    }


}
