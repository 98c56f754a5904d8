package com.zennezo.plamexam.model;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.bean.YunBaseBean;
import com.zennezo.plamexam.listener.OnBatchRequestAllFinishedListener;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.AbstractPresenter;
import com.zennezo.plamexam.view.step.stepcount.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every model: builds the request maps, runs each request on the io thread with its
 * result on the main thread, unwraps the server's envelope (YunBaseBean) into a RestResult and
 * hands it to the presenter's handler. Every subscriber it makes is kept, so cancelRequest can drop
 * the pending requests.
 */
public abstract class AbstractModel implements IBaseModel {

    /**
     * 请求成功
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * 登录失效（token 未知或已过期）
     */
    public static final int CODE_LOGOUT = 401;
    public static final String MSG_LOGOUT = "您已退出登录，请重新登录";
    private static final String MSG_NET_ERROR = "网络连接失败，请稍后重试";

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Request map carrying the signed-in user's token under "accessToken"; without a user it is
     * empty.
     */
    protected Map<String, Object> initYunParamsMap() {
        Map<String, Object> map = new HashMap<>();
        UserBean user = UserManager.getInstance().getUserInfo();
        if (user != null && user.accessToken != null) {
            map.put("accessToken", user.accessToken);
        }
        return map;
    }

    /**
     * Request map for the calls that run before sign-in: no token.
     */
    protected Map<String, Object> initParamsMapNoToken() {
        return new HashMap<>();
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread. A YunBaseBean item is
     * turned into a RestResult; any other item passes unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Observable.Transformer applyAsySchedulers() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).map(new Func1() {
                    @Override
                    public Object call(Object item) {
                        if (item instanceof YunBaseBean) {
                            return new RestResult((YunBaseBean) item);
                        }
                        return item;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Code 200 goes to handlerResultSuccess; any other code to handlerResultError with the
     * server's message; the logged-out answer then also opens the view's logout dialog. A failed
     * request (no answer) is reported as an error with code -1.
     */
    protected <T> Subscriber<T> getYunSubscriber(final AbstractPresenter.OnHandlerResultImpl<T> handler) {
        Subscriber<T> subscriber = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                mCompositeSubscription.remove(this);
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(String.valueOf(e));
                mCompositeSubscription.remove(this);
                handler.handlerResultError(-1, MSG_NET_ERROR);
            }

            @Override
            public void onNext(T t) {
                RestResult<?> result = (RestResult<?>) t;
                if (result.Code == CODE_SUCCESS) {
                    handler.handlerResultSuccess(t);
                } else {
                    handler.handlerResultError(result.Code, result.Message);
                    if (result.Code == CODE_LOGOUT && MSG_LOGOUT.equals(result.Message)) {
                        handler.handlerLogOut(result.Message);
                    }
                }
            }
        };
        mCompositeSubscription.add(subscriber);
        return subscriber;
    }

    @Override
    public void cancelRequest() {
        // clear() unsubscribes every pending request and keeps the model usable for new ones.
        mCompositeSubscription.clear();
    }

    /**
     * Groups parallel requests: each handler passed through pushRequest still gets its own result,
     * and once every pushed request has answered the listener learns whether all succeeded. With
     * reportFirstError set, the first failure is reported at once and the later answers are not
     * counted.
     */
    public static class BatchRequest {

        private final OnBatchRequestAllFinishedListener listener;
        private final boolean reportFirstError;
        private int pushed;
        private int finished;
        private boolean allSuccess = true;
        private boolean reported;

        public BatchRequest(OnBatchRequestAllFinishedListener listener, boolean reportFirstError) {
            this.listener = listener;
            this.reportFirstError = reportFirstError;
        }

        public <T> AbstractPresenter.OnHandlerResultImpl<T> pushRequest(final AbstractPresenter.OnHandlerResultImpl<T> handler) {
            pushed++;
            return handler.getPresenter().new OnHandlerResultImpl<T>() {
                @Override
                public void handlerResultSuccess(T resultData) {
                    handler.handlerResultSuccess(resultData);
                    onFinished(true);
                }

                @Override
                public void handlerResultError(int logicCode, String message) {
                    handler.handlerResultError(logicCode, message);
                    onFinished(false);
                }

                @Override
                public void handlerLogOut(String message) {
                    handler.handlerLogOut(message);
                }
            };
        }

        private void onFinished(boolean success) {
            finished++;
            allSuccess &= success;
            if (reported || listener == null) {
                return;
            }
            if ((!success && reportFirstError) || finished == pushed) {
                reported = true;
                listener.handlerAllSuccess(allSuccess);
            }
        }
    }
}
