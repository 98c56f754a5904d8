/*
 * Dagger module that exposes the IMedicineFeedBackView given to its constructor through
 * providesView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.DoctorContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MedicineFeedBackModule {

    private DoctorContract.IMedicineFeedBackView mView;

    public MedicineFeedBackModule(DoctorContract.IMedicineFeedBackView mView) {
        this.mView = mView;
    }

    /**
     * Hands back the stored reference unchanged on each call.
     */
    @Provides
    public DoctorContract.IMedicineFeedBackView providesView() {
        return mView;
    }
}
