/*
 * Fills ReserveConfirmActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers asks it for an instance on every call and hands that instance to the static
 * injectPresenter, which writes the package-private field directly.
 */
package com.zennezo.plamexam.view.healthexam.reserve;

import com.zennezo.plamexam.presenter.PhysicalSurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveConfirmActivity_MembersInjector implements MembersInjector<ReserveConfirmActivity> {

	public ReserveConfirmActivity_MembersInjector(Provider<PhysicalSurePresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ReserveConfirmActivity> create(Provider<PhysicalSurePresenter> presenterProvider) {
		return new ReserveConfirmActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ReserveConfirmActivity instance) {
		// Whether each call gets a fresh presenter or a shared one depends on the provider's
		// scope.
		injectPresenter(instance, presenterProvider.get());
	}

	private final Provider<PhysicalSurePresenter> presenterProvider;

	public static void injectPresenter(ReserveConfirmActivity instance, PhysicalSurePresenter presenter) {
		instance.presenter = presenter;
	}
}
