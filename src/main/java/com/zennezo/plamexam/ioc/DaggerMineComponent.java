/*
 * Supplies a MineFragment with a new MinePresenter that receives the view from MineModule plus a
 * HomeModel and a TabMesageModel, both wrapping services taken from AppComponent. The Builder must
 * receive the module and the AppComponent before build(). After that, inject constructs all three
 * objects anew for each fragment passed in.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.HomeModel;
import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.MinePresenter;
import com.zennezo.plamexam.view.mine.MineFragment;
import com.zennezo.plamexam.view.mine.MineFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMineComponent implements MineComponent
{
	private AppComponent appComponent;

	private MineModule mineModule;

	private DaggerMineComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.mineModule = builder.mineModule;
		this.appComponent = builder.appComponent;
	}

	@Override
	public void inject(MineFragment fragment)
	{
		injectMineFragment(fragment);
	}

	private MineFragment injectMineFragment(MineFragment instance)
	{

		// The view is fetched first, then the two HomeModel services, then the tab message
		// service. A null from any of them throws NullPointerException before injectMPresenter
		// runs, leaving the fragment without a presenter. Here the view comes first in the
		// MinePresenter constructor.
		MineFragment_MembersInjector.injectMPresenter(instance,
				new MinePresenter(
						Preconditions.checkNotNull(
								mineModule.provideMineView(),
								"Cannot return null from a non-@Nullable @Provides method"),
						new HomeModel(Preconditions.checkNotNull(
								appComponent.getYunDoctorService(),
								"Cannot return null from a non-@Nullable component method"),
								Preconditions.checkNotNull(
										appComponent.getAppHomeCommService(),
										"Cannot return null from a non-@Nullable component method")),
						new TabMesageModel(
								Preconditions.checkNotNull(
										appComponent.getTabMessageService(),
										"Cannot return null from a non-@Nullable component method"))));
		return instance;
	}

	public static final class Builder
	{
		private MineModule mineModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Throws IllegalStateException naming whichever required piece is missing, checking
		 * MineModule first.
		 */
		public MineComponent build()
		{
			if (mineModule == null)
				throw new IllegalStateException(MineModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerMineComponent(this);
		}

		public Builder mineModule(MineModule mineModule)
		{
			// Rejects null at once with NullPointerException. Calling it again replaces the module
			// set earlier.
			this.mineModule = Preconditions.checkNotNull(mineModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
