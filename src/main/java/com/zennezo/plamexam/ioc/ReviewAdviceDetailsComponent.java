/*
 * Activity-scoped Dagger component built on AppComponent; inJect supplies
 * ReviewAdviceDetailsActivity with the view bound in ReviewAdviceDetailsModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ReviewAdviceDetailsModule.class})
public interface ReviewAdviceDetailsComponent {
    void inJect(ReviewAdviceDetailsActivity activity);
}
