package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceActivity;

import dagger.Component;

/**
 * Activity-scoped graph of the review-advice list; combines ReviewAdviceModule with the bindings
 * AppComponent exposes.
 */
@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = {ReviewAdviceModule.class})
public interface ReviewAdviceComponent {
    void inJect(ReviewAdviceActivity activity);
}
