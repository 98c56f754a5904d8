/*
 * Presenter for comment lists backed by CommentModel: either the paged comments for a check unit,
 * or the current user's own comments as one list. start() asks the view which mode it is in and
 * reloads that list, using the check unit code stored by the last getComments call. First loads
 * drive the empty page, the retry layer and the pull-to-refresh state. Load-more only hands the
 * page and a has-more flag to the view.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.MyCommentBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CommentListContract;
import com.zennezo.plamexam.model.CommentModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class CommentListPresenter extends AbstractPresenter implements CommentListContract.ICommentListPresenter {

    private CommentModel mCommentModel;
    private CommentListContract.ICommentListView mView;
    /**
     * Set only by getComments and read by start(). It is null until the first getComments call, so
     * start() outside mine mode before that asks for a null unit code.
     */
    private String chechUnitCode;

    @Inject
    public CommentListPresenter(@NonNull CommentModel commentModel, CommentListContract.ICommentListView commentListView) {
        mCommentModel = commentModel;
        mView = commentListView;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mCommentModel};
    }

    @Override
    public void start() {
        if (mView.isMineComment()){
            getMyComments();
        } else {
            // Reloads from page 1 no matter how many pages were loaded before.
            getComments(chechUnitCode,1);
        }
    }

    /*获取评论列表*/
    @Override
    public void getComments(String checkUnitCode, int current) {
        chechUnitCode=checkUnitCode;
        mView.showDialog();
        mCommentModel.getCommentList(checkUnitCode, current, new OnHandlerResultImpl<RestResult<DepartEvaluateListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DepartEvaluateListBean> result) {
                // isPullToRefresh and hiding the retry layer run on both branches, and hideDialog
                // comes last.
                if (result.Data != null && result.Data.totalCount>0){
                    mView.showCommentsList(result.Data);
                    mView.showEmptyPage(false);
                } else {
                    mView.showEmptyPage(true);
                }
                mView.isPullToRefresh();
                mView.toggleRetryLayer(false);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int error, String message) {
                // The retry layer is shown before the dialog is hidden with the message; the
                // empty-page state is left as it was.
                mView.toggleRetryLayer(true);
                mView.hideDialog(message);
            }
        });
    }

    /*加载更多评论*/
    @Override
    public void getCommentsLoadMore(String checkUnitCode, final int currentPage) {
        mView.showDialog();
        mCommentModel.getCommentList(checkUnitCode, currentPage, new OnHandlerResultImpl<RestResult<DepartEvaluateListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DepartEvaluateListBean> result) {
                // There are more pages while currentPage is below totalPage, so page 1 of 4 gives
                // true and page 4 of 4 gives false. Unlike the first load, a null Data is still
                // passed to the view, paired with false. The unit code is not stored here.
                if ( result.Data != null && currentPage < result.Data.totalPage){
                    mView.showCommentsListLoadMore(result.Data, true);
                } else {
                    mView.showCommentsListLoadMore(result.Data,false);
                }
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getMyComments() {
        mView.showDialog();
        mCommentModel.getMyCommentList(new OnHandlerResultImpl<RestResult<List<MyCommentBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<MyCommentBean>> result) {
                mView.hideDialog();
                // The own-comments list is not paged, so only its size decides between showing the
                // list and the empty page.
                if (result.Data != null && result.Data.size()>0){
                    mView.showMyCommentList(result.Data);
                    mView.showEmptyPage(false);
                } else {
                    mView.showEmptyPage(true);
                }
                mView.toggleRetryLayer(false);
                mView.isPullToRefresh();
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
                mView.toggleRetryLayer(true);
            }
        });
    }
}
