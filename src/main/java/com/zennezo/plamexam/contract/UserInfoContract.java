/*
 * Declares two view and presenter pairs for user info. One renames the user and returns the new
 * name; the other uploads an avatar from a local image path and lists the user's saved addresses.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface UserInfoContract {
    public interface  IModifyNameView extends IBaseView<IModifyNamePresenter> {
        void modifyNameSucess(String name);
    }

    public interface  IModifyNamePresenter extends IBasePresenter{
        void modeifyName(String name);
    }


    public interface IUserInfoView extends IBaseView<IUserInfoPresenter> {
        /**
         * Receives an image URL, whereas upLoadUserImg takes a local image path.
         */
        void upDateUserImg(String imageUrl);
        void showMyAddress(List<AdressListBean> adressListBeanList);
    }

    public interface IUserInfoPresenter extends IBasePresenter {

      void  upLoadUserImg(String imagePath);
      /**
       * Takes no arguments, so the presenter must supply the user itself; the addresses come back
       * as a list through showMyAddress.
       */
      void getMyAddress();
    }
}
