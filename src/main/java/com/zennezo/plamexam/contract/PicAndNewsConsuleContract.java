/*
 * Declares the view and presenter pair for a consultation chat. The presenter sends a message or
 * loads the conversation list by customer and service id, and hands results back through the
 * view's two callbacks.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.PicAndNewsConsuleBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

public interface PicAndNewsConsuleContract {
    interface IPicAndNewsConsuleView extends IBaseView<IPicAndNewsConsulePresenter>{
        /**
         * Takes one list entry rather than the whole bean, so a single sent message can be shown
         * on its own.
         */
        void SendMessageSucess(PicAndNewsConsuleBean.ListBean listBean);
        void showConsuleListData(PicAndNewsConsuleBean picAndNewsConsuleBean);
    }

    interface  IPicAndNewsConsulePresenter extends IBasePresenter{
        void sendMessage(String customerId, String serviceId, int messageType, String content);
        void getConsuleListData(String customerId, String serviceId);
    }
}
