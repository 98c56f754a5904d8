/*
 * Runs the consultation chat screen. It loads a page of the conversation, sends new messages,
 * checks report status, shows the free-consultation text and records promotion clicks. start loads
 * page 1 and the description text. A successful page load then chains into the report status
 * check. A sent message is echoed locally by building a reply item from its inputs instead of
 * reloading the page. Three models are involved, covering consultation data, reports and click
 * statistics, and every reply arrives on a callback that updates the view.
 */
package com.zennezo.plamexam.presenter;

import android.support.annotation.NonNull;

import com.zennezo.plamexam.bean.ConsuleFreeBean;
import com.zennezo.plamexam.bean.ConsultDetailBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.ConsultContract;
import com.zennezo.plamexam.model.AppNewsCommModel;
import com.zennezo.plamexam.model.ConsultModel;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.ReportModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class ConsultPresenter extends AbstractPresenter implements ConsultContract.IConsultPresenter {
    private ConsultModel mConsultModel;
    private ConsultContract.IConsultView mIConsultView;
    private ReportModel reportModel;
    private AppNewsCommModel appNewsCommModel;

    @Inject
    public ConsultPresenter(@NonNull ConsultContract.IConsultView view, @NonNull ConsultModel dataRepository,ReportModel reportModel,AppNewsCommModel appNewsCommModel) {
        this.mIConsultView = view;
        this.mConsultModel = dataRepository;
        this.reportModel=reportModel;
        this.appNewsCommModel=appNewsCommModel;
        this.mIConsultView.setPresenter(this);
    }

    @Override
    public void start() {
        // The page load shows a dialog, but the description fetch does not.
        getConsuleDetails(1);
        getTextDes();
    }

    @Override
    public IBaseView getBaseView() {
        return mIConsultView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{mConsultModel,reportModel,appNewsCommModel};
    }

    /**
     * Loads one page of the conversation; start requests page 1.
     */
    public void getConsuleDetails(int page) {
        mIConsultView.showDialog();
        mConsultModel.getConsultDetail(page, new OnHandlerResultImpl<RestResult<ConsultDetailBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ConsultDetailBean> result) {
                mIConsultView.hideDialog();
                // The list is refreshed only when totalCount is positive, so an empty result
                // leaves the current list as it is.
                if (result.Data != null && result.Data.totalCount>0) {
                    mIConsultView.refreshConsultList(result.Data);
                }
                // After each successful load the report status is fetched too. That call shows its
                // own dialog, so it runs after this one is hidden.
                checkReportStatus();
                mIConsultView.toggleRetryLayer(false);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mIConsultView.hideDialog(errorMsg);
                mIConsultView.toggleRetryLayer(true);
            }
        });

    }

    public void sendMessage(final int type, final String consultContent, final String appendInfo) {
        mIConsultView.showDialog();
        mConsultModel.sendMessage(type, consultContent, appendInfo, new OnHandlerResultImpl<RestResult<Integer>>() {
            @Override
            public void handlerResultSuccess(RestResult<Integer> result) {
                // The null check guards the Integer unboxing. Only a Data of exactly 1 adds the
                // sent message to the list; any other value just closes the dialog.
                if (result.Data != null && result.Data==1) {
                    mIConsultView.addReply(creatReplayContent(consultContent, appendInfo, type));
                }
                mIConsultView.hideDialog();
            }
            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mIConsultView.hideDialog(errorMsg);
            }
        });
    }

    public void checkReportStatus() {
         mIConsultView.showDialog();
         reportModel.checkReportStatus(new OnHandlerResultImpl<RestResult<Integer>>() {
             @Override
             public void handlerResultSuccess(RestResult<Integer> result) {
                 mIConsultView.hideDialog();
                 // A null Data counts as no report.
                 mIConsultView.getReportResult(result.Data != null ? result.Data : 0);
             }

             @Override
             public void handlerResultError(int errorCode, String errorMsg) {
                 mIConsultView.hideDialog(errorMsg);
             }
         });
    }

    @Override
    public void getTextDes() {
        // No dialog is shown here and errors are ignored, so a failed fetch leaves the view
        // untouched without telling the user.
        mConsultModel.getFreeConsultationInfo(new OnHandlerResultImpl<RestResult<ConsuleFreeBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<ConsuleFreeBean> result) {
                if (result.Data!=null) {
                    mIConsultView.showTextdes(result.Data);
                }
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void addStatisticsPromote(final String descr, String source) {
        mIConsultView.showDialog();
        // descr is final so the callback can pass it back to the view together with the server's
        // Data.
        appNewsCommModel.saveUserClickInfo(descr,"1","5",source, new OnHandlerResultImpl<RestResult<Object>>() {
            @Override
            public void handlerResultSuccess(RestResult<Object> result) {
                mIConsultView.hideDialog();
                mIConsultView.addPromoteSucess(result.Data, descr);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMsg) {
                mIConsultView.hideDialog(errorMsg);
            }
        });
    }


    /**
     * Builds a local chat item for a message just sent, marked with flag 1 and stamped by setDate.
     * The type decides which inputs are kept: 1 keeps the text, 2 and 3 keep only appendInfo, and
     * 4 keeps both. For example, type 3 with content "hi" and appendInfo "a" gives type "3" and
     * appendInfo "a", with no content set. Any other type sets neither field nor the type string,
     * but the item still gets its flag and date.
     */
    public ConsultDetailBean.ListBean creatReplayContent(String consultContent, String appendInfo, int type) {
        ConsultDetailBean.ListBean replyBean = new ConsultDetailBean.ListBean();
        replyBean.flag = 1;
        switch (type) {
            case 1:
                replyBean.type = String.valueOf(type);
                replyBean.content = consultContent;
                break;
            case 2:
            case 3:
                replyBean.type = String.valueOf(type);
                replyBean.appendInfo = appendInfo;
                break;
            case 4:
                replyBean.type = String.valueOf(type);
                replyBean.content = consultContent;
                replyBean.appendInfo = appendInfo;
                break;
            default:
                break;
        }
        replyBean.setDate();
        return replyBean;
    }


}
