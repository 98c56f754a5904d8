/*
 * Runs a video content details screen: loading the video, favoriting, sharing, single-topic
 * subscription, and an order-and-pay flow. Each action is one model request whose reply goes to a
 * view callback. getVideoDetails saves the content id for start to reload, and once data arrives
 * it chains a click-logging request built from videoContentDetail. The order and pay callbacks
 * carry no list position, only the type given to createOrder. Every request opens the view's
 * dialog, both callbacks close it, and the error callback always hands the server message to
 * hideDialog.
 */
package com.zennezo.plamexam.presenter;

import android.text.TextUtils;

import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.bean.ShareInfoBean;
import com.zennezo.plamexam.bean.VideoDetailsBean;
import com.zennezo.plamexam.contract.InformationVideoDetailsContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds four injected models, and getBaseModelList returns them in the same order as the
 * constructor takes them.
 */
public class InformationVideoDetailsPresenter extends AbstractPresenter implements InformationVideoDetailsContract.IInformationVideoDetailsPresenter {

    private InformationVideoDetailsContract.IInformationVideoDetailsView mView;

    private NewsAndVideoModel model;
    private IPhoneAndPicModel iPhoneAndPicModel;
    private YunDoctorModel yunDoctorModel;
    /**
     * Set by getVideoDetails and read only by start; it is null before the first load.
     */
    private String videoId;
    private AppNewsCommModel appNewsCommModel;

    @Inject
    public InformationVideoDetailsPresenter(InformationVideoDetailsContract.IInformationVideoDetailsView mView,
                                            NewsAndVideoModel model, IPhoneAndPicModel iPhoneAndPicModel, YunDoctorModel yunDoctorModel, AppNewsCommModel appNewsCommModel) {
        this.mView = mView;
        this.model = model;
        this.iPhoneAndPicModel = iPhoneAndPicModel;
        this.yunDoctorModel = yunDoctorModel;
        this.appNewsCommModel = appNewsCommModel;
        mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model, iPhoneAndPicModel, yunDoctorModel, appNewsCommModel};
    }

    @Override
    public void start() {
        getVideoDetails(videoId);
    }

    @Override
    public void getVideoDetails(String contentId) {
        // Stored before the request, so start retries a failed load with the same id.
        this.videoId = contentId;
        mView.showDialog(false);

        model.getVideoContentInfo(contentId, new OnHandlerResultImpl<RestResult<VideoDetailsBean>>() {

            @Override
            public void handlerResultSuccess(RestResult<VideoDetailsBean> result) {
                mView.hideDialog();
                // The error splash is cleared on any successful reply, even one with null Data, in
                // which case nothing else is shown.
                mView.showErrorSplsh(false);
                if (result.Data != null) {
                    mView.showListData(result.Data);
                    // Builds the click record from videoContentDetail. whetherFree becomes a
                    // string by concatenation (a value of 0 is sent as "0"), and "2" is the fixed
                    // hintSign, while the news presenter sends "2" and "1".
                    getUsewClickInfo(result.Data.videoContentDetail.contentId, result.Data.videoContentDetail.whetherFree + "", "2", result.Data.videoContentDetail.title);
                }

            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
                // On failure the view gets three calls in this order: dialog closed with the
                // message, connectFailed, then the error splash.
                mView.connectFailed();
                mView.showErrorSplsh(true);
            }
        });
    }

    @Override
    public void insertFavorite(String contentId, String title, String type) {
        mView.showDialog();
        model.insertFavorite(contentId, title, type, new OnHandlerResultImpl<RestResult<String>>() {

            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                // The view's success callbacks here take no arguments, so result.Data is not
                // passed on, unlike in the news details presenter.
                mView.insertFavoriteSucess();
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);

            }
        });
    }

    @Override
    public void deleteFavorite(String contentId) {
        mView.showDialog();
        model.deleteFavorite(contentId, new OnHandlerResultImpl<RestResult<String>>() {

            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                mView.deleteFavioriteSucess();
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
        model.sharePageInfo(contentId, shareType, new OnHandlerResultImpl<RestResult<ShareInfoBean>>() {

            @Override
            public void handlerResultSuccess(RestResult<ShareInfoBean> result) {
                mView.hideDialog();
                mView.showShareDialog(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);

            }
        });
    }

    @Override
    public void createOrder(PushCreaterOrderBean1 pushCreaterOrderBean, final int type) {
        mView.showDialog();
        iPhoneAndPicModel.createOrder1(pushCreaterOrderBean, new OnHandlerResultImpl<RestResult<DoctorServiceOrderBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<DoctorServiceOrderBean> result) {
                mView.hideDialog();
                // Success requires Data and a non-empty tradeCode; otherwise the dialog just
                // closes, with no error text.
                if (result.Data != null && !TextUtils.isEmpty(result.Data.tradeCode)) {
                    mView.createOrderSucess(result.Data.tradeCode, result.Data.tradeId, type);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void paySpecialOrder(String orderId) {
        mView.showDialog();
        // Requests payment parameters with the constant 2 and parses the reply's Data as a JSON
        // object of seven string fields.
        yunDoctorModel.payOrder(orderId, 2, new OnHandlerResultImpl<RestResult<String>>() {

            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    try {
                        ServicePayResultBean servicePayResultBean = new ServicePayResultBean();
                        // All seven keys must be present, because getString throws on a missing
                        // key. The view then gets an error text instead.
                        JSONObject jsonObject = new JSONObject(result.Data);
                        servicePayResultBean.appid = jsonObject.getString("appid");
                        servicePayResultBean.noncestr = jsonObject.getString("noncestr");
                        servicePayResultBean.partnerid = jsonObject.getString("partnerid");
                        servicePayResultBean.prepayid = jsonObject.getString("prepayid");
                        servicePayResultBean.timestamp = jsonObject.getString("timestamp");
                        servicePayResultBean.sign = jsonObject.getString("sign");
                        servicePayResultBean.outTradeNo = jsonObject.getString("outTradeNo");
                        mView.showWeiChatOrderResult(servicePayResultBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The dialog was already closed at the start of this callback, so this
                        // second call only delivers the fixed error text.
                        mView.hideDialog("支付信息获取失败");
                    }

                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void payZhifubaoOrder(String outTradeNo) {
        mView.showDialog();

        yunDoctorModel.payZhifubaoOrder(outTradeNo, 1, new OnHandlerResultImpl<RestResult<String>>() {

            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                if (result.Data != null) {
                    mView.showOrderResult(result.Data);
                }
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }

    @Override
    public void getUsewClickInfo(String contentId, String whetherFlag, String hintSign, String title) {
        mView.showDialog();
        // Also triggered by getVideoDetails after a load. Its failure only closes the dialog with
        // the message and does not touch the error splash.
        appNewsCommModel.saveUserClickInfo(contentId, whetherFlag, hintSign, title, new OnHandlerResultImpl<RestResult<Object>>() {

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
    public void singleItemSubscrible(String topicId) {
        mView.showDialog();
        // Subscribes to a single topic by id, and the reply's Data, typed as Object, is handed to
        // the view as is.
        appNewsCommModel.topicSingleSubscribe(topicId, new OnHandlerResultImpl<RestResult<Object>>() {

            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                mView.showSingleItemSubscribleResult(result.Data);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
            }
        });
    }
}
