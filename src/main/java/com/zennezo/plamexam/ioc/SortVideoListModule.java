/*
 * Holds one ISortVideoListView handed in at construction and exposes it as a binding for
 * SortVideoListComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.InformationVideoContract;

import dagger.Provides;

@dagger.Module
public class SortVideoListModule {

    private InformationVideoContract.ISortVideoListView mView;

    public SortVideoListModule(InformationVideoContract.ISortVideoListView mView) {
        this.mView = mView;
    }

    /**
     * Returns the same stored instance on every call.
     */
    @Provides
    public InformationVideoContract.ISortVideoListView ProvidesSortVideoListView(){
        return mView;
    }
}
