package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.NewVersionBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.SplashContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

/**
 * Presenter for the splash screen. start() runs the version check, and whatever it answers, the
 * view gets it through showVersion.
 */
public class SplashPresenter extends AbstractPresenter implements SplashContract.ISplashPresenter {

    private SplashContract.ISplashView mView;
    private NewsAndVideoModel mNewsAndVideoModel;

    @Inject
    public SplashPresenter(SplashContract.ISplashView view, NewsAndVideoModel newsAndVideoModel) {
        this.mView = view;
        this.mNewsAndVideoModel = newsAndVideoModel;

        this.mView.setPresenter(this);
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mNewsAndVideoModel};
    }

    @Override
    public void start() {
        pushVersion();
    }

    /**
     * 检查最新版本
     */
    @Override
    public void pushVersion() {
        mNewsAndVideoModel.pushVersion(new OnHandlerResultImpl<RestResult<NewVersionBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<NewVersionBean> result) {
                mView.showVersion(result.Data);
            }

            @Override
            public void handlerResultError(int type, String hintStr) {
                // A failed check must not hold the splash: the view treats null as "no update".
                mView.showVersion(null);
            }
        });
    }
}
