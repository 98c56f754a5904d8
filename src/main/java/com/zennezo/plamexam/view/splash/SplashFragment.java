/*
 * Holds the splash screen until two independent conditions clear: the Tencent splash ad is
 * finished and the presenter's version check is resolved. adShow and updating both start true, and
 * each is cleared only by its own path: ad dismissal or no ad for the first, and the version
 * result, a dialog choice or a permission outcome for the second. turnNextAty does nothing while
 * either flag is set; after that it creates the executor once and runs or schedules turnAction,
 * which picks Guide, Login or Main and finishes the host. Coming back from the background counts
 * as an ad dismissal. A version dialog may instead open a market page, a download link, or start
 * UpdateService.
 */
package com.zennezo.plamexam.view.splash;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.NewVersionBean;
import com.zennezo.plamexam.common.UpdateService;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.SplashContract;
import com.zennezo.plamexam.databinding.SplashFragBinding;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.GuideHelper;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.CustomThreadFactory;
import com.zennezo.plamexam.view.guide.GuideActivity;
import com.zennezo.plamexam.view.login.LoginActivity;
import com.zennezo.plamexam.view.main.MainActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SplashFragment extends AbstractView implements SplashContract.ISplashView,
        SplashADListener {

    private SplashFragBinding fragBinding;
    private SplashContract.ISplashPresenter mPresenter;

    /**
     * Minimum time in milliseconds the splash stays up, measured from lastTime.
     */
    private final long TURNTIMEDELAY = 2000;

    /**
     * Set in onCreateView; turnNextAty measures the elapsed display time from it.
     */
    private long lastTime;
    /**
     * Created only inside turnNextAty, so a non-null value means navigation was already triggered;
     * onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private ThreadFactory threadFactory;

    /**
     * Cleared when the ad is dismissed or when no ad is returned.
     */
    private boolean adShow = true;
    private boolean requestFinish;
    /**
     * Cleared once the version result or the user's choice in the version dialog is known.
     */
    private boolean updating = true;

    private SplashAD splashAD;
    /**
     * Set in every onPause and consumed in onResume, which then treats the return as an ad
     * dismissal.
     */
    private boolean goToBack;

    private StringBuilder stringBuilder = new StringBuilder();

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        // Valid only after onCreateView has assigned fragBinding.
        return fragBinding.getRoot();
    }

    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        appendText("onCreateView");
        fragBinding = DataBindingUtil.inflate(inflater, R.layout.splash_frag, container, false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragBinding
                .tvSkip.getLayoutParams();
        // Pushes the skip view below the status bar by 10dp plus the status-bar height; for
        // example, if 10dp is 30px and the status bar is 72px, the top margin is 102px.
        layoutParams.topMargin = DisplayUtil.dip2px(10) + ScreenUtils.getStatusHeight();

        lastTime = System.currentTimeMillis();

        // mPresenter must already have been set through setPresenter, or this call throws a
        // NullPointerException.
        mPresenter.start();

        // A SPLASHFINISH_ACTIVITY event is handled in onRxEventReceiver by finishing the host
        // activity.
        registerRxBus("SPLASHFINISH_ACTIVITY");
        // Runs after the binding exists because the ad uses tvSkip and adOtherContainer.
        showTencentAd();

        return fragBinding.getRoot();
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        // Only the SPLASHFINISH_ACTIVITY tag is acted on; other tags are ignored.
        switch (rxParam.getTag()) {
            case "SPLASHFINISH_ACTIVITY":
                appendText("FINISH_ACTIVITY");
                getActivity().finish();
                break;
        }
    }

    private void showTencentAd() {
        // 将 SplashAD 初始化、自定义 skip 与 开屏拉取放在一起
        splashAD = new SplashAD(getActivity(), fragBinding.tvSkip, "YOUR_SPLASH_APP_ID",
                "YOUR_SPLASH_POS_ID", this, 3000);
        // Requests the ad and shows it in adOtherContainer; the result comes back through the
        // SplashADListener callbacks below.
        splashAD.fetchAndShowIn(fragBinding.adOtherContainer);
    }

    @Override
    public void onADDismissed() {
        appendText("onADDismissed");
        // Goes through adDismissAction, so a dismissal that arrives while paused is ignored there
        // and replayed by onResume.
        adDismissAction();
    }

    @Override
    public void onNoAD(AdError adError) {
        // With no ad, adShow is cleared directly; navigation still waits on updating.
        adShow = false;
        appendText("onNoAD:" + adError.getErrorCode() + "--" + adError.getErrorMsg());
        turnNextAty();
    }

    @Override
    public void onADPresent() {
        appendText("onADPresent");
        // The skip view is made visible only once an ad is on screen.
        fragBinding.tvSkip.setVisibility(View.VISIBLE);
        fragBinding.tvSkip.setText("跳过");
    }

    @Override
    public void onADClicked() {
        appendText("onADClicked");
    }

    @Override
    public void onADTick(long l) {
        // Rounds the remaining milliseconds to whole seconds: 2600 gives 3 and 400 gives 0; at 0
        // the text is left unchanged, so the last non-zero count stays visible.
        int c = Math.round((float) l / 1000);
        if (c > 0)
            fragBinding.tvSkip.setText(String.format(Locale.CHINA, "%d 跳过", c));
    }

    @Override
    public void onADExposure() {
        appendText("onADExposure");
    }

    @Override
    public void startActivity(Intent intent) {
        // Only explicit intents carry a component; implicit ones, such as the market and VIEW
        // intents below, are launched without the log line.
        if (intent.getComponent() != null) {
            appendText("start:" + intent.getComponent().getClassName());
        }
        super.startActivity(intent);
    }

    /* Pause返回时，广告消失 */
    @Override
    public void onPause() {
        super.onPause();
        // Set on any pause, whether the app goes to the background or another activity covers this
        // one.
        goToBack = true;
        appendText("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        appendText("onResume:goToBack" + goToBack);
        // On the first resume goToBack is false and nothing happens. After a pause, the flag is
        // cleared first so the !goToBack check in adDismissAction passes, and the splash proceeds
        // instead of waiting for the ad.
        if (goToBack) {
            goToBack = false;
            adDismissAction();
        }
    }

    private void adDismissAction() {
        appendText("adClickAction:goToBack" + goToBack);
        // Nothing happens while paused; onResume repeats this call after clearing goToBack.
        if (!goToBack) {
            adShow = false;
            //如果请求成功了或者请求失败，继续进行下一步
            turnNextAty();
        }
    }

    private void turnAction() {
        appendText("turnActionTrue");
        // When the stored guide state is true, the user goes to MainActivity if UserManager
        // reports an existing user and to LoginActivity otherwise; when it is false, the user goes
        // to GuideActivity.
        if (PreferenceManager.getInstance().readGuideState()) {
            //是否登录过
            if (UserManager.getInstance().exist()) {
                startActivity(new Intent(getActivity(), MainActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else {
            startActivity(new Intent(getActivity(), GuideActivity.class));
        }
        // The host is finished so that back navigation does not return to the splash.
        getActivity().finish();
    }

    @Override
    public void turnNextAty() {
        appendText("turnNextAty");
        // Both the ad and the version check must be settled, so this method is called from every
        // path that clears either flag.
        if (adShow || updating) {
            appendText("turnNextAtyFalseAd:" + adShow);
            appendText("turnNextAtyFalseUp:" + updating);
            return;
        }
        // Guards against double navigation when several callbacks reach this point after both
        // flags are false.
        if (scheduledExecutorService != null)
            return;

        MyRunnable myRunnable = new MyRunnable();
        threadFactory = new CustomThreadFactory
                ("splash_Thread_name_is_worker");
        // A single worker thread from CustomThreadFactory runs the delayed turnAction, which then
        // executes off the main thread.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(1, threadFactory);
        long long1 = System.currentTimeMillis();

        // Elapsed display time in milliseconds since onCreateView.
        long long2 = long1 - lastTime;
        // The delay is in whole seconds by integer division. At 500ms elapsed, (2000-500+400)/1000
        // gives 1 second; at 1700ms, 700/1000 gives 0, so the task runs at once on the worker. At
        // 2000ms or more, turnAction runs directly on the calling thread.
        if (long2 < TURNTIMEDELAY)
            scheduledExecutorService.schedule(myRunnable, (TURNTIMEDELAY -
                    long2 + 400) / 1000, TimeUnit.SECONDS);
        else
            turnAction();
    }

    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            appendText("MyRunnableStart");
            turnAction();
        }
    }

    @Override
    public void showVersion(final NewVersionBean bean) {
        // A null bean or status 1 means no update dialog. Statuses other than 1, 2 and 3 do
        // nothing here and leave updating set.
        if (bean == null || bean.status == 1) {
            appendText("showVersion:" + (bean == null ? null : 1));
            updating = false;
            turnNextAty();
        } else if (bean.status == 2) {
            appendText("showVersion:" + 2);
            VersionDialog dialog = new VersionDialog(getActivity(), new VersionDialog
                    .OnDialogListener() {
                @Override
                public void onDialogConfirmListener() {
                    // With storage permission, the update starts at once; otherwise permission is
                    // requested with a tip. A grant behaves the same as having permission, and a
                    // denial shows a toast and continues without updating.
                    if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission
                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        updating = false;
                        doSomeThing(bean);
                    } else {
                        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:",
                                getResources().getString(R.string.text_sdcard_readAndWrite), "不让看",
                                "打开权限");
                        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                updating = false;
                                doSomeThing(bean);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                updating = false;
                                ToastUtils.ShowCenterToast(getActivity(), getResources()
                                        .getString(R.string.text_sdcard_tip));
                                turnNextAty();
                            }
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                                .permission.READ_EXTERNAL_STORAGE}, true, tipInfo);
                    }
                }

                @Override
                public void onDialogCancelListener() {
                    // Postponing the update still lets the splash continue to the next screen.
                    updating = false;
                    turnNextAty();
                }

                @Override
                public void onDialogMiddleListener() {
                    // When the market package is installed, its detail page is opened; otherwise
                    // bean.downLink is opened with a VIEW intent. Either way the host is finished
                    // and updating stays set.
                    if (GuideHelper.isInstallBypackageName("com.tencent.android.qqdownloader")) {
                        launchAppDetail("com.zennezo.plamexam", "com.tencent.android.qqdownloader");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bean.downLink);
                        intent.setData(content_url);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }).setTitle("发现新版本").setSubtitle(TextUtils.isEmpty(bean.message) ? " " : bean
                    .message.replace("\\n", "\n")).setConfirmText("自动升级").setCancelText
                    ("以后再说").setMiddleText("手动升级").setCanCancel(false);
            // The subtitle converts literal \n sequences in bean.message into line breaks and
            // falls back to a single space when the message is null or empty.
            dialog.show();
            trackDialogShow(dialog);
        } else if (bean.status == 3) {
            appendText("showVersion:" + 3);
            VersionDialog dialog = new VersionDialog(getActivity(), new VersionDialog
                    .OnDialogListener() {
                @Override
                public void onDialogConfirmListener() {
                    // Unlike status 2, a granted update goes through doPermissionThing, which
                    // starts the download and finishes the host instead of navigating on.
                    if (hasPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                            .permission.WRITE_EXTERNAL_STORAGE})) {
                        updating = false;
                        doPermissionThing(bean.apkDownLink);
                    } else {
                        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("注意:",
                                getResources().getString(R.string.text_sdcard_readAndWrite), "不让看",
                                "打开权限");
                        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                updating = false;
                                doPermissionThing(bean.apkDownLink);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                updating = false;
                                ToastUtils.ShowCenterToast(getActivity(), getResources()
                                        .getString(R.string.text_sdcard_tip));
                                turnNextAty();
                            }
                        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                                .permission.WRITE_EXTERNAL_STORAGE}, true, tipInfo);
                    }
                }

                @Override
                public void onDialogCancelListener() {
                    // This dialog sets no cancel text, but the listener still clears updating and
                    // continues.
                    updating = false;
                    turnNextAty();
                }

                @Override
                public void onDialogMiddleListener() {
                    if (GuideHelper.isInstallBypackageName("com.tencent.android.qqdownloader")) {
                        launchAppDetail("com.zennezo.plamexam", "com.tencent.android.qqdownloader");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bean.downLink);
                        intent.setData(content_url);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }).setTitle("检测到更新").setSubtitle(TextUtils.isEmpty(bean.message) ? " " : bean
                    .message.replace("\\n", "\n")).setMiddleText("手动升级").setConfirmText
                    ("自动升级").setCanCancel(false);
            dialog.show();
            trackDialogShow(dialog);
        }
    }

    // GrowingIO 统计：上报弹窗显示
    private void trackDialogShow(VersionDialog dialog) {
        // Checks in turn whether VersionDialog.show()V is recognised as a Dialog, a Toast, a
        // TimePickerDialog or a PopupMenu. It reports the show through the matching VdsAgent call,
        // and tracked stops the checks at the first match.
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show",
                "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show",
                "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/VersionDialog", "show",
                "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }

    private void doSomeThing(NewVersionBean bean) {
        // Passes the APK link to UpdateService under the INTENTKEY_UPDATE_URL key; updating was
        // already cleared, so turnNextAty can proceed.
        Intent intent = new Intent(getActivity(), UpdateService.class);
        intent.putExtra("INTENTKEY_UPDATE_URL", bean.apkDownLink);
        getActivity().startService(intent);
        turnNextAty();
    }

    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // Builds a market details URI for appPkg, restricted to marketPkg and launched in a
            // new task. Any launch failure, such as no matching handler, is printed, and the host
            // is finished either way.
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().finish();
    }

    @Override
    public void setPresenter(SplashContract.ISplashPresenter mPresenter) {
        // Must be called before onCreateView, which starts this presenter.
        this.mPresenter = mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        appendText("onDestroyView:");
        // Tells the presenter to cancel its request once the view is gone.
        mPresenter.cancelRequest();
        writeTextFile();
    }

    @Override
    protected void doPermissionThing(Object object) {
        // Acts only on a String URL. It starts UpdateService and finishes the host without moving
        // to the next screen.
        if (object instanceof String) {
            Intent intent = new Intent(getActivity(), UpdateService.class);
            intent.putExtra("INTENTKEY_UPDATE_URL", (String) object);
            getActivity().startService(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appendText("onDestroy:");
        // shutdownNow drops a turnAction that was scheduled but has not yet run when the fragment
        // is destroyed first.
        if (scheduledExecutorService != null)
            scheduledExecutorService.shutdownNow();
    }

    // 日志输出已关闭
    public void appendText(String log) {
    }

    // 日志写文件已关闭
    public void writeTextFile() {
    }

}
