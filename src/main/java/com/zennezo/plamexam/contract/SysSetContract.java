/*
 * Pairs the settings screen with its presenter. The presenter fetches the latest version name and
 * changes the OAuth binding info, and the view updates its version text and binding state.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.BindMessageBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface SysSetContract {
    public interface  ISysSetView extends IBaseView<ISysSetPresenter>{
        void showNewsVersion(String versionName);
        void updateBindStateUI(BindMessageBean bindMessageBean);
    }

    public interface  ISysSetPresenter extends IBasePresenter{
        void getNewsVersion();
        /**
         * The select type and bind state are passed as strings, and the age as an int.
         */
        void modifyOAuthCustomInfo(String slectType, String bindState, int age);

    }
}
