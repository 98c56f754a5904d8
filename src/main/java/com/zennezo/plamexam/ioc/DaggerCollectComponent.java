/*
 * Hands CollectionActivity a new CollectPresenter made from the view that CollectModule provides
 * and an AppNewsCommModel over getAppNewsCommService from AppComponent. The Builder must hold both
 * dependencies before build() creates the component. Every inJect call builds its own presenter
 * and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.presenter.CollectPresenter;
import com.zennezo.plamexam.view.mine.collection.CollectionActivity;
import com.zennezo.plamexam.view.mine.collection.CollectionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCollectComponent implements CollectComponent {
  private CollectModule collectModule;

  private AppComponent appComponent;

  private DaggerCollectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only references are copied; the module and AppComponent are first queried during injection.
   */
  private void initialize(final Builder builder) {

    this.collectModule = builder.collectModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(CollectionActivity collectionActivity) {
    injectCollectionActivity(collectionActivity);
  }

  /**
   * View first, then the service; a null from either throws a NullPointerException with the quoted
   * message and leaves the activity without a presenter.
   */
  private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
    CollectionActivity_MembersInjector.injectMPresenter(instance, new CollectPresenter(Preconditions.checkNotNull(collectModule.providesCollectView(), "Cannot return null from a non-@Nullable @Provides method"), new AppNewsCommModel(Preconditions.checkNotNull(appComponent.getAppNewsCommService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private CollectModule collectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CollectComponent build() {
      // The module is validated before the AppComponent, so missing both reports the module.
      if (collectModule == null) {
        throw new IllegalStateException(CollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectComponent(this);
    }

    public Builder collectModule(CollectModule collectModule) {
      this.collectModule = Preconditions.checkNotNull(collectModule);
      return this;
    }

    /**
     * Null fails here immediately; a later call replaces an earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
