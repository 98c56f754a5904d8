/*
 * Declares how DoctorMoreCommentActivity is injected in activity scope, using
 * DoctorMoreCommentModule and the services AppComponent exposes.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.view.depart.DoctorMoreCommentActivity;

import dagger.Component;

@ScopeType.ActivityScope
@Component(dependencies = AppComponent.class, modules = DoctorMoreCommentModule.class)
public interface DoctorMoreCommentComponent {

    void inJect(DoctorMoreCommentActivity activity);

}
