/*
 * Presenter that submits a department evaluation. saveEvalute forwards product, department, type,
 * scope and comment to HomeDepartModel. On success it hides the dialog and calls
 * saveEvaluateSucess; on failure it hides the dialog with the server message. The view and model
 * are injected once, and the constructor registers the presenter with the view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;
import com.zennezo.plamexam.model.HomeDepartModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class DepartEvaluatePresenter extends AbstractPresenter implements HomeDepartEvaluteContract.IdepartEvaluatePresenter{

    private HomeDepartEvaluteContract.IdepartEvaluateView mView;
    private HomeDepartModel homeDepartModel;

    @Inject
    public DepartEvaluatePresenter(HomeDepartEvaluteContract.IdepartEvaluateView view, HomeDepartModel homeDepartModel) {
        super();
        this.mView = view;
        this.homeDepartModel = homeDepartModel;
        view.setPresenter(this);
    }


    @Override
    public void start() {

    }


    @Override
    public void saveEvalute(String productId, String departId, int type, int scope, String comment) {
        mView.showDialog();
        homeDepartModel.saveEvaluate(productId, departId, type, scope, comment, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> response) {
                mView.hideDialog();
                mView.saveEvaluateSucess();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Only HomeDepartModel is handed to the base class.
        return  new IBaseModel[]{
                homeDepartModel
        };
    }
}
