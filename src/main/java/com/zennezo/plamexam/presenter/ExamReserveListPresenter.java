/*
 * Loads the exam reservation list into a view. After each successful load it requests knowledge
 * text with the fixed argument 3. start() triggers the list load, and the constructor registers
 * this presenter with the view. Each request opens a dialog and closes it in both callbacks. A
 * failed list load shows the retry layer and skips the knowledge request.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ExamReserveInfoBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ExamReserveListPresenter extends AbstractPresenter implements PhysicalContract.IExamReserveListPresenter {

    private PhysicalModel model;
    private PhysicalContract.IExamReserveListView mView;

    @Inject
    public ExamReserveListPresenter(PhysicalModel model,
                            PhysicalContract.IExamReserveListView mView) {
        this.model = model;
        this.mView = mView;
        mView.setPresenter(this);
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
        getRefreshList();
    }

    @Override
    public void getRefreshList() {
        mView.showDialog();
        model.getPhysicalListData(new OnHandlerResultImpl<RestResult<List<ExamReserveInfoBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ExamReserveInfoBean>> result) {
                // A null or zero-size list shows the empty state, and refreshExamReserveList is
                // not called. In either case the retry layer is hidden and the knowledge request
                // still follows.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.refreshExamReserveList(result.Data);
                    mView.showempty(false);
                } else {
                    mView.showempty(true);
                }
                mView.toggleRetryLayer(false);
                mView.hideDialog();
                // The knowledge request opens its own dialog right after the list dialog has
                // closed.
                getPhysicalKnowledge(3);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.toggleRetryLayer(true);
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getPhysicalKnowledge(int hisOrder) {
        mView.showDialog();
        // The result string goes to showPhysicalKnowledge as received, including when it is null.
        model.getPhysicalKnowledge(hisOrder, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                mView.showPhysicalKnowledge(result.Data);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }
}
