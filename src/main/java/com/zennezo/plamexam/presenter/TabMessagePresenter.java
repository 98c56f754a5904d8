/*
 * Loads the message-tab data for its view: start fetches the list through the model, and the
 * result or error drives the view's loading dialog and refresh state. The presenter binds itself
 * to the view in the constructor. It hands its view and its single model to AbstractPresenter
 * through getBaseView and getBaseModelList.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.contract.TabMessageContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class TabMessagePresenter extends AbstractPresenter implements TabMessageContract.ITabMessagePresenter {

    private TabMessageContract.ITabMessageView mView;
    private TabMesageModel mTabMessageModel;

    @Inject
    public TabMessagePresenter(TabMessageContract.ITabMessageView mView, TabMesageModel mTabMessageModel){
        this.mView = mView;
        this.mTabMessageModel = mTabMessageModel;

        this.mView.setPresenter(this);

    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mTabMessageModel};
    }

    @Override
    public void start() {
        getTabMessageData();
    }

    /**
     * 获取消息页数据
     */
    @Override
    public void getTabMessageData() {
        mView.showDialog();
        mTabMessageModel.getTabMessageData(new OnHandlerResultImpl<RestResult<List<TabMessageBean>>>(){
            @Override
            public void handlerResultSuccess(RestResult<List<TabMessageBean>> result) {
                mView.hideDialog();
                // The list is shown before isFinishRefresh is called, so the view has the new data
                // when the refresh state ends.
                mView.showTabMessageData(result.Data);
                mView.isFinishRefresh();
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
                // On failure, the hint text goes to hideDialog and the view is told the refresh
                // failed instead of finished.
                mView.errorRefresh();
            }
        });
    }


}
