/*
 * Loads and shows the details of a group exam reservation. getExamReserveDetails fetches them by
 * reservation id and department code and shows a retry layer on failure.
 * getPhysicalDetailsByTradeDetailsId first looks up those two values from a trade detail id and
 * then chains into getExamReserveDetails. The last id and code are kept so start() can repeat the
 * fetch.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PaySucessReserveDetailsPresenter extends AbstractPresenter implements PhysicalContract.IPaySucessReserveDetailsPresenter {
    private String guidGroupReservation;
    private PhysicalModel model;
    private PhysicalContract.IPaySucessReserveDetailsView mView;
    private String departCode;

    @Inject
    public PaySucessReserveDetailsPresenter(PhysicalContract.IPaySucessReserveDetailsView mView, PhysicalModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void getExamReserveDetails(String guidGroupReservation, String departCode) {

        // Stored before the request is sent, so a retry through start() reuses them even if this
        // call fails.
        this.departCode =departCode;
        this.guidGroupReservation =guidGroupReservation;
        mView.showDialog();

        model.getAppGetGroupReservatio(guidGroupReservation, departCode, new OnHandlerResultImpl<RestResult<ExamReserveDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ExamReserveDetailsBean> result) {

                mView.showExamReserveDetails(result.Data);
                // The retry layer is hidden on success and shown on failure.
                mView.showRetryLayer(false);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.showRetryLayer(true);
                mView.hideDialog(message);
            }
        });
    }


    @Override
    public void getPhysicalDetailsByTradeDetailsId(String tradeDetailId) {

        mView.showDialog();
        model.getTradeDetailAppendInfoByTradeDetailId(tradeDetailId,new OnHandlerResultImpl<RestResult<IncreaseAppendInfo>>() {

            @Override
            public void handlerResultSuccess(RestResult<IncreaseAppendInfo> result) {
                if (result.Data != null) {
                    // The append info's institutionCode is used as the department code. A null
                    // Data ends the chain with no details request.
                    getExamReserveDetails(result.Data.guidGroupReservation,result.Data.institutionCode);
                }
                mView.hideDialog();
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
        return new IBaseModel[]{model};
    }

    @Override
    public void start() {

        // Repeats the last details request; before any call, both values are null.
        getExamReserveDetails(guidGroupReservation,departCode);

    }
}
