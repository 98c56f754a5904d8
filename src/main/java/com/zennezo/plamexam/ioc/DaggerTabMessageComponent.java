/*
 * Connects a TabMessageActivity to a TabMessagePresenter. The presenter is given the view from a
 * TabMessageModule and a TabMesageModel wrapping the AppComponent's tab message service. build()
 * demands both dependencies, and every inJect call creates fresh objects and injects them through
 * TabMessageActivity_MembersInjector. Between injections the component holds only its module and
 * AppComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.TabMessagePresenter;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTabMessageComponent implements TabMessageComponent {
  private AppComponent appComponent;

  private TabMessageModule tabMessageModule;

  private DaggerTabMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.tabMessageModule = builder.tabMessageModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(TabMessageActivity activity) {
    injectTabMessageActivity(activity);
  }

  /**
   * Arguments are evaluated left to right, so provideTabMesageView runs before
   * getTabMessageService. A null result throws NullPointerException and the activity's presenter
   * stays unset.
   */
  private TabMessageActivity injectTabMessageActivity(TabMessageActivity instance) {
    TabMessageActivity_MembersInjector.injectMPresenter(
        instance,
        new TabMessagePresenter(
            Preconditions.checkNotNull(
                tabMessageModule.provideTabMesageView(),
                "Cannot return null from a non-@Nullable @Provides method"),
            new TabMesageModel(
                Preconditions.checkNotNull(
                    appComponent.getTabMessageService(),
                    "Cannot return null from a non-@Nullable component method"))));
    return instance;
  }

  public static final class Builder {
    private TabMessageModule tabMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Names the missing dependency in the IllegalStateException; the module is checked before the
     * AppComponent.
     */
    public TabMessageComponent build() {
      if (tabMessageModule == null) {
        throw new IllegalStateException(TabMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabMessageComponent(this);
    }

    public Builder tabMessageModule(TabMessageModule tabMessageModule) {
      // Throws NullPointerException for a null module rather than storing it.
      this.tabMessageModule = Preconditions.checkNotNull(tabMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
