package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter that loads physical knowledge text for the company login screen.
 */
public class CompanyPhysicalLoginPresenter extends AbstractPresenter implements PhysicalContract.ICompanyLoginPresenter {

    private PhysicalModel physicalModel;
    private PhysicalContract.CompanyLoginView mView;

    @Inject
    public CompanyPhysicalLoginPresenter(PhysicalModel physicalModel, PhysicalContract.CompanyLoginView mView) {
        this.physicalModel = physicalModel;
        this.mView = mView;
        // The view is bound last, once both fields are set.
        mView.setPresenter(this);
    }

    @Override
    public void getPhysicalKnowledge(int type) {
        mView.showDialog();
        physicalModel.getPhysicalKnowledge(3, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                // The view receives result.Data before the dialog closes, and the value may be
                // null.
                mView.showPhysicalKnowledge(result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                // On failure the dialog closes with the message and showPhysicalKnowledge is never
                // called.
                mView.hideDialog(errorMsg);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Only the physical model backs requests here.
        return new IBaseModel[]{physicalModel};
    }
}
