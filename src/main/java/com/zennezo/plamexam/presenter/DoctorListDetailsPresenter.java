/*
 * Drives a doctor detail screen from three models. The doctor model loads the detail record, the
 * phone-and-picture model checks an image-text consultation order, and the report model tells
 * whether the current user has any reports. Each request opens a dialog through showDialog(false),
 * and its callback closes it, passing the server message on failure. The position arguments are
 * final so the callbacks can hand them back to the view with the result. start reloads details
 * using the doctorId kept from the last getDoctorListDetails call.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.DoctorDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class DoctorListDetailsPresenter extends AbstractPresenter implements DoctorContract.IDoctorListDetailsPresenter {
    private DoctorContract.IDoctorListDetailsView mView;
    private YunDoctorModel doctorModel;
    private IPhoneAndPicModel phoneAndPicModel;
    private ReportModel reportModel;
    /**
     * Set by getDoctorListDetails and reused by start. It stays null until the first explicit
     * load, so a start before that passes null to the doctor model.
     */
    private String doctorId;

    @Inject
    public DoctorListDetailsPresenter(DoctorContract.IDoctorListDetailsView mView, YunDoctorModel doctorModel, IPhoneAndPicModel phoneAndPicModel,ReportModel reportModel) {
        this.mView = mView;
        this.doctorModel = doctorModel;
        this.phoneAndPicModel = phoneAndPicModel;
        this.reportModel=reportModel;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return this.mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Models are listed in this order: doctor, phone-and-picture, then report.
        return new IBaseModel[]{doctorModel, phoneAndPicModel,reportModel};
    }

    @Override
    public void start() {
        getDoctorListDetails(doctorId);
    }

    @Override
    public void getDoctorListDetails(String doctorId) {
        this.doctorId = doctorId;
        mView.showDialog(false);
        doctorModel.getDoctorListDetails(doctorId, new OnHandlerResultImpl<RestResult<DoctorDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorDetailsBean> result) {
                // A success with null Data still hides the dialog and clears the error splash, but
                // no detail data reaches the view.
                if (result.Data != null)
                    mView.showDoctorListDetailsData(result.Data);
                mView.hideDialog();
                mView.ShowErrorSplash(false);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
                mView.ShowErrorSplash(true);
            }
        });
    }

    @Override
    public void checkImageStates(String doctorId,String consultId,final int pos) {
        mView.showDialog(false);
        phoneAndPicModel.checkImgTextConsultOrder(doctorId,consultId, new OnHandlerResultImpl<RestResult<CheckOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<CheckOrderBean> result) {
                mView.showImageStates(result.Data,pos);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);

            }
        });
    }

    @Override
    public void checkReportIsEmpty(final int pos) {
        mView.showDialog(false);
        // The report lookup uses the logged-in user's cspCustomId from UserManager, not the doctor
        // id, so it checks the current user's reports.
        reportModel.getReportList(UserManager.getInstance().getUserInfo().cspCustomId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                mView.hideDialog();
                // Empty is true for a null or zero-size list. For example, one report gives
                // showReportIsEmpty(false, pos).
                if (result.Data!=null&& result.Data.size()>0)
                    mView.showReportIsEmpty(false,pos);
                else
                    mView.showReportIsEmpty(true,pos);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
