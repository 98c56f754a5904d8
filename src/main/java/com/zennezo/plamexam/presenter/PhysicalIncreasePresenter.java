/*
 * Loads one of two IncreaseListBean lists into the view, and sends a message through ConsultModel.
 * start() chooses the list from mView.getType(). Type 1 repeats getIncreaseList with its five
 * stored arguments, and any other type repeats queryIncreastList with the stored id. Each load
 * method stores its arguments before calling the model, so start() always retries with the values
 * of the last call on that path. Both lists share the same handling for empty results and errors.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.IncreaseListBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.model.CompanyModel;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class PhysicalIncreasePresenter extends AbstractPresenter implements CompanyContract.IPhysicalIncreasePresenter {

    private CompanyContract.IPhysicalIncreaseView mView;
    private CompanyModel model;
    private ConsultModel consultModel;
    /**
     * id belongs only to the queryIncreastList path; idOrgPatient, institutionID,
     * guidGroupReservation, examPackageID and sex belong only to the getIncreaseList path. They
     * stay null (sex 0) until the matching load runs.
     */
    private String id, idOrgPatient, institutionID, guidGroupReservation, examPackageID;
    private int sex;

    @Inject
    public PhysicalIncreasePresenter(CompanyContract.IPhysicalIncreaseView mView, CompanyModel model, ConsultModel consultModel) {
        this.mView = mView;
        this.model = model;
        this.consultModel = consultModel;
        mView.setPresenter(this);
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
        return new IBaseModel[]{model, consultModel};
    }

    @Override
    public void start() {
        // For example, getType() 1 calls getIncreaseList(idOrgPatient, sex, …), while 0, 2 or any
        // other value calls queryIncreastList(id).
        if (mView.getType() == 1) {
            getIncreaseList(idOrgPatient, sex, institutionID, guidGroupReservation, examPackageID);
        } else {
            queryIncreastList(id);
        }

    }

    /**
     * 加项列表
     *
     */
    @Override
    public void getIncreaseList(String id, int sex, String institutionID, String guidGroupReservation, String examPackageID) {
        mView.showDialog();
        // The incoming id is stored as idOrgPatient, not in the id field, so the two paths keep
        // separate keys and one never overwrites the other.
        idOrgPatient = id;
        this.sex = sex;
        this.institutionID = institutionID;
        this.guidGroupReservation = guidGroupReservation;
        this.examPackageID = examPackageID;
        model.noFreeincreaseList(id
                , sex, institutionID, guidGroupReservation, examPackageID,
                new OnHandlerResultImpl<RestResult<List<IncreaseListBean>>>() {
                    @Override
                    public void handlerResultSuccess(RestResult<List<IncreaseListBean>> result) {
                        mView.hideDialog();
                        // A non-empty list is shown and the empty layer hidden; null or an empty
                        // list only shows the empty layer, and the list view is not told to clear.
                        // Either way the error layer is hidden.
                        if (result.Data != null && result.Data.size() > 0) {
                            mView.showIncreastList(result.Data);
                            mView.showEmpty(false);
                        } else {
                            mView.showEmpty(true);
                        }
                        mView.showError(false);
                    }

                    @Override
                    public void handlerResultError(int code, String msg) {
                        mView.hideDialog(msg);
                        mView.showError(true);
                    }
                });
    }

    /**
     * 查询加项列表
     */
    @Override
    public void queryIncreastList(String id) {
        mView.showDialog();
        this.id = id;
        model.increaseList(id, new OnHandlerResultImpl<RestResult<List<IncreaseListBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<IncreaseListBean>> result) {
                mView.hideDialog();
                if (result.Data != null && result.Data.size() > 0) {
                    // The rules are the same as for getIncreaseList, but the data goes to
                    // showQueryIncreaseList, a separate view method.
                    mView.showQueryIncreaseList(result.Data);
                    mView.showEmpty(false);
                } else {
                    mView.showEmpty(true);
                }
                mView.showError(false);
            }

            @Override
            public void handlerResultError(int code, String msg) {
                mView.hideDialog(msg);
                mView.showError(true);
            }
        });
    }

    /**
     * 发送消息
     */
    @Override
    public void sendMessage(int patientID, String patientPhone, String groupGUID) {
        mView.showDialog();
        consultModel.sendMessage(
                patientID, patientPhone, groupGUID, new OnHandlerResultImpl<RestResult<Integer>>() {
                    @Override
                    public void handlerResultSuccess(RestResult<Integer> result) {
                        mView.hideDialog();
                        // Only Data equal to 1 counts as sent. The null check comes first, so the
                        // Integer is unboxed only when present; for null or any other value the
                        // dialog just closes with no notice.
                        if (result.Data != null && result.Data == 1) {//消息发送成功
                            mView.sendSucess(result.Data);
                        }
                    }

                    @Override
                    public void handlerResultError(int code, String msg) {
                        // A failed send only closes the dialog with the message; the error layer
                        // is left alone, since this is not a screen load.
                        mView.hideDialog(msg);
                    }
                });
    }
}
