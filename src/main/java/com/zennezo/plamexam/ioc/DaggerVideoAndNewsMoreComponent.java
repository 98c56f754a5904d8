/*
 * Supplies a VideoAndNewsMoreActivity with a VideoAndNewsMorePresenter. The Builder takes a
 * VideoAndNewsMoreModule and an AppComponent, and build() checks that both are present. inJect
 * then combines an AppNewsCommModel, wrapped around the AppComponent's news service, with the
 * module's view to create the presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.presenter.VideoAndNewsMorePresenter;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.VideoAndNewsMoreActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.VideoAndNewsMoreActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVideoAndNewsMoreComponent implements VideoAndNewsMoreComponent {
  private AppComponent appComponent;

  private VideoAndNewsMoreModule videoAndNewsMoreModule;

  private DaggerVideoAndNewsMoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The order of these field copies has no effect; both values are already non-null because
    // build() checked them.
    this.appComponent = builder.appComponent;
    this.videoAndNewsMoreModule = builder.videoAndNewsMoreModule;
  }



  @Override
  public void inJect(VideoAndNewsMoreActivity videoAndNewsMoreActivity) {
    injectVideoAndNewsMoreActivity(videoAndNewsMoreActivity);
  }

  private VideoAndNewsMoreActivity injectVideoAndNewsMoreActivity(VideoAndNewsMoreActivity instance) {
    // Unlike the topic-details wiring, this presenter takes the model first and the view second.
    // The news service is therefore requested and null-checked before the module's view.
    VideoAndNewsMoreActivity_MembersInjector.injectMPresenter(instance, new VideoAndNewsMorePresenter(new  AppNewsCommModel(Preconditions.checkNotNull(appComponent.getAppNewsCommService(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(videoAndNewsMoreModule.providesView(), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private VideoAndNewsMoreModule videoAndNewsMoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so the message for a completely empty builder
     * names VideoAndNewsMoreModule.
     */
    public VideoAndNewsMoreComponent build() {
      if (videoAndNewsMoreModule == null) {
        throw new IllegalStateException(VideoAndNewsMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoAndNewsMoreComponent(this);
    }

    public Builder videoAndNewsMoreModule(VideoAndNewsMoreModule videoAndNewsMoreModule) {
      this.videoAndNewsMoreModule = Preconditions.checkNotNull(videoAndNewsMoreModule);
      return this;
    }

    /**
     * Returns the same builder so calls can be chained; calling it again replaces the earlier
     * value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
