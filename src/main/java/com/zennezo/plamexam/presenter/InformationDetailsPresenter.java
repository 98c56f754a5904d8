/*
 * Loads a picture news article into its details view and handles favoriting, sharing and click
 * logging for it. getNewsDetails saves the content id so start can reload the same article. After
 * a successful load it chains a getUsewClickInfo call for the article's picContentDetail, using
 * fixed flags. The other actions each call the matching model method and pass the reply's Data as
 * is, null included, to a view callback. Errors go to hideDialog with the server message.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.NewsDetailsBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.contract.InformationDetailsContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class InformationDetailsPresenter extends AbstractPresenter implements InformationDetailsContract.IIformationDetailsPresenter {

    private NewsAndVideoModel model;
    private InformationDetailsContract.IIformationDetailsView mView;
    /**
     * The last id passed to getNewsDetails; it is null until then, and start reloads with it.
     */
    private String contentId;
    private AppNewsCommModel appNewsCommModel;

    @Inject
    public InformationDetailsPresenter(NewsAndVideoModel model, AppNewsCommModel appNewsCommModel, InformationDetailsContract.IIformationDetailsView mView){
        this.model=model;
        this.appNewsCommModel=appNewsCommModel;
        this.mView=mView;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model, appNewsCommModel};
    }

    @Override
    public void getNewsDetails(String contentId) {
        // Uses the boolean overload with false, unlike the other actions here.
        mView.showDialog(false);
        // Saved before the request so start can repeat it even if this load fails.
        this.contentId=contentId;
        appNewsCommModel.getPicNewContentInfo(contentId, new OnHandlerResultImpl<RestResult<NewsDetailsBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<NewsDetailsBean> result) {
                mView.hideDialog();
                // Without data there is nothing to show, so the error state is shown instead.
                if (result.Data == null) {
                    mView.showError(true);
                    return;
                }
                // The bean reaches the view and the error state is cleared before the
                // click-logging request opens its own dialog.
                mView.getNewsDetailsBean(result.Data);
                mView.showError(false);
                if (result.Data.picContentDetail != null) {
                    // Sends the fixed values "2" as whetherFlag and "1" as hintSign. When
                    // picContentDetail is null the article is still shown but no click is logged.
                    getUsewClickInfo(result.Data.picContentDetail.contentId,"2","1",result.Data.picContentDetail.title);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
                mView.showError(true);
            }
        });
    }

    @Override
    public void insertFavorite(String favoriteId, String title, String type) {
    mView.showDialog();
        model.insertFavorite(favoriteId, title, type, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                mView.insertFavoriteSucess(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void deleteFavorite(String contentId) {

        model.deleteFavorite(contentId, new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                mView.deleteFavioriteSucess(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void sharePageInfo(String contentId, String shareType) {
        mView.showDialog();
        model.sharePageInfo( contentId, shareType,new OnHandlerResultImpl<RestResult<ShareInfoBean>>() {

            @Override
            public void handlerResultSuccess(RestResult<ShareInfoBean> result) {
                mView.hideDialog();
                mView.ShowShareInfodetails(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void getUsewClickInfo(String contentId, String whetherFlag, String hintSign,String title) {
        mView.showDialog();
        // Also called from getNewsDetails. A failure here only closes the dialog with the message
        // and leaves the article's error state unchanged.
        appNewsCommModel.saveUserClickInfo(contentId, whetherFlag,hintSign,title,new OnHandlerResultImpl<RestResult<Object>>() {

            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                mView.showUserClickInfo(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);

            }
        });
    }

    @Override
    public void start() {
        // Reloads with the saved contentId, which is null before any getNewsDetails call.
        getNewsDetails(contentId);
    }
}
