/*
 * Drives the user's profile tab: header name and avatar, order-count badges, an unread-message dot
 * and a grid of entries that each open another screen. onCreateView inflates and binds the layout,
 * injects MinePresenter through Dagger, fills the header from the cached user and calls the
 * presenter's start; results come back through the IMineView show methods. RxBus tags,
 * pull-to-refresh and onResume trigger reloads. Inviting a friend fetches share data, then builds
 * a dialog whose share image is a downloaded background merged with a QR code of the share URL.
 * onDestroyView releases the image job, pending requests and bindings.
 */
package com.zennezo.plamexam.view.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.zxing.WriterException;
import com.growingio.android.sdk.collection.GrowingIO;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CanEvaluateBean;
import com.zennezo.plamexam.bean.OrderTabCountBean;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.MineContract;
import com.zennezo.plamexam.framework.Constants;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.ioc.DaggerMineComponent;
import com.zennezo.plamexam.ioc.MineModule;
import com.zennezo.plamexam.listener.OnShortUrlResultListener;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.presenter.MinePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.AnimationUtils;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.GuideHelper;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.QRCodeUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.util.ViewToBitmapUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.comment.CommentListActivity;
import com.zennezo.plamexam.view.healthexam.ChooseDepartActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveListActivity;
import com.zennezo.plamexam.view.message.TabMessageActivity;
import com.zennezo.plamexam.view.mine.collection.CollectionActivity;
import com.zennezo.plamexam.view.mine.coupon.CouponListActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceActivity;
import com.zennezo.plamexam.view.mine.serviceorder.ServiceOrderListActivity;
import com.zennezo.plamexam.view.mine.settings.AdviceActivity;
import com.zennezo.plamexam.view.mine.settings.NewAboutUsActivity;
import com.zennezo.plamexam.view.mine.settings.SysSetActivity;
import com.zennezo.plamexam.view.mine.settings.TwoCodeActivity;
import com.zennezo.plamexam.view.mine.userinfo.UserInfoActivity;
import com.zennezo.plamexam.view.report.ex.ExReportListActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listens to its own app bar offset, registered in initView, so scrolling the header drives
 * onOffsetChanged.
 */
