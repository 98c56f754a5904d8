/*
 * Home tab fragment in an MVP flow. onCreateView inflates the layout, injects AppHomePresenter
 * through a Dagger component built around this view, wires views and adapters in initView,
 * subscribes to two RxBus tags and requests the home batch. The presenter answers through the
 * IAppHomeView callbacks, which refill the fragment-owned lists behind the adapters, rebuild the
 * headlines and report card, and update badges. The callbacks also set reportInfo and toastSrc,
 * which click handlers read later. Lifecycle hooks re-run presenter.start whenever the tab becomes
 * visible.
 */
package com.zennezo.plamexam.view.apphome;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdvertisementBean;
import com.zennezo.plamexam.bean.AppHomeBean;
import com.zennezo.plamexam.bean.SupriseActivityBean;
import com.zennezo.plamexam.common.dialog.animedialog.SupriseActyDialog;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshLayout;
import com.zennezo.plamexam.common.refreshlayout.MaterialRefreshListener;
import com.zennezo.plamexam.contract.AppHomeContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.ioc.AppHomeModule;
import com.zennezo.plamexam.ioc.DaggerAppHomeComponent;
import com.zennezo.plamexam.manager.ReportManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.AppHomePresenter;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.apphome.healthpack.HealthPackListActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionFragment;
import com.zennezo.plamexam.view.healthexam.ExamAppointmentActivity;
import com.zennezo.plamexam.view.information.ShouYeVideoDetailsListAdapter;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.classification.VideoAndNewsMoreActivity;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.report.get.ReportGetActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页: banners, exam crowds, hot goods, headlines, my latest report with its news and videos, the
 * floating entry and the unread message count.
 * Everything comes from the home batch of AppHomePresenter; pull to refresh loads it again.
 */
public class AppHomeFragment extends AbstractView implements AppHomeContract.IAppHomeView {

    /**
     * Set by Dagger in onCreateView and also through setPresenter. It is non-private because
     * Dagger field injection cannot reach private fields. The listeners and lifecycle hooks below
     * all use it, so it must be set before initView.
     */
    @Inject
    AppHomePresenter mPresenter;

    private View mRootView;
    /**
     * Stays null when the host is not MainActivity; showUnreadMark then only stores the count.
     */
    private MainActivity mainActivity;
    private MaterialRefreshLayout refreshLayout;
    private TextView textUnreadCount;
    /**
     * Made visible by showError; tapping it reloads the home batch.
     */
    private TextView textError;
    private RecyclerView recyclerBanner;
    private RecyclerView recyclerExam;
    private RecyclerView recyclerGoods;
    private LinearLayout linearHeadlines;
    private LinearLayout linearReport;
    private TextView textReportName;
    private TextView textReportDate;
    private TextView textReportAbnormal;
    private LinearLayout linearNews;
    /**
     * Floating entry image, shown or hidden by showSupriseActyData.
     */
    private SimpleDraweeView simpleToast;

    /**
     * These lists are given to the adapters once in initView and never replaced, only cleared and
     * refilled, so notifyDataSetChanged shows the new content.
     */
    private final List<AdvertisementBean> banners = new ArrayList<>();
    private final List<AppHomeBean.HealthExaminationList> examList = new ArrayList<>();
    private final List<AppHomeBean.AppShopProductInfoList> goodsList = new ArrayList<>();
    private final List<AppHomeBean.CommNewsInfoListBean> newsList = new ArrayList<>();
    private AdvermentListAdapter bannerAdapter;
    private HotPhysicalGoosAdapter examAdapter;
    private ApphomeGoodsAdapter goodsAdapter;
    private ShouYeVideoDetailsListAdapter newsAdapter;
    /**
     * The last report from the home batch, or null when the user has none. The report card and 更多
     * click handlers read it.
     */
    private AppHomeBean.ReportInfoBean reportInfo;
    /**
     * Link opened by the floating entry. It is null until showSupriseActyData runs, and openH5
     * ignores an empty link.
     */
    private String toastSrc;
    /**
     * The floating activity pops once per view.
     */
    private boolean supriseShown;

