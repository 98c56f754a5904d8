/*
 * Application subclass that sets up the app process. In attachBaseContext it installs MultiDex and
 * raises the finalizer timeout by reflection. In onCreate, and only in the main process, it starts
 * crash reporting, the dependency component, image loading, analytics and push once, and it
 * listens for the screen turning off. A lifecycle callback records the current activity and counts
 * started activities to notice a return to the foreground. On every layout pass it wraps each
 * visible view's click listener in a proxy that drops clicks coming within 800 ms of the last
 * forwarded one. It also keeps a hand-filled activity list used to finish groups of activities.
 */
package com.zennezo.plamexam.framework;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CrashHandler;
import com.zennezo.plamexam.ioc.AppComponent;
import com.zennezo.plamexam.ioc.AppModule;
import com.zennezo.plamexam.ioc.DaggerAppComponent;
import com.zennezo.plamexam.manager.PreferenceManager;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.main.MainActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HZApp extends Application {
    private static final String PROCESS_NAME = "com.zennezo.plamexam";
    /**
     * Assigned in onCreate and again in initSdkData; it is null before onCreate, so
     * shareApplication returns null if it is called earlier, for example from attachBaseContext.
     */
    private static HZApp application;
    private boolean isBackground;
    public static int flag = -1;
    private RefWatcher mRefWatcher;
    /**
     * Filled only through addActivity; finishSingle removes entries, but finishAll and
     * finishAllButNotMe finish activities without removing them.
     */
    public List<Activity> activityList = new ArrayList<>();
    private AppComponent mAppComponent;

    public static HZApp shareApplication() {
        return application;
    }

    public RefWatcher getRefWatcher() {
        return mRefWatcher;
    }

    /**
     * Built on first use and cached after that. The module is given the static application field,
     * which is null until onCreate has run, so the first call must come after that.
     */
    public AppComponent getAppComponent() {
        if (mAppComponent != null) {
            return mAppComponent;
        } else {
            mAppComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(application))
                    .build();
            return mAppComponent;
        }
    }

    public void setmAppComponent(AppComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen, so it marks
        // the app as backgrounded; onActivityResumed clears the flag again.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isBackground = true;
            notifyBackground();
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate or anything later loads classes from
        // a secondary dex file.
        MultiDex.install(this);
        fixTimeOutException();
    }

    /**
     * Sets MAX_FINALIZE_NANOS in the internal java.lang.Daemons class to Long.MAX_VALUE by
     * reflection, so a slow finalize() no longer hits the finalizer watchdog's time limit; any
     * failure is only printed and leaves the default limit in place.
     */
    private void fixTimeOutException() {
        try {
            Field daemons = Class.forName("java.lang.Daemons").getDeclaredField("MAX_FINALIZE_NANOS");
            daemons.setAccessible(true);
            daemons.set(null, Long.MAX_VALUE);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // The app's other processes run onCreate too; only the main process starts the SDKs and
        // registers the screen-off receiver.
        if (isAppMainProcess()) {
            initSdkData();
            PreferenceManager.getInstance().CreateTimespanRsa();
            listenForScreenTurningOff();
        }
    }

    /**
     * 监听android 锁屏
     */
    private void listenForScreenTurningOff() {
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, not ones declared in the
        // manifest; this receiver is never unregistered, so it lasts as long as the process.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isBackground = true;
                // 锁定屏幕的操作
                notifyBackground();
            }
        };
        registerReceiver(mScreenOffReceiver, intentFilter);
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The current activity changes only when an activity is created, not when it resumes,
            // so going back to an earlier activity leaves AtyManager pointing at the newer one.
            AtyManager.getInstance().setCurrentActivity(activity);
            // 防短时间内点击多次
            HZApp.this.fixViewMutiClickInShortTime(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Counts activities that are started but not yet stopped. Going from 0 to 1 means the
            // app came back to the foreground, which calls initSdkData again (it only registers
            // the callbacks again; the SDKs are set up once).
            ++mFinalCount;
            if (mFinalCount == 1) {
                //说明从后台回到了前台
                initSdkData();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Works with the screen-off receiver and onTrimMemory: only the first resume after
            // either of them calls notifyForground.
            if (isBackground) {
                isBackground = false;
                notifyForground();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            --mFinalCount;

            if (mFinalCount == 0) {
                //说明从前台回到了后台

            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
    /**
     * Starts at 0, so the very first activity start at launch also counts as a return to the
     * foreground and calls initSdkData.
     */
    private int mFinalCount;
    /**
     * Guards the one-time SDK setup in initSdkData, while the callback re-registration before its
     * check runs on every call.
     */
    private boolean sdkInitialized;

    private void initSdkData() {
        // shareApplication is already set in onCreate; set again here as well.
        application = this;

        // 回到前台时会再次调用：先移除，回调只注册一次
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        CrashHandler crashHandler = CrashHandler.getInstance();
        // 注册crashHandler
        crashHandler.init(this);


        // 初始化Component（已有时保留）
        getAppComponent();

        // Preferences, Fresco and LeakCanary start on a background thread, so they may not be
        // ready when the first activity starts, and getRefWatcher returns null until this thread
        // has set mRefWatcher.
        new Thread(() -> {
            PreferenceManager.init(application);
            Fresco.initialize(application, ImageLoadUtils.getInstance().CustomConfig(application));
            mRefWatcher = LeakCanary.install(application);
        }).start();

        /* Bugly SDK初始化
        * 参数1：上下文对象
        * 参数2：APPID，从资源中读取
        * 参数3：是否开启调试模式，调试模式下会输出'CrashReport'tag的日志
        */
        CrashReport.initCrashReport(getApplicationContext(), getResources().getString(R.string.BUGLY_APPID), false);

        GrowingIO.startWithConfiguration(this, new Configuration()
                .useID()  /* ID 采集模式 后台通过ID查看*/
                .trackAllFragments()  /* 全埋点Fragment采集*/
                .setChannel("XXX应用商店")/* 设置应用渠道号 */
        );

        /**
         * 获取RegId 用于唯一表示设备
         */
        MiPushClient.getRegId(getApplicationContext());
    }

    /**
     * 每个Activity中，有一个根View，即DecorView，DecorView是我们整个View树的根View，
     * 所以我们给Activity的根View设置OnGlobalLayoutListener，然后遍历所有的子View，
     * 将所有子View都设置代理点击监听。
     */
    private void fixViewMutiClickInShortTime(final Activity activity) {
        // Adds one global-layout listener per created activity. It runs after every layout pass
        // for as long as the activity lives, so views added or shown later are wrapped too, and
        // listeners that are already proxied are skipped.
        ViewTreeObserver rootViewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
        rootViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The walk starts at the decor view with a depth of 5.
                proxyOnlick(activity.getWindow().getDecorView(),5);
            }
        });
    }

    /**
     * Wraps the click listener of every visible view in the subtree, and a view that is not
     * VISIBLE stops the walk for its whole subtree. The depth never limits recursion: a positive
     * depth is raised at each group (5 at the decor, 6 for its children, 7 below), so the list
     * branch is never taken from onGlobalLayout. That branch applies only when the walk is entered
     * with 0 or less, where the list itself is not wrapped and its children are walked with depth
     * 1.
     */
    private void proxyOnlick(View view,int deep){
        if(view.getVisibility()!= View.VISIBLE){
            return;
        }
        if (view instanceof ViewGroup) {
            boolean recurseChild = deep>0;
            ViewGroup viewGroup = (ViewGroup) view;
            if ((viewGroup instanceof AbsListView || viewGroup instanceof ListView)&&recurseChild==false) {
                deep=1;
            }else {
                getClickListenerForView(view);
                if(recurseChild){
                    deep++;
                }
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                proxyOnlick(child, deep);
            }
        } else {
            getClickListenerForView(view);
        }
    }

    /**
     * Reaches View's hidden getListenerInfo() and the mOnClickListener field of View$ListenerInfo
     * by reflection and swaps the listener for a ProxyOnclickListener around it. A view with no
     * listener gets a proxy around null, which forwards nothing. Listeners that are already
     * proxied are left alone, so repeated layout passes do not nest proxies. If setOnClickListener
     * is called later, its listener replaces the proxy until the next layout pass wraps it again.
     * Any reflection failure is only printed and leaves the view as it was.
     */
    public static void getClickListenerForView(View view) {
        try {
            Class<?> aClass=Class.forName("android.view.View");
            Method getListenerInfo=aClass.getDeclaredMethod("getListenerInfo");
            if(!getListenerInfo.isAccessible()){
                getListenerInfo.setAccessible(true);
            }
            Object listenerInfo=getListenerInfo.invoke(view);
            Class<?> listenerClass=Class.forName("android.view.View$ListenerInfo");
            Field field=listenerClass.getDeclaredField("mOnClickListener");
            if(field!=null){
                if(!field.isAccessible()){
                    field.setAccessible(true);
                }
                View.OnClickListener listener=(View.OnClickListener) field.get(listenerInfo);
                if(!(listener instanceof ProxyOnclickListener)){
                    field.set(listenerInfo,new ProxyOnclickListener(listener));
                }else {
                    Logger.e("setted proxy listener ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-view click throttle. Say clicks come at t, t+500 and t+900 ms: the first is forwarded,
     * the second is dropped (500 is not more than 800) and the third is forwarded (900 > 800).
     */
    static class ProxyOnclickListener implements View.OnClickListener {

        private int MIN_CLICK_DELAY_TIME = 800;

        private long lastClickTime = 0;

        private View.OnClickListener onclick;

        public ProxyOnclickListener(View.OnClickListener onclick) {
            this.onclick = onclick;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // Runs for every click, including the ones the time check below drops.
            VdsAgent.onClick(this, v);
            long currentTime = System.currentTimeMillis();
            // lastClickTime changes only when a click is forwarded, so a steady stream of fast
            // taps still forwards about one click for every 800 ms gap that passes.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                Logger.e("OnClickListenerProxy", "OnClickListenerProxy" + this);
                if (onclick != null)
                    onclick.onClick(v);
            }
        }
    }


    /**
     * 通知进入后台
     */
    private void notifyBackground() {
    }

    /**
     * 通知进入前台
     */
    private void notifyForground() {
    }


    /**
     * 添加Activity到容器中
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // Duplicates are not checked, so adding the same activity twice lists it twice.
        activityList.add(activity);
    }


    /**
     * 移除并finish单个Activity
     *
     * @param activity 移除并finish单个
     */
    public void finishSingle(Activity activity) {
        // ArrayList.remove drops only the first matching entry.
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }


    /**
     * 遍历所有Activity并finish
     */
    public void finishAll() {
        // Activities stay in activityList after they are finished; only finishSingle removes
        // entries.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 遍历所有Activity并finish 除过本身
     */
    public void finishAllButNotMe(Activity activity) {
        for (Activity activity1 : activityList) {
            if (activity1 != activity) {
                // Besides the given activity, any entry whose local class name equals
                // MainActivity.LOCAL_CLASS_NAME is also left running.
                if (!activity1.getLocalClassName().equals(MainActivity.LOCAL_CLASS_NAME)) {
                    if (!activity1.isFinishing()) {
                        activity1.finish();
                    }
                }
            }
        }

    }

    public void exit() {
        // Ends the whole process at once with status 0, without finishing any activity first.
        System.exit(0);
    }

    /**
     * Compares this process's name with PROCESS_NAME, ignoring case. If the name is not found
     * (empty string) or the lookup throws, the result is true, so the main-process setup still
     * runs. It relies on shareApplication already being set, which onCreate does just before
     * calling this.
     */
    private static boolean isAppMainProcess() {
        try {
            int pid = android.os.Process.myPid();
            String processName = getAppNameByPID(HZApp.shareApplication(), pid);
            if (!TextUtils.isEmpty(processName)) {
                return PROCESS_NAME.equalsIgnoreCase(processName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static String getAppNameByPID(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the name of the first running process whose pid matches, or an empty string when
        // none does.
        for (ActivityManager.RunningAppProcessInfo processInfo : Objects.requireNonNull(manager).getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }
}
