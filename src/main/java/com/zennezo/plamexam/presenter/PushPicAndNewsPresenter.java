/*
 * Presenter for a consultation screen that loads one service's details and creates a consultation
 * order. getServiceDetails uses YunDoctorModel and CreateConsuleOrder uses IPhoneAndPicModel. Both
 * show a dialog and hide it on any outcome, then pass result.Data straight to the view, or pass
 * the error message to hideDialog. The injected view is the only shared state and receives this
 * presenter in the constructor.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceDetailsBean;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PushPicAndNewsPresenter extends AbstractPresenter implements DoctorContract.ICreateConsulePresenter {

    private DoctorContract.ICreateConsuleView mView;
    /**
     * In this presenter it serves only service detail requests.
     */
    private YunDoctorModel model;
    private IPhoneAndPicModel phoneAndPicModel;

    @Inject
    public PushPicAndNewsPresenter(DoctorContract.ICreateConsuleView mView,
                                   YunDoctorModel model,
                                   IPhoneAndPicModel phoneAndPicModel) {
        this.mView = mView;
        this.model = model;
        this.phoneAndPicModel = phoneAndPicModel;
        mView.setPresenter(this);
    }

    /**
     * Loads nothing; the view must call getServiceDetails itself.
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
        return new IBaseModel[]{model, phoneAndPicModel};
    }


    @Override
    public void getServiceDetails(String serviceId) {
        mView.showDialog();
        model.getServiceDetails(serviceId, new OnHandlerResultImpl<RestResult<ServiceDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ServiceDetailsBean> result) {
                mView.hideDialog();
                // Data is forwarded without a null check.
                mView.showServiceDetails(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    @Override
    public void CreateConsuleOrder(PushCreaterOrderBean orderBean) {
        // Uses the boolean showDialog variant, as order creation in PushPhysicalGoodsPresenter
        // does.
        mView.showDialog(false);
        phoneAndPicModel.createOrder(orderBean, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // The whole order object, not just an order number, is passed to
                // showConsuleOrderNo.
                mView.showConsuleOrderNo(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }
}
