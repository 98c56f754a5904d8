/*
 * Gives a PalmarVideoListActivity a new PalmarVideoListPresenter built from the view that
 * PalmarVideoListModule provides and an AppNewsCommModel around the news service from
 * AppComponent. builder() returns a Builder, and both of its setters must be called before
 * build(). Each inJect call builds a fresh presenter and model from newly fetched values.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.presenter.PalmarVideoListPresenter;
import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarVideoListActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPalmarVideoListComponent implements PalmarVideoListComponent
{
	private AppComponent appComponent;

	/**
	 * Queried for its view on every injection, not once at construction.
	 */
	private PalmarVideoListModule palmarVideoListModule;

	private DaggerPalmarVideoListComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.palmarVideoListModule = builder.palmarVideoListModule;
		this.appComponent = builder.appComponent;
	}

	/**
	 * Must keep the spelling inJect to override the method in PalmarVideoListComponent; the
	 * helper's return value is ignored.
	 */
	@Override
	public void inJect(PalmarVideoListActivity activity)
	{
		injectPalmarVideoListActivity(activity);
	}

	private PalmarVideoListActivity injectPalmarVideoListActivity(PalmarVideoListActivity instance)
	{

		// The view is obtained before the news service and is passed first to the presenter. A
		// null from either call throws NullPointerException with the message shown, and the
		// activity's presenter stays unset.
		PalmarVideoListActivity_MembersInjector.injectMPresenter(instance,
				new PalmarVideoListPresenter(
						Preconditions.checkNotNull(
								palmarVideoListModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method"),
						new AppNewsCommModel(Preconditions.checkNotNull(
								appComponent.getAppNewsCommService(),
								"Cannot return null from a non-@Nullable component method"))));
		return instance;
	}

	public static final class Builder
	{
		private PalmarVideoListModule palmarVideoListModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Checks the module and then the AppComponent, throwing IllegalStateException with the
		 * missing class's canonical name.
		 */
		public PalmarVideoListComponent build()
		{
			if (palmarVideoListModule == null)
				throw new IllegalStateException(PalmarVideoListModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerPalmarVideoListComponent(this);
		}

		public Builder palmarVideoListModule(PalmarVideoListModule palmarVideoListModule)
		{
			// Throws NullPointerException for null and returns this builder so that calls can be
			// chained.
			this.palmarVideoListModule = Preconditions.checkNotNull(palmarVideoListModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			// Same immediate null rejection as the module setter.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
