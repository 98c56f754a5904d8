/*
 * Hands CommentListActivity a new CommentListPresenter. Its first argument is a CommentModel over
 * getAppHomeCommService and getIHomeDepartEvaluateService, and its second is the view from
 * CommentListModule. Both dependencies must reach the Builder before build(). Each inject call
 * then assembles a new presenter and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.CommentModel;
import com.zennezo.plamexam.presenter.CommentListPresenter;
import com.zennezo.plamexam.view.comment.CommentListActivity;
import com.zennezo.plamexam.view.comment.CommentListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommentListComponent implements CommentListComponent {
  private AppComponent appComponent;

  private CommentListModule commentListModule;

  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.commentListModule = builder.commentListModule;
  }

  @Override
  public void inject(CommentListActivity commentListActivity) {
    injectCommentListActivity(commentListActivity);
  }

  /**
   * The two services are fetched and checked before provideCommentView() runs, so a null service
   * stops injection without ever asking the module for the view. Any null ends in a
   * NullPointerException with the quoted text.
   */
  private CommentListActivity injectCommentListActivity(CommentListActivity instance) {
    CommentListActivity_MembersInjector.injectMPresenter(instance, new CommentListPresenter(new CommentModel(Preconditions.checkNotNull(appComponent.getAppHomeCommService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getIHomeDepartEvaluateService(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(commentListModule.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method")));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CommentListModule commentListModule;

    private Builder() {
    }

    public CommentListComponent build() {
      // The module is checked before the AppComponent, opposite to field order, so missing both
      // names the module.
      if (commentListModule == null) {
        throw new IllegalStateException(CommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }

    /**
     * Rejects null at once rather than at build(); the last module passed wins.
     */
    public Builder commentListModule(CommentListModule commentListModule) {
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
