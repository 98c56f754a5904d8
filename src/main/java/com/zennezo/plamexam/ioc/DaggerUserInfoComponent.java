/*
 * Wires a UserInfoActivity with a UserInfoPresenter built from three sources: the UserInfoModule's
 * view, a UserModel over the user service, and a MyAddressModel over the home and
 * address-management services. All three services come from the AppComponent. The Builder collects
 * the module and the AppComponent, build() refuses to proceed without either, and inject then
 * assembles the presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.presenter.UserInfoPresenter;
import com.zennezo.plamexam.view.mine.userinfo.UserInfoActivity;
import com.zennezo.plamexam.view.mine.userinfo.UserInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserInfoComponent implements UserInfoComponent {
  private AppComponent appComponent;

  private UserInfoModule userInfoModule;

  private DaggerUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userInfoModule = builder.userInfoModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // The argument order must match UserInfoPresenter's constructor: view, UserModel,
    // MyAddressModel. The two services for MyAddressModel are fetched and null-checked left to
    // right, so a null home service is reported before the address service is even requested.
    UserInfoActivity_MembersInjector.injectUserInfoPresenter(instance, new UserInfoPresenter(Preconditions.checkNotNull(userInfoModule.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method"), new  UserModel(Preconditions.checkNotNull(appComponent.getIUserService(), "Cannot return null from a non-@Nullable component method")), new  MyAddressModel(Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMangerAddressService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required piece is missing, with the module
     * checked first.
     */
    public UserInfoComponent build() {
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      // Null is rejected here instead of silently leaving the field unset.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
