/*
 * Pages through a list from queryReportCommNewsInfoList, keyed by page number, page size, unit
 * code and work number. getVideoList performs a first load: it stores the unit code and work
 * number and reports an empty or error state. getLoadMoreVideoList fetches a later page and tells
 * the view whether more may follow. start() repeats the first load with page 1 and size 10, using
 * the stored codes.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class VideoAndNewsMorePresenter extends AbstractPresenter implements PalmarVideoAndNewsListContract.IVideoAndNewsMorePresenter {

    private AppNewsCommModel appNewsCommModel;
    private PalmarVideoAndNewsListContract.IVideoAndNewsMoreView mView;

    @Inject
    public VideoAndNewsMorePresenter(AppNewsCommModel model,PalmarVideoAndNewsListContract.IVideoAndNewsMoreView view){
      this.appNewsCommModel=model;
        mView=view;
        // The constructor takes the model before the view and registers itself on the view.
        view.setPresenter(this);
    }

    /**
     * These are set only by getVideoList, never by load-more, and are read by start(). Before the
     * first getVideoList call, start() sends nulls.
     */
    private String workNo;
    private String unitCode;
    @Override
    public void getVideoList(final int pageNum, final int pageSize, final String unitCode,final String workNo) {
    this.workNo=workNo;
        this.unitCode=unitCode;
        mView.showDialog();

        appNewsCommModel.queryReportCommNewsInfoList(pageNum, pageSize, unitCode, workNo, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // Emptiness is judged by totalCount, not by the list length. For example, Data
                // with totalCount 0 leads to showEmpty(true) and no showVideoList call.
                if (result.Data!=null&&result.Data.totalCount>0){
                    mView.showVideoList(result.Data);
                    mView.showEmpty(false);
                }else {
                    mView.showEmpty(true);
                }

                // Any successful response clears the error state, whether or not the list was
                // empty.
                mView.showError(false);

            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
                mView.showError(true);
            }
        });
    }

    /**
     * 上拉加载
     *
     * @param pageNum
     * @param pageSize
     * @param unitCode
     * @param workNo
     */
    @Override
    public void getLoadMoreVideoList(int pageNum, int pageSize, String unitCode, String workNo) {
      mView.showDialog();
        appNewsCommModel.queryReportCommNewsInfoList(pageNum, pageSize, unitCode, workNo, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
             mView.hideDialog();

                // More pages are signalled only when exactly 10 items came back, whatever pageSize
                // was. For example, 10 items gives true and 7 gives false; with pageSize 20, a
                // full page of 20 gives false. When Data is null, it is still passed to the view,
                // with false.
                if (result.Data!=null&&result.Data.list!=null&&result.Data.list.size()==10){

                    mView.showLoadMoreVideoList(result.Data,true);
                }else {
                    mView.showLoadMoreVideoList(result.Data,false);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                // A failed load-more only hides the dialog with the message; no error state is
                // set.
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
        return new IBaseModel[]{
                appNewsCommModel
        };
    }

    @Override
    public void start() {
        // This reloads from page 1 with a size of 10, matching the 10-item test used for
        // load-more.
        getVideoList(1, 10, unitCode, workNo);
    }

}
