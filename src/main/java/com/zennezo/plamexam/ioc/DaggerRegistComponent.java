/*
 * Wires a RegistActivity to a fresh RegistPresenter, built from a view supplied by a RegistModule
 * and a UserModel wrapping the user service exposed by an AppComponent. Callers get a Builder from
 * builder(), supply both dependencies, call build(), and then call inject on each activity
 * instance. Each inject builds a new presenter and model rather than reusing one.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.presenter.RegistPresenter;
import com.zennezo.plamexam.view.login.RegistActivity;
import com.zennezo.plamexam.view.login.RegistActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegistComponent implements RegistComponent {
  /**
   * Copied from the Builder once in the constructor and never reassigned; provideRegistView is
   * called on it at every inject.
   */
  private RegistModule registModule;

  private AppComponent appComponent;

  private DaggerRegistComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies references and calls no provider, so a module or component that returns null fails
   * later, inside inject.
   */
  private void initialize(final Builder builder) {

    this.registModule = builder.registModule;
    this.appComponent = builder.appComponent;

  }

  @Override
  public void inject(RegistActivity registActivity) {
    injectRegistActivity(registActivity);
  }

  private RegistActivity injectRegistActivity(RegistActivity instance) {
    // provideRegistView is evaluated first, then getIUserService; a null from either throws
    // NullPointerException with the given message before the presenter is constructed, leaving the
    // activity's field untouched.
    RegistActivity_MembersInjector.injectMRegistPresenter(instance, new RegistPresenter(
        Preconditions.checkNotNull(registModule.provideRegistView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel(Preconditions.checkNotNull(appComponent.getIUserService(),
            "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private RegistModule registModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called; a missing one throws IllegalStateException naming the
     * unset type, e.g. "com.zennezo.plamexam.ioc.AppComponent must be set".
     */
    public RegistComponent build() {
      if (registModule == null) {
        throw new IllegalStateException(RegistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() can only fail on a setter that
     * was never called; calling it twice keeps the last value.
     */
    public Builder registModule(RegistModule registModule) {
      this.registModule = Preconditions.checkNotNull(registModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
