package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the reservation confirm screen. start() triggers no load.
 */
public class PhysicalSurePresenter extends AbstractPresenter implements PhysicalContract.IPhysicalSurePresenter {

    private PhysicalContract.PhysicalSureView mView;
    private PhysicalModel model;


    @Inject
    public PhysicalSurePresenter(PhysicalContract.PhysicalSureView mView, PhysicalModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return this.mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // The only model this presenter holds.
        return new IBaseModel[]{model};
    }

    @Override
    public void commitExamReserve(ExamReserveRequestBean body) {
    }
}
