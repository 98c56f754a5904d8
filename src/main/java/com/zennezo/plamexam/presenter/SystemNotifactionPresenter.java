/*
 * Drives the system-notification list screen: it asks the model for the message list, switches the
 * view's loading dialog and its error and empty splash states, and marks single messages as read.
 * The constructor registers the presenter with the view through setPresenter, so the view holds
 * the presenter before start is called. start triggers the first list load. Each request shows a
 * dialog first, and each callback branch hides it again, passing the hint text on failure.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SystemMessageListBean;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class SystemNotifactionPresenter extends AbstractPresenter implements TabMessageContract.ISystemNotifactionPresenter {

    private TabMessageContract.ISystemNotifactionView mView;
    private TabMesageModel model;

    @Inject
    public SystemNotifactionPresenter(TabMessageContract.ISystemNotifactionView mView, TabMesageModel model) {
        this.mView  = mView;
        this.model = model;
        // Runs after both fields are assigned, so the view receives a presenter that is ready to
        // handle calls.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getSystemNotifacListData();
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Returns a new one-element array on each call, holding the only model this presenter
        // uses.
        return new IBaseModel[]{this.model};
    }

    /**
     * 获取系统消息列表
     */
    @Override
    public void getSystemNotifacListData() {
        mView.showDialog();
        model.SystemMessageList(new OnHandlerResultImpl<RestResult<SystemMessageListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<SystemMessageListBean> result) {
                mView.hideDialog();
                mView.showErrorSplash(false);
                // The empty splash shows when Data is null or totalCount is zero or below. For
                // example, totalCount 0 shows the empty splash, while totalCount 3 hides it and
                // passes Data to the view. The error splash is cleared first in both cases.
                if (result.Data != null && result.Data.totalCount > 0){
                    mView.showEmptySplash(false);
                    mView.showSystemNotifacListData(result.Data);
                }else {
                    mView.showEmptySplash(true);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                mView.showErrorSplash(true);
            }
        });
    }

    /**
     * 设置单条信息为已读状态
     * @param msgId  消息id
     * @param readStatus 阅读状态
     */
    @Override
    public void KillSingleUnreadMessage(final String msgId,  int readStatus) {
        mView.showDialog();
        model.updateReadStatus(msgId, readStatus, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // msgId is final so the anonymous callback can capture it, and the view removes
                // that message only after the model reports success.
                mView.killSingleMessage(msgId);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

}