    public static AppHomeFragment newIntance() {
        return new AppHomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept; any other host leaves mainActivity null.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.app_home_frag, container, false);
        // Injection comes before initView and loadHomeData because both reach mPresenter. The
        // module takes this fragment as the view the presenter reports back to.
        DaggerAppHomeComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .appHomeModule(new AppHomeModule(this))
                .build()
                .inject(this);
        initView();
        // Events with these tags arrive in onRxEventReceiver: one refreshes the message count, the
        // other reloads the whole batch.
        registerRxBus("MAINSHOW_MESSAGE_MARK", "MAINFLUSH_AUTHORIZE_STATES");
        loadHomeData();
        return mRootView;
    }

    private void initView() {
        refreshLayout = (MaterialRefreshLayout) mRootView.findViewById(R.id.material_refresh_layout);
        textUnreadCount = (TextView) mRootView.findViewById(R.id.text_unread_count);
        textError = (TextView) mRootView.findViewById(R.id.text_home_error);
        recyclerBanner = (RecyclerView) mRootView.findViewById(R.id.recycler_banner);
        recyclerExam = (RecyclerView) mRootView.findViewById(R.id.recycler_exam);
        recyclerGoods = (RecyclerView) mRootView.findViewById(R.id.recycler_goods);
        linearHeadlines = (LinearLayout) mRootView.findViewById(R.id.linear_headlines);
        linearReport = (LinearLayout) mRootView.findViewById(R.id.linear_report);
        textReportName = (TextView) mRootView.findViewById(R.id.text_report_name);
        textReportDate = (TextView) mRootView.findViewById(R.id.text_report_date);
        textReportAbnormal = (TextView) mRootView.findViewById(R.id.text_report_abnormal);
        linearNews = (LinearLayout) mRootView.findViewById(R.id.linear_news);
        simpleToast = (SimpleDraweeView) mRootView.findViewById(R.id.simple_toast);

        // Pull to refresh reloads the same batch. isPullToRefresh lets the presenter ask whether a
        // pull is running, and finishRefresh or errorRefresh stops the spinner.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadHomeData();
            }
        });

        // The adapter holds the banners list itself, which showApphomeData fills.
        bannerAdapter = new AdvermentListAdapter(banners);
        bannerAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener<AdvertisementBean>() {
            @Override
            public void onClick(AdvertisementBean bean, int position) {
                // The banner's type is the page's kind (1 an activity, 6 an institution, ...).
                openH5(bean.h5Url, bean.type);
            }
        });
        recyclerBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerBanner.setAdapter(bannerAdapter);

        // Exam crowds and hot goods are horizontal strips over examList and goodsList; no click
        // listener is set on them here.
        examAdapter = new HotPhysicalGoosAdapter(getActivity(), examList);
        recyclerExam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerExam.setAdapter(examAdapter);

        goodsAdapter = new ApphomeGoodsAdapter(getActivity(), goodsList);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerGoods.setAdapter(goodsAdapter);

        // The news and videos on the user's report; 更多 lists them all.
        newsAdapter = new ShouYeVideoDetailsListAdapter(newsList, getActivity());
        newsAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener.OnItemClickListener<AppHomeBean.CommNewsInfoListBean>() {
            @Override
            public void onClick(AppHomeBean.CommNewsInfoListBean bean, int position) {
                // As in the headline lists: type 1 is an album, 2 a topic page, 3 and 4 are videos
                // and 5 is an article.
                if (bean.type == 1) {
                    startActivity(new Intent(getActivity(), TopicDetailsActivity.class)
                            .putExtra("CONTENTID", bean.contentId));
                } else if (bean.type == 2) {
                    // Type 2 opens the web screen with page type 26 and a URL built as
                    // ZHUANTI_DETAILS + contentId + "/" + cspCustomId, so content 42 for custom id
                    // abc ends in "42/abc".
                    startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                            .putExtra(TeamIntroductionFragment.KEY_DOINTENT_TYPE, 26)
                            .putExtra(TeamIntroductionFragment.KEY_ONLYTOPIC_ID, bean.contentId)
                            .putExtra(TeamIntroductionFragment.KEY_ONLYTOPIC_TITLE, bean.title)
                            .putExtra(TeamIntroductionFragment.KEY_DOINTENTSTRING_URL, SysConfig.StrConstants.ZHUANTI_DETAILS
                                    + bean.contentId + "/" + UserManager.getInstance().getUserInfo().cspCustomId));
                } else if (bean.type == 5) {
                    startActivity(new Intent(getActivity(), InformationDetailsActivity.class)
                            .putExtra("DETAILS_ID", bean.contentId));
                } else {
                    // Every type other than 1, 2 and 5 lands here, not only 3 and 4.
                    startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class)
                            .putExtra("VIDEO_ID", bean.contentId));
                }
            }
        });
        RecyclerView recyclerNews = (RecyclerView) mRootView.findViewById(R.id.recycler_news);
        recyclerNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerNews.setAdapter(newsAdapter);
        // The full list is keyed by the workNo and checkUnitCode taken from reportInfo.
        mRootView.findViewById(R.id.text_news_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VideoAndNewsMoreActivity.class)
                        .putExtra(VideoAndNewsMoreActivity.KEY_WORKNO, reportInfo.workNo)
                        .putExtra(VideoAndNewsMoreActivity.KEY_UNITCODE, reportInfo.checkUnitCode));
            }
        });
        simpleToast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens toastSrc as page type 1, the same page type the pop-up link uses.
                openH5(toastSrc, 1);
            }
        });

        mRootView.findViewById(R.id.text_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TabMessageActivity.class));
            }
        });
        mRootView.findViewById(R.id.text_exam_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExamAppointmentActivity.class));
            }
        });
        mRootView.findViewById(R.id.text_health_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HealthPackListActivity.class));
            }
        });
        // When reportInfo is null, a null workNo is sent along with the user's custom id.
        linearReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server's report status decides: the list when there are reports, else the
                // add-report screen (turnActivity).
                mPresenter.getReportStatus(UserManager.getInstance().getUserInfo().cspCustomId,
                        reportInfo == null ? null : reportInfo.workNo);
            }
        });
        textError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHomeData();
            }
        });
    }

    private void loadHomeData() {
        // Device text of the form "brand-model Android release", for example "brand-model Android
        // 10", built from Build fields, goes with every home request.
        String appendInfo = String.format("%s-%s Android %s", Build.BRAND, Build.MODEL, Build.VERSION.RELEASE);
        // The newest subscribed video and the count the headline tab last saw, for the unread badge.
        mPresenter.getNewsAndVideoMessage(UserManager.getInstance().getContentId(),
                UserManager.getInstance().getContentCount(), appendInfo);
    }

    private void openH5(String url, int type) {
        // An empty link does nothing, so a banner, floating entry or pop-up without a link opens
        // no screen.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startActivity(new Intent(getActivity(), TeamIntroductionActivity.class)
                .putExtra(TeamIntroductionFragment.KEY_DOINTENTSTRING_URL, url)
                .putExtra(TeamIntroductionFragment.KEY_DOINTENT_TYPE, type));
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // Only the two tags registered in onCreateView are handled here; everything else is left
        // to the base class call above.
        if ("MAINSHOW_MESSAGE_MARK".equals(rxParam.getTag())) {
            mPresenter.getRightConorMessageCount();
        } else if ("MAINFLUSH_AUTHORIZE_STATES".equals(rxParam.getTag())) {
            loadHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from another screen (the message centre reads messages) refreshes the count too.
        if (!isHidden() && mPresenter != null) {
            // A tab hidden behind another still receives onResume with its activity, so only the
            // visible tab restarts the presenter.
            mPresenter.start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back to the tab refreshes the message count, which the message centre changes.
        if (!hidden && mPresenter != null) {
            mPresenter.start();
        }
    }

    @Override
    public boolean isPullToRefresh() {
        // True only while the layout's own spinner is running, so a load started from onCreateView
        // or the error text does not count as a pull.
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void errorRefresh() {
        if (refreshLayout != null) {
            refreshLayout.errorRefresh();
        }
    }

    @Override
    public void showApphomeData(AppHomeBean mDatas) {
        // Nothing is changed when the data is null or the view has not been created yet.
        if (mDatas == null || mRootView == null) {
            return;
        }
        banners.clear();
        if (mDatas.advertisementShowList != null) {
            for (AppHomeBean.AdvertisementShowListBean item : mDatas.advertisementShowList) {
                // Only banners flagged isShow are copied into AdvertisementBean. For example,
                // three items with one hidden give two banners, and none at all hides the strip.
                if (!item.isShow) {
                    continue;
                }
                AdvertisementBean bean = new AdvertisementBean();
                bean.isShow = item.isShow;
                bean.type = item.type;
                bean.description = item.description;
                bean.bannerImage = item.bannerImage;
                bean.h5Url = item.h5Url;
                bean.activityId = item.activityId;
                bean.id = item.id;
                banners.add(bean);
            }
        }
        bannerAdapter.notifyDataSetChanged();
        recyclerBanner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);

        examList.clear();
        if (mDatas.healthExaminationList != null) {
            examList.addAll(mDatas.healthExaminationList);
        }
        examAdapter.notifyDataSetChanged();

        goodsList.clear();
        if (mDatas.appShopProductInfoList != null) {
            goodsList.addAll(mDatas.appShopProductInfoList);
        }
        goodsAdapter.notifyDataSetChanged();

        newsList.clear();
        if (mDatas.commNewsInfoList != null) {
            newsList.addAll(mDatas.commNewsInfoList);
        }
        newsAdapter.notifyDataSetChanged();
        // The news block needs both items and a report. reportInfo, which the 更多 handler reads, is
        // updated just below by showReport.
        linearNews.setVisibility(newsList.isEmpty() || mDatas.reportInfo == null ? View.GONE : View.VISIBLE);

        showHeadlines(mDatas.homeNewsInfoList);
        // showReport runs on every refresh, so reportInfo also follows the server when the report
        // disappears.
        showReport(mDatas.reportInfo);
    }

    private void showHeadlines(List<AppHomeBean.HomeNewsInfoListBean> news) {
        // Cleared first so each refresh rebuilds the headlines rather than appending to them; a
        // null list leaves the block empty.
        linearHeadlines.removeAllViews();
        if (news == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final AppHomeBean.HomeNewsInfoListBean bean : news) {
            // Inflated against linearHeadlines to get its layout params but not attached, then
            // added explicitly below.
            TextView item = (TextView) inflater.inflate(R.layout.app_home_headline_item, linearHeadlines, false);
            item.setText(bean.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // contentType "1" is an article; anything else is a video.
                    if ("1".equals(bean.contentType)) {
                        startActivity(new Intent(getActivity(), InformationDetailsActivity.class)
                                .putExtra("DETAILS_ID", bean.contentId));
                    } else {
                        startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class)
                                .putExtra("VIDEO_ID", bean.contentId));
                    }
                }
            });
            linearHeadlines.addView(item);
        }
    }

    private void showReport(AppHomeBean.ReportInfoBean info) {
        // Stored before the null check, so a refresh without a report also clears the old one that
        // the click handlers use.
        reportInfo = info;
        if (info == null) {
            textReportName.setText("添加体检报告");
            textReportDate.setText("");
            textReportAbnormal.setText("");
            return;
        }
        // The card title falls back to the customer name when the report name is empty.
        textReportName.setText(TextUtils.isEmpty(info.reportName) ? info.customerName : info.reportName);
        textReportDate.setText(info.reportDate);
        // An empty abnormalNum shows as 0, giving 异常项0项.
        textReportAbnormal.setText(String.format("异常项%s项", TextUtils.isEmpty(info.abnormalNum) ? "0" : info.abnormalNum));
    }

    @Override
    public void showReportStatus(boolean status) {
        // The authorisation status is only stored in ReportManager; nothing on this screen
        // changes.
        ReportManager.getInstance().setAccountIsAuthroize(status);
    }

    @Override
    public void showError(boolean error) {
        if (textError != null) {
            textError.setVisibility(error ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showSupriseActyData(final SupriseActivityBean bean) {
        // The floating entry stays while the server has it open; the pop-up shows once.
        toastSrc = bean.toastSrc;
        if (bean.isToastOpen && !TextUtils.isEmpty(bean.toastImage)) {
            ImageLoadUtils.getInstance().display(bean.toastImage, simpleToast);
            simpleToast.setVisibility(View.VISIBLE);
        } else {
            simpleToast.setVisibility(View.GONE);
        }
        // supriseShown is set before the dialog opens and never reset in this class, so refreshes
        // and returns to the tab do not show the pop-up again. Without an activity there is no
        // dialog, and the flag stays false.
        if (!bean.isPopOpen || supriseShown || TextUtils.isEmpty(bean.popImage) || getActivity() == null) {
            return;
        }
        supriseShown = true;
        final SupriseActyDialog dialog = new SupriseActyDialog(getActivity());
        dialog.loadImage(bean.popImage);
        dialog.setOnImageClick(new SupriseActyDialog.OnImageClick() {
            @Override
            public void ImageClick() {
                // The dialog is dismissed first, then popSrc opens as page type 1 unless it is
                // empty.
                dialog.dismiss();
                openH5(bean.popSrc, 1);
            }
        });
        dialog.show();
    }

    @Override
    public void showUnreadMark(boolean show, int markCount) {
        // New videos in subscribed topics: the headline tab's badge, read again by SubscribeFragment.
        UserManager.getInstance().setTopicUnreadCount(show ? markCount : 0);
        // Without MainActivity, the count is still stored in UserManager but no tab badge changes.
        if (mainActivity == null) {
            return;
        }
        if (show) {
            mainActivity.showMark(markCount);
        } else {
            mainActivity.hideMark();
        }
    }

    @Override
    public void showUnreadMsgCount(int unReadMsgCount) {
        // the launcher icon's badge follows the count
        com.zennezo.plamexam.util.ActivityUtils.setBadgeNum(unReadMsgCount);
        if (textUnreadCount == null) {
            return;
        }
        if (unReadMsgCount > 0) {
            textUnreadCount.setVisibility(View.VISIBLE);
            // Counts above 99 read "99+": 120 shows "99+" and 7 shows "7". Zero or a negative
            // count hides the badge.
            textUnreadCount.setText(unReadMsgCount > 99 ? "99+" : String.valueOf(unReadMsgCount));
        } else {
            textUnreadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void turnActivity(boolean turnNext) {
        if (turnNext) {
            startActivity(new Intent(getActivity(), ReportListActivity.class));
        } else {
            startActivity(new Intent(getActivity(), ReportGetActivity.class));
        }
    }

    @Override
    public void setPresenter(AppHomeContract.IAppHomePresenter presenter) {
        // The presenter hands itself over while Dagger builds it; the injector sets the same one.
        mPresenter = (AppHomePresenter) presenter;
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's pending requests are cancelled when the view goes. mPresenter is used
        // without a null check here, so injection must have happened.
        mPresenter.cancelRequest();
    }
}
