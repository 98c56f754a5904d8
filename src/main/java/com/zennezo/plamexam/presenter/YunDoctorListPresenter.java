/*
 * Runs a doctor list screen using three models. PhysicalGoodsModel loads doctors and keywords,
 * IPhoneAndPicModel checks an image-text consult order, and ReportModel fetches the current user's
 * report list. start() loads the doctor list. The per-item checks carry a list position, pos, back
 * to the view unchanged, so the view can match each answer to the row that asked.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CheckOrderBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.YunDoctorListBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.PhysicalGoodsModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class YunDoctorListPresenter extends AbstractPresenter implements DoctorContract.IDoctorListPresenter {

    private ReportModel reportModel;
    private IPhoneAndPicModel phoneAndPicModel;
    private PhysicalGoodsModel physicalGoodsModel;

    private DoctorContract.IDoctorListView mView;

    @Inject
    public YunDoctorListPresenter(DoctorContract.IDoctorListView view,PhysicalGoodsModel physicalGoodsModel,IPhoneAndPicModel phoneAndPicModel,ReportModel reportModel){
        mView=view;
        this.physicalGoodsModel=physicalGoodsModel;
        this.phoneAndPicModel=phoneAndPicModel;
        this.reportModel=reportModel;
        // Registers on the view after all three models are stored.
        view.setPresenter(this);
    }
    @Override
    public void start() {
        getDoctorList();
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Exposes all three models this presenter calls.
        return new IBaseModel[]{
                physicalGoodsModel,
                phoneAndPicModel,
                reportModel
        };
    }

    @Override
    public void getDoctorList() {
    mView.showDialog();
        physicalGoodsModel.queryKeyWordsAndDoctorList(new OnHandlerResultImpl<RestResult<YunDoctorListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<YunDoctorListBean> result) {
                mView.hideDialog();
                // The data is handed to the view in both branches, even when it is null. The empty
                // splash is shown when Data, its insDoctorInfoList, or that list's contents are
                // missing.
                if (result.Data!=null&&result.Data.insDoctorInfoList!=null&&result.Data.insDoctorInfoList.size()>0){
mView.showDoctorListData(result.Data);
                    mView.ShowEmptySplash(false);
                }else {
                    mView.showDoctorListData(result.Data);
                    mView.ShowEmptySplash(true);
                }

                // Any success hides the error splash; a failure shows it after hiding the dialog
                // with the message.
                mView.ShowErrorSplash(false);
            }

            @Override
            public void handlerResultError(int code, String msg) {
         mView.hideDialog(msg);
                mView.ShowErrorSplash(true);
            }
        });
    }

    @Override
    public void checkImages( String doctorId,  String orderNo, final int pos) {
    mView.showDialog();
        phoneAndPicModel.checkImgTextConsultOrder(doctorId, orderNo, new OnHandlerResultImpl<RestResult<CheckOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<CheckOrderBean> result) {
            mView.hideDialog();
                if (result.Data!=null){
                    mView.showCheckImageResult(result.Data,pos);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
           mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void checkReportIsEmpty(final int pos) {
        // This uses the boolean overload of showDialog, unlike the other requests here. The
        // customer id is read from UserManager's current user info at call time.
        mView.showDialog(false);
        // As on the doctor's profile: a phone service needs one of the user's reports.
        reportModel.getReportList(UserManager.getInstance().getUserInfo().cspCustomId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                mView.hideDialog();
                // The result is true when Data is null or has no items. For example, a list of 2
                // reports gives false for the given pos.
                mView.showReportIsEmpty(result.Data == null || result.Data.size() == 0, pos);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
