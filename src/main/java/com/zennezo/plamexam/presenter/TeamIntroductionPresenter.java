/*
 * Backs the team introduction screen with three independent requests: valid coupons from the
 * coupon model, a click record saved through AppNewsCommModel, and share text from the home model.
 * Each request shows the loading dialog and hides it in both callback paths, passing the failure
 * hint on error. start does nothing, so all loading waits for the view to call these methods. The
 * presenter attaches itself to the view in the constructor and reports all three models through
 * getBaseModelList.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.contract.TeamIntroductionContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class TeamIntroductionPresenter extends AbstractPresenter implements
    TeamIntroductionContract.ITeamIntroductionPresenter {

  private CouponModel couponModel;//卡券
  private AppNewsCommModel appNewsCommModel;
  private HomeModel homeModel;
  private TeamIntroductionContract.ITeamIntroductionView mView;

  @Inject
  public TeamIntroductionPresenter(CouponModel couponModel,
      AppNewsCommModel appNewsCommModel, HomeModel homeModel,
      TeamIntroductionContract.ITeamIntroductionView mView) {
    this.couponModel = couponModel;
    this.appNewsCommModel = appNewsCommModel;
    this.homeModel = homeModel;
    this.mView = mView;

    this.mView.setPresenter(this);
  }

  @Override
  public void getVaildCouponList() {
    mView.showDialog();
    couponModel
        .ReceiveDefaultAllCouponInfo(new OnHandlerResultImpl<RestResult<ReceiveDefaultCouponBean>>() {
          @Override
          public void handlerResultSuccess(RestResult<ReceiveDefaultCouponBean> result) {
            mView.hideDialog();
            // Coupons reach the view only when Data exists and checkHaveCoupon is true. Otherwise,
            // a success only closes the dialog and nothing is shown.
            if (null != result.Data && result.Data.checkHaveCoupon) {
              mView.showVaildCouponList(result.Data);
            }
          }

          @Override
          public void handlerResultError(int type, String hintStr) {
            mView.hideDialog(hintStr);
          }
        });
  }

  @Override
  public void getUsewClickInfo(String clickType, String clickPage, String clickTarget,
      String clickValue) {
    mView.showDialog();
    appNewsCommModel
        .saveUserClickInfo(clickType, clickPage, clickTarget, clickValue, new OnHandlerResultImpl<RestResult<Object>>() {
          @Override
          public void handlerResultSuccess(RestResult<Object> result) {
            mView.hideDialog();
          }

          @Override
          public void handlerResultError(int type, String hintStr) {
            mView.hideDialog(hintStr);
          }
        });
  }

  @Override
  public void getShareImMsg() {
    mView.showDialog();
    homeModel
        .inviteRegisterDescribe(new OnHandlerResultImpl<RestResult<ShareImCouponBean>>() {
          @Override
          public void handlerResultSuccess(RestResult<ShareImCouponBean> result) {
            mView.hideDialog();
            // When Data is null, nothing happens beyond closing the dialog.
            if (null != result.Data) {
              mView.showShareImMsg(result.Data);
            }
          }

          @Override
          public void handlerResultError(int type, String hintStr) {
            mView.hideDialog(hintStr);
          }
        });
  }

  @Override
  public IBaseView getBaseView() {
    return mView;
  }

  @Override
  public IBaseModel[] getBaseModelList() {
    // Returns all three models in a fresh array, in the same order as the constructor.
    return new IBaseModel[]{couponModel, appNewsCommModel, homeModel};
  }

  @Override
  public void start() {
  }
}
