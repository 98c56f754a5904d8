/*
 * Wires a MedicineFeedBackActivity to a new MedicineFeedBackPresenter built from two AppComponent
 * services and the view that MedicineFeedBackModule supplies. Callers get a Builder from
 * builder(), set both the module and the AppComponent, then call build(). The resulting component
 * keeps both references and reads them on every inJect call. Nothing is cached between injections,
 * so each call constructs a fresh presenter and YunDoctorModel.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.MedicineFeedBackPresenter;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMedicineFeedBackComponent implements MedicineFeedBackComponent
{
	/**
	 * Copied from the Builder, whose build() refuses a null value, so the getter calls during
	 * injection need no separate null guard.
	 */
	private AppComponent appComponent;

	private MedicineFeedBackModule medicineFeedBackModule;

	private DaggerMedicineFeedBackComponent(Builder builder)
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
		this.medicineFeedBackModule = builder.medicineFeedBackModule;
	}

	/**
	 * The name must stay spelled exactly as in MedicineFeedBackComponent because this overrides
	 * it; the activity returned by the helper is discarded.
	 */
	@Override
	public void inJect(MedicineFeedBackActivity activity)
	{
		injectMedicineFeedBackActivity(activity);
	}

	private MedicineFeedBackActivity injectMedicineFeedBackActivity(MedicineFeedBackActivity instance)
	{


		// Java evaluates arguments left to right, so both service getters run before
		// providesView(). If any of them returns null, checkNotNull throws NullPointerException
		// with the given message and the presenter is never set. The argument order must match the
		// MedicineFeedBackPresenter constructor, which takes the model first and the view last.
		MedicineFeedBackActivity_MembersInjector.injectMPresenter(instance,
				new MedicineFeedBackPresenter(
						new YunDoctorModel(Preconditions.checkNotNull(
								appComponent.getYunDoctorService(),
								"Cannot return null from a non-@Nullable component method"),
								Preconditions.checkNotNull(
										appComponent.getPayOrderService(),
										"Cannot return null from a non-@Nullable component method")),
						Preconditions.checkNotNull(
								medicineFeedBackModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method")));
		return instance;
	}

	public static final class Builder
	{
		private MedicineFeedBackModule medicineFeedBackModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * The module is checked before the AppComponent, so when both are missing the exception
		 * names only the module.
		 */
		public MedicineFeedBackComponent build()
		{
			if (medicineFeedBackModule == null)
				throw new IllegalStateException(MedicineFeedBackModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerMedicineFeedBackComponent(this);
		}

		public Builder medicineFeedBackModule(MedicineFeedBackModule medicineFeedBackModule)
		{
			// A null argument fails here with NullPointerException rather than later as the
			// IllegalStateException from build().
			this.medicineFeedBackModule = Preconditions.checkNotNull(medicineFeedBackModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
