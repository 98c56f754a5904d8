/*
 * Presenter for a consultation screen. It loads the consultation message list, sends messages,
 * checks whether sending is allowed, and loads a doctor profile and report lists through three
 * models. Each request wraps its callback in the view's loading dialog. A successful send does not
 * reload the list; instead it returns to the view a locally built message bean made from the sent
 * arguments. The id last passed to getPhysicalConsuleList is kept, so start can reload the same
 * conversation.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PhysicalGoodsConsuleBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.bean.ReviewDoctorInfoBean;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PhysicalGoodsConsuleModel;
import com.zennezo.plamexam.model.ReViewAdviceModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

import javax.inject.Inject;

public class PhysicalGoodsConsulePresenter extends AbstractPresenter implements PhysicalGoodsContract.IPhysicalGoodsConsulePresenter {
    private PhysicalGoodsContract.IPhysicalGoodsConsuleView mView;
    private PhysicalGoodsConsuleModel physicalGoodsConsuleModel;
    private ReViewAdviceModel reViewAdviceModel;
    private ReportModel reportModel;
    /**
     * Set only by getPhysicalConsuleList; the customId parameters of the other methods do not
     * change it, and it stays null until that method has run once.
     */
    private String customId;

    @Inject
    public PhysicalGoodsConsulePresenter(PhysicalGoodsContract.IPhysicalGoodsConsuleView physicalGoodsConsuleView, PhysicalGoodsConsuleModel physicalGoodsConsuleModel, ReViewAdviceModel reViewAdviceModel, ReportModel reportModel) {
        mView = physicalGoodsConsuleView;
        this.physicalGoodsConsuleModel = physicalGoodsConsuleModel;
        this.reViewAdviceModel = reViewAdviceModel;
        this.reportModel = reportModel;
        mView.setPresenter(this);
    }

    @Override
    public void getRecheckDoctorInfo(String customId) {
        mView.showDialog();
        reViewAdviceModel.getRecheckDoctorInfo(customId, new OnHandlerResultImpl<RestResult<ReviewDoctorInfoBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ReviewDoctorInfoBean> result) {
                mView.hideDialog();
                mView.showDoctorInfoBean(result.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getPhysicalConsuleList(String npId) {
        this.customId = npId;
        mView.showDialog();
        physicalGoodsConsuleModel.getConsultList(npId, new OnHandlerResultImpl<RestResult<PhysicalGoodsConsuleBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PhysicalGoodsConsuleBean> result) {
                // A null Data skips the list update but still clears the error state; here the
                // error flag is set before the dialog closes, the reverse of the other callbacks.
                if (result.Data != null) {
                    mView.showPhysicalConsuleListData(result.Data);
                }
                mView.showError(false);
                mView.hideDialog();
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.showError(true);
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void sendMessage(final int type, String customId, final String content, final String appendInfo) {
        mView.showDialog();
        physicalGoodsConsuleModel.customSendToUser(type, customId, content, appendInfo, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mView.hideDialog();
                // The server result is ignored; the bean shown to the view comes only from type,
                // content and appendInfo.
                mView.sendMessageSucess(creatReplayContent(type, content, appendInfo));
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void canSendMessage() {
        mView.showDialog();
        reViewAdviceModel.haveSuggest(new OnHandlerResultImpl<RestResult<Boolean>>() {
            @Override
            public void handlerResultSuccess(RestResult<Boolean> result) {
                mView.hideDialog();
                // A null Boolean is not forwarded, so the view keeps its previous send permission.
                if (result.Data != null) {
                    mView.showcanSendMessage(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getReportList(String customId) {
        mView.showDialog();
        reportModel.getReportList(customId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                mView.hideDialog();
                // Null or empty lists are skipped; on error only the dialog message is shown, with
                // no error state, unlike getDepartReportList.
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showReportlist(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
            }
        });
    }

    @Override
    public void getDepartReportList(String departId) {
        mView.showDialog();
        reportModel.getDepartReportList(departId, new OnHandlerResultImpl<RestResult<List<ReportItemBean>>>() {
            @Override
            public void handlerResultSuccess(RestResult<List<ReportItemBean>> result) {
                mView.hideDialog();
                if (result.Data != null && result.Data.size() > 0) {
                    mView.showReportlist(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String message) {
                mView.hideDialog(message);
                // Unlike getReportList, a failure here also switches the view into its error
                // state.
                mView.showError(true);
            }
        });
    }

    /**
     * Builds the bean the view shows for a message just sent. flag is always 1. Types 1 to 4, 6
     * and 7 copy type, content and appendInfo, so type 2 with content "hi" yields type 2 and
     * content "hi". Type 5, or any value outside 1 to 7, copies none of them and leaves those
     * fields at their defaults. setDate runs in every case.
     */
    private PhysicalGoodsConsuleBean.ListBean creatReplayContent(int type, String content, String appendInfo) {
        PhysicalGoodsConsuleBean.ListBean bean = new PhysicalGoodsConsuleBean.ListBean();
        bean.flag = 1;
        switch (type) {
            case 1:
                bean.type = type;
                bean.content = content;
                bean.appendInfo = appendInfo;
                break;
            case 2:
                bean.type = type;
                bean.content = content;
                bean.appendInfo = appendInfo;
                break;
            case 3:
                bean.type = type;
                bean.content = content;
                bean.appendInfo = appendInfo;
                break;
            case 4:
                bean.type = type;
                bean.content = content;
                bean.appendInfo = appendInfo;
                break;
            case 5:
                break;
            case 6:
                bean.type = type;
                bean.content = content;
                bean.appendInfo = appendInfo;
                break;
            case 7:
                bean.type = type;
                bean.content = content;
                bean.appendInfo = appendInfo;
                break;
        }
        bean.setDate();
        return bean;
    }

    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        // Lists all three models, in the same order the constructor receives them.
        return new IBaseModel[]{physicalGoodsConsuleModel, reViewAdviceModel, reportModel};
    }

    @Override
    public void start() {
        // Reloads the list for the id from the last getPhysicalConsuleList call, which is null if
        // that method has not been called.
        getPhysicalConsuleList(customId);
    }


}
