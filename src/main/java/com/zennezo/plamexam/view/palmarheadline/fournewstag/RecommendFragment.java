/*
 * Shows a recommend page inside a parent headline fragment: a rotating banner, a three-column grid
 * of topics with subscribe buttons, and a paged list of first subscriptions. The fragment never
 * fetches data over its own connection; every request goes through the parent's presenter. The
 * public show methods take the resulting beans and lists and fill the bound views. The root view
 * is inflated once and kept, so views are rebound on each onCreateView and unbound in
 * onDestroyView. currentPage tracks paging of the subscription list and flag picks which batch of
 * topics to request, and both survive refreshes.
 */
package com.zennezo.plamexam.view.palmarheadline.fournewstag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.TopicBannerBean;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.common.CustomNestedScrollView;
import com.zennezo.plamexam.common.banner.AutoBanner;
import com.zennezo.plamexam.common.banner.FrescoPagerAdapter;
import com.zennezo.plamexam.common.banner.ViewPagerIndicator;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.LoadMoreWrraper;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.view.base.BasePager;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicListAndBannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecommendFragment extends BasePager{

    /**
     * Holds the last non-empty topic list shown in the grid, and showSingleSubscrible marks
     * entries in it by position. It stays null until showRecommendTopicList has received at least
     * one item.
     */
    private List<TopicListBean> topicListBeanList;
    @Bind(R.id.smart_refresh_view)
    MaterialRefreshLayout smartRefreshView;
    /**
     * The parent fragment, cast in onCreateView. Its presenter serves every data request here, and
     * its viewPager is switched by the more-topics click.
     */
    private PalmarHeadlineFragment palmarHeadlineFragment;
    /**
     * Kept across view destruction, so onCreateView inflates the layout only once and reuses it
     * afterwards.
     */
    private View mRootView;
    @Bind(R.id.recycle_view_recommend)
    RecyclerView recycleViewRecommend;
    private FristSubscribeListAdapter fristSubscribeListAdapter;

    @Bind(R.id.banner)
    AutoBanner banner;
    private ViewPagerIndicator viewPagerIndicator;
    @Bind(R.id.linear_more_topic)
    LinearLayout linearMoreTopic;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.text_first_layout)
    TextView textFirstlayout;
    @Bind(R.id.scroll_view)
    CustomNestedScrollView scrollView;
    /**
     * One-based page of the subscription list already loaded. It is reset to 1 on pull-to-refresh
     * and incremented just before each load-more request.
     */
    private int currentPage = 1;
    @Bind(R.id.text_flush)
    TextView textFlush;
    @Bind(R.id.linear_flush)
    LinearLayout linearFlush;
    private LoadMoreWrraper loadMoreWrraper;
    /**
     * Argument passed to getTopicList. It starts at 1 and only grows, by one per text_flush click;
     * a pull-to-refresh reuses the current value instead of resetting it.
     */
    private int flag = 1;
    private TopicListAndBannerAdapter topicListAndBannerAdapter;

    /**
     * BasePager takes the view to work with from here, and it is null until onCreateView has run.
     */
    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    protected void requestInitData() {

    }

    /**
     * Requests banner and topic data through the parent's presenter. It does nothing if
     * onCreateView has not yet set the parent.
     */
    @Override
    public void fetchData() {
        if(palmarHeadlineFragment!=null){
            palmarHeadlineFragment.mPresenter.getTopicBannerList();
            palmarHeadlineFragment.mPresenter.getTopicList(flag);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is looked up only on first inflation, because the cached root view and the
        // parent reference both survive later onCreateView calls.
        if(mRootView==null){
            mRootView = inflater.inflate(R.layout.fragment_recommend,container,false);
            palmarHeadlineFragment = ((PalmarHeadlineFragment)getParentFragment());
        }
        // Binding runs on every call, including when the cached root view is reused, because
        // onDestroyView unbinds the fields each time.
        ButterKnife.bind(this, mRootView);
        // Pull-to-refresh restarts paging at page 1 and reloads the banner and the topics with the
        // current flag. finishRefresh is only called from showFristSubscribleListBean.
        smartRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                currentPage = 1;
                palmarHeadlineFragment.mPresenter.getTopicBannerList();
                palmarHeadlineFragment.mPresenter.getTopicList(flag);
            }
        });
        return mRootView;


    }
    public static Fragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is stopped before unbind clears the field, since after unbind it would be
        // null.
        banner.stopAutoPlay();
        ButterKnife.unbind(this);
    }

    /**
     * 监听FragmentVisible事件
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // banner is null before the first bind and after onDestroyView, so the hint is ignored
        // then; otherwise auto-play runs only while the page is visible.
        if(banner!=null){
            if(isVisibleToUser){
                banner.startAutoPlay();
            }else {
                banner.stopAutoPlay();
            }
        }


    }


    /**页面初始化视图
     * @param fristSubscribeListBean
     */
    public void showFristSubscribleListBean(final FristSubscribeListBean fristSubscribeListBean) {
        // Builds a new adapter and wrapper on each call, so the list shows only this bean's items.
        // Later pages are appended through showLoadMoreFristSubscribleListBean.
        recycleViewRecommend.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Nested scrolling is off so the list scrolls with the outer scrollView, whose scroll
        // position drives load-more below.
        recycleViewRecommend.setNestedScrollingEnabled(false);
        fristSubscribeListAdapter = new FristSubscribeListAdapter(fristSubscribeListBean.list,getActivity());
        loadMoreWrraper = new LoadMoreWrraper(fristSubscribeListAdapter);
        recycleViewRecommend.setAdapter(loadMoreWrraper);
        // With currentPage 1 and totalPage 3, load state 1 is set and the scroll listener is
        // installed. With totalPage 1, state 3 is set and no listener is added.
        if(currentPage < fristSubscribeListBean.totalPage){
            loadMoreWrraper.setLoadState(1);
            scrollView.setScrollViewScollerListener(new CustomNestedScrollView.ScrollViewScollerListener() {
                @Override
                public void OnScrollViewScollerListener(int l, int t, int oldl, int oldt) {
                    // scrolled to the bottom: load the next page
                    if(t==scrollView.getChildAt(0).getMeasuredHeight()-scrollView.getMeasuredHeight()){
                        // The bottom test needs t to equal exactly the child's height minus the
                        // viewport height; for a 2400-pixel child in an 800-pixel view it fires
                        // only at t == 1600. Each hit raises currentPage, say from 1 to 2, and
                        // asks for that page. Once currentPage reaches totalPage, state 3 is set
                        // instead.
                        if(currentPage<fristSubscribeListBean.totalPage){
                            currentPage ++;
                            palmarHeadlineFragment.mPresenter.getLoadMoreFristSubscribleList(currentPage);
                        }else {
                            loadMoreWrraper.setLoadState(3);
                        }
                    }
                }
            });
        }else {
            loadMoreWrraper.setLoadState(3);
        }

        // The header text is shown only when totalCount is positive; zero or a negative count
        // hides it.
        if(fristSubscribeListBean.totalCount>0){
            textFirstlayout.setVisibility(View.VISIBLE);
        }else {
            textFirstlayout.setVisibility(View.GONE);
        }

        // Ends the pull-to-refresh animation only if one is running, since this method also serves
        // the first load.
        if(smartRefreshView!=null && smartRefreshView.isRefreshing()){
            smartRefreshView.finishRefresh();
        }


    }

    /**上拉加载更多
     * @param fristSubscribeListBean
     * @param flag
     */
    public void showLoadMoreFristSubscribleListBean(FristSubscribeListBean fristSubscribeListBean ,boolean flag) {

        // This boolean parameter hides the int field flag: true sets load state 1 and false sets
        // 3. The state is set even when the bean is null, and then no items are appended.
        if(flag){
            loadMoreWrraper.setLoadState(1);
        }else {
            loadMoreWrraper.setLoadState(3);
        }
        if(fristSubscribeListBean!=null ){
            // loadMoreWrraper and fristSubscribeListAdapter are first created in
            // showFristSubscribleListBean, which must have run before this.
            fristSubscribeListAdapter.loadMoreData(fristSubscribeListBean);
        }

    }

    /**
     * Shows or hides the retry layer over the rLayout view through BasePager.
     */
    public void ShowErrorSplash(boolean show){
        if(show){
           showRetryLayer(R.id.rLayout);
        }
        else{
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * Shows or hides the no-data layer over rLayout, with its message text, through BasePager.
     */
    public void showEmptySplash(boolean show){
        if(show){
            showNoDataLayer(R.id.rLayout,"暂无数据");
        }
        else{
            hideNodataLayer(R.id.rLayout);
        }

    }


    /**刷新和更多
     * @param view
     */
    @OnClick({R.id.linear_more_topic, R.id.text_flush})
    public void onViewClicked(View view) {
        // linear_more_topic switches the parent's pager to index 2. text_flush raises flag first
        // and then requests topics with the new value, so clicks from the start ask for 2, then 3.
        switch (view.getId()) {
            case R.id.linear_more_topic:
                palmarHeadlineFragment.viewPager.setCurrentItem(2);
                break;
            case R.id.text_flush:

                flag++;
                palmarHeadlineFragment.mPresenter.getTopicList(flag);
        }
    }

    /**初始化banner页面
     * @param topicBannerBeanList
     */
    public void showRecommendBannerListBean(final List<TopicBannerBean> topicBannerBeanList) {
        // The image list keeps the order of topicBannerBeanList, so banner position i maps back to
        // element i in the click handler.
        List<String> imageUrlList = new ArrayList<>();
        for(int i = 0 ;i < topicBannerBeanList.size();i++){
            imageUrlList.add(topicBannerBeanList.get(i).coverPhoto);
        }
        // The indicator made by the previous call is removed when any banner child is a
        // ViewPagerIndicator, so repeated calls do not stack indicators.
        if(banner.getChildCount()>0){
            for(int i = 0; i< banner.getChildCount();i++){
                if(banner.getChildAt(i) instanceof ViewPagerIndicator){
                    banner.removeView(viewPagerIndicator);
                }
            }
        }
        banner.setImgRes(imageUrlList);
        banner.startAutoPlay();
        banner.setAutoPalyTime(3000);
        // A new indicator is built on every call, with one dot per image and a radius of 4 for
        // both the selected and unselected states.
        viewPagerIndicator = new ViewPagerIndicator(this.getActivity());
        viewPagerIndicator.setChangShape(false);
        viewPagerIndicator.setSelectedColor(R.color.color_red_62);
        viewPagerIndicator.setUnselectedColor(R.color.white);
        viewPagerIndicator.setSelectedRadius(4);
        viewPagerIndicator.setUnselectedRadius(4);
        viewPagerIndicator.setNumber(imageUrlList.size());
        viewPagerIndicator.setChangShape(false);
        banner.bindIndicator(viewPagerIndicator);
        banner.setOnBannerItemClickListener(new FrescoPagerAdapter.onBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes topicBannerBeanList directly. The click is tracked with that
                // index and the title before type decides which screen opens.
                final TopicBannerBean position1 = topicBannerBeanList.get(position);
                Map map = new HashMap<>();
                map.put("HeaderLine_banner_index", position);
                map.put("HeaderLine_banner_name", position1.title);
                JSONObject egtjson = new JSONObject(map);
                GrowingIO.getInstance().track("HeaderLine_banner_e", egtjson);

                if(position1!=null){
                    // Types "3" and "4" both open the video detail screen, and any type outside
                    // "1" to "5" opens nothing.
                    switch ((position1.type)){
                        case "1":
                            startActivity(new Intent(RecommendFragment.this.getActivity(),TopicDetailsActivity.class).putExtra("CONTENTID",position1.contentId));
                            break;
                        case "2":
                            // The URL passed on is the ZHUANTI_DETAILS prefix followed by
                            // contentId, a slash and the current user's cspCustomId. For content
                            // 42 and user id 7 that is the prefix plus "42/7".
                            startActivity(new Intent(RecommendFragment.this.getActivity(),TeamIntroductionActivity.class)
                                    .putExtra("DOINTENT_TYPE",26)
                                    .putExtra("ONLYTOPIC_ID",position1.contentId)
                                    .putExtra("KEY_ONLYTOPIC_TITLE",position1.title)
                                    .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.ZHUANTI_DETAILS+position1.contentId+"/"+UserManager.getInstance().getUserInfo().cspCustomId));
                            break;
                        case "3":
                            startActivity(new Intent(RecommendFragment.this.getActivity(),InformationVideoDetailActivity.class).putExtra("VIDEO_ID",position1.contentId));
                            break;
                        case "4":
                            startActivity(new Intent(RecommendFragment.this.getActivity(),InformationVideoDetailActivity.class).putExtra("VIDEO_ID",position1.contentId));
                            break;
                        case "5":
                            startActivity(new Intent(RecommendFragment.this.getActivity(),InformationDetailsActivity.class).putExtra("DETAILS_ID",position1.contentId));
                            break;
                    }
                }
            }
        });
    }

    public void showRecommendTopicList(final List<TopicListBean> topicListBeanList) {
        // An empty list only hides the more-topics and refresh rows, and leaves the previous
        // adapter and topicListBeanList untouched.
        if(topicListBeanList.size()>0) {
            this.topicListBeanList = topicListBeanList;
            recycleView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
            recycleView.setNestedScrollingEnabled(false);
            // Each non-empty list gets a new adapter over the same list object, so later changes
            // to its entries are drawn by that adapter.
            topicListAndBannerAdapter = new TopicListAndBannerAdapter(R.layout.topic_item_layout, topicListBeanList,this.getActivity());
            recycleView.setAdapter(topicListAndBannerAdapter);
            linearMoreTopic.setVisibility(View.VISIBLE);
            //推荐话题、跳转到、话题详情
            topicListAndBannerAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                @Override
                public void onClick(Object object, int pos) {
                    // pos indexes the same list given to the adapter. The click is tracked with
                    // the topic's id and content before the details screen opens with that id.
                    final TopicListBean pos1 = topicListBeanList.get(pos);
                    Map map = new HashMap<>();
                    map.put("HeaderLine_recommendTopic_id", pos1.id);
                    map.put("HeaderLine_recommendTopic_name", pos1.content);
                    JSONObject egtjson = new JSONObject(map);
                    GrowingIO.getInstance().track("HeaderLine_recommendTopic_e", egtjson);
                    startActivity(new Intent(RecommendFragment.this.getActivity(),TopicDetailsActivity.class).putExtra("CONTENTID",pos1.id));
                }
            });
            topicListAndBannerAdapter.setTopicSubscribleClick(new TopicListAndBannerAdapter.TopicSubscribleClick() {
                @Override
                public void subscribleSingleItem(int position) {
                    // Subscribing passes the topic id, its position and 2 to the presenter.
                    // showSingleSubscrible takes a position in this same list to mark the row.
                    palmarHeadlineFragment.mPresenter.singleSubscrible(topicListBeanList.get(position).id,position,2);
                }
            });
            linearFlush.setVisibility(View.VISIBLE);
        }else {
            linearMoreTopic.setVisibility(View.GONE);
            linearFlush.setVisibility(View.GONE);
        }
    }

    //刷新对应的item条目
    public void showSingleSubscrible(int position) {
        // Sets isSubscribed to true rather than toggling it, and redraws only that one grid cell.
        // Nothing happens until a non-empty topic list has been shown.
        if(topicListBeanList!=null){
            topicListBeanList.get(position).isSubscribed = true;
            topicListAndBannerAdapter.notifyItemChanged(position);
        }
    }


}
