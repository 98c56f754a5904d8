/*
 * Loads the doctor service list and an invitation message list from one TabMesageModel, and sets
 * read status on single messages. It drives a doctor-service view through its loading, empty,
 * error and data states. The constructor stores the view and model, then registers itself with the
 * view through setPresenter. Each request shows a dialog first, and its callback hides it again,
 * passing the server message on failure. start triggers the service-list load, and
 * getBaseModelList returns a one-element array holding the model.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServiceListBean;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/*
* 医生服务接口
 */

public class DoctorConsulePresenter extends AbstractPresenter implements TabMessageContract.IDoctorConsulePresenter {
    private TabMessageContract.IDoctorConsuleView mView;
    private TabMesageModel model;

    @Inject
    public DoctorConsulePresenter(TabMessageContract.IDoctorConsuleView mView, TabMesageModel model) {
        this.mView = mView;
        this.model = model;
        // Registering here lets the view call back into this presenter, for example through start,
        // as soon as construction finishes.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getDoctorConsuleListData();
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    /* 获取医生服务列表*/
    @Override
    public void getDoctorConsuleListData() {
        mView.showDialog();
        model.getServiceMessageList(new OnHandlerResultImpl<RestResult<ServiceListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ServiceListBean> result) {
                mView.hideDialog();
                mView.finishRefresh();
                mView.showErrorSplash(false);
                // Data is shown only when a body is present and totalCount is above zero. A null
                // Data or a totalCount of 0 both fall to the empty splash. The refresh is finished
                // and the error splash cleared before either branch, so both outcomes start from
                // the same state.
                if (result.Data != null && result.Data.totalCount>0){
                    mView.showEmptySplash(false);
                    mView.showDoctorConsuleListData(result.Data);
                }
                else {
                    mView.showEmptySplash(true);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                // On failure the message goes to the hideDialog overload and the error splash is
                // shown. The list already on screen is not changed.
                mView.hideDialog(message);
                mView.showErrorSplash(true);
            }
        });
    }

    @Override
    public void killSingleMessageData(final String id, final int readStatus) {
        mView.showDialog();
        model.updateReadStatus(id,readStatus, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                mView.refreshSingleData(id);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getInternaction() {
        mView.showDialog();
        model.inviteMessageList(new OnHandlerResultImpl<RestResult<SystemMessageListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<SystemMessageListBean> result) {
                mView.hideDialog();
                // As the service list: an empty list shows the empty splash.
                if (result.Data != null && result.Data.totalCount > 0) {
                    mView.showEmptySplash(false);
                    mView.showInternactionData(result.Data);
                } else {
                    mView.finishRefresh();
                    mView.showEmptySplash(true);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

}
