/*
 * Prepares a OneMoneyListActivity by building a OneMoneyListPresenter from two models and the view
 * that OneMoneyListModule provides. ReportModel wraps the report and one-yuan services, and
 * YunDoctorModel wraps the doctor and pay-order services, all read from AppComponent. A Builder
 * must be given both the module and the AppComponent before build() returns a component. Each
 * inject call then reads all four services and the view again and creates new model and presenter
 * objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.OneMoneyListPresenter;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyListActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOneMoneyListComponent implements OneMoneyListComponent
{
	/**
	 * Set once from the Builder and never reassigned. It is non-null after build() succeeds.
	 */
	private AppComponent appComponent;

	private OneMoneyListModule oneMoneyListModule;

	private DaggerOneMoneyListComponent(Builder builder)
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
		this.oneMoneyListModule = builder.oneMoneyListModule;
	}

	/**
	 * Delegates to the private helper and discards the activity it returns.
	 */
	@Override
	public void inject(OneMoneyListActivity activity)
	{
		injectOneMoneyListActivity(activity);
	}

	private OneMoneyListActivity injectOneMoneyListActivity(OneMoneyListActivity instance)
	{


		// Arguments run left to right: the report service, the one-yuan service, the doctor
		// service, the pay-order service, then the view. The first null among them ends the call
		// with NullPointerException before the presenter is set. The positional order must match
		// the OneMoneyListPresenter constructor, which takes the view last.
		OneMoneyListActivity_MembersInjector.injectMPresenter(instance,
				new OneMoneyListPresenter(
						new ReportModel(Preconditions.checkNotNull(
								appComponent.getYunReportService(),
								"Cannot return null from a non-@Nullable component method"),
								Preconditions.checkNotNull(
										appComponent.getOneYuanService(),
										"Cannot return null from a non-@Nullable component method")),
						new YunDoctorModel(Preconditions.checkNotNull(
								appComponent.getYunDoctorService(),
								"Cannot return null from a non-@Nullable component method"),
								Preconditions.checkNotNull(
										appComponent.getPayOrderService(),
										"Cannot return null from a non-@Nullable component method")),
						Preconditions.checkNotNull(
								oneMoneyListModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method")));
		return instance;
	}

	public static final class Builder
	{
		private OneMoneyListModule oneMoneyListModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Checks the module before the AppComponent, so a builder missing both reports only
		 * OneMoneyListModule.
		 */
		public OneMoneyListComponent build()
		{
			if (oneMoneyListModule == null)
				throw new IllegalStateException(OneMoneyListModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerOneMoneyListComponent(this);
		}

		public Builder oneMoneyListModule(OneMoneyListModule oneMoneyListModule)
		{
			// Fails fast with NullPointerException on null and returns the same builder so that
			// calls can be chained.
			this.oneMoneyListModule = Preconditions.checkNotNull(oneMoneyListModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
