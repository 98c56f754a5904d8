/*
 * Declares two view and presenter pairs: one for comment lists and the user's own comments, and
 * one for service evaluate lists. Each view is typed by its presenter.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.DepartEvaluateListBean;
import com.zennezo.plamexam.bean.MyCommentBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface CommentListContract {
    interface ICommentListView extends IBaseView<ICommentListPresenter>{
        void showCommentsList(DepartEvaluateListBean departEvaluateListBean);
        void showMyCommentList(List<MyCommentBean> mcBeans);
        boolean  isMineComment();
        void isPullToRefresh();
        void toggleRetryLayer(boolean b);
        /**
         * Load-more results arrive through their own callback, separate from showCommentsList, and
         * ishasMoreData tells whether more pages remain.
         */
        void showCommentsListLoadMore( DepartEvaluateListBean departEvaluateListBean,boolean ishasMoreData);
        void showEmptyPage(boolean show);
    }
    interface ICommentListPresenter extends IBasePresenter{
        void getComments(String typeId,int pageNum);
        void getMyComments();
        void getCommentsLoadMore(String typeId, int pageNum);
    }
    interface IServiceEvaluateListView extends IBaseView<IServiceEvaluateListPresenter>{
        void showEvaluateListData(DepartEvaluateListBean bean);
        void showLoadMoreEvaluateListData(DepartEvaluateListBean bean,boolean ishasMoreData);
        void showEmpty(boolean isFrist);
        void ShowError(boolean isFrist);
    }
    /**
     * As in the comment pair above, the first load and load-more are separate calls, each taking a
     * page number. showEmpty and ShowError take a first-page flag.
     */
    interface IServiceEvaluateListPresenter extends IBasePresenter{
        void getEvaluateListData(int page);
        void getLoadMoreEvaluateListData(int page);
    }
}
