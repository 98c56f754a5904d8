/*
 * Settings fragment that shows the installed version, each platform's bind state and a log-out
 * entry. The presenter comes in from outside through setPresenter and must be set before
 * onCreateView, because onCreateView wires one shared click listener to five rows and then calls
 * mPresenter.start(). The presenter answers through updateBindStateUI and showNewsVersion. Binding
 * runs in two steps: an OAuth authorisation whose success asks the platform for its profile, then
 * a profile answer that passes the id, the avatar and a numeric platform code to the presenter. A
 * progress dialog is shown before the chain starts and is hidden at each point where it ends.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennezo.plamexam.BuildConfig;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.BindMessageBean;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.SysSetContract;
import com.zennezo.plamexam.framework.HZApp;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 设置: version check, QQ / WeChat / Weibo binding and log out.
 */
public class SysSetFragment extends AbstractView implements SysSetContract.ISysSetView {

    /**
     * Set only through setPresenter and never created here; it is null until that call.
     */
    private SysSetContract.ISysSetPresenter mPresenter;
    private View mRootView;
    private TextView textQqState;
    private TextView textWeixinState;
    private TextView textWeiboState;
    private TextView textVersion;
    /**
     * Latest bind states from the presenter. It is null until updateBindStateUI first runs, and
     * the click handler treats null as not bound, so a tap before the answer arrives still starts
     * binding.
     */
    private BindMessageBean bindMessageBean;

    public static SysSetFragment newInstance() {
        return new SysSetFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.sys_set_frag, container, false);
        setCustomerTitle(mRootView, "设置");
        textQqState = (TextView) mRootView.findViewById(R.id.text_qq_state);
        textWeixinState = (TextView) mRootView.findViewById(R.id.text_weixin_state);
        textWeiboState = (TextView) mRootView.findViewById(R.id.text_weibo_state);
        textVersion = (TextView) mRootView.findViewById(R.id.text_version);
        // The installed version shows at once; showNewsVersion may later append the newest one.
        textVersion.setText(BuildConfig.VERSION_NAME);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linear_bind_qq:
                        bind(SHARE_MEDIA.QQ, bindMessageBean != null && bindMessageBean.qq);
                        break;
                    case R.id.linear_bind_weixin:
                        bind(SHARE_MEDIA.WEIXIN, bindMessageBean != null && bindMessageBean.weChat);
                        break;
                    case R.id.linear_bind_weibo:
                        bind(SHARE_MEDIA.SINA, bindMessageBean != null && bindMessageBean.weiBo);
                        break;
                    case R.id.linear_version:
                        // The result of the version check comes back through showNewsVersion.
                        mPresenter.getNewsVersion();
                        break;
                    case R.id.text_logout:
                        showLogoutDialog();
                        break;
                    default:
                        break;
                }
            }
        };
        mRootView.findViewById(R.id.linear_bind_qq).setOnClickListener(clickListener);
        mRootView.findViewById(R.id.linear_bind_weixin).setOnClickListener(clickListener);
        mRootView.findViewById(R.id.linear_bind_weibo).setOnClickListener(clickListener);
        mRootView.findViewById(R.id.linear_version).setOnClickListener(clickListener);
        mRootView.findViewById(R.id.text_logout).setOnClickListener(clickListener);
        // Called last, once every view and listener exists, because the presenter's answers write
        // into these views.
        mPresenter.start();
        return mRootView;
    }

    /**
     * Authorises with the platform, reads its profile and binds the openId to this account.
     */
    private void bind(SHARE_MEDIA platform, boolean bound) {
        // A platform that is already bound only gets a toast, and no authorisation runs.
        if (bound) {
            ToastUtils.showToast("已绑定");
            return;
        }
        UMShareAPI shareAPI = UMShareAPI.get(getActivity());
        // The install check is skipped for SINA, so Weibo always goes on to authorisation. For QQ
        // and WeChat a missing app stops here with a toast that names that app.
        if (platform != SHARE_MEDIA.SINA && !shareAPI.isInstall(getActivity(), platform)) {
            ToastUtils.showToast(platform == SHARE_MEDIA.QQ ? "您尚未安装QQ或QQ的版本过低！" : "您尚未安装微信或微信的版本过低！");
            return;
        }
        // The dialog is shown before authorising. Both listeners hide it on error or cancel, and
        // the profile listener also hides it on success, so it stays up across both steps.
        showDialog();
        shareAPI.doOauthVerify(getActivity(), platform, umAuthListener);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // On successful authorisation the profile is fetched next; no hideDialog runs here, so
            // the dialog stays shown until umGetPlatformInfoListener finishes.
            UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), platform, umGetPlatformInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideDialog("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideDialog("授权取消");
        }
    };

    /**
     * Platform codes as at login: QQ 1, WeChat 2, Weibo 3.
     */
    private UMAuthListener umGetPlatformInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The dialog is hidden before the switch, so it also goes away for a platform the
            // switch ignores.
            hideDialog();
            switch (platform) {
                case SINA:
                    // The Weibo profile map uses its own keys for the id and the avatar, while QQ
                    // and WeChat read the same two keys and differ only in the code they send.
                    mPresenter.modifyOAuthCustomInfo(data.get("idstr"), data.get("avatar_large"), 3);
                    break;
                case QQ:
                    mPresenter.modifyOAuthCustomInfo(data.get("openid"), data.get("profile_image_url"), 1);
                    break;
                case WEIXIN:
                    mPresenter.modifyOAuthCustomInfo(data.get("openid"), data.get("profile_image_url"), 2);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideDialog("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideDialog("授权取消");
        }
    };

    private void showLogoutDialog() {
        // Confirming logs out. Cancel and the middle button do nothing, and setCanCancel(true)
        // lets the user dismiss the dialog without choosing.
        new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {
                // logOut opens the login screen; every screen under it closes.
                ((BaseActivity) getActivity()).logOut();
                HZApp.shareApplication().finishAll();
            }

            @Override
            public void onDialogCancelListener() {
            }

            @Override
            public void onDialogMiddleListener() {
            }
        }).setTitle("退出登录").setSubtitle("确定要退出当前账号吗？").setConfirmText("退出").setCancelText("取消")
                .setCanCancel(true).show();
    }

    @Override
    public void showNewsVersion(String versionName) {
        // An empty answer and an answer equal to the installed name both count as up to date; the
        // comparison is string equality, not ordering. With installed name A and answer B, the row
        // reads A（最新B） and the toast names B.
        if (TextUtils.isEmpty(versionName) || BuildConfig.VERSION_NAME.equals(versionName)) {
            ToastUtils.showToast("已是最新版本");
        } else {
            textVersion.setText(String.format("%s（最新%s）", BuildConfig.VERSION_NAME, versionName));
            ToastUtils.showToast("发现新版本" + versionName);
        }
    }

    @Override
    public void updateBindStateUI(BindMessageBean bindMessageBean) {
        // Kept so that the click handler skips binding for platforms that are already bound.
        this.bindMessageBean = bindMessageBean;
        textQqState.setText(bindMessageBean.qq ? "已绑定" : "未绑定");
        textWeixinState.setText(bindMessageBean.weChat ? "已绑定" : "未绑定");
        textWeiboState.setText(bindMessageBean.weiBo ? "已绑定" : "未绑定");
    }

    @Override
    public void setPresenter(SysSetContract.ISysSetPresenter presenter) {
        mPresenter = presenter;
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
        // Runs after super.onDestroyView(). It asks the presenter to drop pending requests now
        // that the views they would update are gone.
        mPresenter.cancelRequest();
    }
}
