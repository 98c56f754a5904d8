/*
 * Builds reservation rules for one order from two chained requests: first the order's reservation
 * detail, then the appointment days for that detail's institution code. The two results are merged
 * into a PhysicalRulesBean for the view. The loading dialog stays open across both requests, so
 * success and either failure are the only places it closes. Either failure shows the retry layer,
 * and success hides it.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.AppointmentTimeBean;
import com.zennezo.plamexam.bean.ExamSingleDetailBean;
import com.zennezo.plamexam.bean.PhysicalRulesBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.ExamSingleModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhysicalYuYuePresenter extends AbstractPresenter implements PhysicalContract.IPhysicalYuYuePresenter {

    private PhysicalContract.PhysicalYuYueView mView;
    private ExamSingleModel model;
    /**
     * This stays null until getRules receives a non-null id; a first call of getRules(null) or
     * start() sends null to the model.
     */
    private String mOrderId;

    @Inject
    public PhysicalYuYuePresenter(PhysicalContract.PhysicalYuYueView mView, ExamSingleModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // start() passes the stored id, so the null check in getRules keeps it unchanged, and a
        // retry reloads the same order.
        getRules(mOrderId);
    }

    /**
     * 获取预约规则
     *
     */
    @Override
    public void getRules(String id) {
        // The latest non-null id is kept, so start() always works on the most recently
        // requested order.
        if (id != null) {
            this.mOrderId = id;
        }
        mView.showDialog();
        // The rules are the reservation's institution and package, and the institution's open
        // days (yyyy/MM/dd) as the date range.
        model.getExamReserveDetail(mOrderId, new OnHandlerResultImpl<RestResult<ExamSingleDetailBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ExamSingleDetailBean> result) {
                // detail is captured by the inner callback, which fills the rules only after the
                // second request returns.
                final ExamSingleDetailBean detail = result.Data;
                // The dialog from the first request is not closed here; the second request runs
                // under it.
                model.getReserveTime(detail.institutionCode, new OnHandlerResultImpl<RestResult<List<AppointmentTimeBean>>>() {
                    @Override
                    public void handlerResultSuccess(RestResult<List<AppointmentTimeBean>> times) {
                        PhysicalRulesBean rules = new PhysicalRulesBean();
                        rules.SupplierCode = detail.institutionCode;
                        rules.SupplierName = detail.institutionName;
                        rules.Address = detail.institutionAddr;
                        rules.WorkTime = detail.serviceDate;
                        rules.GoodsName = detail.productName;
                        rules.Crowds = detail.crowds;
                        rules.DateRange = new ArrayList<>();
                        if (times.Data != null) {
                            for (AppointmentTimeBean day : times.Data) {
                                // Days of any other type are dropped. replace swaps every hyphen,
                                // not only the first, so each part of the date gets a slash. A
                                // null list gives an empty DateRange, never a null one.
                                if (day.type == 1) {
                                    rules.DateRange.add(day.dayTime.replace("-", "/"));
                                }
                            }
                        }
                        // The rules go to the view first, then the retry layer is hidden, and the
                        // dialog closes last.
                        mView.setRules(rules);
                        mView.toggleRetryLayer(false);
                        mView.hideDialog();
                    }

                    @Override
                    public void handlerResultError(int errorCode, String errorMessage) {
                        mView.toggleRetryLayer(true);
                        mView.hideDialog(errorMessage);
                    }
                });
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.toggleRetryLayer(true);
                mView.hideDialog(errorMessage);
            }
        });
    }

    /**
     * 返回view
     *
     * @return
     */
    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    /**
     * 添加baseModelList
     *
     * @return
     */
    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }
}
