/*
 * Activity-scoped Dagger component depending on AppComponent; inject fills ReserveConfirmActivity
 * using ReserveConfirmMoudle's PhysicalSureView binding.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.healthexam.reserve.ReserveConfirmActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class,modules = {ReserveConfirmMoudle.class})
public interface ReserveConfirmComponent {
    void inject(ReserveConfirmActivity activity);
}
