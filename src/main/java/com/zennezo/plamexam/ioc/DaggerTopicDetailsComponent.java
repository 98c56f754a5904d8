/*
 * Builds a TopicDetailsPresenter and assigns it to a TopicDetailsActivity. The Builder must
 * receive both a TopicDetailsModule and an AppComponent before build(), and build() copies them
 * into the component. Each inJect call then constructs a new presenter from the module's view and
 * an AppNewsCommModel wrapping the AppComponent's news service.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.presenter.TopicDetailsPresenter;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopicDetailsComponent implements TopicDetailsComponent {
  private AppComponent appComponent;

  private TopicDetailsModule topicDetailsModule;

  private DaggerTopicDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.topicDetailsModule = builder.topicDetailsModule;
    this.appComponent = builder.appComponent;
  }



  @Override
  public void inJect(TopicDetailsActivity topicDetailsActivity) {
    injectTopicDetailsActivity(topicDetailsActivity);
  }

  private TopicDetailsActivity injectTopicDetailsActivity(TopicDetailsActivity instance) {
    // A fresh presenter is made on every call, so two injected activities never share one. A null
    // view or null service fails here with a NullPointerException carrying the quoted message,
    // rather than later inside the presenter.
    TopicDetailsActivity_MembersInjector.injectMPresenter(instance, new TopicDetailsPresenter(Preconditions.checkNotNull(topicDetailsModule.ProvidesView(), "Cannot return null from a non-@Nullable @Provides method"), new  AppNewsCommModel(Preconditions.checkNotNull(appComponent.getAppNewsCommService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private TopicDetailsModule topicDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are checked in order, so when neither is set the error names
     * TopicDetailsModule first.
     */
    public TopicDetailsComponent build() {
      if (topicDetailsModule == null) {
        throw new IllegalStateException(TopicDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicDetailsComponent(this);
    }

    public Builder topicDetailsModule(TopicDetailsModule topicDetailsModule) {
      // Null is rejected at once, so build() can only fail because a setter was never called.
      this.topicDetailsModule = Preconditions.checkNotNull(topicDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
