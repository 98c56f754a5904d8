package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.contract.PhysicalContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PhysicalYuYuePresenter extends AbstractPresenter implements PhysicalContract.IPhysicalYuYuePresenter {

    private PhysicalContract.PhysicalYuYueView mView;
    private PhysicalModel model;
    private String mOrderId;

    @Inject
    public PhysicalYuYuePresenter(PhysicalContract.PhysicalYuYueView mView, PhysicalModel model) {
        this.mView = mView;
        this.model = model;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // mOrderId is null until getRules has been called once.
        getRules(mOrderId);
    }

    /**
     * 获取预约规则
     *
     */
    @Override
    public void getRules(String id) {
        // Only the first non-null id is kept. Later calls with another id keep the stored one, so
        // start() always works on the first order.
        if (mOrderId == null) {
            this.mOrderId = id;
        }
        mView.showDialog();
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
