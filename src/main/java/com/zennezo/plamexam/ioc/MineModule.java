/*
 * Dagger module that stores the IMineView passed at construction and returns it from
 * provideMineView().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.MineContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private MineContract.IMineView mView;

    public MineModule(MineContract.IMineView mView)
    {
        this.mView=mView;
    }

    @Provides
    public MineContract.IMineView provideMineView()
    {
        return mView;
    }
}
