/*
 * Invitation screen that shares a link, read from the activity's intent, by WeChat, by QQ or as a
 * QR code, and that can show a rules dialog. onCreateView binds the views, creates the WeChat and
 * QQ API handles used to check that each app can take the share, and reads the link. Every tap
 * then goes through onClick, which drops fast repeats and dispatches by view id. The QR path first
 * turns the link into a short URL, with codeLoading blocking a second request until the first one
 * answers. Share results come back to umShareListener and are shown as toasts.
 */
package com.zennezo.plamexam.view.share;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.dialog.QRCodeDialog;
import com.zennezo.plamexam.common.dialog.animedialog.GaohaoDialog;
import com.zennezo.plamexam.common.dialog.animedialog.Effectstype;
import com.zennezo.plamexam.framework.Constants;
import com.zennezo.plamexam.listener.OnShortUrlResultListener;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.BaseFragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

public class ShareFragment extends BaseFragment {
    @Bind(R.id.img_bg)
    ImageView imgBg;
    @Bind(R.id.tv_warning)
    TextView tvWarning;
    @Bind(R.id.btn_qq)
    TextView btnQq;
    @Bind(R.id.btn_showQRCode)
    TextView btnShowQRCode;
    @Bind(R.id.btn_weixin)
    TextView btnWeixin;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;

    private Tencent mTencent;
    private Context mContext;
    private IWXAPI wxapi;
    private View rootView;
    /**
     * True from the start of a short URL request until its success or failure callback; while it
     * is set, further QR taps only show a toast.
     */
    private boolean codeLoading;
    /**
     * The invitation link the page shares, handed over by the screen that opens it (an activity
     * message's params).
     */
    private String shareUrl;
    /**
     * Built on the first rules tap and reused, with its custom view, on every later tap.
     */
    private GaohaoDialog dialogBuilder;

    public static ShareFragment newInstance() {

        return new ShareFragment();
    }

    /**
     * Receives the outcome of the WeChat and QQ shares started in onClick. Success and failure
     * become toasts prefixed by checkPlatform's name, and a cancel is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Saving to WeChat favourites gets its own wording; the platform is compared by enum
            // name.
            if (SHARE_MEDIA.WEIXIN_FAVORITE.name().equals(platform.name())) {
                ToastUtils.showToast(checkPlatform(platform) + "收藏成功啦");
            } else {
                ToastUtils.showToast(checkPlatform(platform) + "分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(checkPlatform(platform) + "分享失败啦");
            // The throwable may be null, so it is logged only when present.
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }


    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.share_frag, container, false);
        // Binding must come first, because tvAddReport is used on the next lines.
        ButterKnife.bind(this, rootView);
        mContext = getContext();
        setCustomerTitle(rootView, "邀请好友");
        // tvAddReport is relabelled and shown, and onClick treats it the same as the QR button.
        tvAddReport.setText("更多分享");
        tvAddReport.setVisibility(View.VISIBLE);
        wxapi = WXAPIFactory.createWXAPI(mContext, mContext.getString(R.string.WEIXIN_APP_ID));
        mTencent = Tencent.createInstance(mContext.getString(R.string.QQ_APP_ID), mContext);
        // Read under the key "shareUrl"; when the extra is absent the link is null and is passed
        // on as it is.
        shareUrl = getActivity().getIntent().getStringExtra("shareUrl");
        initView();
        return rootView;
    }

    /**
     * Empty; onCreateView calls it after all fields are set.
     */
    public void initView() {

    }

