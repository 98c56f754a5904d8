/*
 * Activity-scoped Dagger component depending on AppComponent; inJect fills
 * ReviewColorDetailsActivity from the ReviewColorDetailsModule binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ReviewColorDetailsModule.class})
public interface ReviewColorDetailsComponent {
    void inJect(ReviewColorDetailsActivity activity);
}
