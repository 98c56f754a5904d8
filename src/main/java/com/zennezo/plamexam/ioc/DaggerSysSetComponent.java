/*
 * Gives a SysSetActivity a SysSetPresenter built from three parts: the module's view, a UserModel,
 * and a NewsAndVideoModel. All services come from the AppComponent passed to the Builder. build()
 * requires that AppComponent and a SysSetModule, and inject builds a fresh object graph every time
 * it runs. The activity receives the presenter only after every provider has returned a non-null
 * value. The two fields are set once, by initialize, and are not changed afterward.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.presenter.SysSetPresenter;
import com.zennezo.plamexam.view.mine.settings.SysSetActivity;
import com.zennezo.plamexam.view.mine.settings.SysSetActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSysSetComponent implements SysSetComponent {
  private SysSetModule sysSetModule;

  private AppComponent appComponent;

  private DaggerSysSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies references rather than keeping the builder, so reusing the Builder later cannot alter
   * this component.
   */
  private void initialize(final Builder builder) {

    this.sysSetModule = builder.sysSetModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SysSetActivity sysSetActivity) {
    injectSysSetActivity(sysSetActivity);
  }

  /**
   * The presenter takes its arguments in the order view, UserModel, NewsAndVideoModel, and they
   * are evaluated in that order. getIUserService is called twice per injection: once for the
   * UserModel and once as the last NewsAndVideoModel argument. Each call is null-checked on its
   * own, and a null from any provider throws NullPointerException before injection.
   */
  private SysSetActivity injectSysSetActivity(SysSetActivity instance) {
    SysSetActivity_MembersInjector.injectMPresenter(
        instance,
        new SysSetPresenter(
            Preconditions.checkNotNull(
                sysSetModule.provideSysSetView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new UserModel(
                Preconditions.checkNotNull(
                    appComponent.getIUserService(),
                    "Cannot return null from a non-@Nullable component method")),
            new NewsAndVideoModel(
                Preconditions.checkNotNull(
                    appComponent.getNewsAndVideoService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getYunReportService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getTabMessageService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getAppNewsCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getIUserService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private SysSetModule sysSetModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the unset dependency; the module is checked
     * before the AppComponent.
     */
    public SysSetComponent build() {
      if (sysSetModule == null) {
        throw new IllegalStateException(SysSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSysSetComponent(this);
    }

    public Builder sysSetModule(SysSetModule sysSetModule) {
      // Throws NullPointerException on null, so the field only ever holds a real module.
      this.sysSetModule = Preconditions.checkNotNull(sysSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
