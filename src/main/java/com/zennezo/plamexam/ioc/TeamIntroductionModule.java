/*
 * Keeps the view handed to its constructor and binds it as
 * TeamIntroductionContract.ITeamIntroductionView.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TeamIntroductionContract;

import dagger.Provides;

@dagger.Module
public class TeamIntroductionModule {

    private TeamIntroductionContract.ITeamIntroductionView mView;

    public TeamIntroductionModule(TeamIntroductionContract.ITeamIntroductionView mView) {
        this.mView = mView;
    }

    /**
     * Returns the stored field on each call, unchanged.
     */
    @Provides
    public TeamIntroductionContract.ITeamIntroductionView ProvidesView(){
        return mView;
    }
}
