/*
 * Hands an OrderListMessageActivity a new OrderListMessagePresenter made from the view that
 * OrderListMessageModule provides and a TabMesageModel around the tab message service from
 * AppComponent. The Builder requires both the module and the AppComponent before build() succeeds.
 * Every inJect call reads the view and the service again and builds new model and presenter
 * objects.
 */
package com.zennezo.plamexam.ioc;

import com.zennezo.plamexam.model.TabMesageModel;
import com.zennezo.plamexam.presenter.OrderListMessagePresenter;
import com.zennezo.plamexam.view.message.OrderListMessageActivity;
import com.zennezo.plamexam.view.message.OrderListMessageActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOrderListMessageComponent implements OrderListMessageComponent
{
	private AppComponent appComponent;

	/**
	 * Used only for its ProvidesView() method during injection.
	 */
	private OrderListMessageModule orderListMessageModule;

	private DaggerOrderListMessageComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		this.orderListMessageModule = builder.orderListMessageModule;
		this.appComponent = builder.appComponent;
	}

	/**
	 * Keeps the interface's inJect spelling because this method overrides it.
	 */
	@Override
	public void inJect(OrderListMessageActivity activity)
	{
		injectOrderListMessageActivity(activity);
	}

	private OrderListMessageActivity injectOrderListMessageActivity(OrderListMessageActivity instance)
	{
		// The module method is named ProvidesView with a capital P, so a rename there must be
		// matched here. If it or getTabMessageService() returns null, NullPointerException is
		// thrown and the activity gets no presenter.
		OrderListMessageActivity_MembersInjector.injectMPresenter(instance,
				new OrderListMessagePresenter(
						Preconditions.checkNotNull(
								orderListMessageModule.ProvidesView(),
								"Cannot return null from a non-@Nullable @Provides method"),
						new TabMesageModel(
								Preconditions.checkNotNull(
										appComponent.getTabMessageService(),
										"Cannot return null from a non-@Nullable component method"))));
		return instance;
	}

	public static final class Builder
	{
		private OrderListMessageModule orderListMessageModule;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * The module is checked first, then the AppComponent; either one missing throws
		 * IllegalStateException with its class name.
		 */
		public OrderListMessageComponent build()
		{
			if (orderListMessageModule == null)
				throw new IllegalStateException(OrderListMessageModule.class.getCanonicalName()
						+ " must be set");

			if (appComponent == null)
				throw new IllegalStateException(AppComponent.class.getCanonicalName()
						+ " must be set");
			return new DaggerOrderListMessageComponent(this);
		}

		public Builder orderListMessageModule(OrderListMessageModule orderListMessageModule)
		{
			// Rejects null immediately with NullPointerException.
			this.orderListMessageModule = Preconditions.checkNotNull(orderListMessageModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
