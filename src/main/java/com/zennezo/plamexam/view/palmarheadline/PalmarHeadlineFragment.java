/*
 * Hosts a four-page pager of headline tabs and serves as the view for PalmarHeadlinePresenter,
 * routing each presenter result to one of four child fragments by page position or request type.
 * onCreateView inflates, injects, binds views, registers five RxBus tags and starts the presenter,
 * then creates the children and the pager adapter. RxBus events and presenter results also drive a
 * topic-picking dialog: stringList gathers selected topic ids, textStart and textTiShi reflect
 * that selection, and the start button sends the list to batchSubscrible. onDestroyView cancels
 * requests, dismisses the dialog and unbinds views.
 */
package com.zennezo.plamexam.view.palmarheadline;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AllTopicListBean;
import com.zennezo.plamexam.bean.ClassificationListBean;
import com.zennezo.plamexam.bean.FristSubscribeListBean;
import com.zennezo.plamexam.bean.SelectRecommendBean;
import com.zennezo.plamexam.bean.TopicBannerBean;
import com.zennezo.plamexam.bean.TopicListBean;
import com.zennezo.plamexam.common.ViewPagerFixed;
import com.zennezo.plamexam.common.dialog.CustomRecommendDialog;
import com.zennezo.plamexam.common.viewpagertitle.ViewPagerTitle;
import com.zennezo.plamexam.contract.PalmarVideoAndNewsListContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerPalmarHeadlineComponent;
import com.zennezo.plamexam.ioc.PalmarHeadlineModule;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.presenter.PalmarHeadlinePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.ClassificationFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.RecommendFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.SubscribeFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.TopicFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康头条
 */
public class PalmarHeadlineFragment extends AbstractView implements PalmarVideoAndNewsListContract.IPalmarHeadlineView {

    private View mRootView;
    /**
     * Page order for the pager; the length of four sets getCount, and each entry is also sent as
     * the tracked tab name.
     */
    private String[] titles = new String[]{"订阅","推荐","话题","分类"};
    private RecommendFragment recommendFragment;
    private TopicFragment topicFragment;
    private SubscribeFragment subscribeFragment;
    private ClassificationFragment classificationFragment;
    /**
     * Set in onAttach by casting the host context, so this fragment has to be attached to a
     * MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mainActivity;

    @Bind(R.id.view_pager)
    public ViewPagerFixed viewPager;
    @Bind(R.id.tab_layout)
    ViewPagerTitle viewPagerTitle;

    @Bind(R.id.actionbar_search)
    Toolbar actionbarSearch;
    @Bind(R.id.img_right_circle)
    ImageView imgRightCircle;
    @Inject
    public PalmarHeadlinePresenter mPresenter;
    /**
     * Both point into the most recent dialog view; showRecommendDialog assigns them and the RxBus
     * handlers update them as the selection changes.
     */
    private TextView textTiShi;
    private TextView textStart;
    /**
     * Topic ids chosen for batch subscription: seeded from matching entries in showSubscribleList,
     * edited by the two subscribe RxBus tags, and passed whole to batchSubscrible.
     */
    private List<String> stringList=new ArrayList<>();
    /**
     * Kept so onDestroyView can dismiss a dialog that is still on screen.
     */
    private CustomRecommendDialog recommendDialog;

    @Override
    protected View getRootView() {
        // Returns the view inflated in onCreateView, so it is null before that has run.
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity=(MainActivity)context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_palmar_headline, container, false);
        // Injection has to happen before mPresenter.start below because the component is what sets
        // mPresenter; the module receives this fragment as the presenter's view.
        DaggerPalmarHeadlineComponent.builder().appComponent(HZApp.shareApplication().getAppComponent())
                .palmarHeadlineModule(new PalmarHeadlineModule(this)).build().inJect(this);
        // Fills the bound view fields; viewPagerTitle and viewPager must be set before the pager
        // setup further down uses them.
        ButterKnife.bind(this, mRootView);

