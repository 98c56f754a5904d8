/*
 * Equips a OneMoneyMoreActivity with a OneMoneyMorePresenter that takes the view from
 * OneMoneyMoreModule followed by four models. Those models are ConsultModel, ReportModel,
 * YunDoctorModel and IPhoneAndPicModel, and each wraps one or two services obtained from
 * AppComponent. A Builder collects the module and the AppComponent, and build() refuses to proceed
 * if either is absent. Each inJect call fetches six services and the view again and creates five
 * new objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.IPhoneAndPicModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.model.YunDoctorModel;
import com.zennezo.plamexam.presenter.OneMoneyMorePresenter;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyMoreActivity;
import com.zennezo.plamexam.view.order.onemoney.OneMoneyMoreActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOneMoneyMoreComponent implements OneMoneyMoreComponent
{
	/**
	 * Read through its getters on every injection, so the services come from whatever AppComponent
	 * was passed to the Builder.
	 */
	private AppComponent appComponent;

	private OneMoneyMoreModule oneMoneyMoreModule;

	private DaggerOneMoneyMoreComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.oneMoneyMoreModule = builder.oneMoneyMoreModule;
		this.appComponent = builder.appComponent;
	}

	/**
	 * Named inJect to match OneMoneyMoreComponent, which this method overrides.
	 */
	@Override
	public void inJect(OneMoneyMoreActivity activity)
	{
		injectOneMoneyMoreActivity(activity);
	}

	private OneMoneyMoreActivity injectOneMoneyMoreActivity(OneMoneyMoreActivity instance)
	{


		// Evaluation order is the view, the cache consult service, the report and one-yuan
		// services, the doctor and pay-order services, then the phone-and-pic service. A null from
		// any of these throws NullPointerException, and the objects already created are dropped
		// without the presenter being set. The five arguments must stay in the
		// OneMoneyMorePresenter constructor's order.
		OneMoneyMoreActivity_MembersInjector.injectMPresenter(instance,
				new OneMoneyMorePresenter(
						Preconditions.checkNotNull(
								oneMoneyMoreModule.providesView(),
								"Cannot return null from a non-@Nullable @Provides method"),
						new ConsultModel(Preconditions.checkNotNull(
								appComponent.getCacheConsultService(),
								"Cannot return null from a non-@Nullable component method")),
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
						new IPhoneAndPicModel(Preconditions.checkNotNull(
								appComponent.getPhoneAndPicService(),
								"Cannot return null from a non-@Nullable component method"))));
		return instance;
	}

	public static final class Builder
	{
		private OneMoneyMoreModule oneMoneyMoreModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Throws IllegalStateException naming the first missing piece, checking OneMoneyMoreModule
		 * before AppComponent.
		 */
		public OneMoneyMoreComponent build()
		{
			if (oneMoneyMoreModule == null)
				throw new IllegalStateException(OneMoneyMoreModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerOneMoneyMoreComponent(this);
		}

		public Builder oneMoneyMoreModule(OneMoneyMoreModule oneMoneyMoreModule)
		{
			// Null gives NullPointerException here. Otherwise the builder is returned so that
			// appComponent can be chained.
			this.oneMoneyMoreModule = Preconditions.checkNotNull(oneMoneyMoreModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			// Same null rule as the module setter.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
