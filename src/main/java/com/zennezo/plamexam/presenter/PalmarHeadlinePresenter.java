/*
 * Drives the headline screen. Each public method shows the view's loading dialog and makes one
 * asynchronous model request; its callback either hides the dialog and hands the response data to
 * a matching view method, or hides it with the error message. Some calls chain: start() asks for
 * the unread-message count and the subscription state, a false subscription state leads on to the
 * recommended-topic list, and a successful banner load leads on to page 1 of the newest news list.
 * Section screens are told apart by an int index from 0 to 3, passed with the empty and error
 * splash flags.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.SelectRecommendBean;
import com.zennezo.plamexam.bean.TopicBannerBean;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.view.base.IBaseView;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.List;

import javax.inject.Inject;

public class PalmarHeadlinePresenter extends AbstractPresenter implements PalmarVideoAndNewsListContract.IPalmarHeadlinePresenter {
    /**
     * Serves every news, topic and subscription request; only the unread count goes through
     * tabMesageModel.
     */
    private AppNewsCommModel model;
    private TabMesageModel tabMesageModel;
    private PalmarVideoAndNewsListContract.IPalmarHeadlineView mView;

    @Inject
    public PalmarHeadlinePresenter(AppNewsCommModel model, TabMesageModel tabMesageModel, PalmarVideoAndNewsListContract.IPalmarHeadlineView mView) {
        this.model = model;
        this.tabMesageModel = tabMesageModel;
        this.mView = mView;
        // The view gets its presenter here, so it can call back into it once this constructor
        // returns.
        mView.setPresenter(this);
    }

    @Override
    public void getRightCornorMsgCount() {
        mView.showDialog();
        tabMesageModel.getTotalUnreadCount(new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                // The count arrives as a string and is parsed to an int. A null Data leaves the
                // badge untouched, and the dialog is hidden either way.
                if (result.Data != null) {
                    mView.showRightCornorMsgCount(Integer.parseInt(result.Data));
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void isSubscrible() {
        mView.showDialog();
        this.model.haveTopicSubscription(new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.hideDialog();
                // Boolean.FALSE.equals is null-safe: only an explicit false means the user has no
                // subscriptions and loads recommendations. True or a null Data does nothing
                // further.
                if (result != null && Boolean.FALSE.equals(result.Data)) {
                    getSubscribleList();
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getSubscribleList() {
        mView.showDialog();
        model.topicRecommendSubscription(new OnHandlerResultImpl<RestResult<List<SelectRecommendBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<SelectRecommendBean>> result) {
                mView.hideDialog();
                // A null or empty list skips the view call, so the view is never handed an empty
                // recommendation list.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showSubscribleList(result.Data);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    /**
     * pos and type are not sent to the model; they are handed back unchanged with the result so
     * the view can find the item that was subscribed.
     */
    @Override
    public void singleSubscrible(String topicId, final int pos, final int type) {

        mView.showDialog();

        model.topicSingleSubscribe(topicId, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // 推荐专题关注
                mView.showSingleSubscrible(result.Data, pos, type);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void batchSubscrible(List<String> list) {
        mView.showDialog();

        // The whole id list goes out in one request, and the view receives only the response data,
        // not the ids.
        model.topicBatchSubscribe(list, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // 推荐专题关注
                mView.showBatchSubscrible(result.Data);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getSubscribleVideoList(int page) {

        mView.showDialog();

        model.healthSubscribedVideoList(page, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // UserManager caches the first item's contentId and the total count. Reading
                // list.get(0) relies on the list holding at least one item whenever totalCount is
                // above 0.
                if (result.Data != null && result.Data.totalCount > 0) {
                    UserManager.getInstance().setContentId(result.Data.list.get(0).contentId);
                    Logger.e(UserManager.getInstance().getContentId());
                    UserManager.getInstance().setContentCount(result.Data.totalCount);
                    mView.showSubscribleVideoList(result.Data);
                }
                // Section 0's error splash is cleared on every success, even when no data is
                // shown.
                mView.ShowErrorSplash(false,0);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.ShowErrorSplash(true,0);
            }
        });
    }

    @Override
    public void getMoreSubscribleVideoList(final int currentPage) {
        mView.showDialog();

        model.healthSubscribedVideoList(currentPage, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // The more flag is true while pages remain: with totalPage 3, currentPage 2 gives
                // true and currentPage 3 gives false. A null Data also takes the false branch and
                // is passed on as null.
                if (result.Data != null && currentPage < result.Data.totalPage) {
                    mView.showMoreSubscribleVideoList(result.Data, true);
                } else {
                    mView.showMoreSubscribleVideoList(result.Data, false);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getRecommendSubscribleList() {
        mView.showDialog();

        model.healthRecommendSubscribeTopicList(new OnHandlerResultImpl<RestResult<List<AllTopicListBean.ListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<AllTopicListBean.ListBean>> result) {
                mView.hideDialog();
                // Unlike most lists here, an empty but non-null list is still passed to the view.
                if (result.Data != null) {
                    mView.showRecommendSubscribleList(result.Data);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getTopicBannerList() {
        mView.showDialog();

        model.queryRecommendBanner(new OnHandlerResultImpl<RestResult<List<TopicBannerBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<TopicBannerBean>> result) {
                mView.hideDialog();
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showRecommendBannerList(result.Data);
                }
                // Page 1 of the newest news list is requested after every successful banner load,
                // even when no banners came back. A failed banner load requests nothing more.
                getFristSubscribleList(1);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getTopicList(final int page) {
        mView.showDialog();

        model.topicRecommends(page, new OnHandlerResultImpl<RestResult<List<TopicListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<TopicListBean>> result) {
                mView.hideDialog();
                // An empty non-null list is still passed on. Section 1's error splash is cleared
                // on success and shown on failure.
                if (result.Data != null) {
                    mView.showRecommendTopicList(result.Data);
                }
                mView.ShowErrorSplash(false,1);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.ShowErrorSplash(true,1);
            }
        });
    }

    @Override
    public void getFristSubscribleList(int page) {
        mView.showDialog();

        model.queryNewestNewsInfoList(page, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // Both the banner chain and direct calls land here; page goes straight to the
                // model.
                if (result.Data != null) {
                    mView.showFristSubscribleList(result.Data);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getLoadMoreFristSubscribleList(final int currentPage) {
        mView.showDialog();

        model.queryNewestNewsInfoList(currentPage, new OnHandlerResultImpl<RestResult<FristSubscribeListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<FristSubscribeListBean> result) {
                mView.hideDialog();
                // Same more-pages test as getMoreSubscribleVideoList, applied to the newest news
                // list: currentPage below totalPage gives true.
                if (result.Data != null && currentPage < result.Data.totalPage) {
                    mView.showLoadMoreFristSubscribleList(result.Data, true);
                } else {
                    mView.showLoadMoreFristSubscribleList(result.Data, false);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getTopicListBean(int page) {
        mView.showDialog();

        model.queryNewestTopicInfoList(page, new OnHandlerResultImpl<RestResult<AllTopicListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<AllTopicListBean> result) {
                mView.hideDialog();
                // Section 2 shows its empty splash when Data is null or totalCount is 0, and shows
                // the list otherwise. Its error splash is cleared on any success.
                if (result.Data != null && result.Data.totalCount > 0) {
                    mView.showTopicListBean(result.Data);
                    mView.showEmptySplash(false,2);
                } else {
                    mView.showEmptySplash(true,2);
                }
                mView.ShowErrorSplash(false,2);

            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.ShowErrorSplash(true,2);
            }
        });
    }

    @Override
    public void getMoreTopicListBean(final int currentPage) {
        mView.showDialog();

        model.queryNewestTopicInfoList(currentPage, new OnHandlerResultImpl<RestResult<AllTopicListBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<AllTopicListBean> result) {
                mView.hideDialog();
                // Same more-pages test again, here for the topic list; a null Data is passed on
                // with false.
                if (result.Data != null && currentPage < result.Data.totalPage) {
                    mView.showMoreTopicListBean(result.Data, true);
                } else {
                    mView.showMoreTopicListBean(result.Data, false);
                }
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getClassificationType() {
        mView.showDialog();

        model.queryCommColumnInfoList(new OnHandlerResultImpl<RestResult<List<ClassificationListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ClassificationListBean>> result) {
                mView.hideDialog();
                // Section 3 treats a null or empty column list as empty. Its error splash is
                // cleared on any success and shown on failure.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showClassificationList(result.Data);
                    mView.showEmptySplash(false,3);
                } else {
                    mView.showEmptySplash(true,3);
                }
                mView.ShowErrorSplash(false,3);
            }

            @Override
            public void handlerResultError(int code, String message) {
                mView.hideDialog(message);
                mView.ShowErrorSplash(true,3);
            }
        });
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    /**
     * Returns both injected models, the news model first.
     */
    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model, tabMesageModel};
    }

    @Override
    public void start() {
        // The two requests run independently. Each shows and hides its own dialog, and neither
        // waits for the other.
        getRightCornorMsgCount();
        isSubscrible();
    }
}
