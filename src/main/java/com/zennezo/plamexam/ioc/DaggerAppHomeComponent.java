/*
 * Hands AppHomeFragment a new AppHomePresenter made from the view that AppHomeModule provides and
 * four models: report, news-and-video, tab-message and physical. Every service behind those models
 * comes from AppComponent. The Builder must receive AppComponent together with the module before
 * build() succeeds. Each inject call repeats the whole construction, so presenters and models are
 * never shared between calls.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.AppHomePresenter;
import com.zennezo.plamexam.view.apphome.AppHomeFragment;
import com.zennezo.plamexam.view.apphome.AppHomeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAppHomeComponent implements AppHomeComponent {
  private AppHomeModule appHomeModule;

  private AppComponent appComponent;

  private DaggerAppHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build() has already rejected a missing module or AppComponent, so these fields are non-null
   * when injection reads them.
   */
  private void initialize(final Builder builder) {

    this.appHomeModule = builder.appHomeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AppHomeFragment appHomeFragment) {
    injectAppHomeFragment(appHomeFragment);
  }

  /**
   * getYunReportService, getTabMessageService and getAppHomeCommService are each called twice, and
   * every call is null-checked on its own. Whether the two results are the same object depends on
   * AppComponent. Construction runs left to right: view, ReportModel, NewsAndVideoModel with its
   * six services, TabMesageModel, then PhysicalModel. A null anywhere stops with a
   * NullPointerException and leaves the fragment's presenter unset.
   */
  private AppHomeFragment injectAppHomeFragment(AppHomeFragment instance) {
    AppHomeFragment_MembersInjector.injectMPresenter(instance, new AppHomePresenter(Preconditions.checkNotNull(appHomeModule.provideAppHomeView(), "Cannot return null from a non-@Nullable @Provides method"), new ReportModel(Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOneYuanService(), "Cannot return null from a non-@Nullable component method")), new NewsAndVideoModel(Preconditions.checkNotNull(appComponent.getNewsAndVideoService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getYunReportService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTabMessageService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppNewsCommService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getIUserService(), "Cannot return null from a non-@Nullable component method")), new TabMesageModel(Preconditions.checkNotNull(appComponent.getTabMessageService(), "Cannot return null from a non-@Nullable component method")), new PhysicalModel(Preconditions.checkNotNull(appComponent.getPhysicalService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private AppHomeModule appHomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AppHomeComponent build() {
      // The module check runs before the AppComponent check, so a builder missing both reports
      // only the module.
      if (appHomeModule == null) {
        throw new IllegalStateException(AppHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppHomeComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; calling twice keeps the last module.
     */
    public Builder appHomeModule(AppHomeModule appHomeModule) {
      this.appHomeModule = Preconditions.checkNotNull(appHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
