/*
 * Loads a group reservation's details into a view, either directly or from a trade detail id. It
 * also fetches an institution's physical times through a second model, CompanyModel.
 * getExamReserveDetails stores both of its arguments in fields so that start() can repeat the same
 * request. getPhysicalDetailsByTradeDetailsId first fetches append info and then calls
 * getExamReserveDetails with the reservation id and institution code from that result. Every
 * request opens a dialog and closes it in both callbacks. Only the detail request toggles the
 * retry layer.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ExamReserveDetailsBean;
import com.zennezo.plamexam.bean.IncreaseAppendInfo;
import com.zennezo.plamexam.bean.PhysicalTimeBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ExamReserveDetailsPresenter extends AbstractPresenter implements PhysicalContract.IExamReserveDetailsPresenter {

    private PhysicalContract.IExamReserveDetailsView mView;

    private PhysicalModel model;
    private CompanyModel companyModel;
    /**
     * These hold the last arguments given to getExamReserveDetails. They stay null until that
     * method is first called, so calling start() before then sends nulls to the model.
     */
    private String guidGroupReservation;
    private String departCode;

    @Inject
    public ExamReserveDetailsPresenter(PhysicalContract.IExamReserveDetailsView mView,
                                         PhysicalModel model, CompanyModel companyModel) {
        this.mView = mView;
        this.model = model;
        this.companyModel = companyModel;
        mView.setPresenter(this);
    }

    @Override
    public void getExamReserveDetails(String guidGroupReservation, String departCode) {
        // The arguments are stored before the request is sent, so a retry through start() reuses
        // them even when this request fails.
        this.departCode = departCode;
        this.guidGroupReservation = guidGroupReservation;
        mView.showDialog();
        model.getAppGetGroupReservatio(guidGroupReservation, departCode, new OnHandlerResultImpl<RestResult<ExamReserveDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ExamReserveDetailsBean> result) {
                mView.showExamReserveDetails(result.Data);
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
    public void getPhysicalDetailsByTradeDetailsId(String tradeDetailsId) {
        mView.showDialog();
        model.getTradeDetailAppendInfoByTradeDetailId(tradeDetailsId, new OnHandlerResultImpl<RestResult<IncreaseAppendInfo>>() {
            @Override
            public void handlerResultSuccess(RestResult<IncreaseAppendInfo> result) {
                // When there is no data the chain stops here, and the dialog still closes. When
                // there is data, getExamReserveDetails calls showDialog before the hideDialog call
                // below runs.
                if (result.Data != null) {
                    getExamReserveDetails(result.Data.guidGroupReservation, result.Data.institutionCode);
                }
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    /**
     * The institution's open days, for changing the reservation's exam date.
     */
    @Override
    public void getPhysicalTime(String institutionId) {
        mView.showDialog();
        companyModel.getPhysicalTime(institutionId, new OnHandlerResultImpl<RestResult<List<PhysicalTimeBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<PhysicalTimeBean>> result) {
                mView.hideDialog();
                mView.showPhysicalTime(result.Data);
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
        // Both injected models are returned, so the base list also includes the CompanyModel used
        // by getPhysicalTime.
        return new IBaseModel[]{model, companyModel};
    }

    @Override
    public void start() {
        getExamReserveDetails(guidGroupReservation, departCode);
    }
}
