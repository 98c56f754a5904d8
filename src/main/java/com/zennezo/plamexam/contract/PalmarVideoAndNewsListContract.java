/*
 * Declares five view–presenter pairs, for a video list, a classification news list, topic details,
 * a headline screen and a more-items list, each view bound to its presenter through IBaseView's
 * type parameter. Presenter methods return void and take ids, page numbers and sizes; the view
 * methods take the result beans, often with a boolean. Several pairs declare separate first-load
 * and load-more requests with identical parameters, each with its own view method.
 */
package com.zennezo.plamexam.contract;

import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.SelectRecommendBean;
import com.zennezo.plamexam.bean.TopicBannerBean;
import com.zennezo.plamexam.bean.TopicDetailsBean;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.IBaseView;

import java.util.List;

public interface PalmarVideoAndNewsListContract {
    interface IPalmarVideoListView extends IBaseView<IPalmarVideoListViewPresenter>{
        void showEmptySplash(boolean isEmpty);

        void ShowErrorSplash(boolean isEmpty);

        /**
         * The boolean islast comes with the first page too, not only with later pages in
         * showLoadMoreData.
         */
        void ShowVideoListData(FristSubscribeListBean result ,boolean islast);

        void onErrorRefresh();

        void onCompleteRefresh();

        void showLoadMoreData(FristSubscribeListBean data, boolean islast);
    }


    interface IPalmarVideoListViewPresenter extends IBasePresenter{
        /**
         * Takes ids and size as Strings and the page as an int; LoadMoredata has the same
         * signature.
         */
        void getVideoList(String ids, int currentPage, String size);

        void LoadMoredata(String ids, int currentPage, String size);

    }

    /************************************新闻列表页***************************************/
    interface IClassificationNewsView extends IBaseView<IClassificationNewsPresenter>{
        void ShowCounlTagListBean(List<String> data);

        /**
         * Receives the page number with the data, while showMoreClassificationNewsBean also
         * receives a boolean.
         */
        void showClassificationNewsBean(FristSubscribeListBean data,int currentPage);

        void showMoreClassificationNewsBean(FristSubscribeListBean data, int currentPage, boolean isLast);

        void showError(boolean isempty, int index);

        void showEmpty(boolean isEmpty, int currentIndex);
    }

    interface IClassificationNewsPresenter extends IBasePresenter{
        void getCoumlTagList(String id);

        /**
         * getMoreClassificationNewsDetails below takes the same four parameters: a type id, the
         * page as an int, the page size as a String and an int subtype.
         */
        void getClassificationNewsDetails(String typeId, int currenPage, String pageSize, int subType);

        void getMoreClassificationNewsDetails(String typeId, int currenPage, String pageSize, int subType);


    }
    /***************************************专题详情*******************************************/

    interface ITopicDetailsView extends IBaseView<ITopicDetailsPresenter>{

        void showError(boolean isError);

        void showTopicDetailsBean(TopicDetailsBean bean);

        void showSingleSubscrible(Object data);

        void showCancleSingleSubscrible(Object data);
    }
    interface ITopicDetailsPresenter extends IBasePresenter{
        void getTopicDetails(String id);

        void singleSubscrible(String TopicId);

        void cancleSingleSubscrible(String TopicId);

        /**
         * Shares its name with methods in the other detail contracts but names its four String
         * arguments differently.
         */
        void getUsewClickInfo(String newsId, String type, String title, String url);
    }

    /******************************************** 手象头条 *****************************************************/
    interface IPalmarHeadlineView extends IBaseView<IPalmarHeadlinePresenter>{

        void ShowErrorSplash(boolean isEmpty, int index);

        void showEmptySplash(boolean isEmpty, int nowSwitch);

        void showFristSubscribleList(FristSubscribeListBean fristSubscribeListBean);

        void showLoadMoreFristSubscribleList(FristSubscribeListBean result, boolean b);

        /**
         * Receives the same two ints that singleSubscrible takes after its id, position and
         * switchIndex, after its Object result.
         */
        void showSingleSubscrible(Object data, int position, int type);

        void showClassificationList(List<ClassificationListBean> data);

        void showSubscribleVideoList(FristSubscribeListBean data);

        void showSubscribleList(List<SelectRecommendBean> data);

        void showRecommendBannerList(List<TopicBannerBean> data);

        void showTopicListBean(AllTopicListBean data);

        void showRecommendTopicList(List<TopicListBean> data);

        /**
         * Takes the nested ListBean type of AllTopicListBean rather than the outer bean that
         * showTopicListBean takes.
         */
        void showRecommendSubscribleList(List<AllTopicListBean.ListBean> beans);

        void showMoreSubscribleVideoList(FristSubscribeListBean result, boolean b);

        void showMoreTopicListBean(AllTopicListBean data, boolean b);

        void showBatchSubscrible(Object data);

        void showRightCornorMsgCount(int count);
    }
    interface IPalmarHeadlinePresenter extends IBasePresenter{

        void getSubscribleVideoList(int currentPage);

        void getClassificationType();

        void getFristSubscribleList(int type);

        void getLoadMoreFristSubscribleList(int type);

        void singleSubscrible(String id, int position, int switchIndex);

        void getSubscribleList();

        void getRecommendSubscribleList();

        void getTopicBannerList();

        /**
         * getTopicList and getTopicListBean both take only a page number; the view has
         * showRecommendTopicList for a TopicListBean list and showTopicListBean for an
         * AllTopicListBean.
         */
        void getTopicList(int currentPage);

        void getTopicListBean(int mCurrentPage);

        void getMoreSubscribleVideoList(int currentPage);

        void getMoreTopicListBean(int mCurrentPage);

        /**
         * Takes a list of String ids; showBatchSubscrible receives its result as a plain Object.
         */
        void batchSubscrible(List<String> ids);

        void getRightCornorMsgCount();

        void isSubscrible();

    }

    /************************************视频和资讯更多***************************************/
    interface IVideoAndNewsMoreView extends IBaseView<IVideoAndNewsMorePresenter> {
        void showVideoList(FristSubscribeListBean data);

        void showLoadMoreVideoList(FristSubscribeListBean data, boolean isLoadMore);

        void showEmpty(boolean isEmpty);

        void showError(boolean isError);
    }

    interface IVideoAndNewsMorePresenter extends IBasePresenter {
        /**
         * Takes page number and page size as ints plus two Strings; getLoadMoreVideoList has the
         * same signature, while only showLoadMoreVideoList adds a boolean.
         */
        void getVideoList(int pageNum, int pageSize, String unitCode, String workNo);

        void getLoadMoreVideoList(int pageNum, int pageSize, String unitCode, String workNo);
    }
}
