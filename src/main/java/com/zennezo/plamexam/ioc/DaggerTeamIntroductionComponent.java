/*
 * Equips a TeamIntroductionActivity with a TeamIntroductionPresenter. The presenter combines three
 * models: a CouponModel, an AppNewsCommModel, and a HomeModel that takes two services. All
 * services come from the AppComponent, and the view comes from a TeamIntroductionModule. build()
 * requires both the module and the AppComponent, and each inJect call builds the whole graph anew
 * before setting it on the activity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.CouponModel;
import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.presenter.TeamIntroductionPresenter;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTeamIntroductionComponent implements TeamIntroductionComponent {
  private AppComponent appComponent;

  private TeamIntroductionModule teamIntroductionModule;

  private DaggerTeamIntroductionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps only references from the builder; the activity's objects are not created until
   * injection.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.teamIntroductionModule = builder.teamIntroductionModule;
  }

  @Override
  public void inJect(TeamIntroductionActivity activity) {
    injectTeamIntroductionActivity(activity);
  }

  /**
   * Constructor order is CouponModel, AppNewsCommModel, HomeModel, then view, and Java evaluates
   * the arguments in that order. The HomeModel receives the yun doctor service before the app home
   * comm service. Because ProvidesView is called last, all four AppComponent services are fetched
   * before the view. A null at any step throws NullPointerException and the activity receives no
   * presenter.
   */
  private TeamIntroductionActivity injectTeamIntroductionActivity(
      TeamIntroductionActivity instance) {
    TeamIntroductionActivity_MembersInjector.injectMPresenter(
        instance,
        new TeamIntroductionPresenter(
            new CouponModel(
                Preconditions.checkNotNull(
                    appComponent.getCouponService(),
                    "Cannot return null from a non-@Nullable component method")),
            new AppNewsCommModel(
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            new HomeModel(
                Preconditions.checkNotNull(
                    appComponent.getYunDoctorService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method")),
            Preconditions.checkNotNull(
                teamIntroductionModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private TeamIntroductionModule teamIntroductionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency; setter call order does not
     * matter.
     */
    public TeamIntroductionComponent build() {
      if (teamIntroductionModule == null) {
        throw new IllegalStateException(TeamIntroductionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeamIntroductionComponent(this);
    }

    public Builder teamIntroductionModule(TeamIntroductionModule teamIntroductionModule) {
      // Rejects null immediately, so a stored module is never null.
      this.teamIntroductionModule = Preconditions.checkNotNull(teamIntroductionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
