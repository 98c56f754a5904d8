/*
 * Activity-scoped component that depends on AppComponent and ClassificationDetailsModule; inJect
 * fills the injectable members of a ClassificationDetailsActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.ClassificationDetailsActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassificationDetailsModule.class)
public interface ClassificationDetailsComponent {

    void inJect(ClassificationDetailsActivity activity);
}
