/*
 * Builds a PicAndNewsConsulePresenter and places it in a PicAndNewsChatActivity through
 * PicAndNewsChatActivity_MembersInjector. A caller gets a Builder from builder(), sets both a
 * PicAndNewsConsuleModule and an AppComponent, then calls build(). Every later inJect call takes
 * the view from the module and the PicAndNewsService from the AppComponent.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PicAndNewsConsuleModel;
import com.zennezo.plamexam.presenter.PicAndNewsConsulePresenter;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPicAndNewsConsuleComponent implements PicAndNewsConsuleComponent {
  private PicAndNewsConsuleModule picAndNewsConsuleModule;

  private AppComponent appComponent;

  private DaggerPicAndNewsConsuleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the references are copied, so setting a new module on the same Builder afterwards does
   * not affect this component.
   */
  private void initialize(final Builder builder) {

    this.picAndNewsConsuleModule = builder.picAndNewsConsuleModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PicAndNewsChatActivity activity) {
    injectPicAndNewsChatActivity(activity);
  }

  private PicAndNewsChatActivity injectPicAndNewsChatActivity(PicAndNewsChatActivity instance) {
    PicAndNewsChatActivity_MembersInjector.injectMPresenter(
        instance, getPicAndNewsConsulePresenter());
    return instance;
  }

  /**
   * Makes a new presenter and model on every call. Arguments are evaluated left to right, so the
   * module's view is fetched and null-checked before the service is requested. A null from either
   * throws a NullPointerException with the quoted message.
   */
  private PicAndNewsConsulePresenter getPicAndNewsConsulePresenter() {
    return new PicAndNewsConsulePresenter(
        Preconditions.checkNotNull(
            picAndNewsConsuleModule.providesServiceDoctorListView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new PicAndNewsConsuleModel(
            Preconditions.checkNotNull(
                appComponent.getPicAndNewsService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PicAndNewsConsuleModule picAndNewsConsuleModule;

    private AppComponent appComponent;

    private Builder() {}

    public PicAndNewsConsuleComponent build() {
      if (picAndNewsConsuleModule == null) {
        throw new IllegalStateException(PicAndNewsConsuleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPicAndNewsConsuleComponent(this);
    }

    /**
     * A null argument fails here rather than in build(). Calling this again replaces the earlier
     * module.
     */
    public Builder picAndNewsConsuleModule(PicAndNewsConsuleModule picAndNewsConsuleModule) {
      this.picAndNewsConsuleModule = Preconditions.checkNotNull(picAndNewsConsuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
