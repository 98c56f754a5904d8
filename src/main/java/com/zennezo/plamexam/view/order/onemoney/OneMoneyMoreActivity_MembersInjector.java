/*
 * Injects the activity's presenter: each injectMembers call asks the stored provider for an
 * instance and writes it straight into the activity's package-visible mPresenter field through
 * injectMPresenter. create and the constructor only keep the provider, so whether the same
 * presenter comes back on each call depends on that provider.
 */
package com.zennezo.plamexam.view.order.onemoney;

import com.zennezo.plamexam.presenter.OneMoneyMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneMoneyMoreActivity_MembersInjector implements MembersInjector<OneMoneyMoreActivity> {

  private final Provider<OneMoneyMorePresenter> mPresenterProvider;

  public OneMoneyMoreActivity_MembersInjector(Provider<OneMoneyMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneMoneyMoreActivity> create(
              Provider<OneMoneyMorePresenter> mPresenterProvider) {
            return new OneMoneyMoreActivity_MembersInjector(mPresenterProvider);
            }

    @Override
  public void injectMembers(OneMoneyMoreActivity instance) {
      injectMPresenter(instance, mPresenterProvider.get());
      }

          public static void injectMPresenter(OneMoneyMoreActivity instance,
              OneMoneyMorePresenter mPresenter) {
            instance.mPresenter = mPresenter;
            }
        }
