/*
 * Presenter for rescheduling a physical-exam appointment. It fetches the appointment times
 * available for a week, and it submits a new start and end time for a user product, both through
 * YunDoctorModel. It passes each outcome to the bound view. Every request calls showDialog first,
 * and both callbacks call hideDialog; on failure the error message is passed to hideDialog. The
 * constructor binds the presenter to the view, so the view holds it before any request can be
 * made.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.SpecialOrderContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ChangPhysicalTimePresenter extends AbstractPresenter implements SpecialOrderContract.IChangPhysicalTimePresenter {

    private YunDoctorModel yunDoctorModel;
    private SpecialOrderContract.IChangPhysicalTimeView mView;

    @Inject
    public ChangPhysicalTimePresenter(YunDoctorModel yunDoctorModel, SpecialOrderContract.IChangPhysicalTimeView mView) {
        this.yunDoctorModel = yunDoctorModel;
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getAppointTime(String WeekDate) {
        mView.showDialog();
        yunDoctorModel.getAnAppointmentTime(WeekDate,new OnHandlerResultImpl<RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>>>(){
                    @Override
                    public void handlerResultSuccess(RestResult<List<PhysicalGoodsDetailsBean.AppointmentTimeBean>> result) {
                        mView.hideDialog();
                        // When Data is null the dialog is still hidden, but showAppointTime is not
                        // called, so the view receives no time list for that request.
                        if (result.Data != null)
                            mView.showAppointTime(result.Data);
                    }

                    @Override
                    public void handlerResultError(int error, String message) {
                        mView.hideDialog(message);
                    }
                });
    }

    @Override
    public void upDatePhoneProductTime(String userProductId, String startTime, String endTime) {
        mView.showDialog();
        yunDoctorModel.updatePhoneAppointmentTime(userProductId, startTime, endTime,new OnHandlerResultImpl<RestResult<Boolean>>(){
                    // Data is checked before use because it is a Boolean: unboxing a null would
                    // throw NullPointerException inside this callback.
                    @Override
                    public void handlerResultSuccess(RestResult<Boolean> result) {
                        mView.hideDialog();
                        // A null Data counts as false.
                        mView.updateTime(result.Data != null && result.Data);
                    }

                    @Override
                    public void handlerResultError(int error, String message) {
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
        return new IBaseModel[]{yunDoctorModel};
    }

    /**
     * start issues no request; appointment times load only when getAppointTime is called.
     */
    @Override
    public void start() {

    }
}
