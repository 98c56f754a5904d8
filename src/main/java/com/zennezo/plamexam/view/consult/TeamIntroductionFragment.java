/*
 * Shows a web page, chosen by the launching intent, inside a fragment and lets the page's scripts
 * call back into native screens. onCreateView reads the page type and URL from the host activity's
 * intent and sets the title from the type. It then registers a script bridge named callFunction
 * and loads the URL, with a loading dialog shown and hidden around each page load. The page's
 * share call goes to the presenter's getShareImMsg, and showShareImMsg, the view callback for
 * share data, opens a dialog for sharing to WeChat, QQ, Qzone, Weibo, a QR-code screen or SMS. The
 * image those shares use is built off the main thread into bitmap1, and onDestroyView cancels that
 * work and the presenter's requests before unbinding the views.
 */
package com.zennezo.plamexam.view.consult;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.zxing.WriterException;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReceiveDefaultCouponBean;
import com.zennezo.plamexam.bean.ShareImCouponBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.CustomCoupDialog;
import com.zennezo.plamexam.common.dialog.LoadingDialog;
import com.zennezo.plamexam.contract.TeamIntroductionContract;
import com.zennezo.plamexam.framework.Constants;
import com.zennezo.plamexam.listener.OnShortUrlResultListener;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.QRCodeUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.ViewToBitmapUtils;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.serviceevaluate.ServiceEvaluateListActivity;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.information.video.InformationVideoDetailActivity;
import com.zennezo.plamexam.view.mine.settings.DepartJoinActivity;
import com.zennezo.plamexam.view.mine.settings.TwoCodeActivity;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodStoreActivity;
import com.zennezo.plamexam.view.physicalgoods.PhysicalGoodsListDetailsActivity;
import com.zennezo.plamexam.view.report.get.ReportGetOnLineActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Objects;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeamIntroductionFragment extends AbstractView implements TeamIntroductionContract.ITeamIntroductionView {
    /**
     * Intent extra keys read from the host activity in onCreateView: the page type as an int
     * defaulting to 0, the URL to load, and, for type 26, a topic id and title passed on to the
     * presenter.
     */
    public static final String KEY_DOINTENT_TYPE = "DOINTENT_TYPE";
    public static final String KEY_DOINTENTSTRING_URL = "KEY_DOINTENTSTRING_URL";
    public static final String KEY_ONLYTOPIC_ID = "ONLYTOPIC_ID";
    public static final String KEY_ONLYTOPIC_TITLE = "KEY_ONLYTOPIC_TITLE";
    /**
     * Filled by the generated binder during ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView, so it is only usable between the two.
     */
    @Bind(R.id.team_webview)
    public WebView teamWebview;
    @Bind(R.id.img_actionbar_right)
    ImageView imgActionbarRight;
    /**
     * Injected through setPresenter, then called by onCreateView for type 26, by the script
     * bridge's share call and by onDestroyView, so it must be set before the view is created.
     */
    private TeamIntroductionContract.ITeamIntroductionPresenter mPresenter;
    private View mRootView;
    private Tencent mTencent;
    private IWXAPI wxapi;
    private LoadingDialog dialog;
    /**
     * Page type from KEY_DOINTENT_TYPE; onDestroyView checks it again, and only 0 clears the web
     * cache there.
     */
    private int intExtra;
    /**
     * Dialog from the latest showShareImDialog call; the buttons and share callbacks dismiss it
     * only while it is still showing.
     */
    private CouponDialog couponDialog;
    /**
     * Image merged from the downloaded background and a QR code, written on the main thread once
     * the download finishes; while it is null the WeChat, Moments and Weibo buttons do nothing.
     */
    private Bitmap bitmap1;
    /**
     * Handle on the background download, kept so onDestroyView can cancel it; each new share
     * dialog overwrites it.
     */
    private Subscription subscription;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.team_introduction_frag, container, false);
        // Must run before any use of teamWebview below, since the binder fills that field from
        // mRootView.
        ButterKnife.bind(this, mRootView);
        // requireNonNull throws if the fragment is not attached; a missing extra yields 0, which
        // matches no case and takes the default branch.
        intExtra = Objects.requireNonNull(getActivity()).getIntent().getIntExtra(KEY_DOINTENT_TYPE, 0);
        // WeChat and QQ handles made once per view; the share buttons use them only to check that
        // the apps are present and supported.
        wxapi = WXAPIFactory.createWXAPI(getActivity(), getActivity().getString(R.string.WEIXIN_APP_ID));
        mTencent = Tencent.createInstance(getActivity().getString(R.string.QQ_APP_ID), getActivity());
        // The page type passed by the caller decides the title
        switch (intExtra) {
            case 1:
                setCustomerTitle(mRootView, "活动详情");
                break;
            // Types 4 and 5 share one title by falling through, as do 21 and 22.
            case 4:
            case 5:
                setCustomerTitle(mRootView, "支付详情");
                break;
            case 6:
                setCustomerTitle(mRootView, "医院概述");
                break;
            case 7:
                setCustomerTitle(mRootView, "合作动态");
                break;
            case 8:
                setCustomerTitle(mRootView, "隐私法律");
                break;
            case 9:
                setCustomerTitle(mRootView, "公司介绍");
                break;
            case 20:
                setCustomerTitle(mRootView, "我的机构");
                break;
            case 21:
            case 22:
                setCustomerTitle(mRootView, "帮助");
                break;
            case 24:
                setCustomerTitle(mRootView, "检前须知");
                break;
            case 25:
                setCustomerTitle(mRootView, "活动详情");
                break;
            case 26:
                setCustomerTitle(mRootView, "专题详情");
                // Only with a topic id present does it call getUsewClickInfo, passing the id, the
                // fixed strings "2" and "3", and the topic title extra last.
                if (getActivity().getIntent().getStringExtra(KEY_ONLYTOPIC_ID) != null) {
                    String certId = getActivity().getIntent().getStringExtra(KEY_ONLYTOPIC_ID);
                    String prodId = getActivity().getIntent().getStringExtra(KEY_ONLYTOPIC_TITLE);
                    mPresenter.getUsewClickInfo(certId, "2", "3", prodId);
                }
                break;
            // Any type not listed, 0 included, lands here, and only this branch runs
            // WebViewUtils.initWebView; other types get just the settings applied after the
            // switch.
            default:
                setCustomerTitle(mRootView, "打分评价");
                WebViewUtils.initWebView(teamWebview, getActivity());
                break;
        }
        // Null when the caller supplies no URL extra.
        String url = getActivity().getIntent().getStringExtra(KEY_DOINTENTSTRING_URL);
        // JavaScript must be on for page scripts to reach the bridge and for the javascript: calls
        // made in showVaildCouponList and onPause.
        teamWebview.getSettings().setJavaScriptEnabled(true);
        JavaScriptinterface javaScriptinterface = new JavaScriptinterface(getActivity());
        // Page scripts reach the bridge's @JavascriptInterface methods as callFunction; it is
        // registered before loadUrl because added objects only appear in pages loaded afterwards.
        teamWebview.addJavascriptInterface(javaScriptinterface, "callFunction");
        teamWebview.loadUrl(url);
        teamWebview.reload();
        Logger.e("login=====" + url);
        // Built once and reused; with outside touches disabled it closes only when a page finishes
        // loading.
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
        }
        // Set after loadUrl, the client shows the loading dialog on every page start and hides it
        // on every page finish.
        teamWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Leaves the dialog alone once the fragment is detached from its activity.
                if (getActivity() != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Same detach check as onPageFinished, so no dialog is shown for a fragment
                // without an activity.
                if (getActivity() != null) {
                    dialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so every link the page follows loads inside this web
                // view.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // A plain WebChromeClient makes the web view handle browser UI such as script alert
        // dialogs with its default behaviour.
        teamWebview.setWebChromeClient(new WebChromeClient());
        return mRootView;
    }

    @Override
    public void setPresenter(TeamIntroductionContract.ITeamIntroductionPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showVaildCouponList(ReceiveDefaultCouponBean bean) {
        // The confirm tap runs the page's updatePriceFn script and then closes the dialog; item
        // taps do nothing.
        final CustomCoupDialog customDialog = new CustomCoupDialog(getActivity());
        customDialog.setOnTextGetClick(new CustomCoupDialog.onTextGetClick() {
            @Override
            public void onTextClick() {
                teamWebview.loadUrl("javascript:updatePriceFn()");
                customDialog.dismiss();
            }

            @Override
            public void onIemTextClick(int position) {

            }
        });
        // Data and the confirm drawable are set before show so the dialog opens already filled.
        customDialog.setDataALL(bean);
        customDialog.setTextSure(R.drawable.coupon_img_know);
        customDialog.show();
    }

    @Override
    public void showShareImMsg(ShareImCouponBean shareImCouponBean) {
        // Each call builds a new dialog and starts a new background download.
        showShareImDialog(shareImCouponBean);
    }

    private void showShareImDialog(final ShareImCouponBean shareImCouponBean) {
        // Inflated with no parent because CouponDialog takes the view as its content.
        View shareView = LayoutInflater.from(getActivity()).inflate(R.layout.share_coupon_dialog, null, false);
        couponDialog = new CouponDialog(getActivity(), shareView);
        TextView textTitle = (TextView) shareView.findViewById(R.id.text_title);
        TextView textContent = (TextView) shareView.findViewById(R.id.text_content);
        TextView textCancel = (TextView) shareView.findViewById(R.id.btn_cancle_share);
        LinearLayout btnWX = (LinearLayout) shareView.findViewById(R.id.btn_weixin);
        LinearLayout btnPengYou = (LinearLayout) shareView.findViewById(R.id.btn_pengyouquan);
        LinearLayout btn_QQ = (LinearLayout) shareView.findViewById(R.id.btn_qq);
        LinearLayout btn_QZONE = (LinearLayout) shareView.findViewById(R.id.btn_qzone);
        LinearLayout weibo = (LinearLayout) shareView.findViewById(R.id.btn_weibo);
        LinearLayout btnCopy = (LinearLayout) shareView.findViewById(R.id.btn_two_code);
        LinearLayout btnSms = (LinearLayout) shareView.findViewById(R.id.btn_sms);
        // title and remark fill the dialog header; the buttons below also use photoShareRemark,
        // shareDetail and shareUrl from the same bean.
        textTitle.setText(shareImCouponBean.title);
        textContent.setText(shareImCouponBean.remark);
        // Downloads backGroundUrl on an io thread, then switches to the main thread to merge it
        // with a QR code of shareUrl; the second observeOn(io) names the same scheduler, so the
        // download stays on io.
        subscription = Observable.just(shareImCouponBean.backGroundUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String url) {
                        return HZUtils.returnBitMap(url);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // Runs on the main thread, the same thread the click handlers read bitmap1
                        // on.
                        bitmap1 = ViewToBitmapUtils.mergeBitmap(bitmap, showQRDialog(shareImCouponBean.shareUrl));
                    }
                });


        // WeChat gets only the merged image; it needs getWXAppSupportAPI above 0 and the app
        // installed, otherwise a toast is shown.
        btnWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap1 != null) {
                    ShareAction shareAction = new ShareAction(getActivity())
                            .withMedia(new UMImage(getActivity(), bitmap1))
                            .setCallback(umShareListener);
                    if (wxapi.getWXAppSupportAPI() > 0 && wxapi.isWXAppInstalled()) {
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
                    } else {
                        ToastUtils.showToast("当前微信版本过低或未安装!");
                    }

                }
            }
        });
        // Same as the WeChat button but with the WEIXIN_CIRCLE platform.
        btnPengYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap1 != null) {
                    ShareAction shareAction = new ShareAction(getActivity())
                            .withMedia(new UMImage(getActivity(), bitmap1))
                            .setCallback(umShareListener);
                    if (wxapi.getWXAppSupportAPI() > 0 && wxapi.isWXAppInstalled()) {
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                    } else {
                        ToastUtils.showToast("当前微信版本过低或未安装!");
                    }
                }
            }
        });

        // QQ does not wait for bitmap1: it sends the title, photoShareRemark, a bundled image and
        // shareUrl as the link, and it is gated on isSupportSSOLogin, with a toast when that check
        // fails.
        btn_QQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTencent.isSupportSSOLogin(getActivity())) {
                    new ShareAction(getActivity())
                            .withTitle(shareImCouponBean.title)
                            .withText(shareImCouponBean.photoShareRemark)
                            .withMedia(new UMImage(getActivity(), R.drawable.img_liebian_share))
                            .withTargetUrl(shareImCouponBean.shareUrl)
                            .setCallback(umShareListener)
                            .setPlatform(SHARE_MEDIA.QQ).share();
                } else {
                    ToastUtils.showToast("当前QQ版本过低或未安装!");
                }
            }
        });

        // Same as the QQ button except for the QZONE platform.
        btn_QZONE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTencent.isSupportSSOLogin(getActivity())) {
                    new ShareAction(getActivity())
                            .withTitle(shareImCouponBean.title)
                            .withText(shareImCouponBean.photoShareRemark)
                            .withMedia(new UMImage(getActivity(), R.drawable.img_liebian_share))
                            .withTargetUrl(shareImCouponBean.shareUrl)
                            .setCallback(umShareListener)
                            .setPlatform(SHARE_MEDIA.QZONE).share();
                } else {
                    ToastUtils.showToast("当前QQ版本过低或未安装!");
                }
            }
        });

        // Weibo waits for bitmap1, then shortens shareUrl; on success the short URL becomes the
        // target link, and on failure the post goes out with image and text but no link.
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap1 != null) {
                    final ShareAction shareAction = new ShareAction(getActivity())
                            .withTitle(shareImCouponBean.title)
                            .withText(shareImCouponBean.shareDetail)
                            .withMedia(new UMImage(getActivity(), bitmap1))
                            .setCallback(umShareListener);
                    // The final shareAction is captured and completed inside whichever callback
                    // runs, so sharing happens only after the short-URL lookup ends.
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

        // Opens the QR-code screen with shareUrl as CONTENT, then closes the dialog if it is still
        // open and the fragment is attached.
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TwoCodeActivity.class).putExtra("CONTENT", shareImCouponBean.shareUrl));
                if (couponDialog != null && couponDialog.isShowing() && getActivity() != null) {
                    couponDialog.dismiss();
                }
            }
        });

        btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SMS sends shareDetail directly when SEND_SMS is already held; otherwise it asks
                // through PermissionsUtil and sends only if the permission is granted.
                if (PermissionsUtil.hasPermission(getActivity(), Manifest.permission.SEND_SMS)) {
                    HZUtils.sendSms(getActivity(), shareImCouponBean.shareDetail);
                } else {
                    PermissionsUtil.TipInfo info = new PermissionsUtil.TipInfo("注意:", getResources().getString(R.string.text_sms_tipTitle), "不让看", "打开权限");
                    PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            HZUtils.sendSms(getActivity(), shareImCouponBean.shareDetail);
                            if (couponDialog != null && couponDialog.isShowing()) {
                                couponDialog.dismiss();
                            }
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            // On denial nothing is sent and the dialog stays open, with a centred
                            // toast built from a string resource.
                            ToastUtils.ShowCenterToast(getActivity(), getResources().getString(R.string.text_sms_tip));
                        }
                    }, new String[]{Manifest.permission.SEND_SMS}, true, info);

                }
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponDialog != null && couponDialog.isShowing()) {
                    couponDialog.dismiss();
                }
            }
        });
        // Shown at once, before the download finishes, so the image-based buttons stay inert until
        // bitmap1 is set.
        couponDialog.show();
    }

    /**
     * Maps a platform to the label used in the share toasts; any platform not listed gives an
     * empty string, so the toast shows just the suffix.
     */
    public String checkPlatform(SHARE_MEDIA share_media) {
        String platform = "";
        switch (share_media) {
            case WEIXIN_CIRCLE:
                platform = "朋友圈";
                break;
            case WEIXIN:
                platform = "微信";
                break;
            case QQ:
                platform = "QQ";
                break;
            case SINA:
                platform = "新浪";
                break;
            case QZONE:
                platform = "QQ空间";
                break;
        }
        return platform;
    }

    /**
     * Shared by every share action. Each outcome closes the dialog and toasts the platform label
     * plus a suffix only while the dialog is still showing and the fragment is attached, so a
     * result that arrives after the user closed the dialog shows no toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (couponDialog != null && couponDialog.isShowing() && getActivity() != null) {
                couponDialog.dismiss();
                ToastUtils.showToast(checkPlatform(platform) + "分享成功啦");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (couponDialog != null && couponDialog.isShowing() && getActivity() != null) {
                couponDialog.dismiss();
                ToastUtils.showToast(checkPlatform(platform) + "分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (couponDialog != null && couponDialog.isShowing() && getActivity() != null) {
                couponDialog.dismiss();
                ToastUtils.showToast(checkPlatform(platform) + "分享取消啦");
            }
        }
    };

    /**
     * Only builds the QR bitmap for url and shows nothing; it returns null when the encoder throws
     * WriterException.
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

    /**
     * Takes no arguments; every input comes from the host activity's intent, read in onCreateView.
     */
    public static TeamIntroductionFragment newInstance() {
        return new TeamIntroductionFragment();
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread. Each takes
     * only strings from the page, and most of them start a native screen with those values as
     * intent extras.
     */
    private class JavaScriptinterface {
        Context context;

        JavaScriptinterface(Context context) {
            this.context = context;
        }

        /**
         * Both price entries open the order screen with the same PROCULTID extra and nothing else.
         */
        @JavascriptInterface
        public void postTelReportAnalyzePriceNew(String proculctId) {
            startActivity(new Intent(getActivity(), PushOrderActivity.class)
                    .putExtra("PROCULTID",proculctId));
        }

        @JavascriptInterface
        public void postTelReportAnalyzePrice(String proculctId) {
            startActivity(new Intent(getActivity(), PushOrderActivity.class)
                    .putExtra("PROCULTID",proculctId));
        }


        /**
         * The only entry here that also passes WHERE_FROM, with the value 30.
         */
        @JavascriptInterface
        public void postTelReportAnalyzeAutoPrice(String proculctId) {
            startActivity(new Intent(getActivity(), PushOrderActivity.class)
                    .putExtra("PROCULTID",proculctId)
                    .putExtra("WHERE_FROM", 30));
        }

        /**
         * Shows a toast and opens no screen.
         */
        @JavascriptInterface
        public void postFamilyDoctorMessage() {
            ToastUtils.showToast("家庭医生");
        }

        @JavascriptInterface
        public void postPsycologicalConsolePrice(String departId, String productId) {
            startActivity(new Intent(getActivity(), PushOrderActivity.class)
                    .putExtra("PROCULTID",productId));
        }

        @JavascriptInterface
        public void doctorIndex(String doctorId) {
            startActivity(new Intent(getActivity(), DoctorDetailsSplashActivity.class)
                    .putExtra("KEY_DOCTORID", doctorId));
        }

        @JavascriptInterface
        public void contactServer() {
            HZUtils.turnHZCall(getActivity());
        }


        /**
         * Opens the goods detail screen with the id under the PRODUCTID extra.
         */
        @JavascriptInterface
        public void buyNdft(String productId) {
            startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", productId));
        }
        @JavascriptInterface
        public void toVideoInfo(String videoId){
            startActivity(new Intent(getActivity(), InformationVideoDetailActivity.class).putExtra("VIDEO_ID", videoId));

        }

        /**
         * Same target screen and extra as buyNdft.
         */
        @JavascriptInterface
        public void productDetail(String productId) {
            startActivity(new Intent(getActivity(), PhysicalGoodsListDetailsActivity.class).putExtra("PRODUCTID", productId));
        }

        /**
         * Starts the share flow from the page; the presenter call runs on the bridge thread, not
         * the main thread.
         */
        @JavascriptInterface
        public void shareToAppOut() {
            mPresenter.getShareImMsg();

        }

        /**
         * Opens the store screen for the institution id the page passes, under KEY_INSTITUTIONID.
         */
        @JavascriptInterface
        public void couponGetSuccess(String institutionId) {
            startActivity(new Intent(getActivity(), PhysicalGoodStoreActivity.class).putExtra("KEY_INSTITUTIONID", institutionId));
        }

        @JavascriptInterface
        public void onlineApply() {
            startActivity(new Intent(getActivity(), ReportGetOnLineActivity.class));
        }

        @JavascriptInterface
        public void seeAllInstitution() {
            startActivity(new Intent(getActivity(), DepartJoinActivity.class));
        }

        @JavascriptInterface
        public void seeAllEvaluate() {
            startActivity(new Intent(getActivity(), ServiceEvaluateListActivity.class));
        }
    }

    /**
     * Runs the page's stopVideo script on every pause; teamWebview is still bound here because
     * onPause always comes before onDestroyView.
     */
    @Override
    public void onPause() {
        super.onPause();
        teamWebview.loadUrl("javascript:stopVideo()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only type 0, which is also what a missing type extra gives, clears the web cache on
        // teardown.
        if (intExtra == 0) {
            WebViewUtils.clearWebViewCache(getActivity());
        }
        // Cancels a pending download so its callback cannot write bitmap1 after the view is gone.
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        // Requests are cancelled before unbinding, and ButterKnife.unbind runs last, nulling
        // teamWebview and imgActionbarRight through the generated binder.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
}
