/*
 * Gives a ModifyNameActivity a new ModifyNamePresenter built from the view that ModifyNameModule
 * provides and a UserModel wrapping the user service from AppComponent. builder() returns a
 * Builder whose two setters must both be called before build(). Each inject call then creates a
 * new presenter and model.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.UserModel;
import com.zennezo.plamexam.presenter.ModifyNamePresenter;
import com.zennezo.plamexam.view.mine.userinfo.ModifyNameActivity;
import com.zennezo.plamexam.view.mine.userinfo.ModifyNameActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerModifyNameComponent implements ModifyNameComponent
{
	/**
	 * Only read inside injectModifyNameActivity, where getIUserService() is called again on every
	 * injection instead of once at construction.
	 */
	private AppComponent appComponent;

	private ModifyNameModule modifyNameModule;

	private DaggerModifyNameComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.modifyNameModule = builder.modifyNameModule;
		this.appComponent = builder.appComponent;
	}

	@Override
	public void inject(ModifyNameActivity activity)
	{
		injectModifyNameActivity(activity);
	}

	private ModifyNameActivity injectModifyNameActivity(ModifyNameActivity instance)
	{


		// If providesView() or getIUserService() returns null, checkNotNull throws
		// NullPointerException with the message shown and the activity keeps no presenter.
		ModifyNameActivity_MembersInjector.injectMPresenter(instance,
				new ModifyNamePresenter(
						Preconditions.checkNotNull(
								modifyNameModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method"),
						new UserModel(Preconditions.checkNotNull(
								appComponent.getIUserService(),
								"Cannot return null from a non-@Nullable component method"))));
		return instance;
	}

	public static final class Builder
	{
		private ModifyNameModule modifyNameModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Both fields start null, so skipping either setter fails here with IllegalStateException;
		 * the module check comes first.
		 */
		public ModifyNameComponent build()
		{
			if (modifyNameModule == null)
				throw new IllegalStateException(ModifyNameModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerModifyNameComponent(this);
		}

		public Builder modifyNameModule(ModifyNameModule modifyNameModule)
		{
			this.modifyNameModule = Preconditions.checkNotNull(modifyNameModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			// Null is rejected immediately with NullPointerException.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
