/*
 * Injects a MyAddressListActivity with a new MyAddressListPresenter that combines the view from
 * MyAddressListModule with a MyAddressModel. That model wraps the home common service and the
 * address service from AppComponent. Setup goes through builder(), both setters and build(), which
 * rejects a missing module or AppComponent. Every inJect call then builds a separate presenter and
 * model, so the components share no objects between activities.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.MyAddressModel;
import com.zennezo.plamexam.presenter.MyAddressListPresenter;
import com.zennezo.plamexam.view.mine.address.MyAddressListActivity;
import com.zennezo.plamexam.view.mine.address.MyAddressListActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMyAddressListComponent implements MyAddressListComponent
{
	private AppComponent appComponent;

	/**
	 * Held only to call providesView() during injection. A new view reference is requested for
	 * each activity injected.
	 */
	private MyAddressListModule myAddressListModule;

	private DaggerMyAddressListComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.myAddressListModule = builder.myAddressListModule;
		this.appComponent = builder.appComponent;
	}

	/**
	 * The spelling inJect has to match the method declared in MyAddressListComponent, because this
	 * method overrides it.
	 */
	@Override
	public void inJect(MyAddressListActivity activity)
	{
		injectMyAddressListActivity(activity);
	}

	private MyAddressListActivity injectMyAddressListActivity(MyAddressListActivity instance)
	{


		// MyAddressModel takes the home common service first and the address service second.
		// Swapping them would break only if both getters return the same type, so the order should
		// track the model's constructor. Any null getter result throws NullPointerException and
		// leaves the activity's presenter unset.
		MyAddressListActivity_MembersInjector.injectMPresenter(instance,
				new MyAddressListPresenter(
						Preconditions.checkNotNull(
								myAddressListModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method"),
						new MyAddressModel(Preconditions.checkNotNull(
								appComponent.getAppHomeCommService(),
								"Cannot return null from a non-@Nullable component method"),
								Preconditions.checkNotNull(
										appComponent.getMangerAddressService(),
										"Cannot return null from a non-@Nullable component method"))));
		return instance;
	}

	public static final class Builder
	{
		private MyAddressListModule myAddressListModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Validates the module before the AppComponent and throws IllegalStateException naming the
		 * first one missing.
		 */
		public MyAddressListComponent build()
		{
			if (myAddressListModule == null)
				throw new IllegalStateException(MyAddressListModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerMyAddressListComponent(this);
		}

		public Builder myAddressListModule(MyAddressListModule myAddressListModule)
		{
			// NullPointerException is thrown here on null, so build() only ever sees a missing
			// module, never a null one passed in.
			this.myAddressListModule = Preconditions.checkNotNull(myAddressListModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
