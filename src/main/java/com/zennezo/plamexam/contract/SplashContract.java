/*
 * Pairs the splash screen with a presenter that checks for a new version; the view either shows
 * the version details or moves on to the next screen.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.NewVersionBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface SplashContract {
    public interface ISplashView extends IBaseView<ISplashPresenter> {
        void turnNextAty();
        void showVersion(NewVersionBean newVersionBean);

    }

    public interface ISplashPresenter extends IBasePresenter {
        void pushVersion();

    }
}
