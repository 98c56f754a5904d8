/*
 * Declares activity-scoped injection of EditAddressActivity from EditAddressModule and the
 * services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.address.EditAddressActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = EditAddressModule.class)
public interface EditAddressComponent {

    void inJect(EditAddressActivity activity);

}
