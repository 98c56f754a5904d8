/*
 * Runs the app's main screen: four tab fragments are swapped inside frameContent by a bottom
 * navigation bar, and incoming intents are routed to detail screens. onCreate sets up the
 * third-party SDKs, binds the views and builds the fragments and badges in initView. It then
 * routes the launch intent twice: detailIntentValue uses the int TURN_TYPE_ACTIVITY extra and its
 * string extras, and detailsNewIntent handles ACTION_VIEW URIs with rootType and contentId query
 * parameters. When the existing instance receives an intent, onNewIntent reruns only the URI
 * routing, then switches tabs or shows dialogs. selectFragmentPos and lastPos track the visible
 * fragment, and the static isLived flag is true while an instance is alive.
 */
package com.zennezo.plamexam.view.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.common.statusbarmanger.StatusBarUtil;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.LocationUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.appgoods.AppGoodsMallFragment;
import com.zennezo.plamexam.view.apphome.AppHomeFragment;
import com.zennezo.plamexam.view.apphome.home.DepartEvaluteActivity;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.zennezo.plamexam.view.chinesemedicine.MedicineFeedBackActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsChatActivity;
import com.zennezo.plamexam.view.depart.picandnews.PicAndNewsEvaluateActivity;
import com.zennezo.plamexam.view.healthexam.ExamReserveDetailsActivity;
import com.zennezo.plamexam.view.healthexam.ExamSingleDetailActivity;
import com.zennezo.plamexam.view.information.news.InformationDetailsActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.message.DoctorConsuleActivity;
import com.zennezo.plamexam.view.mine.MineFragment;
import com.zennezo.plamexam.view.mine.coupon.CouponListActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewAdviceDetailsActivity;
import com.zennezo.plamexam.view.mine.reviewadvice.ReviewColorDetailsActivity;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.palmarheadline.PalmarHeadlineFragment;
import com.zennezo.plamexam.view.palmarheadline.fournewstag.topic.TopicDetailsActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsConsuleActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOtherWayActivity;
import com.zennezo.plamexam.view.report.get.ReportGetRecordActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;
import com.zennezo.plamexam.view.splash.SplashActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the bottom bar, so tab taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Filled by MainActivity$$ViewBinder when ButterKnife.bind runs in onCreate; both fields are
     * null before that call.
     */
    @Bind(R.id.frameContent)
    FrameLayout frameContent;
    @Bind(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    /**
     * Badge text views inflated into the second and third tab items in initView. unreadMarkTab is
     * driven by showMark and hideMark, and unreadMarkTabThree is hidden only while tab index 2 is
     * shown.
     */
    private TextView unreadMarkTab;
    private TextView unreadMarkTabThree;
    /**
     * Index into daFragments of the fragment currently shown. It starts at 0, so the first
     * selectFragmentPos(0) hides and then shows the same fragment.
     */
    private int lastPos;

    /**
     * Tab fragments in bottom-bar order: 0 home, 1 headline, 2 goods mall, 3 mine.
     * onNavigationItemSelected maps menu ids to these indices.
     */
    private List<Fragment> daFragments;

    /**
     * True during the 2500 ms window after the first back press; a second press inside that window
     * finishes all activities.
     */
    private boolean isExit;

    /**
     * Copied from the string extras in detailIntentValue. Each field is set only when its extra is
     * present, so an absent extra leaves the field null.
     */
    private String orderId = null;
    private String params = null;
    private String codeName = null;
    private String codeLogo = null;


    /**
     * Key of the int extra that picks the destination in detailIntentValue and onNewIntent. The
     * EXTRA, PARAMS, CODENAME and CODELOGO keys carry its string arguments.
     */
    public static final String TURN_TYPE_ACTIVITY = "TURN_TYPE_ACTIVITY";

    public static final String TURN_TYPE_ACTIVITY_EXTRA = "TURN_TYPE_ACTIVITY_EXTRA";

    public static final String TURN_TYPE_ACTIVITY_PARAMS = "TURN_TYPE_ACTIVITY_PARAMS";
    /**
     * Int extra forwarded as TITLE_TYPE, and only by case 23.
     */
    public static final String TURN_TYPE_ACTIVITY_APPIONTMENT = "TURN_TYPE_ACTIVITY_APPIONTMENT";


    public static final String TURN_TYPE_ACTIVITY_CODENAME = "TURN_TYPE_ACTIVITY_CODENAME";
    public static final String TURN_TYPE_ACTIVITY_CODELOGO = "TURN_TYPE_ACTIVITY_CODELOGO";


    /**
     * JPush plugin platform interface created in onCreate. This activity forwards onStart, onStop
     * and results for request code 10001 to it.
     */
    private JPluginPlatformInterface pHuaweiPushInterface;

    /**
     * Static, so every instance shares it and other classes can read it. It is set true in
     * onCreate and cleared in onDestroy or on the double-back exit.
     */
    public static boolean isLived = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initSdk runs first, before the layout is set and before any intent routing below.
        initSdk();
        isLived = true;
        // LOCAL_CLASS_NAME is static, so it holds the name from the most recently created
        // instance.
        LOCAL_CLASS_NAME = getLocalClassName();
        pHuaweiPushInterface = new JPluginPlatformInterface(getApplicationContext());
        StatusBarUtil.setTranslucentStatus(this);

        setContentView(R.layout.main_act);


        // Must follow setContentView, because binding looks up frameContent and
        // bottom_navigation_view in the inflated layout. initView then relies on both bound
        // fields.
        ButterKnife.bind(this);

        initView();

        // Both routers run on the launch intent and their boolean results are ignored here. If
        // both match, two screens are started.
        detailIntentValue();
        detailsNewIntent();


        // Asks only when at least one permission from HZUtils.belongAppPermission is missing. A
        // denial shows a centred toast, and a grant does nothing further.
        if (!PermissionsUtil.hasPermission(this, HZUtils.belongAppPermission())) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    //申请权限被拒绝
                    ToastUtils.ShowCenterToast(MainActivity.this, "你刚刚拒绝了某些权限，可能app的某些功能无法使用哦。");
                }
            }, HZUtils.belongAppPermission());
        }
    }

    public static String LOCAL_CLASS_NAME;

    /**
     * Routes a deep link. Only an ACTION_VIEW intent with a data URI goes on, using the rootType
     * query parameter parsed as int and contentId passed as-is. For example, a query of
     * rootType=12&contentId=abc opens InformationDetailsActivity with DETAILS_ID abc. Any
     * exception is swallowed and the method returns false, for instance when rootType is missing
     * or non-numeric and parseInt throws.
     */
    private boolean detailsNewIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {

                Logger.e("url: " + uri.toString());
                Logger.e("scheme: " + uri.getScheme());
                Logger.e("host: " + uri.getHost());
                Logger.e("host: " + uri.getPort());
                Logger.e("path: " + uri.getPath());
                List<String> list = uri.getPathSegments();

                try {
                    String rootType = uri.getQueryParameter("rootType");
                    String contentId = uri.getQueryParameter("contentId");
                    return detailsXlScheme(Integer.parseInt(rootType), contentId);
                } catch (Exception e) {
                }
            }
        }

        return false;
    }

    /**
     * BaseActivity hook: restarts the app from SplashActivity and closes this screen.
     */
    @Override
    protected void protectApp() {
        startActivity(new Intent(this,SplashActivity.class));
        finish();
    }

    /**
     * Maps a deep-link root type to a screen, passing details as an id or URL. A missing user or
     * empty cspCustomId is checked before any type: it opens LoginActivity, finishes this activity
     * and returns true. Unknown types return false.
     */
    private boolean detailsXlScheme(int root, String details) {
        if (UserManager.getInstance().getUserInfo() == null || TextUtils.isEmpty(UserManager.getInstance().getUserInfo().cspCustomId)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        switch (root) {
            case 33:
                startActivity(new Intent(this, PhysicalGoodsListDetailsActivity.class)
                        .putExtra("PRODUCTID", details));
                return true;
            // 集团
            case 34:
                // Only URLs under the H5 base are opened, and the user's cspCustomId is appended
                // as a last path segment, e.g. base/page becomes base/page/cspCustomId. Null or
                // other URLs return false.
                if (details == null || !details.startsWith(SysConfig.WEBAPP_BASE_URL_H5)) {
                    return false;
                }
                startActivity(new Intent(this, TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 1)
                        .putExtra("KEY_DOINTENTSTRING_URL", details + "/" + UserManager.getInstance().getUserInfo().cspCustomId));
                return true;
            //专题次级页面-专题详情
            case 35:
                // The URL is the ZHUANTI_DETAILS prefix, then the content id, a slash and the
                // user's cspCustomId.
                startActivity(new Intent(this, TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 26)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.ZHUANTI_DETAILS + details + "/" + UserManager.getInstance().getUserInfo().cspCustomId));
                return true;
            case 36:
                startActivity(new Intent(this, TopicDetailsActivity.class).putExtra("CONTENTID", details));
                return true;
            case 12:
                startActivity(new Intent(this, InformationDetailsActivity.class).putExtra("DETAILS_ID", details));
                return true;
            case 13:
                startActivity(new Intent(this, InformationVideoDetailActivity.class).putExtra("VIDEO_ID", details));
                return true;
            case 38:
                startActivity(new Intent(this, ExamSingleDetailActivity.class).putExtra("ORDER_ID", details));
                return true;
            default:
        }
        return false;
    }

    /**
     * Builds the tab fragments once, shows the first one, turns off the bar's shifting mode,
     * attaches the listener and inflates the unread badges into tab items 1 and 2.
     */
    private void initView() {

        daFragments = new ArrayList<Fragment>();
        AppHomeFragment daFragmentPageOne = AppHomeFragment.newIntance();
        PalmarHeadlineFragment daFragmentPageFive = PalmarHeadlineFragment.newIntance();
        AppGoodsMallFragment daFragmentPageFour = AppGoodsMallFragment.newInstance();
        MineFragment daFragmentPageSix = MineFragment.newIntance();


        // Insertion order fixes the index each fragment is reached by in selectFragmentPos.
        daFragments.add(daFragmentPageOne);
        daFragments.add(daFragmentPageFive);
        daFragments.add(daFragmentPageFour);
        daFragments.add(daFragmentPageSix);


        // Runs before the badges are inflated below, so unreadMarkTabThree is still null and the
        // badge branch in selectFragmentPos is skipped on this call.
        selectFragmentPos(0);

        disableShiftMode(bottomNavigationView);

        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // 设置未读消息红点
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v1 = bottomNavigationMenuView.getChildAt(1);
        View v2 = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemViewTwo = (BottomNavigationItemView) v1;
        BottomNavigationItemView itemViewThree = (BottomNavigationItemView) v2;
        // Passing the menu view with false gives the badge layout params without attaching it;
        // addView below attaches it to the item view.
        View badge_msg = LayoutInflater.from(this).inflate(R.layout.meau_badge, bottomNavigationMenuView, false);
        View badge_project = LayoutInflater.from(this).inflate(R.layout.meau_badge_three, bottomNavigationMenuView, false);
        unreadMarkTab = (TextView) badge_msg.findViewById(R.id.unreadMarkTab);
        unreadMarkTabThree = (TextView) badge_project.findViewById(R.id.unreadMarkTab_nianhuo);

        itemViewTwo.addView(badge_msg);
        itemViewThree.addView(badge_project);
    }

    /**
     * Routes a launch intent by its int TURN_TYPE_ACTIVITY extra. When the extra is absent the
     * value is 0, which falls to default and returns false. The string extras are copied into
     * orderId, params, codeName and codeLogo first, and each case passes them on under its
     * target's own extra keys. Every listed case returns true, case 2 included.
     */
    private boolean detailIntentValue() {

        int PASSTYPE_CHECKTIME = getIntent().getIntExtra(TURN_TYPE_ACTIVITY, 0);

        if (getIntent().getStringExtra(TURN_TYPE_ACTIVITY_EXTRA) != null) {
            orderId = getIntent().getStringExtra(TURN_TYPE_ACTIVITY_EXTRA);
        }

        if (getIntent().getStringExtra(TURN_TYPE_ACTIVITY_PARAMS) != null) {
            params = getIntent().getStringExtra(TURN_TYPE_ACTIVITY_PARAMS);
        }

        if (getIntent().getStringExtra(TURN_TYPE_ACTIVITY_CODENAME) != null) {
            codeName = getIntent().getStringExtra(TURN_TYPE_ACTIVITY_CODENAME);
        }

        if (getIntent().getStringExtra(TURN_TYPE_ACTIVITY_CODELOGO) != null) {
            codeLogo = getIntent().getStringExtra(TURN_TYPE_ACTIVITY_CODELOGO);
        }

        // Read for every intent but used only by case 23.
        int TURNTYPE = getIntent().getIntExtra(TURN_TYPE_ACTIVITY_APPIONTMENT, 0);

        // Each case value is a separate code, not in numeric order. For example, type 20 with
        // EXTRA "A" and PARAMS "B" opens ExamReserveDetailsActivity with KEY_DEPARTCODE "A" and
        // GUIDGROUPRESERVATION "B".
        switch (PASSTYPE_CHECKTIME) {
            case 1:
                startActivity(new Intent(this, ConsultDetailActivity.class));
                return true;
            case 2:
                // Needs both values. When either is null nothing opens, but the case still returns
                // true.
                if (orderId != null && params != null) {
                    startActivity(new Intent(this, PicAndNewsChatActivity.class)
                            .putExtra("ORDERNO", orderId)
                            .putExtra("KEY_DOCTOR_ID", params));
                }
                return true;
            case 8:
                startActivity(new Intent(this, PushOrderActivity.class)
                        .putExtra("PROCULTID", orderId)
                        .putExtra("WHERE_FROM", 35));

                return true;
            case 9:
                startActivity(new Intent(this, ExamSingleDetailActivity.class).putExtra("ORDER_ID", orderId));
                return true;

            case 12:
                startActivity(new Intent(this, InformationDetailsActivity.class).putExtra("DETAILS_ID", orderId));
                return true;
            case 13:
                startActivity(new Intent(this, InformationVideoDetailActivity.class).putExtra("VIDEO_ID", orderId));
                return true;
            case 20:
                startActivity(new Intent(this, ExamReserveDetailsActivity.class)
                        .putExtra("KEY_DEPARTCODE", orderId)
                        .putExtra("GUIDGROUPRESERVATION", params));
                return true;
            case 21:
                startActivity(new Intent(this, PicAndNewsEvaluateActivity.class)
                        .putExtra("ORDERID", orderId));
                return true;
            case 23:
                startActivity(new Intent(this, DoctorConsuleActivity.class).putExtra("TITLE_TYPE", TURNTYPE));
                return true;
            case 24:
                startActivity(new Intent(this, CouponListActivity.class));
                return true;
            case 63:
                // UIHelper.doIntentType receives both strings and chooses the destination itself.
                UIHelper.doIntentType(this, orderId, params);
                return true;
            case 390:
                startActivity(new Intent(this, ReportGetOtherWayActivity.class)
                        .putExtra("REPORT_CODE", orderId));
                return true;
            case 420:
                //化验单列表
                startActivity(new Intent(this, ReportListActivity.class));
                return true;
            case 32:
                startActivity(new Intent(this, MedicineFeedBackActivity.class)
                        .putExtra("ORDERID", orderId)
                        .putExtra("PROVIDERID", params)
                        .putExtra("SERVICETYPE", codeName != null ? codeName : "1"));
                return true;
            case 33:
                //订单详情
                startActivity(new Intent(this, TelphoneOrderDetailsActivity.class)
                        .putExtra("TRADID", orderId)
                        .putExtra("KEY_TYPE", params));
                return true;
            // Cases 33 and 34 open the same order details screen with the same extras.
            case 34:
                //订单详情
                startActivity(new Intent(this, TelphoneOrderDetailsActivity.class)
                        .putExtra("TRADID", orderId)
                        .putExtra("KEY_TYPE", params));
                return true;
            case 35:
                startActivity(new Intent(this, TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 1)
                        .putExtra("KEY_DOINTENTSTRING_URL", orderId + UserManager.getInstance().getUserInfo().cspCustomId));
                return true;
            case 36:
                //专题次级页面-专题详情
                startActivity(new Intent(this, TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 26)
                        .putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.ZHUANTI_DETAILS + orderId + "/" + UserManager.getInstance().getUserInfo().cspCustomId));
                return true;
            case 37:
                startActivity(new Intent(this, TopicDetailsActivity.class).putExtra("CONTENTID", orderId));
                return true;
            case 38:
                startActivity(new Intent(this, PhysicalGoodStoreActivity.class).putExtra("KEY_INSTITUTIONID", orderId));
                return true;
            case 39:
                startActivity(new Intent(this, PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", orderId));
                return true;
            case 40:
                //拉取报告跳转
                startActivity(new Intent(this, ReportGetRecordActivity.class));
                return true;
            case 41:

                startActivity(new Intent(this, DepartEvaluteActivity.class)
                        .putExtra("DEPARTCODE", params)
                        .putExtra("WORK_NO", orderId)
                        .putExtra("CHECKUNIT_NAME", codeName)
                        .putExtra("CHECKUNITCODE_LOGO", codeLogo));
                return true;
            case 42:
                //集团
                startActivity(new Intent(this, TeamIntroductionActivity.class)
                        .putExtra("DOINTENT_TYPE", 1)
                        .putExtra("KEY_DOINTENTSTRING_URL", orderId));
                return true;
            // Cases 26, 29 and 30 open the same consult screen with orderId as CUSTOMID. They
            // differ only in KEY_TYPE 1, 2 or 3, and 29 also sets KEY_NOT_SENDMESSAGE.
            case 26:
                startActivity(new Intent(this, PhysicalGoodsConsuleActivity.class)
                        .putExtra("CUSTOMID", orderId)
                        .putExtra("KEY_TYPE", 1));
                return true;
            case 27:
                startActivity(new Intent(this, ReviewColorDetailsActivity.class)
                        .putExtra("UNITCODE", orderId)
                        .putExtra("WORKNO", params));
                return true;
            // Starts another MainActivity. Whether that creates a new instance or reaches
            // onNewIntent depends on the activity's launch mode.
            case 111:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case 28:
                startActivity(new Intent(this, ReviewAdviceDetailsActivity.class)
                        .putExtra("UNITCODE", orderId)
                        .putExtra("WORKNO", params));
                return true;
            case 29:
                startActivity(new Intent(this, PhysicalGoodsConsuleActivity.class)
                        .putExtra("CUSTOMID", orderId)
                        .putExtra("KEY_TYPE", 2)
                        .putExtra("KEY_NOT_SENDMESSAGE", 1));
                return true;
            case 30:
                startActivity(new Intent(this, PhysicalGoodsConsuleActivity.class)
                        .putExtra("CUSTOMID", orderId)
                        .putExtra("KEY_TYPE", 3));
                return true;
            case 31:
                // Switches this screen to tab index 1 in place instead of starting another screen.
                selectFragmentPos(1);
                return true;
            case 112:
                showNullMsgTypeDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * 提示push推送过来的trunType没有判断
     */
    private void showNullMsgTypeDialog() {

        // All three listener callbacks are empty, so pressing a button runs no code here.
        new VersionDialog(this, new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {

            }

            @Override
            public void onDialogCancelListener() {

            }

            @Override
            public void onDialogMiddleListener() {

            }
        }).setTitle("不支持push推送类型").setSubtitle("请升级至最新版本").setConfirmText("确定").show();
    }

    /**
     * Turns off the bar's shifting mode by reflecting on the private mShiftingMode field of
     * BottomNavigationMenuView, then marks each item non-shifting. If the field does not exist or
     * can't be written, the error is logged and the items are left unchanged.
     */
    @SuppressLint("RestrictedApi")
    private void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Resets the accessibility flag once the write is done.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }

    /**
     * Switches the visible tab in one transaction: hides the previous fragment, adds the target to
     * frameContent on first use, then shows it. Fragments are hidden rather than replaced, so each
     * keeps its views and state between switches. pos must be 0 to 3, since daFragments.get throws
     * for any other index.
     */
    private void selectFragmentPos(int pos) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment current = daFragments.get(pos);
        Fragment last = daFragments.get(lastPos);

        lastPos = pos;

        fragmentTransaction.hide(last);

        // The isAdded check stops the same fragment from being added twice, which a fragment
        // transaction rejects.
        if (!current.isAdded()) {
            fragmentTransaction.add(R.id.frameContent, current);
        }
        if (unreadMarkTabThree != null) {
            // The third tab's badge is hidden while that tab is shown and visible on any other
            // tab.
            if (pos == 2) {
                unreadMarkTabThree.setVisibility(View.GONE);
            } else {
                unreadMarkTabThree.setVisibility(View.VISIBLE);
            }
        }
        // commit schedules the transaction, so the switch is applied asynchronously on the main
        // thread.
        fragmentTransaction.show(current).commit();

        bottomNavigationView.getMenu().getItem(lastPos).setChecked(false);
        bottomNavigationView.getMenu().getItem(pos).setChecked(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onStop forward the matching lifecycle calls to the plugin interface.
        pHuaweiPushInterface.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pHuaweiPushInterface.onStop(this);
    }

    /**
     * Sets up analytics in normal scenario with debug off, creates the speech utility with the app
     * id from resources, and sets up sharing and JPush with the application. It also sets the
     * share redirect URL and turns off the share dialog and toast options. Called from every
     * onCreate of this activity.
     */
    private void initSdk() {
        HZApp app = HZApp.shareApplication();
        MobclickAgent.setScenarioType(app,
                MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setDebugMode(false);

        SpeechUtility.createUtility(app, "appid=" + getString(R.string.xunfei_app_id));
        Setting.setShowLog(false);

        UMShareAPI.get(app);
        //初始化JPush
        JPushInterface.setDebugMode(false);
        JPushInterface.init(app);
        // The fully qualified name and the imported Config are the same class.
        com.umeng.socialize.Config.REDIRECT_URL = this.getString(R.string.SINA_OAUTH_URL);
        Config.dialogSwitch = false;
        Config.IsToastTip = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10001 reach the plugin interface; others are handled by
        // super alone.
        if (requestCode == 10001) {
            pHuaweiPushInterface.onActivityResult(this, requestCode, resultCode, data);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.e("mainActivity==onDestroy ");
        // Releases the shared location helper and clears the live flag when this instance is
        // destroyed.
        LocationUtil.INSTANCE.release();
        isLived = false;
    }

    /**
     * Maps each menu id to fragment index 0 to 3. On API 23 and above it also asks for a
     * full-screen layout with light status-bar styling. Returning true lets the bar mark the item
     * selected, and unknown ids return false. The last tab posts MINEREFRESH_USER_ORDER on RxBus
     * before it switches.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tab_main_pager:
                selectFragmentPos(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                return true;
            case R.id.tab_knowledge_hierarchy:
                selectFragmentPos(1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                return true;
            case R.id.tab_navigation:
                selectFragmentPos(2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                return true;
            case R.id.tab_project:
                RxBus.shareInstance().postRxParam("MINEREFRESH_USER_ORDER");
                selectFragmentPos(3);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                return true;
        }
        return false;
    }

    /**
     * Double-back exit. The first back press sets isExit, shows a toast and returns false without
     * calling super. A press within the next 2500 ms clears isLived and finishes all activities
     * through HZApp. Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                isLived = false;
                HZApp.shareApplication().finishAll();
                return true;
            }
            isExit = true;
            Toast.makeText(this, getString(R.string.system_exit), Toast.LENGTH_SHORT).show();
            // The Handler is made on the main thread, so the reset runs there 2500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2500);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * INVISIBLE keeps the badge's space in the layout, unlike GONE.
     */
    public void hideMark() {
        unreadMarkTab.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the unread count as text. Above 99 the text becomes "99+" and the badge is set to 18dp
     * square: 120 shows 99+, while 5 shows 5 at the inflated size.
     */
    public void showMark(int unCountMessage) {
        unreadMarkTab.setVisibility(View.VISIBLE);
        unreadMarkTab.setText("" + unCountMessage);
        if (unCountMessage > 99) {
            // The cast requires the badge's parent in the meau_badge layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) unreadMarkTab.getLayoutParams();
            layoutParams.width = DisplayUtil.dip2px(18);
            layoutParams.height = DisplayUtil.dip2px(18);
            unreadMarkTab.setLayoutParams(layoutParams);
            unreadMarkTab.setText("99+");
        }
    }

    /**
     * Handles an intent sent to the existing instance. A MAINFINISH_ACTIVITY extra shows the
     * logout dialog with its text. Otherwise TURN_TYPE_ACTIVITY values 31, 111, 32, 35 and 112
     * switch tabs or show the unsupported type dialog. detailIntentValue is not run here, so other
     * type codes only get the URI routing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the launch intent and detailsNewIntent
        // would read the old data.
        setIntent(intent);

        detailsNewIntent();
        String content = intent.getStringExtra("MAINFINISH_ACTIVITY");
        if (content != null) {
            logOut(content, "重新登录", "", false);
        } else if (intent.getIntExtra(TURN_TYPE_ACTIVITY, 0) == 31) {
            selectFragmentPos(1);

        } else if (intent.getIntExtra(TURN_TYPE_ACTIVITY, 0) == 111) {
            selectFragmentPos(0);

        } else if (intent.getIntExtra(TURN_TYPE_ACTIVITY, 0) == 32) {
            // Here 32 and 35 switch tabs, unlike the same codes in detailIntentValue. Type 32 also
            // posts TOPICSINGLESUBSCRIBLEREAD_MORE on RxBus after the switch.
            selectFragmentPos(1);
            RxBus.shareInstance().postRxParam("TOPICSINGLESUBSCRIBLEREAD_MORE");
        } else if (intent.getIntExtra(TURN_TYPE_ACTIVITY, 0) == 35) {
            selectFragmentPos(2);
        } else if (intent.getIntExtra(TURN_TYPE_ACTIVITY, 0) == 112) {
            showNullMsgTypeDialog();
        }
    }

    /**
     * Once set, further logOut calls with arguments return at once, so repeated offline intents
     * show a single dialog.
     */
    private VersionDialog logoutDialog;

    /**
     * Shows the offline notice with the given subtitle, confirm text and cancel setting.
     * Confirming calls the no-argument logOut().
     */
    private void logOut(String dialogSubtitle, String dialogConfirmText, String dialogCancelText, boolean isCancel) {

        if (logoutDialog != null) {
            return;
        }
        logoutDialog = new VersionDialog(this, new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {
                logOut();
            }

            @Override
            public void onDialogCancelListener() {
            }

            @Override
            public void onDialogMiddleListener() {

            }
        });
        logoutDialog.setTitle("下线通知")
                .setSubtitle(dialogSubtitle)
                .setConfirmText(dialogConfirmText)
                .setCanCancel(isCancel)
                .show();
    }


    /**
     * Passes RxBus events straight to BaseActivity; no event is handled here.
     */
    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
    }

}
