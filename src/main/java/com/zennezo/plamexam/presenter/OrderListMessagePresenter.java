/*
 * Loads the order message list and marks single messages as read, driving the view's loading
 * dialog and its empty and error splashes. getOrderListData, also run by start, shows the dialog
 * and asks TabMesageModel for the list. On success it shows the data only when totalCount is above
 * zero, otherwise the empty splash, and in both cases it clears the error splash; on failure it
 * shows the error splash. killSingleMessageData sends the new readStatus for one id and, on
 * success, asks the view to refresh only that id.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.OrderListMessageBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class OrderListMessagePresenter extends AbstractPresenter implements TabMessageContract.IOrderListMessagePresenter{
    private TabMessageContract.IOrderListMessageView mView;
    private TabMesageModel model;

    @Inject
    public OrderListMessagePresenter(TabMessageContract.IOrderListMessageView view, TabMesageModel model){
        this.mView = view;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void getOrderListData() {
        mView.showDialog();
        model.getOrderMessageList(new OnHandlerResultImpl<RestResult<OrderListMessageBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<OrderListMessageBean> result) {
                mView.hideDialog();
                // A null Data and a totalCount of 0 both count as empty; a totalCount of 3 shows
                // the list and hides the empty splash.
                if (result.Data!=null && result.Data.totalCount>0){
                    mView.showOrderListData(result.Data);
                    mView.showEmptySplash(false);
                }else {
                    mView.showEmptySplash(true);
                }
                // Cleared on every success, so a retry that succeeds removes an earlier error
                // splash.
                mView.showErrorSplash(false);
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
                mView.showErrorSplash(true);
            }
        });
    }

    @Override
    public void killSingleMessageData(String id, int readStatus) {
        mView.showDialog();
        model.updateReadStatus(id, readStatus, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // The callback uses the id given to this call; on error the view gets only the
                // message and no refresh.
                mView.refreshSingleData(id);
            }

            @Override
            public void handlerResultError(int errorCode, String msg) {
                mView.hideDialog(msg);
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
        // Each start reloads the whole list, showing the dialog again.
        getOrderListData();
    }
}
