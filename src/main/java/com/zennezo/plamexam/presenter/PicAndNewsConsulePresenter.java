/*
 * Loads one page of consultation messages for an order and sends new messages, sitting between a
 * view and a single model. Each request shows the view's dialog and calls the model with an
 * anonymous result handler. When the handler answers, the dialog is hidden and either the result
 * goes to the view or the error text goes to hideDialog. The last order number and page are kept
 * so that start() can repeat the same load.
 */
package com.zennezo.plamexam.presenter;

import com.zennezo.plamexam.bean.PicAndNewsConsuleBean;
import com.zennezo.plamexam.bean.RestResult;
import com.zennezo.plamexam.contract.PicAndNewsConsuleContract;
import com.zennezo.plamexam.model.IBaseModel;
import com.zennezo.plamexam.model.PicAndNewsConsuleModel;
import com.zennezo.plamexam.view.base.IBaseView;

import javax.inject.Inject;

public class PicAndNewsConsulePresenter extends AbstractPresenter implements PicAndNewsConsuleContract.IPicAndNewsConsulePresenter {
    private PicAndNewsConsuleContract.IPicAndNewsConsuleView mView;
    private PicAndNewsConsuleModel model;
    /**
     * Holds the order number and page last passed to getConsuleListData. Both stay null until that
     * method first runs, so a start() before then requests with nulls.
     */
    private String orderNo;
    private String currentPage;

    @Inject
    public PicAndNewsConsulePresenter(PicAndNewsConsuleContract.IPicAndNewsConsuleView view,
                                      PicAndNewsConsuleModel model) {
        this.mView = view;
        this.model = model;
        // Hands this presenter to the view during construction, so every instance that is built
        // registers itself with the view it receives.
        this.mView.setPresenter(this);
    }


    @Override
    public IBaseView getBaseView() {
        return mView;
    }

    @Override
    public IBaseModel[] getBaseModelList() {
        return new IBaseModel[]{model};
    }

    @Override
    public void getConsuleListData(final String orderNo, final String currentPage) {
        this.orderNo = orderNo;
        this.currentPage = currentPage;
        mView.showDialog(false);
        model.getPicAndNewsConsuleListData(this.orderNo, currentPage, new OnHandlerResultImpl<RestResult<PicAndNewsConsuleBean>>() {
            @Override
            public void handlerResultSuccess(RestResult<PicAndNewsConsuleBean> data) {
                mView.hideDialog();
                // Only the Data payload of the RestResult reaches the view.
                mView.showConsuleListData(data.Data);
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });

    }


    @Override
    public void sendMessage(String orderNo, String targetId, final int Type, final String ConsultContent) {
        mView.showDialog(false);
        model.sendMessage(orderNo, targetId, Type, ConsultContent, new OnHandlerResultImpl<RestResult<Integer>>() {
            @Override
            public void handlerResultSuccess(RestResult<Integer> data) {
                mView.hideDialog();
                // On success the sent message is echoed back as a local list item built from the
                // sent type and text, not from the response's Integer payload.
                mView.SendMessageSucess(creatReplayContent(Type, ConsultContent));
            }

            @Override
            public void handlerResultError(int errorCode, String errorMessage) {
                mView.hideDialog(errorMessage);
            }
        });
    }

    /**
     * 创建回复内容
     *
     * @param msgType
     * @param sendMsg
     */
    public PicAndNewsConsuleBean.ListBean creatReplayContent(int msgType, String sendMsg) {

        // Builds the list item for a message just sent, with sendFlag always 2. For types 1, 2 and
        // 10 the type and text are copied; any other type leaves msgType and sendMsg at their
        // default values. setDate is called on the item before it is returned.
        PicAndNewsConsuleBean.ListBean bean = new PicAndNewsConsuleBean.ListBean();
        bean.sendFlag = 2;
        switch (msgType) {
            case 1:
                bean.msgType = msgType;
                bean.sendMsg = sendMsg;
                break;
            case 2:
                bean.msgType = msgType;
                bean.sendMsg = sendMsg;
                break;
            case 10:
                bean.msgType = msgType;
                bean.sendMsg = sendMsg;
                break;
        }

        bean.setDate();
        return bean;
    }

    @Override
    public void start() {
        getConsuleListData(orderNo, currentPage);
    }
}
