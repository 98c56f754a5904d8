/*
 * Dagger component under ActivityScope that injects MyAddressListActivity through inJect, using
 * AppComponent and MyAddressListModule.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.address.MyAddressListActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class ,modules = MyAddressListModule.class)
public interface MyAddressListComponent {

    void inJect(MyAddressListActivity activity);
}