    private void showQRDialog(String url) {
        // A second tap while a request is pending gets a toast and starts no new request.
        if(codeLoading){
            ToastUtils.showToast("正在生成二维码");
            return;
        }
        codeLoading = true;
        Constants.UrlHelper.getShortUrl(url, new OnShortUrlResultListener() {
            @Override
            public void onSuccess(String shortUrl) {
                // The dialog receives the short URL, not the original link.
                QRCodeDialog dialog = new QRCodeDialog(mContext, R.style.draw_dialog, shortUrl);
                dialog.show();
                // After the normal show, the show is reported to GrowingIO's VdsAgent. The four
                // checks run in order, and shown skips the rest once one passes, so at most one
                // report is made.
                boolean shown = false;
                if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/QRCodeDialog", "show", "()V",
                        "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) dialog);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/QRCodeDialog", "show", "()V",
                        "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) dialog);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/QRCodeDialog", "show", "()V",
                        "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/QRCodeDialog", "show", "()V",
                        "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
                }
                // The flag is cleared only after the dialog is shown, so taps in the meantime
                // still see a pending request.
                codeLoading = false;
            }

            @Override
            public void onFailure() {
                // Clearing the flag on failure lets the user try again.
                codeLoading = false;
                ToastUtils.showToast("二维码生成失败，请确认网络环境后重试");
            }
        });
    }

    @OnClick({R.id.btn_showQRCode, R.id.tv_addReport,R.id.tv_rules, R.id.btn_weixin, R.id.btn_qq})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // HZUtils.isFastDoubleClick drops quick repeat taps here, in addition to the debouncing in
        // the bound listeners.
        if (HZUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Both the relabelled text view and the QR button show the QR code for shareUrl.
            case R.id.tv_addReport:
            case R.id.btn_showQRCode:
                showQRDialog(shareUrl);
                break;
            case R.id.btn_weixin:
                // As the invitation dialog of the Mine tab: WeChat must be installed and recent.
                if (wxapi.getWXAppSupportAPI() > 0 && wxapi.isWXAppInstalled()) {
                    // ShareAction sends the title and shareUrl to WeChat, and the result arrives
                    // in umShareListener.
                    new ShareAction(getActivity()).withTitle("邀请好友").withTargetUrl(shareUrl)
                            .setCallback(umShareListener).setPlatform(SHARE_MEDIA.WEIXIN).share();
                } else {
                    ToastUtils.showToast("当前微信版本过低或未安装!");
                }
                break;
            case R.id.btn_qq:
                // QQ sharing is offered only when the Tencent handle reports that the installed QQ
                // supports single sign-on.
                if (mTencent.isSupportSSOLogin(getActivity())) {
                    new ShareAction(getActivity()).withTitle("邀请好友").withTargetUrl(shareUrl)
                            .setCallback(umShareListener).setPlatform(SHARE_MEDIA.QQ).share();
                } else {
                    ToastUtils.showToast("当前QQ版本过低或未安装!");
                }
                break;
            case R.id.tv_rules:
                // The rules layout is inflated on every tap but attached only the first time, when
                // the dialog is built.
                View view1 = View.inflate(getActivity(), R.layout.dialog_content_promotion_rules, null);
                if (dialogBuilder == null) {
                    // Built once, with a duration of 600, a slide-from-top effect, a single
                    // dismiss button and dismissal on an outside touch.
                    dialogBuilder = GaohaoDialog.getInstance(getActivity())
                            .withDuration(600)
                            .withEffect(Effectstype.Slidetop)
                            .setCustomView(view1)
                            .withButton1Text("我知道了")
                            .isCancelableOnTouchOutside(true)
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    dialogBuilder.dismiss();
                                }
                            });
                }
                // As with the QR dialog, the show is followed by at most one VdsAgent report,
                // chosen by the first check that passes.
                dialogBuilder.show();
                boolean shown = false;
                if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/animedialog/AnimeDialogBuilder", "show",
                        "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) dialogBuilder);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/animedialog/AnimeDialogBuilder",
                        "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) dialogBuilder);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/animedialog/AnimeDialogBuilder",
                        "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) dialogBuilder);
                    shown = true;
                }
                if (!shown && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/animedialog/AnimeDialogBuilder",
                        "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) dialogBuilder);
                }
                break;
        }
    }

    /**
     * Maps WeChat and QQ to the names used in the toasts. Every other platform, favourites
     * included, gives an empty string, so its toast starts with the message itself.
     */
    public String checkPlatform(SHARE_MEDIA platform) {

        switch (platform) {
            case WEIXIN:
                return "微信";

            case QQ:
                return "QQ";

        }
        return "";

    }
}
