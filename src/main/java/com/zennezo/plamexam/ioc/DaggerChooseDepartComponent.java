/*
 * Injects ChooseDepartActivity through inJect, building its presenter anew on every call from
 * AppComponent services and the view that ChooseDepartModule provides. Builder is the only way in.
 * Both dependencies must be set, each rejected if null, before build() returns a component.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.DepartJoinModel;
import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.presenter.ChooseDepartPresenter;
import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity;
import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Supplies ChooseDepartActivity with a ChooseDepartPresenter built from DepartJoinModel, the
 * view from ChooseDepartModule and MyAddressModel.
 */
public final class DaggerChooseDepartComponent implements ChooseDepartComponent {
  private AppComponent appComponent;

  private ChooseDepartModule chooseDepartModule;

  private DaggerChooseDepartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies references; the module's view and the AppComponent services are not read until
   * injection. So a null they would return surfaces at inJect time, not at build().
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.chooseDepartModule = builder.chooseDepartModule;
  }

  @Override
  public void inJect(ChooseDepartActivity activity) {
    injectChooseDepartActivity(activity);
  }

  /**
   * Evaluation follows argument order: DepartJoinModel first, then the view, then MyAddressModel
   * with getAppHomeCommService and getMangerAddressService. The first null result throws a
   * NullPointerException with the quoted message, and the activity keeps no presenter.
   */
  private ChooseDepartActivity injectChooseDepartActivity(ChooseDepartActivity instance) {
    ChooseDepartActivity_MembersInjector.injectMPresenter(instance, new ChooseDepartPresenter(new DepartJoinModel(Preconditions.checkNotNull(appComponent.getDepartJoinService(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(chooseDepartModule.providesChooseDepartView(), "Cannot return null from a non-@Nullable @Provides method"),
        new MyAddressModel(Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMangerAddressService(), "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseDepartModule chooseDepartModule;

    private Builder() {
    }

    public ChooseDepartComponent build() {
      // Module before AppComponent: with neither set, the message names only the module.
      if (chooseDepartModule == null) {
        throw new IllegalStateException(ChooseDepartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseDepartComponent(this);
    }

    public Builder chooseDepartModule(ChooseDepartModule chooseDepartModule) {
      this.chooseDepartModule = Preconditions.checkNotNull(chooseDepartModule);
      return this;
    }

    /**
     * Fails fast on null; repeated calls keep the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
