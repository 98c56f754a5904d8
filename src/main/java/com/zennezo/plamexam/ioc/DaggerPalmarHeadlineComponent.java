/*
 * Sets up a PalmarHeadlineFragment with a new PalmarHeadlinePresenter built from an
 * AppNewsCommModel, a TabMesageModel and the view from PalmarHeadlineModule. Both models wrap
 * services taken from AppComponent. A Builder must receive the module and the AppComponent before
 * build(). Each inJect call fetches both services and the view again and constructs three new
 * objects, so separate fragments never share a presenter.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.PalmarHeadlinePresenter;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPalmarHeadlineComponent implements PalmarHeadlineComponent
{
	/**
	 * Non-null once build() has succeeded. Its two service getters are called on every injection.
	 */
	private AppComponent appComponent;

	private PalmarHeadlineModule palmarHeadlineModule;

	private DaggerPalmarHeadlineComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.appComponent = builder.appComponent;
		this.palmarHeadlineModule = builder.palmarHeadlineModule;
	}

	/**
	 * Overrides the interface's inJect, so the name must stay as spelled; the returned fragment is
	 * not used.
	 */
	@Override
	public void inJect(PalmarHeadlineFragment fragment)
	{
		injectPalmarHeadlineFragment(fragment);
	}

	private PalmarHeadlineFragment injectPalmarHeadlineFragment(PalmarHeadlineFragment instance)
	{


		// The news service is fetched first, then the tab message service, then the view. The view
		// is the last constructor argument here, unlike in the video list presenter, so the order
		// follows PalmarHeadlinePresenter specifically. Any null result throws
		// NullPointerException before the presenter is assigned.
		PalmarHeadlineFragment_MembersInjector.injectMPresenter(instance,
				new PalmarHeadlinePresenter(
						new AppNewsCommModel(Preconditions.checkNotNull(
								appComponent.getAppNewsCommService(),
								"Cannot return null from a non-@Nullable component method")),
						new TabMesageModel(Preconditions.checkNotNull(
								appComponent.getTabMessageService(),
								"Cannot return null from a non-@Nullable component method")),
						Preconditions.checkNotNull(
								palmarHeadlineModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method")));
		return instance;
	}

	public static final class Builder
	{
		private PalmarHeadlineModule palmarHeadlineModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Throws IllegalStateException if the module or the AppComponent was never set, reporting
		 * the module first when both are missing.
		 */
		public PalmarHeadlineComponent build()
		{
			if (palmarHeadlineModule == null)
				throw new IllegalStateException(PalmarHeadlineModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerPalmarHeadlineComponent(this);
		}

		public Builder palmarHeadlineModule(PalmarHeadlineModule palmarHeadlineModule)
		{
			// A null module throws NullPointerException here rather than reaching build().
			this.palmarHeadlineModule = Preconditions.checkNotNull(palmarHeadlineModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
