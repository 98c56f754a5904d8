/*
 * Runs the settings screen over UserModel and NewsAndVideoModel. start() reads the third-party
 * binding state, getNewsVersion fetches the latest version name when the view asks, and
 * modifyOAuthCustomInfo binds an account and then reads the bindings again. Each request opens the
 * loading dialog and closes it in both callbacks, passing the server hint on failure.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.BindMessageBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.SysSetContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the settings screen: the latest version name and the QQ / WeChat / Weibo bindings.
 */
public class SysSetPresenter extends AbstractPresenter implements SysSetContract.ISysSetPresenter {

    private SysSetContract.ISysSetView mView;
    private UserModel mUserModel;
    private NewsAndVideoModel mNewsAndVideoModel;

    @Inject
    public SysSetPresenter(SysSetContract.ISysSetView view, UserModel userModel, NewsAndVideoModel newsAndVideoModel) {
        this.mView = view;
        this.mUserModel = userModel;
        this.mNewsAndVideoModel = newsAndVideoModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mUserModel, mNewsAndVideoModel};
    }

    @Override
    public void start() {
        getBindState();
    }

    /**
     * 获取第三方绑定状态
     */
    private void getBindState() {
        mView.showDialog();
        mUserModel.getThirdPartState(new OnHandlerResultImpl<RestResult<BindMessageBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<BindMessageBean> result) {
                mView.hideDialog();
                // Null Data leaves the binding UI as it was.
                if (result.Data != null) {
                    mView.updateBindStateUI(result.Data);
                }
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 检查新版本
     */
    @Override
    public void getNewsVersion() {
        mView.showDialog();
        mNewsAndVideoModel.getNewVersion(new OnHandlerResultImpl<RestResult<String>>() {
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mView.hideDialog();
                // Data is forwarded even when null.
                mView.showNewsVersion(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }

    /**
     * 绑定第三方账号, then reads the bindings again.
     *
     * @param slectType the platform's openId
     * @param bindState the platform's avatar url
     * @param age       the platform: 1 QQ, 2 WeChat, 3 Weibo
     */
    @Override
    public void modifyOAuthCustomInfo(String slectType, String bindState, int age) {
        mView.showDialog();
        // The three arguments go to the model unchanged and in the same order.
        mUserModel.bindThirdPart(slectType, bindState, age, new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                // Data is not read. Any successful response closes the dialog with the success
                // text and then reloads the bindings, which opens a second dialog of its own.
                mView.hideDialog("绑定成功");
                getBindState();
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }
}
