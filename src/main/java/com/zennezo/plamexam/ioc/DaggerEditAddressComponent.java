/*
 * Gives EditAddressActivity an EditAddressPresenter that works with the view from
 * EditAddressModule and a MyAddressModel. The MyAddressModel is built from the AppComponent's
 * getAppHomeCommService() and getMangerAddressService(). The Builder must receive both the module
 * and the AppComponent before build(). Every inJect call creates a new presenter and model instead
 * of reusing one.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.presenter.EditAddressPresenter;
import com.zennezo.plamexam.view.mine.address.EditAddressActivity;
import com.zennezo.plamexam.view.mine.address.EditAddressActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEditAddressComponent implements EditAddressComponent {
  private EditAddressModule editAddressModule;

  private AppComponent appComponent;

  private DaggerEditAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields are non-null from here on, because build() refuses to construct the component
   * otherwise.
   */
  private void initialize(final Builder builder) {

    this.editAddressModule = builder.editAddressModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(EditAddressActivity editAddressActivity) {
    injectEditAddressActivity(editAddressActivity);
  }

  /**
   * Calls run in argument order: ProvidesView(), then getAppHomeCommService(), then
   * getMangerAddressService(), and MyAddressModel gets the two services in that order. If one
   * returns null, NullPointerException stops the injection and the activity keeps whatever
   * mPresenter it already had.
   */
  private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
    EditAddressActivity_MembersInjector.injectMPresenter(
        instance,
        new EditAddressPresenter(
            Preconditions.checkNotNull(
                editAddressModule.ProvidesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new MyAddressModel(
                Preconditions.checkNotNull(
                    appComponent.getAppHomeCommService(),
                    "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                    appComponent.getMangerAddressService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private EditAddressModule editAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder missing both reports EditAddressModule in its
     * IllegalStateException.
     */
    public EditAddressComponent build() {
      if (editAddressModule == null) {
        throw new IllegalStateException(
            EditAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAddressComponent(this);
    }

    public Builder editAddressModule(EditAddressModule editAddressModule) {
      this.editAddressModule = Preconditions.checkNotNull(editAddressModule);
      return this;
    }

    /**
     * Null throws NullPointerException immediately. The stored AppComponent is shared by every
     * component this builder builds.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
