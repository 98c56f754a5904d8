/*
 * Sends one reservation request through ExamSingleModel and keeps no state between calls; each
 * commit works only from the request bean it is given. On success it posts four RxBus events keyed
 * by plain strings and then finishes the view. On failure the screen stays open and only the
 * dialog closes, with the message.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ExamReserveRequestBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the reservation confirm screen: it books the reservation. start() triggers no
 * load.
 */
public class PhysicalSurePresenter extends AbstractPresenter implements PhysicalContract.IPhysicalSurePresenter {

    private PhysicalContract.PhysicalSureView mView;
    private ExamSingleModel model;


    @Inject
    public PhysicalSurePresenter(PhysicalContract.PhysicalSureView mView, ExamSingleModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public IBaseView getBaseView() {
        return this.mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    /**
     * Books the reservation with the person and the picked day (sent as yyyy-MM-dd; the sex as 1
     * man, 2 woman). On success the reservation steps close and the booking lists reload.
     */
    @Override
    public void commitExamReserve(ExamReserveRequestBean body) {
        mView.showDialog();
        String time = DateUtil.getStringFormatDate(body.AppointDate, "yyyy-MM-dd");
        // For example, CustomerGender 1 is sent as 1, while 0, 2 or any other value is sent as 2.
        model.saveExamReserve(time, body.CustomerIDCard, body.CustomerMobile, body.CustomerName, body.CustomerGender == 1 ? 1 : 2,
                body.OrderId, new OnHandlerResultImpl<RestResult<Object>>() {
                    @Override
                    public void handlerResultSuccess(RestResult<Object> result) {
                        mView.hideDialog();
                        // Listeners match these exact strings, so changing a key here cuts off
                        // whichever subscriber waits on it. All four are posted before finish(),
                        // while this screen still exists.
                        RxBus.shareInstance().postRxParam("EXAMSINGLETAGSTATUS_CHANGE");
                        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
                        RxBus.shareInstance().postRxParam("EXAMRESERVEYUYUE_SURE");
                        RxBus.shareInstance().postRxParam("EXAMRESERVEDATAFINISH_ACTY");
                        mView.finish();
                    }

                    @Override
                    public void handlerResultError(int errorCode, String errorMessage) {
                        // No events are posted and the view is not finished, so the user can
                        // commit again from the same screen.
                        mView.hideDialog(errorMessage);
                    }
                });
    }
}
