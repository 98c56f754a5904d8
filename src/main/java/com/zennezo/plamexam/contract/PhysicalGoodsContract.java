/*
 * Declares six view–presenter pairs, for a goods mall list, goods details, a consultation thread,
 * order submission and payment, a store page and a search, each view bound to its presenter
 * through IBaseView's type parameter. Presenters return void and take ids, page numbers, a
 * parameter Map or order beans, and the views take the matching beans and lists. Two pairs split
 * first-page and load-more requests with the same parameter types. Several coupon and payment
 * requests take an int index or tag that also appears among the view method's parameters.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.AppGoodsCoumlBean;
import com.zennezo.plamexam.bean.AppGoodsSuppilerBean;
import com.zennezo.plamexam.bean.AppRecommendBean;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.OrderCouponBean;
import com.zennezo.plamexam.bean.PhysicalGoodsConsuleBean;
import com.zennezo.plamexam.bean.PhysicalGoodsCouponListBean;
import com.zennezo.plamexam.bean.PhysicalGoodsDetailsBean;
import com.zennezo.plamexam.bean.PhysicalGoodsListBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean1;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ReviewDoctorInfoBean;
import com.zennezo.plamexam.bean.SearchVideoAndVoiceBean;
import com.zennezo.plamexam.bean.ServicePayResultBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;
import java.util.Map;

public interface PhysicalGoodsContract {
    interface IAppGoodsMallListView extends IBaseView<IAppGoodsMallListPresenter>{

        void showCoulmList(List<AppGoodsCoumlBean> data);

        void showError(boolean isError);

        void showEmpty(boolean isEmpty,int type);

        /**
         * Receives the last-page marker as an int, while loadMoreDate receives it as a boolean
         * together with the page number.
         */
        void showPhysicalGoodsListData(PhysicalGoodsListBean data, int isLastPager);

        void loadMoreDate(PhysicalGoodsListBean data, boolean isLastPager, int pageNum);

        void showAppRecommendData(AppRecommendBean data);
        void showRightConorUnreadMsg(int count);
        void showRecevieSingleCouponResult(Object data,int currentIndex);
    }

    interface IAppGoodsMallListPresenter extends IBasePresenter{
        void getCoulmList();

        void getPhysicalGoodsList(String id, String string, String s, Map<String, Object> o, int CurrentPager, int sie);


        /**
         * Has the same parameter types in the same order as getPhysicalGoodsList: three Strings, a
         * Map of String to Object, and two ints.
         */
        void loadMorePhysicalGoodsList(String typeId, String areaId, String twoLevelId, Map<String, Object> param, int CurrentPager, int id);

        void getRecommendGoodsDetails();

        void getRightConorUnreadMsg();
        /**
         * Takes the coupon id and an int currentIndex, the same int that
         * showRecevieSingleCouponResult receives after its Object result.
         */
        void recevieSingleCoupon(String couponId,int currentIndex);
    }

    interface IPhysicalGoodsListDetailsView extends IBaseView<IPhysicalGoodsListDetailsPresenter>{
        void showPhysicalGoodsListDetails(PhysicalGoodsDetailsBean data);

        void showTemplateListForProductDetail(List<PhysicalGoodsCouponListBean> data);

        void showError(boolean isError);
        void showReceiveSingleCouponResult(Object data,int currentIndex);

    }

    interface IPhysicalGoodsListDetailsPresenter extends IBasePresenter{
        /**
         * Takes the goods id and an int currentType; the coupon template list is a separate
         * request by id.
         */
        void getIPhysicalGoodsListDetails(String id,int currentType);

        void getTemplateListForProductDetail(String id);
        void recevieSingleCoupon(String couponId,int currentIndex);
    }

    interface IPhysicalGoodsConsuleView extends IBaseView<IPhysicalGoodsConsulePresenter>{
        void showPhysicalConsuleListData(PhysicalGoodsConsuleBean data);

        void showcanSendMessage(boolean data);

        void sendMessageSucess(Object data);

        void showReportlist(List<ReportItemBean> controlItems);

        void showDoctorInfoBean(ReviewDoctorInfoBean reviewDoctorInfoBean);

        void showError(boolean isError);
    }

    interface IPhysicalGoodsConsulePresenter extends IBasePresenter{
        void getPhysicalConsuleList(String id);
        void canSendMessage();
        /**
         * Takes an int type, then the room id, the message text and the inquiry id as Strings.
         */
        void sendMessage(int type,String inquiryRoomId,String message,String inquiryId);
        /**
         * getReportList and getDepartReportList each take one String id, and the view has one
         * showReportlist method, which takes a ReportItemBean list.
         */
        void getReportList(String id);
        void getDepartReportList(String orderId);
        void getRecheckDoctorInfo(String orderId);

    }

    interface IPushPhysicalGoodsView extends IBaseView<IPushPhysicalGoodsPresenter>{
        void showPhysicalGoodsDetails(PhysicalGoodsDetailsBean bean);

        void showAddressListData(AdressListBean bean);

        void showCanuserCoupon(List<OrderCouponBean> data);

        void payWXOrder(ServicePayResultBean ServicePayResultBean);

        /**
         * A final modifier on a parameter of an abstract interface method is not part of the
         * signature, so implementations need not repeat it.
         */
        void payZhiOrder(final String orderInfo);

        void createOrderSucess(DoctorServiceOrderBean data);
    }
    interface IPushPhysicalGoodsPresenter extends IBasePresenter{
        void getPhysicalGoodsDetails(String service_product_id);

        void getAddressLocation();

        void getCanuseCoupon(String productId);

        void paySpecialOrder(String tradeDetailsId,final int PAY_TYPE_WX);

        void payZhifubaoOrder(final String orderNumber,final int PAY_TYPE_ALIPAY);

        /**
         * Takes a PushCreaterOrderBean, while the search and video detail contracts create orders
         * from a PushCreaterOrderBean1.
         */
        void createSpecialOrder(PushCreaterOrderBean bean, int type);
    }

    interface IPhysicalGoodStoreView extends IBaseView<IPhysicalGoodStorePresenter>{
        void showPhysicalgoodsListData(PhysicalGoodsListBean result);

        void showError(boolean isError);

        void showMorePhysicalgoodsListData(PhysicalGoodsListBean data, boolean isLastPager);

        void showPhysicalGoodsStoreDetails(AppGoodsSuppilerBean data);
    }

    interface IPhysicalGoodStorePresenter extends IBasePresenter{
        /**
         * getMorePhyscailGoodsStoreListData takes the same id and int page number as this
         * first-page request.
         */
        void getPhyscailGoodsStoreListData(String id, int pageNum);
        void getPhysicalGoodsStoreDetails(String supplierId);
        void getMorePhyscailGoodsStoreListData(String id, int pageNum);
    }

    interface ISearchOneMoneyView extends IBaseView<ISearchOneMoneyPresenter>{
        void showSearchOneMoneyList(List<SearchVideoAndVoiceBean> data);

        void showError(boolean isEmpty);

        void showEmpty(boolean isEmpty);

        void showOrderResult(String result, int type);

        void showWeiChatOrderResult(ServicePayResultBean servicePayResultBean, int paruseType);

        void createOrderSucess(String tradeNo, String s, int status, int paruseType);
    }

    interface ISearchOneMoneyPresenter extends IBasePresenter{
        void searchOneMoneyList(String value, String s);

        void payZhifubaoOrder(String orderId, int tag);

        void paySpecialOrder(String orderId, int tag);

        /**
         * Takes the order bean and two ints; the view methods showWeiChatOrderResult and
         * createOrderSucess each also receive an int named paruseType.
         */
        void createOrder(PushCreaterOrderBean1 bean, int status, int type);
    }
}
