/*
 * Declares a Dagger component under the ActivityScope annotation that injects the
 * HeathRecordFragment fragment from AppComponent and HealthRecordModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthrecord.HeathRecordFragment;

import dagger.Component;

@ScopeType.ActivityScope
@Component( dependencies = AppComponent.class,
        modules = HealthRecordModule.class)
public interface HealthRecordComponent {
    void inject(HeathRecordFragment fragment);
}