        // These are the tags whose events onRxEventReceiver below handles.
        registerRxBus("MAINSHOW_MESSAGE_MARK","TOPICSINGLESUBSCRIBLECANCLE_SINGLE_SUBSCRIBLE", "TOPICSINGLESUBSCRIBLESINGLE_SUBSCRIBLE",
                "TOPICSINGLESUBSCRIBLEREAD_MORE",  "TOPICSINGLESUBSCRIBLEWEATHER_TISHI");
        mPresenter.start();

        // Child fragments are created once per view and kept in fields, so presenter callbacks can
        // reach them directly whether or not the pager has shown them yet. Pages restored from
        // saved state replace these fields in instantiateItem.
        subscribeFragment = (SubscribeFragment) SubscribeFragment.newInstance();
        recommendFragment = (RecommendFragment) RecommendFragment.newInstance();
        topicFragment = (TopicFragment) TopicFragment.newInstance();
        classificationFragment = (ClassificationFragment) ClassificationFragment.newInstance();

        // Links the title strip to the pager with these titles and page 0 selected first.
        viewPagerTitle.initData(titles,viewPager, 0);
        // FragmentStatePagerAdapter calls getItem only when it holds no fragment for a page, so
        // the tab event is tracked when a page is first created or re-created after the adapter
        // dropped it, not on every tab switch.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        growingEvent(titles[0]);
                        return subscribeFragment;
                    case 1:
                        growingEvent(titles[1]);
                        return recommendFragment;
                    case 2:
                        growingEvent(titles[2]);
                        return topicFragment;
                    case 3:
                        growingEvent(titles[3]);
                        return classificationFragment;
                    // getCount is four, so this branch is reached only for an out-of-range
                    // position and returns the classification page without tracking.
                    default:
                        return classificationFragment;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns either the fragment from getItem or one the child FragmentManager
                // still holds; copying it back keeps the presenter callbacks aimed at the fragment
                // that is actually in the pager.
                Object item = super.instantiateItem(container, position);
                switch (position) {
                    case 0:
                        subscribeFragment = (SubscribeFragment) item;
                        break;
                    case 1:
                        recommendFragment = (RecommendFragment) item;
                        break;
                    case 2:
                        topicFragment = (TopicFragment) item;
                        break;
                    case 3:
                        classificationFragment = (ClassificationFragment) item;
                        break;
                }
                return item;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        if (mainActivity!=null){
            // Called each time this view is built; the null check covers a missing host.
            mainActivity.hideMark();
        }
        return mRootView;
    }

    private void growingEvent(String tabName) {
        // Builds a one-entry map, turns it into JSON text with JsonUtil and parses that back into
        // a JSONObject for the tracker; on a JSONException the stack is printed and no event is
        // sent.
        Map<String, Object> mapTable = new HashMap<>();
        mapTable.put("HeaderLine_tab_name", tabName);
        String gString = JsonUtil.mapToJson(mapTable);
        JSONObject gJson = null;
        try {
            gJson = new JSONObject(gString);
            GrowingIO.getInstance().track("HeaderLine_tab_e", gJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static PalmarHeadlineFragment newIntance() {
        // Takes no arguments and sets no bundle; all state comes from injection and the presenter.
        PalmarHeadlineFragment palmarHeadlineFragment = new PalmarHeadlineFragment();
        return palmarHeadlineFragment;
    }

    /**
     * The presenter reaches this fragment through injection into mPresenter, so nothing is stored
     * here.
     */
    @Override
    public void setPresenter(PalmarVideoAndNewsListContract.IPalmarHeadlinePresenter presenter) {

    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if (rxParam.getTag().equals("MAINSHOW_MESSAGE_MARK")){
            mPresenter.getRightCornorMsgCount();
        }else if ("TOPICSINGLESUBSCRIBLECANCLE_SINGLE_SUBSCRIBLE".equals(rxParam.getTag())){
            String parmm= (String) rxParam.getData();
            if (stringList.size()>0){
                // List.remove(Object) drops only the first equal id; for example ["a","a"] minus
                // "a" leaves ["a"], and the button stays enabled.
                stringList.remove(parmm);
            }
            // The start button is enabled exactly while at least one id remains.
            if (stringList.size()>0){
                textStart.setEnabled(true);
            }else{
                textStart.setEnabled(false);
            }
            // Any change to the selection hides the hint again.
            if (textTiShi.getVisibility()==View.VISIBLE){
                textTiShi.setVisibility(View.INVISIBLE);
            }
        }else if ("TOPICSINGLESUBSCRIBLESINGLE_SUBSCRIBLE".equals(rxParam.getTag())){
            String parmm= (String) rxParam.getData();
            stringList.add(parmm);
            textStart.setEnabled(true);
            if (textTiShi.getVisibility()==View.VISIBLE){
                textTiShi.setVisibility(View.INVISIBLE);
            }
        }else if ("TOPICSINGLESUBSCRIBLEREAD_MORE".equals(rxParam.getTag())){
            // Index 1 is the second title, the page held by recommendFragment.
            viewPager.setCurrentItem(1);
        }else if ("TOPICSINGLESUBSCRIBLEWEATHER_TISHI".equals(rxParam.getTag())){
            // Only INVISIBLE is turned to VISIBLE; a GONE hint is left as it is.
            if (textTiShi.getVisibility()==View.INVISIBLE){
                textTiShi.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are cancelled before the views are unbound.
        mPresenter.cancelRequest();
        if (recommendDialog != null && recommendDialog.isShowing()) {
            recommendDialog.dismiss();
        }
        // Clearing the field drops the dialog together with the view it belonged to.
        recommendDialog = null;
        ButterKnife.unbind(this);
    }

    @Override
    public void ShowErrorSplash(boolean show, int position) {
        // position selects the page in titles order: 0 subscribeFragment, 1 recommendFragment, 2
        // topicFragment, 3 classificationFragment; any other value is ignored.
        if(position==0){
            subscribeFragment.ShowErrorSplash(show);
        }else if(position==1){
            recommendFragment.ShowErrorSplash(show);
        }else if(position==2){
            topicFragment.ShowErrorSplash(show);
        }else if(position==3){
            classificationFragment.ShowErrorSplash(show);
        }
    }

    @Override
    public void showEmptySplash(boolean show, int position) {
        // Uses the same position mapping as ShowErrorSplash.
        if(position==0){
            subscribeFragment.showEmptySplash(show);
        }else if(position==1){
            recommendFragment.showEmptySplash(show);
        }else if(position==2){
            topicFragment.showEmptySplash(show);
        }else if(position==3){
            classificationFragment.showEmptySplash(show);
        }
    }

    @Override
    public void showRightCornorMsgCount(int msgCount) {
        // Any positive count shows the circle; zero or a negative count hides it while keeping its
        // layout space.
        if(msgCount>0){
            imgRightCircle.setVisibility(View.VISIBLE);
        }else{
            imgRightCircle.setVisibility(View.INVISIBLE);
        }
    }

    //该用户的所选推荐话题
    @Override
    public void showSubscribleList(List<SelectRecommendBean> data) {
        // Only entries flagged matching are preselected, and their ids are added before the dialog
        // is built, so the start button opens enabled when at least one matched.
        for (int i=0;i<data.size();i++){
            if (data.get(i).matching){
                stringList.add(data.get(i).newsTopicId);
            }
        }
        showRecommendDialog(data);
    }

    @Override
    public void showSingleSubscrible(Object data, int position, int type) {
        // type names the page that made the request: 1 subscribeFragment, which also logs a
        // subscribe event, 2 recommendFragment, 3 topicFragment; other types do nothing, and data
        // is unused.
        if (type==1){
            subscribeFragment.showSingleSubscrible(position);
            Map<String, Object> mapTable = new HashMap<>();
            mapTable.put("Topic_whether_subscribe_from", "健康头条订阅");
            mapTable.put("Topic_whether_subscribe_title", "订阅");
            JSONObject gJson = new JSONObject(mapTable);
            GrowingIO.getInstance().track("Topic_whether_subscribe_e", gJson);
        }else if(type==2){
            recommendFragment.showSingleSubscrible(position);
        }else if(type==3){
            topicFragment.showSingleSubscrible(position);
        }
    }

    @Override
    public void showBatchSubscrible(Object data) {
        // Broadcasts a flush tag on RxBus instead of updating a page directly; the result passed
        // in is unused.
        RxBus.shareInstance().postRxParam("TOPICSINGLESUBSCRIBLEFLUSH_ALL_SUBSCRIBLE");
    }

    @Override
    public void showSubscribleVideoList(FristSubscribeListBean data) {
        subscribeFragment.showSubscribleVideoListBean(data);
        // The top list always gets the data; the bottom list is filled only with more than two
        // entries, so 3 items fill both and 2 fill only the top.
        if(data.list.size()>2){
            subscribeFragment.showSubscribleVideoBootomListBean(data);
        }
    }

    @Override
    public void showMoreSubscribleVideoList(FristSubscribeListBean data, boolean isMore) {
        // From here on, presenter results are passed unchanged to the child page that shows them.
        subscribeFragment.showMoreSubscribleVideoBootomListBean(data,isMore);
    }

    @Override
    public void showRecommendSubscribleList(List<AllTopicListBean.ListBean> data) {
        subscribeFragment.showRecommendSubscribleListBean(data);
    }

    @Override
    public void showRecommendBannerList(List<TopicBannerBean> data) {
        recommendFragment.showRecommendBannerListBean(data);
    }

    @Override
    public void showRecommendTopicList(List<TopicListBean> data) {
        recommendFragment.showRecommendTopicList(data);
    }

    @Override
    public void showFristSubscribleList(FristSubscribeListBean data) {
        recommendFragment.showFristSubscribleListBean(data);
    }

    @Override
    public void showLoadMoreFristSubscribleList(FristSubscribeListBean data, boolean hideFooter) {
        recommendFragment.showLoadMoreFristSubscribleListBean(data,hideFooter);
    }

    @Override
    public void showTopicListBean(AllTopicListBean data) {
        topicFragment.showTopicListBean(data);
    }

    @Override
    public void showMoreTopicListBean(AllTopicListBean data, boolean hideFooter) {
        topicFragment.showMoreTopicListBean(data,hideFooter);
    }

    @Override
    public void showClassificationList(List<ClassificationListBean> data) {
        classificationFragment.showClassificationListBean(data);
    }

    @OnClick(R.id.img_message)
    public void onViewClicked() {
        // Reached from the img_message click that the view binder attaches.
        startActivity(new Intent(getActivity(), TabMessageActivity.class));
    }

    /* 展示推荐话题对话框*/
    private void showRecommendDialog(final List<SelectRecommendBean> data) {
        // Each call builds a new dialog and points textTiShi, textStart and recommendDialog at
        // that one.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.select_recommend_dialog, null);
        final CustomRecommendDialog customRecommendDialog = new CustomRecommendDialog(getActivity(), dialogView, 1);
        recommendDialog = customRecommendDialog;
        // Back and outside touches cannot dismiss the dialog, so the start button is the way to
        // close it.
        customRecommendDialog.setCancelable(false);
        customRecommendDialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view);
        textTiShi = (TextView) dialogView.findViewById(R.id.text_tishi);
        textStart = (TextView) dialogView.findViewById(R.id.text_start);
        // The start button's first state depends on whether any topic id is selected. An empty
        // list leaves the button in its layout default.
        if(data.size()>0){
            if (stringList.size()>0){
                textStart.setEnabled(true);
            }else{
                textStart.setEnabled(false);
            }
        }
        // Three topics per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(new SelectRecommendAdapter(getActivity(),data));
        // Subscribes the whole stringList, tracks its size and closes the dialog.
        textStart.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to VdsAgent before running it.
                VdsAgent.onClick(this, v);
                mPresenter.batchSubscrible(stringList);
                GrowingIO.getInstance().track("Topic_mustRecommend_subscribe_e",stringList.size());
                customRecommendDialog.dismiss();
            }
        });

        customRecommendDialog.show();
        // GrowingIO tracking of the shown dialog, by the type it is recognised as
        boolean tracked = false;
        // Each check asks VdsAgent whether the dialog's show matches one platform type; the first
        // match reports the show, and tracked makes the later checks skip.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomRecommendDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) customRecommendDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomRecommendDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) customRecommendDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomRecommendDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) customRecommendDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomRecommendDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) customRecommendDialog);
        }
    }
}
