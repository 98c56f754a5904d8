/*
 * Loads a paged list of evaluations from CommentModel. start fetches page 1, and later pages come
 * through a separate load-more path. The first-page path drives the view's empty and error states,
 * while the load-more path only reports the data and whether another page remains. Both paths show
 * the loading dialog and pass the server message to hideDialog on failure.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CommentListContract;
import com.zennezo.plamexam.model.CommentModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ServiceEvaluateListPresenter extends AbstractPresenter implements CommentListContract.IServiceEvaluateListPresenter {
    private CommentListContract.IServiceEvaluateListView mView;
    private CommentModel commentModel;

    @Inject
    public ServiceEvaluateListPresenter(CommentListContract.IServiceEvaluateListView mView,
                                        CommentModel commentModel) {
        this.mView = mView;
        this.commentModel = commentModel;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{commentModel};
    }

    @Override
    public void start() {
        // Pages are numbered from 1. The presenter keeps no page counter, so the caller supplies
        // currentpage for each load-more.
        getEvaluateListData(1);
    }

    @Override
    public void getEvaluateListData(int page) {
        mView.showDialog();
        commentModel.institutionReportAnalyseCommenList(page, new OnHandlerResultImpl<RestResult<DepartEvaluateListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DepartEvaluateListBean> result) {
                mView.hideDialog();
                mView.ShowError(false);
                // Emptiness is judged by totalCount, not by the size of any list in Data, so a
                // totalCount of 0 shows the empty view.
                if (result.Data != null && result.Data.totalCount > 0) {
                    mView.showEmpty(false);
                    mView.showEvaluateListData(result.Data);
                }
                else {
                    mView.showEmpty(true);
                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                mView.hideDialog(message);
                mView.ShowError(true);
            }
        });
    }

    @Override
    public void getLoadMoreEvaluateListData(final int currentpage) {
        mView.showDialog();
        commentModel.institutionReportAnalyseCommenList(currentpage, new OnHandlerResultImpl<RestResult<DepartEvaluateListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DepartEvaluateListBean> result) {
                mView.hideDialog();
                // The flag is true only when totalPage exceeds the page just loaded: with
                // totalPage 3, loading page 2 gives true and page 3 gives false. A null Data still
                // reaches the view, paired with false.
                if (result.Data != null && result.Data.totalPage > currentpage) {
                    mView.showLoadMoreEvaluateListData(result.Data, true);
                } else {
                    mView.showLoadMoreEvaluateListData(result.Data, false);
                }
            }

            @Override
            public void handlerResultError(int type, String message) {
                // A failed load-more leaves the error and empty states unchanged and only passes
                // the message to hideDialog.
                mView.hideDialog(message);
            }
        });
    }
}
