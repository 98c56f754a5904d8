/*
 * Drives a home screen: it loads a check unit's department details and checks image-text consult
 * orders, using HomeDepartModel and IPhoneAndPicModel. getDepartDetails saves the unit code so
 * that start() can reload the same unit later. Both requests show the view's dialog first and hide
 * it in every callback. Only the department load toggles the view's error state.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.HomeDepartBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;
import com.zennezo.plamexam.model.HomeDepartModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class HomePresenter extends AbstractPresenter implements HomeDepartEvaluteContract.IhomePresenter {
    private HomeDepartEvaluteContract.IhomeView mView;
    private HomeDepartModel homeDepartModel;
    private IPhoneAndPicModel phoneAndPicModel;
    /**
     * Holds the last unit code given to getDepartDetails. It is null until then, so calling
     * start() earlier requests with null.
     */
    private String chechUnitCode;

    @Inject
    public HomePresenter(HomeDepartEvaluteContract.IhomeView mView, HomeDepartModel homeDepartModel, IPhoneAndPicModel phoneAndPicModel) {
        this.mView = mView;
        this.homeDepartModel = homeDepartModel;
        this.phoneAndPicModel = phoneAndPicModel;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{homeDepartModel, phoneAndPicModel};
    }
    @Override
    public void start() {
        getDepartDetails(chechUnitCode);
    }


    @Override
    public void getDepartDetails(String checkUnitCode) {
        // The code is saved before the request, so a later start() repeats this unit even after a
        // failure.
        chechUnitCode = checkUnitCode;
        mView.showDialog();
        homeDepartModel.getDepartDetails(checkUnitCode, new OnHandlerResultImpl<RestResult<HomeDepartBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<HomeDepartBean> result) {
                mView.hideDialog();
                if(result.Data != null){
                    mView.showDepartDetails(result.Data);

                }
                // Clears the error state on any success, even when Data is null and nothing is
                // shown.
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int ErrorCode, String Message) {
                mView.hideDialog(Message);
                mView.showError(true);
            }
        });
    }

    @Override
    public void checkImages(String doctorId, String productId, final int pos) {
        mView.showDialog();
        // As on the doctor list: an open image-text order with the doctor comes before a new one.
        phoneAndPicModel.checkImgTextConsultOrder(doctorId, productId, new OnHandlerResultImpl<RestResult<CheckOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<CheckOrderBean> result) {
                mView.hideDialog();
                // If Data is null, the dialog is hidden and the view gets no result call.
                if (result.Data != null) {
                    mView.showCheckImageResult(result.Data, pos);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                // Errors only hide the dialog with the message; the error state is not changed
                // here.
                mView.hideDialog(message);
            }
        });
    }
}