public class MineFragment extends AbstractView implements MineContract.IMineView, AppBarLayout.OnOffsetChangedListener {
    /**
     * These fields are assigned by MineFragment$$ViewBinder during ButterKnife.bind and set back
     * to null in onDestroyView, so they are usable only between those two points; they stay
     * package-visible because the binder writes them directly.
     */
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.img_user)
    SimpleDraweeView imgUser;
    @Bind(R.id.img_title_user)
    SimpleDraweeView imgTitleUser;
    @Bind(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @Bind(R.id.tv_mine_title)
    TextView tvMineTitle;
    @Bind(R.id.toolbar)
    Toolbar actionbarSearch;
    @Bind(R.id.text_dingdan_count)
    TextView textDingdanCount;
    @Bind(R.id.text_unservice)
    TextView textUnservice;
    @Bind(R.id.text_unevaluate)
    TextView textUnevaluate;
    @Bind(R.id.text_orderback)
    TextView textOrderback;
    @Bind(R.id.home_news_image)
    ImageView homeNewsImage;
    @Bind(R.id.img_right_circle)
    ImageView imgRightCircle;
    @Bind(R.id.smart_refresh_view)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    /**
     * Null until the Dagger injection in onCreateView; onResume checks for null instead of relying
     * on call order.
     */
    @Inject
    MinePresenter mPresenter;
    /**
     * Kept so getRootView can hand the inflated layout to AbstractView.
     */
    private View rootView;
    /**
     * Created in onCreateView from the app id resource; the WeChat and moments buttons ask it
     * whether a usable client is installed before sharing.
     */
    private IWXAPI wxapi;
    /**
     * Used only by the QQ and QQ-zone buttons, through isSupportSSOLogin, to check for a usable
     * client.
     */
    private Tencent mTencent;
    /**
     * Rebuilt on every invite request; the share buttons and umShareListener act on whichever
     * dialog was built last.
     */
    private CouponDialog couponDialog;
    /**
     * Share image made of background plus QR code, written on the main thread once the download
     * finishes; while it is null the WeChat, moments and Weibo buttons ignore taps.
     */
    private Bitmap bitmap1;
    /**
     * Holds the latest background-download job so onDestroyView can cancel it before the views go
     * away.
     */
    private Subscription subscription;

    /**
     * Left empty: the presenter arrives through field injection, not through this contract method.
     */
    @Override
    public void setPresenter(MineContract.IMinePresenter presenter) {

    }

    @Override
    protected IBasePresenter getPresenter() {

        // Fails fast with NullPointerException if AbstractView asks before onCreateView has run
        // the injection.
        return Objects.requireNonNull(mPresenter);
    }

    @Override
    protected View getRootView() {

        return rootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.mine_frag, container, false);
        // Binding has to come first: initView, the refresh setup and imgActionbarLeft below all
        // use bound fields.
        ButterKnife.bind(this, rootView);
        // MineModule is built around this fragment, so the injected MinePresenter can call back
        // into the IMineView methods here.
        DaggerMineComponent.builder()
                .appComponent(HZApp.shareApplication().getAppComponent())
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
        initView();
        // Both SDK handles are created on each view creation and are only read later inside the
        // share dialog's click listeners.
        wxapi = WXAPIFactory.createWXAPI(getActivity(), getActivity().getString(R.string.WEIXIN_APP_ID));
        mTencent = Tencent.createInstance(getActivity().getString(R.string.QQ_APP_ID), getActivity());
        // First load; later loads come from pull-to-refresh, onResume's message count and the
        // MINEREFRESH_USER_ORDER bus tag.
        mPresenter.start();
        // These are exactly the three tags onRxEventReceiver tells apart; a tag posted with any
        // other spelling is ignored.
        registerRxBus("MINEREFRESH_USER_IMG", "MINEREFRESH_USER_NAME", "MINEREFRESH_USER_ORDER");
        // Pull-to-refresh reruns the same start call as the first load, so a refresh reloads
        // everything start loads.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.start());
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setRefreshHeader(new FalsifyHeader(getActivity()));
        imgActionbarLeft.setVisibility(View.VISIBLE);
        return rootView;
    }

    /**
     * Builds the rate-us dialog: confirm opens this app's page in the first installed store of a
     * fixed list, cancel opens AdviceActivity and the middle button does nothing. Reached only
     * from showEvaluateMineResult.
     */
    private void showEvaluateToPlatform() {
        VersionDialog versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {
                // Stores are tried in this order and the first installed one wins; each return
                // ends the search, so moving a block changes which store a user with several
                // stores is sent to.
                boolean isInstall = GuideHelper.isInstallBypackageName("com.tencent.qqpimsecure");//腾讯手机管家
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.tencent.qqpimsecure");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.tencent.android.qqdownloader");//应用宝
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.tencent.android.qqdownloader");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.oppo.market");//oppo应用商店
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.oppo.market");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.baidu.appsearch");//百度手机助手
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.baidu.appsearch");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.qihoo.appstore");//360市场
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.qihoo.appstore");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.huawei.appmarket");//华为智汇云
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.huawei.appmarket");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.wandoujia.phoenix2");//豌豆荚
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.wandoujia.phoenix2");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.xiaomi.market");//小米市场
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.xiaomi.market");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("com.hiapk.marketpho");//安卓市场
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "com.hiapk.marketpho");
                    return;
                }
                isInstall = GuideHelper.isInstallBypackageName("zte.com.market");//中兴应用商店
                if (isInstall) {
                    launchAppDetail("com.zennezo.plamexam", "zte.com.market");
                    return;
                }
                // Reached only when none of the ten listed store packages is installed; the toast
                // asks the user to search for the app and rate it by hand.
                ToastUtils.ShowCenterToast(getActivity(), "请你应用宝上搜索我们，然后给予评价。");
            }

            @Override
            public void onDialogCancelListener() {
                startActivity(new Intent(getActivity(), AdviceActivity.class));
            }

            @Override
            public void onDialogMiddleListener() {

            }
        }).setTitle("请给我们评分").showCloseBtn(true).setSubtitle("您的鼓励能让更多人发现掌上体检")
                .setSubTitleSizeOrColor(14, ContextCompat.getColor(getActivity(), R.color.color_six6)).setCancelText("去吐槽")
                .setConfirmTextColor("去五星好评", ContextCompat.getColor(getActivity(), R.color.color_red_62));

        // The tracking event is recorded each time the dialog is about to show, before the user
        // picks anything.
        GrowingIO.getInstance().track("appComment_e");
        versionDialog.show();
    }

    /**
     * @param appPkg    要打开的应用的包名
     * @param marketPkg 应用商店的包名
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
                // NEW_TASK starts the store in its own task rather than on this app's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refills the header from the cached UserBean; with no cached user the name and avatar keep
     * what they showed before. Also runs again on the name and image bus tags.
     */
    private void initView() {
        UserBean userBean = UserManager.getInstance().getUserInfo();
        if (userBean != null) {
            tvUserName.setText(UIHelper.getEmoji(getActivity(), userBean.realName));
            // A null imageSrc keeps the current avatar instead of clearing it.
            if (userBean.imageSrc != null && imgUser != null) {
                ImageLoadUtils.getInstance().display(userBean.imageSrc, imgUser);
            }
        }
        appbarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxparam) {
        // Name and image changes only need the header redrawn; an order change reloads through the
        // presenter; any other tag is ignored.
        if ("MINEREFRESH_USER_IMG".equals(rxparam.getTag()) || rxparam.getTag().equals("MINEREFRESH_USER_NAME")) {
            initView();
        } else if (rxparam.getTag().equals("MINEREFRESH_USER_ORDER")) {
            mPresenter.start();
        }
    }

    @OnClick({R.id.layoutUser, R.id.layout_order_unevaluate, R.id.layout_pull_friend,
            R.id.layout_comment, R.id.layout_about_us, R.id.layout_report_ex, R.id.layout_yuyue, R.id.layout_depart,
            R.id.layout_order_unservice, R.id.layout_shoucang, R.id.layout_order_unpay, R.id.layout_report,
            R.id.layout_order_back, R.id.linear_order, R.id.img_message, R.id.layout_coupon, R.id.layout_fujian,
            R.id.layout_advice, R.id.frame_left})
    public void onClick(View v) {
        // One switch covers every id in @OnClick; an id listed there without a case here falls
        // into default and does nothing.
        switch (v.getId()) {
            case R.id.layoutUser:
                AnimationUtils.AlphaAnimator(v, UserInfoActivity.class, getActivity(), 1, "", 0);
                break;
            case R.id.layout_advice:
                startActivity(new Intent(getActivity(), AdviceActivity.class));
                break;
            case R.id.layout_comment:
                Intent intent = new Intent(getActivity(), CommentListActivity.class);
                intent.putExtra(CommentListActivity.GET_MINE_COMMENT, true);
                startActivity(intent);
                break;
            // The order row opens ServiceOrderListActivity with SELECT_PAGE 0 to 4: linear_order
            // 0, unpay 1, unservice 2, unevaluate 3, back 4. These numbers must stay in step with
            // that activity's pages.
            case R.id.layout_order_unservice:
                startActivity(new Intent(getActivity(), ServiceOrderListActivity.class)
                        .putExtra("SELECT_PAGE", 2));
                break;
            case R.id.layout_order_unevaluate:
                startActivity(new Intent(getActivity(), ServiceOrderListActivity.class)
                        .putExtra("SELECT_PAGE", 3));
                break;
            case R.id.layout_order_back:
                startActivity(new Intent(getActivity(), ServiceOrderListActivity.class)
                        .putExtra("SELECT_PAGE", 4));
                break;
            case R.id.layout_order_unpay:
                startActivity(new Intent(getActivity(), ServiceOrderListActivity.class)
                        .putExtra("SELECT_PAGE", 1));
                break;
            case R.id.linear_order:
                startActivity(new Intent(getActivity(), ServiceOrderListActivity.class)
                        .putExtra("SELECT_PAGE", 0));
                break;
            case R.id.layout_yuyue:
                startActivity(new Intent(getActivity(), ExamReserveListActivity.class));
                break;
            case R.id.layout_coupon:
                startActivity(new Intent(getActivity(), CouponListActivity.class));
                break;
            case R.id.layout_pull_friend:
                // Nothing opens yet: the presenter fetches the share data and the dialog appears
                // when it calls showShareImMsg.
                mPresenter.getShareImMsg();
                break;
            case R.id.layout_report:
                startActivity(new Intent(getActivity(), ReportListActivity.class));
                break;
            case R.id.layout_report_ex:
                startActivity(new Intent(getActivity(), ExReportListActivity.class));
                break;
            case R.id.layout_fujian:
                startActivity(new Intent(getActivity(), ReviewAdviceActivity.class));
                break;
            case R.id.layout_about_us:
                startActivity(new Intent(getActivity(), NewAboutUsActivity.class));
                break;
            case R.id.frame_left:
                startActivity(new Intent(getActivity(), SysSetActivity.class));
                break;
            case R.id.img_message:
                startActivity(new Intent(getActivity(), TabMessageActivity.class));
                break;
            case R.id.layout_shoucang:
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.layout_depart:
                // With no saved depart info the picker opens with 1 and true, otherwise with 2;
                // the meaning of those arguments lies in ChooseDepartActivity.
                if (PreferenceManager.getInstance().getDepartInfo() == null) {
                    ChooseDepartActivity.Companion.jump(getActivity(), 1, true);
                } else {
                    ChooseDepartActivity.Companion.jump(getActivity(), 2);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Plain factory with no arguments; every field is filled later in onCreateView.
     */
    public static MineFragment newIntance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }


    /**
     * verticalOffset is 0 with the header fully expanded and grows more negative as it collapses.
     * The first branch runs once the header has scrolled to within 73dp of its measured height:
     * for a 600px header where dip2px(73) is 219px, that is any offset of -381 or lower.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The title avatar is reloaded on every offset change; with no cached user a single space
        // is passed as the image source.
        ImageLoadUtils.getInstance().displayFitXY(UserManager.getInstance().getUserInfo() != null ?
                UserManager.getInstance().getUserInfo().imageSrc : " ", imgTitleUser);
        if (-verticalOffset >= (appBarLayout.getMeasuredHeight() - DisplayUtil.dip2px(73))) {
            imgTitleUser.setVisibility(View.GONE);
            tvMineTitle.setVisibility(View.VISIBLE);
            tvMineTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
            imgRightCircle.setImageResource(R.drawable.circle_red_shape);
            homeNewsImage.setImageResource(R.drawable.home_news_black);
            // LIGHT_STATUS_BAR asks for dark status bar icons over a light background, and
            // LAYOUT_FULLSCREEN lets content draw under the status bar.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            imgTitleUser.setVisibility(View.GONE);
            tvMineTitle.setVisibility(View.VISIBLE);
            tvMineTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six3));
            imgRightCircle.setImageResource(R.drawable.circle_red_shape);
            homeNewsImage.setImageResource(R.drawable.home_news_black);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from another screen (the message centre reads messages) refreshes the count too.
        if (!isHidden() && mPresenter != null) {
            mPresenter.getRightCornorMsgCount();
        }
    }

    @Override
    public void showOrderTabCount(List<OrderTabCountBean> list) {
        // The list must be non-null. Tab types 2 to 5 map to the four badges, and other types are
        // skipped. A count of 0 or less hides that badge, so an earlier count does not stay.
        for (int i = 0; i < list.size(); i++) {
            // Example: entries {tabType 2, orderNumber 3} and {tabType 4, orderNumber 0} show 3 on
            // textDingdanCount and hide textUnevaluate, while textUnservice and textOrderback keep
            // their earlier state because no entry names them.
            switch (list.get(i).tabType) {
                case 2:
                    if (list.get(i).orderNumber > 0) {
                        textDingdanCount.setVisibility(View.VISIBLE);
                        // The count is turned into a String first; setText with a bare int would
                        // be read as a string resource id.
                        textDingdanCount.setText(list.get(i).orderNumber + "");
                    } else {
                        textDingdanCount.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (list.get(i).orderNumber > 0) {
                        textUnservice.setVisibility(View.VISIBLE);
                        textUnservice.setText(list.get(i).orderNumber + "");
                    } else {
                        textUnservice.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (list.get(i).orderNumber > 0) {
                        textUnevaluate.setVisibility(View.VISIBLE);
                        textUnevaluate.setText(list.get(i).orderNumber + "");
                    } else {
                        textUnevaluate.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    if (list.get(i).orderNumber > 0) {
                        textOrderback.setVisibility(View.VISIBLE);
                        textOrderback.setText(list.get(i).orderNumber + "");
                    } else {
                        textOrderback.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /***
     * 右上角未读消息提示
     * */
    @Override
    public void showRightCornorMsgCount(int unReadCount) {
        // The count goes to ActivityUtils.setBadgeNum before the dot is updated, whatever its
        // value.
        com.zennezo.plamexam.util.ActivityUtils.setBadgeNum(unReadCount);
        if (unReadCount > 0) {
            imgRightCircle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so the icons beside it do not
            // shift when the count drops to 0.
            imgRightCircle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showShareImMsg(ShareImCouponBean bean) {
        // Callback for the invite request started in onClick; bean must be non-null because its
        // fields are read at once.
        showShareFreindCouponDialog(bean);
    }

    @Override
    public void showEvaluateMineResult(CanEvaluateBean bean) {
        // Prompts only when bean.bool is true, and records through PreferenceManager right after
        // the dialog is shown.
        if (bean.bool) {
            showEvaluateToPlatform();
            PreferenceManager.getInstance().writeCanEvaluateDepart();
        }
    }

    /**
     * 显示推荐朋友优惠券的分享对话框
     */
    private void showShareFreindCouponDialog(final ShareImCouponBean shareImCouponBean) {
        // Each call builds a fresh dialog and replaces couponDialog and subscription; the buttons
        // close over this call's bean.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View viewShare = inflater.inflate(R.layout.share_coupon_dialog, null, false);
        //分享对话框
        couponDialog = new CouponDialog(getActivity(), viewShare);
        TextView text_title = (TextView) viewShare.findViewById(R.id.text_title);
        TextView text_content = (TextView) viewShare.findViewById(R.id.text_content);
        TextView btnCancle = (TextView) viewShare.findViewById(R.id.btn_cancle_share);
        LinearLayout btn_weixin = (LinearLayout) viewShare.findViewById(R.id.btn_weixin);
        LinearLayout btn_friend_circle = (LinearLayout) viewShare.findViewById(R.id.btn_pengyouquan);
        LinearLayout btnQQ = (LinearLayout) viewShare.findViewById(R.id.btn_qq);
        LinearLayout btnQzone = (LinearLayout) viewShare.findViewById(R.id.btn_qzone);
        LinearLayout btnWeibo = (LinearLayout) viewShare.findViewById(R.id.btn_weibo);
        LinearLayout btntwoCode = (LinearLayout) viewShare.findViewById(R.id.btn_two_code);
        LinearLayout btnSms = (LinearLayout) viewShare.findViewById(R.id.btn_sms);
        text_title.setText(shareImCouponBean.title);
        text_content.setText(shareImCouponBean.remark);
        // The background URL is downloaded by returnBitMap on an io thread, then the result moves
        // to the main thread, where it is merged with a QR code of shareUrl into bitmap1.
        subscription = Observable.just(shareImCouponBean.backGroundUrl)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(s -> HZUtils.returnBitMap(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // mergeBitmap combines the downloaded background with the QR code;
                        // showQRDialog hands over null if encoding failed.
                        bitmap1 = ViewToBitmapUtils.mergeBitmap(bitmap, showQRDialog(shareImCouponBean.shareUrl));
                    }
                });
        //微信分享
        btn_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the background download finishes do nothing and show no message.
                if (bitmap1 != null) {
                    ShareAction shareAction = new ShareAction(getActivity())
                            .withMedia(new UMImage(getActivity(), bitmap1)).setCallback(umShareListener);
                    // Needs both a positive supported API level and an installed client; otherwise
                    // a toast says WeChat is too old or missing.
                    if (wxapi.getWXAppSupportAPI() > 0 && wxapi.isWXAppInstalled()) {
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                    } else {
                        ToastUtils.showToast("当前微信版本过低或未安装!");
                    }
                }
            }
        });
        //微信朋友圈分享
        btn_friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap1 != null) {
                    ShareAction shareAction = new ShareAction(getActivity())
                            .withMedia(new UMImage(getActivity(), bitmap1)).setCallback(umShareListener);
                    if (wxapi.getWXAppSupportAPI() > 0 && wxapi.isWXAppInstalled()) {
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                    } else {
                        ToastUtils.showToast("当前微信版本过低或未安装!");
                    }
                }
            }
        });
        //QQ分享
        btnQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ and QQ zone do not use bitmap1: they share the title, photoShareRemark, a
                // bundled image and the share URL, so they work before the download completes.
                if (mTencent.isSupportSSOLogin(getActivity())) {
                    new ShareAction(getActivity()).withTitle(shareImCouponBean.title).withText(shareImCouponBean.photoShareRemark)
                            .withMedia(new UMImage(getActivity(), R.drawable.img_liebian_share)).withTargetUrl(shareImCouponBean.shareUrl)
                            .setCallback(umShareListener).setPlatform(SHARE_MEDIA.QQ).share();
                } else {
                    ToastUtils.showToast("当前QQ版本过低或未安装!");
                }
            }
        });
        //QQ空间分享
        btnQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTencent.isSupportSSOLogin(getActivity())) {
                    new ShareAction(getActivity()).withTitle(shareImCouponBean.title).withText(shareImCouponBean.photoShareRemark)
                            .withMedia(new UMImage(getActivity(), R.drawable.img_liebian_share)).withTargetUrl(shareImCouponBean.shareUrl)
                            .setCallback(umShareListener).setPlatform(SHARE_MEDIA.QZONE).share();
                } else {
                    ToastUtils.showToast("当前QQ版本过低或未安装!");
                }
            }
        });
        //微博分享
        btnWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Weibo waits for a short form of the share URL before sharing; if shortening
                // fails the share still goes out, without a target URL.
                if (bitmap1 != null) {
                    final ShareAction shareAction = new ShareAction(getActivity())
                            .withTitle(shareImCouponBean.title).withText(shareImCouponBean.shareDetail).
                                    withMedia(new UMImage(getActivity(), bitmap1)).setCallback(umShareListener);
                    //获取短链接后再分享
                    Constants.UrlHelper.getShortUrl(shareImCouponBean.shareUrl, new OnShortUrlResultListener() {
                        @Override
                        public void onSuccess(String shortUrl) {
                            shareAction.withTargetUrl(shortUrl);
                            shareAction.setPlatform(SHARE_MEDIA.SINA).share();
                        }

                        @Override
                        public void onFailure() {
                            shareAction.setPlatform(SHARE_MEDIA.SINA).share();
                        }
                    });
                }
            }
        });
        //二维码分享
        btntwoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the QR-code screen for the share URL, then closes the dialog only while it
                // is showing and the fragment is attached.
                startActivity(new Intent(getActivity(), TwoCodeActivity.class)
                        .putExtra("CONTENT", shareImCouponBean.shareUrl));
                if (couponDialog != null && couponDialog.isShowing()) {
                    if (getActivity() != null) {
                        couponDialog.dismiss();
                    }
                }
            }
        });
        //短信分享
        btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With SEND_SMS already held the SMS goes out and the dialog stays open; otherwise
                // the permission is requested with a tip dialog, and only the granted path closes
                // the share dialog.
                if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission.SEND_SMS)) {
                    HZUtils.sendSms(getActivity(), shareImCouponBean.shareDetail);
                } else {
                    PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", getResources()
                            .getString(R.string.text_sms_tipTitle), "不让看", "打开权限");
                    PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permission) {
                            HZUtils.sendSms(getActivity(), shareImCouponBean.shareDetail);
                            if (couponDialog != null && couponDialog.isShowing()) {
                                couponDialog.dismiss();
                            }
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permission) {
                            ToastUtils.ShowCenterToast(getActivity(), getResources().getString(R.string.text_sms_tip));
                        }
                    }, new String[]{Manifest.permission.SEND_SMS}, true, info);
                }
            }
        });
        //取消分享
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponDialog != null && couponDialog.isShowing()) {
                    couponDialog.dismiss();
                }
            }
        });
        // Shown only after every listener is attached; the share image may still be loading at
        // this point.
        couponDialog.show();
    }

    /**
     * Each outcome closes the dialog and toasts the platform name with success, failure or cancel,
     * but only while the dialog is showing and the fragment is attached; otherwise the result
     * passes silently.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (couponDialog != null && couponDialog.isShowing()) {
                if (getActivity() != null) {
                    couponDialog.dismiss();
                    ToastUtils.showToast(checkPlatform(platform) + "分享成功啦");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (couponDialog != null && couponDialog.isShowing()) {
                if (getActivity() != null) {
                    couponDialog.dismiss();
                    ToastUtils.showToast(checkPlatform(platform) + "分享失败啦");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (couponDialog != null && couponDialog.isShowing()) {
                if (getActivity() != null) {
                    couponDialog.dismiss();
                    ToastUtils.showToast(checkPlatform(platform) + "分享取消啦");
                }
            }
        }
    };

    /**
     * Only the five platforms this dialog shares to have names; any other gives an empty string,
     * so the toast shows just the outcome text.
     */
    public String checkPlatform(SHARE_MEDIA platform) {
        String platformName = "";
        switch (platform) {
            case WEIXIN_CIRCLE:
                platformName = "朋友圈";
                break;
            case WEIXIN:
                platformName = "微信";
                break;
            case QQ:
                platformName = "QQ";
                break;
            case QZONE:
                platformName = "QQ空间";
                break;
            case SINA:
                platformName = "新浪";
                break;
        }
        return platformName;
    }

    /**
     * Encodes url as a QR bitmap through QRCodeUtils; on WriterException the trace is printed and
     * null is returned to the caller.
     */
    private Bitmap showQRDialog(String url) {
        Bitmap bitmap = null;
        try {
            bitmap = QRCodeUtils.createCode1(getActivity(), url);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops a late download from writing bitmap1 after the view is gone;
        // the presenter's requests are cancelled next, and ButterKnife.unbind comes last because
        // it nulls the view fields.
        super.onDestroyView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
