/*
 * Fetches a service summary through YunDoctorModel and shows it on the medicine feedback view,
 * with a loading dialog around the request. The constructor registers the presenter with the view
 * through setPresenter, so the view holds its presenter as soon as construction ends. getBaseView
 * and getBaseModelList expose the view and the single model to AbstractPresenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceSummaryBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class MedicineFeedBackPresenter extends AbstractPresenter implements DoctorContract.IMedicineFeedBackPresenter{

    private YunDoctorModel doctorModel;
    private DoctorContract.IMedicineFeedBackView mView;

    @Inject
    public MedicineFeedBackPresenter(YunDoctorModel doctorModel, DoctorContract.IMedicineFeedBackView mView){
        this.doctorModel=doctorModel;
        this.mView=mView;
        mView.setPresenter(this);
    }
    @Override
    public void getServiceSummary(String cascadeId, String memberId, String photo) {
        mView.showDialog();
        // On success the plain dialog is hidden and result.Data goes straight to showSummary. On
        // error the dialog is hidden with the server message and nothing else is shown.
        doctorModel.getServiceSummary(cascadeId, memberId, photo, new OnHandlerResultImpl<RestResult<ServiceSummaryBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<ServiceSummaryBean> result) {
                mView.hideDialog();
                mView.showSummary(result.Data);
            }

            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mView.hideDialog(errmsg);
            }
        });

    }

    /**
     * Nothing loads on start, so the summary appears only after getServiceSummary is called with
     * an id, a member and a photo.
     */
    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{doctorModel};
    }
}
