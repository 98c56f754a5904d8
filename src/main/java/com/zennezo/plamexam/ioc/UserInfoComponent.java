/*
 * Activity-scoped component that uses UserInfoModule and AppComponent's bindings; inject fills the
 * members of a UserInfoActivity.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.mine.userinfo.UserInfoActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {

  void inject(UserInfoActivity mActivity);

}
