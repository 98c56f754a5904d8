/*
 * Dagger factory that builds PhysicalGoodsConsulePresenter objects from four providers: the
 * consultation view, the consultation model, the advice model and the report model. It stores the
 * providers and queries them only when a presenter is requested. Every request yields a new
 * presenter.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.PhysicalGoodsConsuleModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.ReportModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalGoodsConsulePresenter_Factory implements Factory<PhysicalGoodsConsulePresenter> {
  /**
   * The four provider fields are final and set once in the constructor; the order of the
   * constructor parameters matches the presenter's constructor.
   */
  private final Provider<PhysicalGoodsContract.IPhysicalGoodsConsuleView> mViewProvider;

  private final Provider<PhysicalGoodsConsuleModel> physicalGoodsConsuleModelProvider;

  private final Provider<ReViewAdviceModel> reViewAdviceModelProvider;

  private final Provider<ReportModel> reportModelProvider;

  public PhysicalGoodsConsulePresenter_Factory(
      Provider<PhysicalGoodsContract.IPhysicalGoodsConsuleView> mViewProvider,
      Provider<PhysicalGoodsConsuleModel> physicalGoodsConsuleModelProvider,
      Provider<ReViewAdviceModel> reViewAdviceModelProvider,
      Provider<ReportModel> reportModelProvider) {
    this.mViewProvider = mViewProvider;
    this.physicalGoodsConsuleModelProvider = physicalGoodsConsuleModelProvider;
    this.reViewAdviceModelProvider = reViewAdviceModelProvider;
    this.reportModelProvider = reportModelProvider;
  }

  @Override
  public PhysicalGoodsConsulePresenter get() {    
    // All four providers are queried on each call, in the order view, consultation model, advice
    // model, report model, so a new presenter is built each time.
    return new PhysicalGoodsConsulePresenter(
        mViewProvider.get(), physicalGoodsConsuleModelProvider.get(), reViewAdviceModelProvider.get(), reportModelProvider.get());
  }

  public static Factory<PhysicalGoodsConsulePresenter> create(
      Provider<PhysicalGoodsContract.IPhysicalGoodsConsuleView> mViewProvider,
      Provider<PhysicalGoodsConsuleModel> physicalGoodsConsuleModelProvider,
      Provider<ReViewAdviceModel> reViewAdviceModelProvider,
      Provider<ReportModel> reportModelProvider) {    
    // Only wraps the providers; nothing is built or queried until get is called on the returned
    // factory.
    return new PhysicalGoodsConsulePresenter_Factory(
        mViewProvider, physicalGoodsConsuleModelProvider, reViewAdviceModelProvider, reportModelProvider);
  }
}
