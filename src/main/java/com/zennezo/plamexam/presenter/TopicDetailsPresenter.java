/*
 * Drives a topic detail screen: it loads one topic by content id through AppNewsCommModel, shows
 * it on the view, and then records a click for that topic. It can also subscribe to or unsubscribe
 * from a topic. Every request calls showDialog on the view first. Both callbacks then hide the
 * dialog, and the error path passes the server message to hideDialog(msg). The content id given to
 * getTopicDetails is kept, so start() reloads the last requested topic; before any such call,
 * start() passes null.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class TopicDetailsPresenter extends AbstractPresenter implements PalmarVideoAndNewsListContract.ITopicDetailsPresenter {
    private AppNewsCommModel appNewsCommModel;
    private PalmarVideoAndNewsListContract.ITopicDetailsView mView;

    /**
     * The constructor hands itself to the view through setPresenter, so the view holds this
     * presenter as soon as it is built.
     */
    @Inject
    public TopicDetailsPresenter(PalmarVideoAndNewsListContract.ITopicDetailsView view,AppNewsCommModel model){
        mView=view;
        appNewsCommModel=model;
        view.setPresenter(this);
    }
    /**
     * This is written only by getTopicDetails and read by start(). It stays null until the first
     * load.
     */
    private String contentId;
    @Override
    public void getTopicDetails(String contentId) {
    this.contentId=contentId;
    mView.showDialog();
    appNewsCommModel.topicDetail(contentId, new OnHandlerResultImpl<RestResult<TopicDetailsBean>>() {
        @Override
        public void handlerResultSuccess(RestResult<TopicDetailsBean> result) {
         // On success the dialog is hidden and the error state is cleared even when Data is null.
         // In that case nothing is shown and no click is recorded.
         mView.hideDialog();
            mView.showError(false);

            if (result.Data!=null){
                mView.showTopicDetailsBean(result.Data);
                // The click record uses the loaded topic's own id and name, not the contentId
                // argument. Because getUsewClickInfo calls showDialog again, a second dialog cycle
                // starts right after the first one ends.
                getUsewClickInfo(result.Data.id,"2","4",result.Data.name);
            }
        }

        @Override
        public void handlerResultError(int code, String msg) {
          // On failure the message goes to the view with the dialog dismissal, and the error state
          // is switched on.
          mView.hideDialog(msg);
            mView.showError(true);
        }
    });



    }

    @Override
    public void singleSubscrible(String topicId) {
      mView.showDialog();
        appNewsCommModel.topicSingleSubscribe(topicId, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
             mView.hideDialog();
                // Data is passed to the view as received and may be null.
                mView.showSingleSubscrible(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
            mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void cancleSingleSubscrible(String topicId) {
        mView.showDialog();
        appNewsCommModel.topicCancelSubscribe(topicId, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                mView.showCancleSingleSubscrible(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    /**
     * Only the dialog is touched on either outcome. The server's response body is never delivered
     * to the view.
     */
    @Override
    public void getUsewClickInfo(String contentId,String haveComm, String contentType, String contentTitle){
        mView.showDialog();
        appNewsCommModel.saveUserClickInfo(contentId, haveComm, contentType, contentTitle, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();

            }

            @Override
            public void handlerResultError(int code, String msg) {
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
        // This reuses the stored contentId. For example, after getTopicDetails("A"), each call to
        // start() reloads topic "A".
        getTopicDetails(contentId);
    }
}
