/*
 * Loads the data for the mine screen: the order tab counts and the invite-share message come
 * through HomeModel, the unread message count comes through TabMesageModel, and HomeModel also
 * reports whether the user can evaluate. Each request shows a dialog before calling its model and
 * hides it in either callback, passing the error message on failure. Because of this, start can
 * leave several requests outstanding, each with its own show and hide. The constructor registers
 * the presenter with its view.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.CanEvaluateBean;
import com.zennezo.plamexam.bean.OrderTabCountBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.contract.MineContract;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends AbstractPresenter implements MineContract.IMinePresenter{

    private MineContract.IMineView mMineView;
    private HomeModel mHomeModel;
    private TabMesageModel tabMesageModel;


    @Inject
    public MinePresenter(MineContract.IMineView mMineView, HomeModel mHomeModel,TabMesageModel tabMesageModel)
    {
        this.mMineView=mMineView;
        this.mHomeModel=mHomeModel;
        this.tabMesageModel=tabMesageModel;
        this.mMineView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mMineView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mHomeModel,tabMesageModel};
    }

    @Override
    public void start() {
        getOrderTabCount();
        getRightCornorMsgCount();
        // When the preference flag is already true, the evaluate check is skipped, so start does
        // not call showEvaluateMineResult.
        if (!PreferenceManager.getInstance().getCanEvaluateDepart()){
            weatherCanEvaluateMine();
        }
    }

    @Override
    public void getOrderTabCount() {
        mMineView.showDialog();
        mHomeModel.getOrderTabNumber(new OnHandlerResultImpl<RestResult<List<OrderTabCountBean>>>(){
            @Override
            public void handlerResultSuccess(RestResult<List<OrderTabCountBean>> result) {
                mMineView.hideDialog();
                mMineView.showOrderTabCount(result.Data);
            }

            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mMineView.hideDialog(errmsg);
            }
        });
    }

    @Override
    public void getRightCornorMsgCount() {
        mMineView.showDialog();
        tabMesageModel.getTotalUnreadCount(new OnHandlerResultImpl<RestResult<String>>(){
            @Override
            public void handlerResultSuccess(RestResult<String> result) {
                mMineView.hideDialog();
                // The count arrives as a string. It is parsed and shown only when it is non-null
                // and UIHelper.isNumber accepts it; otherwise the view's count is left as it was.
                if (result.Data!=null&&UIHelper.isNumber(result.Data)){
                    mMineView.showRightCornorMsgCount(Integer.parseInt(result.Data));
                }
            }
            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mMineView.hideDialog(errmsg);
            }
        });
    }

    @Override
    public void getShareImMsg() {
        mMineView.showDialog();
        mHomeModel.inviteRegisterDescribe(new OnHandlerResultImpl<RestResult<ShareImCouponBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<ShareImCouponBean> result) {
                mMineView.hideDialog();
                // A null payload is dropped after the dialog is hidden, so the view gets no share
                // message.
                if (result.Data!=null){
                    mMineView.showShareImMsg(result.Data);
                }
            }
            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mMineView.hideDialog(errmsg);
            }
        });
    }

    /**
     * Unlike start, calling this directly makes the request regardless of the getCanEvaluateDepart
     * preference.
     */
    @Override
    public void weatherCanEvaluateMine() {
        mMineView.showDialog();
        mHomeModel.getWhetherCanEvaluate(new OnHandlerResultImpl<RestResult<CanEvaluateBean>>(){
            @Override
            public void handlerResultSuccess(RestResult<CanEvaluateBean> result) {
                mMineView.hideDialog();
                // A null result hides the dialog but leaves the view's evaluate state untouched.
                if (result.Data!=null){
                    mMineView.showEvaluateMineResult(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errcode, String errmsg) {
                mMineView.hideDialog(errmsg);
            }
        });
    }
}
