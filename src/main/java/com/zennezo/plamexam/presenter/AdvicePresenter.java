/*
 * Sends the user's feedback through HomeModel and reports the result to the feedback view, with a
 * progress dialog open while the request runs. The dialog opens before the call. Success closes it
 * and shows the server's Data in a success dialog. An error closes it with the server's message,
 * or with the network message for code -1.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.contract.AdviceContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the feedback screen. It also runs without a signed-in user (the login screen's
 * "no code received" entry), so the user's department and name are sent only when there is one.
 */
public class AdvicePresenter extends AbstractPresenter implements AdviceContract.IAdvicePresenter {

    private AdviceContract.IAdviceView mView;
    private HomeModel mHomeModel;

    @Inject
    public AdvicePresenter(AdviceContract.IAdviceView view, HomeModel homeModel) {
        this.mView = view;
        this.mHomeModel = homeModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mHomeModel};
    }

    @Override
    public void start() {

    }

    /**
     * 意见反馈
     */
    @Override
    public void addFeedback(String opinion, String contact) {
        String departName = null;
        String realName = null;
        // Without a signed-in user both fields stay null, and the request goes out without them.
        if (UserManager.getInstance().exist()) {
            UserBean user = UserManager.getInstance().getUserInfo();
            departName = user.departName;
            realName = user.realName;
        }
        mView.showDialog();
        // The model takes contact before opinion, the reverse of this method's parameter order, so
        // swapping them here would send each text in the other's field.
        mHomeModel.addFeedback(departName, realName, contact, opinion, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                mView.showSuccessDialog(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                mView.hideDialog(hintStr);
            }
        });
    }
}
