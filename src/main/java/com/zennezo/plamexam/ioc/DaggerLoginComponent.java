package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.presenter.LoginPresenter;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.login.LoginActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds one LoginModule and one AppComponent. Each inject call builds a fresh LoginPresenter and
 * UserModel.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private LoginModule loginModule;

  private AppComponent appComponent;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.loginModule = builder.loginModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The view comes from the module and the user service from AppComponent; the view is fetched
    // first, matching the presenter's parameter order.
    LoginActivity_MembersInjector.injectMLoginPresenter(instance, new LoginPresenter(
        Preconditions.checkNotNull(loginModule.provideLoginView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel(Preconditions.checkNotNull(appComponent.getIUserService(),
            "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required; an unset one fails here with IllegalStateException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
