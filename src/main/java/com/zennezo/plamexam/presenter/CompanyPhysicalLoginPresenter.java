/*
 * Loads two kinds of data for a company login screen and hands each result straight to the view:
 * knowledge text through PhysicalModel and an institution's time list through CompanyModel. Both
 * requests follow the same pattern. They show a dialog and call the model with a callback, then
 * close the dialog on success or close it with the error message on failure. The constructor
 * registers the presenter with its view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that loads physical knowledge text and an institution's open days for the company
 * login screen.
 */
public class CompanyPhysicalLoginPresenter extends AbstractPresenter implements PhysicalContract.ICompanyLoginPresenter {

    private PhysicalModel physicalModel;
    private CompanyModel companyModel;
    private PhysicalContract.CompanyLoginView mView;

    @Inject
    public CompanyPhysicalLoginPresenter(PhysicalModel physicalModel, CompanyModel companyModel, PhysicalContract.CompanyLoginView mView) {
        this.physicalModel = physicalModel;
        this.companyModel = companyModel;
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getPhysicalKnowledge(int type) {
        mView.showDialog();
        physicalModel.getPhysicalKnowledge(type, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                // Data goes to the view unchecked, so the view receives null when the server sends
                // none. The text is shown before the dialog closes.
                mView.showPhysicalKnowledge(result.Data);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mView.hideDialog(errorMsg);
            }
        });
    }

    /**
     * The institution's open days, for booking a reservation's exam date.
     */
    @Override
    public void getPhysicalTime(String institutionId) {
        mView.showDialog();
        companyModel.getPhysicalTime(institutionId, new OnHandlerResultImpl<RestResult<List<PhysicalTimeBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalTimeBean>> result) {
                mView.hideDialog();
                // Here the dialog closes first, and then the list is passed through as is, even if
                // it is null or empty.
                mView.showPhysicalTime(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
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
        // Both models are reported, with the knowledge model first.
        return new IBaseModel[]{physicalModel, companyModel};
    }
}
