/*
 * Wires a SortVideoListActivity to its presenter. A Builder collects a SortVideoListModule and an
 * AppComponent, and build() stops with IllegalStateException unless both are set. inJect then
 * creates a new SortVideoListPresenter from the module's view and a NewsAndVideoModel fed six
 * services from the AppComponent, and hands it to the activity through
 * SortVideoListActivity_MembersInjector. The component keeps only the two references copied from
 * the builder, so no presenter or model is reused between injections.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.NewsAndVideoModel;
import com.zennezo.plamexam.presenter.SortVideoListPresenter;
import com.zennezo.plamexam.view.palmarheadline.SortVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.SortVideoListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSortVideoListComponent implements SortVideoListComponent {
  private AppComponent appComponent;

  private SortVideoListModule sortVideoListModule;

  private DaggerSortVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies references once, so later setter calls on the same Builder do not affect a component
   * that was already built.
   */
  private void initialize(final Builder builder) {

    this.sortVideoListModule = builder.sortVideoListModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(SortVideoListActivity activity) {
    injectSortVideoListActivity(activity);
  }

  /**
   * Java evaluates arguments left to right, so the view comes first, then the six services in
   * constructor order. A null from any of them throws NullPointerException before injectMPresenter
   * runs, which leaves the activity without a presenter.
   */
  private SortVideoListActivity injectSortVideoListActivity(SortVideoListActivity instance) {
    SortVideoListActivity_MembersInjector.injectMPresenter(
        instance,
        new SortVideoListPresenter(
            Preconditions.checkNotNull(
                sortVideoListModule.ProvidesSortVideoListView(),
                "Cannot return null from a non-@Nullable @Provides method"),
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
    private SortVideoListModule sortVideoListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both dependencies before construction, so a missing one fails here rather than at
     * injection time; the setters may be called in either order.
     */
    public SortVideoListComponent build() {
      if (sortVideoListModule == null) {
        throw new IllegalStateException(SortVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSortVideoListComponent(this);
    }

    public Builder sortVideoListModule(SortVideoListModule sortVideoListModule) {
      // Rejects null immediately with NullPointerException, so build's null check only catches
      // setters that were never called.
      this.sortVideoListModule = Preconditions.checkNotNull(sortVideoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
