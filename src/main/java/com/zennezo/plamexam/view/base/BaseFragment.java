/*
 * Base for the app's fragments, holding the title bar setup, permission requests and bus
 * subscriptions. These behave like their BaseActivity versions, but act on the host activity. It
 * also offers two ways to let a fragment's content sit under the status bar. Lifecycle and
 * visibility changes are forwarded to VdsAgent, and onDestroy unregisters the bus tags.
 * setRetainInstance keeps the fragment object across host re-creation, such as a rotation.
 */
package com.zennezo.plamexam.view.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxEventSubscriber;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.main.MainActivity;

import java.util.Objects;

@Instrumented
public class BaseFragment extends Fragment {

    private String frag = "BaseFragment";
    private String[] busTags;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

    }
    /*<====== Custom the  ActionBar          ======>*/
    protected void setCustomerTitle(View v) {
        setCustomerTitle(v, null, null);
    }


    protected void setCustomerTitle(View v, String text) {
        setCustomerTitle(v, text, null);
    }

    private void setCustomerTitle(View v, String text, String color) {
        // frag keeps the last title given, or "BaseFragment" when none was set.
        if (text != null)
            this.frag = text;


        TextView mText = v.findViewById(R.id.txt_actionbar_title);
        ImageView mImage = v.findViewById(R.id.img_actionbar_left);
        View mView = v.findViewById(R.id.actionbar);
        if (mText != null && text != null)
            mText.setText(text);

        if (mImage != null) {
            // getActivity is non-null only while the fragment is attached, so this title setup
            // must run after attachment or requireNonNull throws.
            if (Objects.requireNonNull(getActivity()).getLocalClassName().equals(MainActivity.LOCAL_CLASS_NAME)) {
                mImage.setVisibility(View.INVISIBLE);
            } else {
                mImage.setVisibility(View.VISIBLE);
                mImage.setOnClickListener(finishActivity);
            }
        }
        if (color != null)
            mView.setBackgroundColor(Color.parseColor(color));

    }

    private View.OnClickListener finishActivity = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", 1F, 0.3F, 1F);
            animator.setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The animation can end after the fragment has been detached, so the host is
                    // checked before finishing it.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            });
            animator.start();
        }
    };
    /*<====== Custom the  ActionBar          ======>*/

    protected boolean hasPermission(String[] permissionGroup) {
        return PermissionsUtil.hasPermission(getActivity(), permissionGroup);
    }

    protected void doPermissionThing(Object obj) {

    }

    protected void requestPermission(String appName, final String refuseTip, String[] permissionGroup, final Object object) {
        PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", appName, "不让看", "打开权限");
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                doPermissionThing(object);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.ShowCenterToast(getActivity(), refuseTip);
            }
        }, permissionGroup, true, info);

    }

    protected void initState(View top) {
        top.setPadding(0, getStatusBarHeight(getActivity()), 0, 0);
    }

    protected void initStateImg() {
        //透明状态栏，内容延伸到状态栏下
        Window window = Objects.requireNonNull(getActivity()).getWindow();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mContentView = window.getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            mChildView.setFitsSystemWindows(false);
        }
    }

    /*<获取状态栏高度>*/
    private int getStatusBarHeight(Activity activity) {
        Rect rect = new Rect();
        // The visible display frame's top edge is the status bar height once the window has been
        // laid out. Before that it is 0, and the height is read from system resources instead.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (rect.top != 0) {
            return rect.top;
        }
        return getStatusHeight(activity.getBaseContext());
    }

    private static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            // The internal dimen id is found by reflection. Any failure is caught and -1 is
            // returned, so initState would then set a top padding of -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
/*<获取状态栏高度>*/

    protected void registerRxBus(@NonNull String... tags) {
        this.busTags = tags;
        RxBus.shareInstance().register(new RxEventSubscriber() {
            @Override
            public void onNext(RxParam rxParam) {
                onRxEventReceiver(rxParam);
            }
        }, tags);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each tag stored by the last registerRxBus call is unregistered, so the fragment gets no
        // events after it is destroyed.
        if (busTags != null) {
            for (String tag : busTags) {
                RxBus.shareInstance().unregister(tag);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    protected void onRxEventReceiver(RxParam rxParam) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }


}
