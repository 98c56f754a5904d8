/*
 * Creates a SystemNotifactionPresenter for a PushNotifactionActivity and injects it through
 * PushNotifactionActivity_MembersInjector. The view comes from
 * PushNotifactionModule.providesSystemNotifaction, and the data side is a TabMesageModel over the
 * AppComponent's TabMessageService. The interface method here is spelled inject, while several
 * other components in this package use inJect. The Builder still demands both the module and the
 * AppComponent before build().
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.SystemNotifactionPresenter;
import com.zennezo.plamexam.view.message.PushNotifactionActivity;
import com.zennezo.plamexam.view.message.PushNotifactionActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushNotifactionComponent implements PushNotifactionComponent {
  private PushNotifactionModule pushNotifactionModule;

  private AppComponent appComponent;

  private DaggerPushNotifactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.pushNotifactionModule = builder.pushNotifactionModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PushNotifactionActivity activity) {
    injectPushNotifactionActivity(activity);
  }

  /**
   * Returns its argument unchanged, and inject ignores that value.
   */
  private PushNotifactionActivity injectPushNotifactionActivity(PushNotifactionActivity instance) {
    PushNotifactionActivity_MembersInjector.injectMPresenter(
        instance, getSystemNotifactionPresenter());
    return instance;
  }

  /**
   * A fresh TabMesageModel and presenter are created on every call. A null view or null service
   * triggers a NullPointerException carrying the quoted message, and the view is checked first.
   */
  private SystemNotifactionPresenter getSystemNotifactionPresenter() {
    return new SystemNotifactionPresenter(
        Preconditions.checkNotNull(
            pushNotifactionModule.providesSystemNotifaction(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new TabMesageModel(
            Preconditions.checkNotNull(
                appComponent.getTabMessageService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PushNotifactionModule pushNotifactionModule;

    private AppComponent appComponent;

    private Builder() {}

    public PushNotifactionComponent build() {
      if (pushNotifactionModule == null) {
        throw new IllegalStateException(PushNotifactionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushNotifactionComponent(this);
    }

    /**
     * Rejects null immediately. A repeated call overwrites the stored module, and build() sees
     * whichever was set last.
     */
    public Builder pushNotifactionModule(PushNotifactionModule pushNotifactionModule) {
      this.pushNotifactionModule = Preconditions.checkNotNull(pushNotifactionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
