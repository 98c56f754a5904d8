/*
 * Adapts TeamIntroductionModule to the Factory interface and fetches its view each time get is
 * called.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.contract.TeamIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamIntroductionModule_ProvidesViewFactory implements Factory<TeamIntroductionContract.ITeamIntroductionView> {
  private final TeamIntroductionModule module;

  public TeamIntroductionModule_ProvidesViewFactory(TeamIntroductionModule module) {
    this.module = module;
  }

  @Override
  public TeamIntroductionContract.ITeamIntroductionView get() {
    // If ProvidesView yields null, this throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamIntroductionContract.ITeamIntroductionView> create(TeamIntroductionModule module) {
    return new TeamIntroductionModule_ProvidesViewFactory(module);
  }
}
