/*
 * Assembles a PicAndNewsEvaluatePresenter and sets it on a PicAndNewsEvaluateActivity via
 * PicAndNewsEvaluateActivity_MembersInjector. The presenter is paired with a
 * PicAndNewsConsuleModel built on the AppComponent's PicAndNewsService, the same model type
 * DaggerPicAndNewsConsuleComponent uses. Both the module and the AppComponent must be given to the
 * Builder before build(). After that, each inJect call produces a fresh presenter from them.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.PicAndNewsConsuleModel;
import com.zennezo.plamexam.presenter.PicAndNewsEvaluatePresenter;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPicAndNewsEvaluateComponent implements PicAndNewsEvaluateComponent {
  private PicAndNewsEvaluateModule picAndNewsEvaluateModule;

  private AppComponent appComponent;

  private DaggerPicAndNewsEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.picAndNewsEvaluateModule = builder.picAndNewsEvaluateModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inJect(PicAndNewsEvaluateActivity activity) {
    injectPicAndNewsEvaluateActivity(activity);
  }

  private PicAndNewsEvaluateActivity injectPicAndNewsEvaluateActivity(
      PicAndNewsEvaluateActivity instance) {
    PicAndNewsEvaluateActivity_MembersInjector.injectMPresenter(
        instance, getPicAndNewsEvaluatePresenter());
    return instance;
  }

  /**
   * The result of providesServiceDoctorListView must be non-null, or a NullPointerException with
   * the quoted text is thrown before the service is even requested. A new PicAndNewsConsuleModel
   * is made for each presenter, so no two injections share one.
   */
  private PicAndNewsEvaluatePresenter getPicAndNewsEvaluatePresenter() {
    return new PicAndNewsEvaluatePresenter(
        Preconditions.checkNotNull(
            picAndNewsEvaluateModule.providesServiceDoctorListView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new PicAndNewsConsuleModel(
            Preconditions.checkNotNull(
                appComponent.getPicAndNewsService(),
                "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Builder {
    private PicAndNewsEvaluateModule picAndNewsEvaluateModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the unset class, and checks the module first. The
     * setters already reject an explicit null, so this only catches a setter that was never
     * called.
     */
    public PicAndNewsEvaluateComponent build() {
      if (picAndNewsEvaluateModule == null) {
        throw new IllegalStateException(PicAndNewsEvaluateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPicAndNewsEvaluateComponent(this);
    }

    public Builder picAndNewsEvaluateModule(PicAndNewsEvaluateModule picAndNewsEvaluateModule) {
      this.picAndNewsEvaluateModule = Preconditions.checkNotNull(picAndNewsEvaluateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
