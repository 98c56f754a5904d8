/*
 * Presenter for a news column's article list, optionally filtered by tag, and for that column's
 * tag list, all fetched through AppNewsCommModel. A first-page load records the column id, tag and
 * position in fields, and start() replays page 1 from them. If start() runs before any load, it
 * sends a null id and tag and position 0. The position argument is handed back unchanged with
 * every view call for its request. Load-more calls reuse the position but do not update the stored
 * fields.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class ClassificationDetailsPresenter extends AbstractPresenter implements
        PalmarVideoAndNewsListContract. IClassificationNewsPresenter {

    /**
     * Written only by getClassificationNewsDetails and read only by start(); they default to null,
     * null and 0.
     */
    private String coulmId,tag;
    private int position;
    private PalmarVideoAndNewsListContract.IClassificationNewsView mView;

    private AppNewsCommModel appNewsCommModel;

    @Inject
    public ClassificationDetailsPresenter(PalmarVideoAndNewsListContract.IClassificationNewsView mView, AppNewsCommModel appNewsCommModel) {
        this.mView = mView;
        this.appNewsCommModel = appNewsCommModel;
        this.mView.setPresenter(this);
    }

    @Override
    public void getClassificationNewsDetails(String columnId, int currentPage, String tag, final int pos) {
        this.coulmId=columnId;
        this.tag=tag;
        this.position=pos;
        mView.showDialog();
        appNewsCommModel.queryCommNewsInfoList(columnId, currentPage, tag, new AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                // The error flag for this position is reset before anything else on success, so an
                // earlier failure's error state does not survive a good response.
                mView.showError(false,pos);
                mView.hideDialog();
                // A result that is present but has a totalCount of 0 is handled like a null Data:
                // the empty state is shown and no list is passed.
                if (result.Data != null && result.Data.totalCount > 0) {
                    mView.showClassificationNewsBean(result.Data,pos);
                    mView.showEmpty(false,pos);
                } else {
                    mView.showEmpty(true,pos);
                }

            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);
                mView.showError(true,pos);
            }
        });
    }

    @Override
    public void getMoreClassificationNewsDetails(String columnId, int currentPage, String tag, final int pos) {
        mView.showDialog();
        appNewsCommModel.queryCommNewsInfoList(columnId, currentPage, tag, new AbstractPresenter.OnHandlerResultImpl<RestResult<FristSubscribeListBean>>(){

            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // More pages are assumed only when exactly 10 items come back: a 10-item page
                // gives true, a 7-item page gives false. A null Data still reaches the view,
                // paired with false.
                if (result.Data != null && result.Data.list.size()==10) {
                    mView.showMoreClassificationNewsBean(result.Data,pos,true);
                } else {
                    mView.showMoreClassificationNewsBean(result.Data,pos,false);
                }

            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);

            }
        });

    }

    @Override
    public void getCoumlTagList(String coulmId) {
        mView.showDialog();
        appNewsCommModel.queryColumnForTagList(coulmId, new AbstractPresenter.OnHandlerResultImpl<RestResult<List<String>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<String>> result) {
                mView.hideDialog();
                if (result.Data!=null){
                    mView.ShowCounlTagListBean(result.Data);
                }
            }

            @Override
            public void handlerResultError(int error, String message) {
                mView.hideDialog(message);

            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{appNewsCommModel};
    }

    @Override
    public void start() {
        getClassificationNewsDetails(coulmId,1,tag,position);
    }
}
