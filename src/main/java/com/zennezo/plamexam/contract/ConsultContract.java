/*
 * Pairs the consult view with its presenter. The presenter loads consult details by page number,
 * text descriptions and report status, and also sends a message and records promote statistics.
 * The view has refresh, description, promote, reply, retry-layer and report-result callbacks.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.ConsuleFreeBean;
import com.zennezo.plamexam.bean.ConsultDetailBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface ConsultContract {
    interface IConsultView extends IBaseView<IConsultPresenter> {
        void refreshConsultList(ConsultDetailBean data);

        void showTextdes(ConsuleFreeBean data);

        void addPromoteSucess(Object data, String type);

        void addReply(ConsultDetailBean.ListBean listBean);

        void toggleRetryLayer(boolean show);

        void getReportResult(int status);
    }

    interface IConsultPresenter extends IBasePresenter {
        void getConsuleDetails(int num);

        void getTextDes();

        void sendMessage(int templateKey, String message, String mobileNumber);

        void addStatisticsPromote(String orderNo, String taskCode);

        void checkReportStatus();
    }
}
