/*
 * Sets up a SystemNotifactionActivity with a SystemNotifactionPresenter. That presenter gets the
 * view from a SystemNotifactionModule and a TabMesageModel that wraps the AppComponent's tab
 * message service. The Builder must have both the module and the AppComponent before build() will
 * create the component. Each inJect call makes a new presenter and model and sets them on the
 * activity through its members injector.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.SystemNotifactionPresenter;
import com.zennezo.plamexam.view.message.SystemNotifactionActivity;
import com.zennezo.plamexam.view.message.SystemNotifactionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSystemNotifactionComponent implements SystemNotifactionComponent {
  private AppComponent appComponent;

  private SystemNotifactionModule systemNotifactionModule;

  private DaggerSystemNotifactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the builder's references; later injections read these fields.
   */
  private void initialize(final Builder builder) {

    this.systemNotifactionModule = builder.systemNotifactionModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(SystemNotifactionActivity activity) {
    injectSystemNotifactionActivity(activity);
  }

  /**
   * The module's view is requested first, then the tab message service. A null from either throws
   * NullPointerException with the shown message, so the activity is left without a presenter.
   */
  private SystemNotifactionActivity injectSystemNotifactionActivity(SystemNotifactionActivity instance) {
    SystemNotifactionActivity_MembersInjector.injectMPresenter(
        instance,
        new SystemNotifactionPresenter(
            Preconditions.checkNotNull(
                systemNotifactionModule.providesView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new TabMesageModel(
                Preconditions.checkNotNull(
                    appComponent.getTabMessageService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private SystemNotifactionModule systemNotifactionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called; the module is checked first.
     */
    public SystemNotifactionComponent build() {
      if (systemNotifactionModule == null) {
        throw new IllegalStateException(SystemNotifactionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemNotifactionComponent(this);
    }

    public Builder systemNotifactionModule(SystemNotifactionModule systemNotifactionModule) {
      // Null is refused immediately, so build only needs to catch a setter that was never called.
      this.systemNotifactionModule = Preconditions.checkNotNull(systemNotifactionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
