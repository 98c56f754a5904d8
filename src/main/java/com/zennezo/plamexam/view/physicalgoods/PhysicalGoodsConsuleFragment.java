/*
 * Runs a consultation chat screen. onCreateView reads extras from the launching Activity's intent
 * and asks the presenter for the message history. Depending on those extras it may also request a
 * report list and, for type 2, a doctor profile. The presenter answers through the show…
 * callbacks. Typed text, pasted image links, photos and reports are all sent through
 * mPresenter.sendMessage, and sendMessageSucess appends each returned message to the list adapter.
 * Which opening message is sent depends on type and on isFrist, which the first successful send
 * clears. setPresenter must run before onCreateView, and onDestroyView cancels both presenter
 * requests and background page fetches.
 */
package com.zennezo.plamexam.view.physicalgoods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.KeyboardPatch;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PhysicalGoodsConsuleBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.bean.ReviewDoctorInfoBean;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.contract.PhysicalGoodsContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.JsonUtil;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.Voice2TxtUtils;
import com.zennezo.plamexam.util.WebViewUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.depart.ChooseReportAdapter;
import com.umeng.socialize.net.utils.Base64;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 体检商品咨询页面
 */
public class PhysicalGoodsConsuleFragment extends AbstractView implements PhysicalGoodsContract.IPhysicalGoodsConsuleView {

    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    @Bind(R.id.text_title)
    TextView textTitle;          //标题
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;    //消息recycle view
    @Bind(R.id.btn_voice)
    ImageView btnVoice;          //语音
    @Bind(R.id.edittxt_message)
    EditText edittxtMessage;     //edittext
    @Bind(R.id.linear_input)
    LinearLayout linearInput;    //输入框
    @Bind(R.id.linear_extend_area)
    LinearLayout linearExtendArea;
    @Bind(R.id.big_linear_layout)
    LinearLayout big_linear_layout;

    /**
     * Records whether btn_extend has opened linearExtendArea. A key press in the input box and a
     * successful send can reset it.
     */
    private boolean isZhanKai = false;                  //是否展开

    private View mRootView;
    /**
     * Assigned only by setPresenter and dereferenced inside onCreateView, so the presenter must be
     * attached before the view is created.
     */
    private PhysicalGoodsContract.IPhysicalGoodsConsulePresenter mPresenter;
    private CouponDialog sheetDialog1;                  //底部对话框1
    private String customId;                            //用户id（居民id）
    private String productId;                           //产品编码（商品购买信息传递）

    private Voice2TxtUtils voice2TxtUtils;

    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.doctor_layout)
    LinearLayout doctorLayout;
    @Bind(R.id.doctor_head_img)
    SimpleDraweeView doctorHeadImg;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_weizhi)
    TextView textWeizhi;
    @Bind(R.id.text_hosptial)
    TextView textHosptial;
    @Bind(R.id.text_type)
    TextView textType;
    @Bind(R.id.btn_report)
    TextView btnReport;
    /**
     * The report that will be sent when the dialog is confirmed. showReportlist sets a default,
     * the selection RxBus event replaces it and the cancel event clears it. While it is null,
     * confirming sends nothing.
     */
    private ReportItemBean reportItemBean;
    private int type;    //0 平台产品  2 商品复检   3 商品加项
    private String workNo;
    private String checkUnitCode;
    private PhysicalConsuleListAdapter physicalConsuleListAdapter;
    /**
     * Stays true until sendMessageSucess runs, so each history load before the first successful
     * send sends the opening message again.
     */
    private boolean isFrist = true;
    /**
     * Read from KEY_NOT_SENDMESSAGE and 0 when that extra is absent. Any other value makes
     * showcanSendMessage only toggle the input bar, without sending the opening message.
     */
    private int notSendMessage;
    private InputMethodManager imm;
    /**
     * Null until showReportlist runs. Until then btn_report shows a toast instead of the dialog.
     */
    private List<ReportItemBean> daChooseReportListBeen = null;
    /**
     * The page fetches of pasted links, cancelled in onDestroyView.
     */
    private final CompositeSubscription pageFetches = new CompositeSubscription();

    @Override
    protected IBasePresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected View getRootView() {
        return this.mRootView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_physical_goods_consule, container, false);
        // Binding must come before initView and the visibility calls below, because both read the
        // bound fields.
        ButterKnife.bind(this, mRootView);
        // requireNonNull makes a fragment with no Activity fail here; every later getActivity()
        // call in this method relies on the same check.
        KeyboardPatch.patch(Objects.requireNonNull(getActivity()), big_linear_layout).enable();
        // Subscribes to the three tags handled in onRxEventReceiver: refresh the history, select a
        // report, or cancel the selection.
        registerRxBus("PHYSICALGOODSCONSULEREFRESH_MSG", "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_02", "CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE_02");
        initView();
        // A missing string extra leaves its field null, and a missing int extra gives 0. So with
        // no extras, type is 0 and the platform-product opening message is chosen.
        customId = getActivity().getIntent().getStringExtra("CUSTOMID");
        type = getActivity().getIntent().getIntExtra("KEY_TYPE", 0);
        notSendMessage = getActivity().getIntent().getIntExtra("KEY_NOT_SENDMESSAGE", 0);
        if (getActivity().getIntent().getStringExtra("KEY_PRODUCTID") != null)
            productId = getActivity().getIntent().getStringExtra("KEY_PRODUCTID");
        // A report list is requested only when KEY_DEPART_CODE is present. Mode "10" or "20" with
        // unit "hzsj002" fetches the user's reports, and mode "10" or "20" with any other unit
        // fetches that unit's reports. Every other case, including a missing mode, also fetches
        // the user's reports.
        if (getActivity().getIntent().getStringExtra("KEY_DEPART_CODE") != null) {
            checkUnitCode = getActivity().getIntent().getStringExtra("KEY_DEPART_CODE");
            if (getActivity().getIntent().getStringExtra("KEY_MODETYPE") != null) {
                String modeType = getActivity().getIntent().getStringExtra("KEY_MODETYPE");
                if ("10".equals(modeType) || "20".equals(modeType)) {
                    if ("hzsj002".equals(checkUnitCode)) {
                        // " " is passed as the custom id when no user is logged in.
                        mPresenter.getReportList(UserManager.getInstance().getUserInfo() != null ? UserManager.getInstance().getUserInfo().cspCustomId : " ");
                    } else {
                        mPresenter.getDepartReportList(checkUnitCode);
                    }
                } else {
                    mPresenter.getReportList(UserManager.getInstance().getUserInfo() != null ? UserManager.getInstance().getUserInfo().cspCustomId : " ");
                }
            } else {
                mPresenter.getReportList(UserManager.getInstance().getUserInfo() != null ? UserManager.getInstance().getUserInfo().cspCustomId : " ");
            }
        }
        if (getActivity().getIntent().getStringExtra("KEY_WORKNO") != null)
            workNo = getActivity().getIntent().getStringExtra("KEY_WORKNO");

        // Only type 2 shows the doctor card and hides the price. Every other type hides the doctor
        // card.
        if (type == 2) {
            mPresenter.getRecheckDoctorInfo(customId);
            doctorLayout.setVisibility(View.VISIBLE);
            textPrice.setVisibility(View.GONE);
        } else {
            doctorLayout.setVisibility(View.GONE);
        }
        // The history callback, showPhysicalConsuleListData, also sends the opening message, so
        // the greeting only goes out after the history arrives.
        mPresenter.getPhysicalConsuleList(customId);
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        if ("PHYSICALGOODSCONSULEREFRESH_MSG".equals(param.getTag())) {
            // A refresh reloads the whole history, and that load runs the opening-message logic
            // again while isFrist is still true.
            mPresenter.getPhysicalConsuleList(customId);
        } else if ("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_02".equals(param.getTag())) {
            // Overrides any default pick made by showReportlist.
            ReportItemBean reportItemBean = (ReportItemBean) param.getData();
            this.reportItemBean = reportItemBean;
        } else if ("CHOOSEREPORTLISTUPDATE_POSITION_BEAN_CANCLE_02".equals(param.getTag())) {
            this.reportItemBean = null;
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        textTitle.setText("在线咨询");
        imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        edittxtMessage.requestFocus();
        edittxtMessage.setFocusable(true);
        edittxtMessage.setFocusableInTouchMode(true);
        // Any key pressed while the box has focus closes the extension area. Enter on ACTION_DOWN
        // sends only when the input method is active, and returns true to consume the key. Enter's
        // ACTION_UP and all other keys return false.
        edittxtMessage.setOnKeyListener((v, keyCode, event) -> {
            if (v.hasFocus() && linearExtendArea.getVisibility() == View.VISIBLE) {
                linearExtendArea.setVisibility(View.GONE);
                isZhanKai = false;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    sendMessage();
                }
                return true;
            }
            return false;
        });

        edittxtMessage.addTextChangedListener(new TextWatcher() {
            /**
             * True when the last change put in a whole "http://" link at once, as a paste does.
             */
            private boolean linkPasted;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                linkPasted = s.subSequence(start, start + count).toString().contains("http://");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains("http://") && s.toString().contains("查看表情") && s.toString().contains(".gif")) {
                    edittxtMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                    String url = s.toString().substring(s.toString().indexOf("击") + 1, s.toString().length() - 1).replace("[", "").replace("]查看表", "");
                    mPresenter.sendMessage(1, customId, url.trim(), null);
                } else if (s.toString().contains("http://") && !s.toString().contains(".gif") && linkPasted) {
                    // A link without ".gif" is fetched once, when it is pasted; typing it key by
                    // key fetches nothing.
                    edittxtMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six6));
                    // The same cut as the gif branch. The result is treated as a page address
                    // whose image is looked up before anything is sent.
                    String url = s.toString().substring(s.toString().indexOf("击") + 1, s.toString().length() - 1).replace("[", "").replace("]查看表", "");
                    showImageDialog(url.trim());
                } else {
                    edittxtMessage.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_six6));
                }
            }
        });
    }

    private void showImageDialog(String content) {
        // The page is fetched on the IO scheduler and the dialog is shown on the main thread. A
        // null result, from a failed download or no image, shows nothing, and neither does an
        // image address that can't be cut out.
        pageFetches.add(Observable.just(content).map(s -> getImagerUrl(content)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (s != null) {
                showImageDialog(s, content);
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Shows webUrl in a WebView inside a non-cancelable dialog. Confirming sends url, the
     * extracted image address, as a type 1 message. Cancelling clears the input box, and that
     * change runs the text watcher again with empty text.
     */
    private void showImageDialog(String url, String webUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.image_gif_layout, null);
        TextView cancle = (TextView) view.findViewById(R.id.cancle_text);
        TextView sure = (TextView) view.findViewById(R.id.sure_text);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        webView.loadUrl(webUrl);
        // VdsAgent is called only when it recognises this WebView call, and then it gets the same
        // URL reported.
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, webUrl);
        }
        WebViewUtils.initWebView(webView, getActivity());
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The tracked flag lets at most one of the following VdsAgent checks report this show.
        boolean tracked = false;
        if (VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/app/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
        // Touching outside does not close the dialog, so only the two buttons can end it, and both
        // clear the WebView cache first.
        dialog.setCanceledOnTouchOutside(false);
        cancle.setOnClickListener(v -> {
            WebViewUtils.clearWebViewCache(getActivity());
            dialog.dismiss();
            edittxtMessage.setText("");
        });
        sure.setOnClickListener(v -> {
            WebViewUtils.clearWebViewCache(getActivity());
            mPresenter.sendMessage(1, customId, url, null);
            dialog.dismiss();
        });
    }

    @Nullable
    private String getImagerUrl(String content) {
        String webUrl = null;
        // The non-greedy pattern matches each tag separately instead of spanning from the first
        // "<img" to the last ">". Because "." does not match line breaks, a tag split across lines
        // is not found.
        Pattern p_image = Pattern.compile("<img.*?>");
        String html = downloadHtml(content);
        if (html == null) {
            return null;
        }
        Matcher m_image = p_image.matcher(html);
        boolean result_image = m_image.find();
        // Every tag is scanned, and the last one containing ".gif" or ".png" wins. Within one tag
        // ".gif" is checked before ".png".
        while (result_image) {
            String temp = m_image.group();
            int start = 0;
            start = temp.indexOf("http");
            if (temp.contains(".gif")) {
                int end = 0;
                end = temp.indexOf(".gif");
                temp = temp.substring(start, end + 4);
                webUrl = temp;
            } else if (temp.contains(".png")) {
                int end = 0;
                end = temp.indexOf(".png");
                temp = temp.substring(start, end + 4);
                webUrl = temp;
            }
            result_image = m_image.find();
        }
        return webUrl;
    }

    private String downloadHtml(String url) {
        HttpURLConnection conn = null;
        InputStreamReader ireader = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Only HTTP 200 is read. Any other status falls through to return null.
            if (conn.getResponseCode() == 200) {
                ireader = new InputStreamReader(
                        conn.getInputStream(), "utf-8");
                StringBuilder builder = new StringBuilder();
                while (true) {
                    // Characters are decoded as UTF-8 whatever charset the server declares, and
                    // are read one at a time until end of stream.
                    int rawChar = ireader.read();
                    if (rawChar == -1)
                        break;
                    builder.append((char) rawChar);
                }
                ireader.close();
                conn.disconnect();
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ireader != null) {
                try {
                    ireader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached on a non-200 status or after any exception, so callers must treat null as "no
        // page".
        return null;
    }

    /**
     * 发送消息
     */
    private void sendMessage() {
        String content = edittxtMessage.getText().toString();
        if (!StringUtil.isEmpty(content)) {
            // The text is escaped by getString before sending. An empty box only shows a toast and
            // sends nothing.
            mPresenter.sendMessage(1, customId, getString(content), null);
        } else {
            ToastUtils.showToast("请先输入内容！");
        }
    }

    /**
     * 创建新实例
     *
     * @return PhysicalGoodsConsuleFragment
     */
    public static PhysicalGoodsConsuleFragment newInstance() {
        return new PhysicalGoodsConsuleFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // voice2TxtUtils exists only after btn_voice has been pressed. Only the most recent
        // instance is destroyed.
        if (voice2TxtUtils != null) {
            voice2TxtUtils.destroyIat();
        }
        // Presenter requests and page fetches are stopped before unbind nulls the fields that
        // their callbacks write to.
        mPresenter.cancelRequest();
        pageFetches.clear();
        ButterKnife.unbind(this);

    }

    @OnClick({R.id.img_actionbar_left, R.id.btn_voice, R.id.btn_extend, R.id.btn_camera, R.id.btn_photos, R.id.btn_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_actionbar_left:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.btn_report:
                if (daChooseReportListBeen != null) {
                    showSelectReportDialog(daChooseReportListBeen);
                } else {
                    ToastUtils.showToast("你暂无符合条件的报告。");
                }
                break;
            case R.id.btn_voice:
                // A new recogniser is built on every press and replaces the field, and it writes
                // its result into edittxtMessage.
                voice2TxtUtils = new Voice2TxtUtils();
                voice2TxtUtils.initSpeechRecognizer(getActivity());
                voice2TxtUtils.getVoiceContent(edittxtMessage);
                break;
            case R.id.btn_extend:
                // Toggles the extension area and keeps isZhanKai in step with its visibility.
                if (!isZhanKai) {
                    linearExtendArea.setVisibility(View.VISIBLE);
                    isZhanKai = true;
                } else {
                    linearExtendArea.setVisibility(View.GONE);
                    isZhanKai = false;
                }
                break;
            case R.id.btn_camera:
                ImgUploadUtils.Builder().takePhoto(this);
                break;
            case R.id.btn_photos:
                // The photo picker's result comes back in onActivityResult under
                // ImgUploadUtils.UPLOAD_IMG_PATH.
                ImgUploadUtils.Builder().selectPhoto(this, 4);
                break;
            default:
                break;
        }
    }

    private void showSelectReportDialog(List<ReportItemBean> daChooseReportListBeen) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.create_service_order_layout, null);
        // The dialog is kept in sheetDialog1 so the button listeners below can dismiss it.
        sheetDialog1 = new CouponDialog(getActivity(), view, 1);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        TextView mTextContent = view.findViewById(R.id.text_pay_dialog);
        ImageView mViewClose = view.findViewById(R.id.img_close);
        mTextContent.setText("确定");
        ChooseReportAdapter adapter = new ChooseReportAdapter(daChooseReportListBeen, getActivity());
        adapter.setSendMessageType(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        sheetDialog1.setCanceledOnTouchOutside(false);

        mTextContent.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a selected report, confirming only closes the dialog.
                if (reportItemBean != null) {
                    Map<String, String> mapType = new HashMap<>(16);
                    mapType.put("workNo", reportItemBean.workNo);
                    mapType.put("checkUnitCode", reportItemBean.checkUnitCode);
                    // The payload is the JSON of workNo and checkUnitCode, Base64 encoded and sent
                    // with a type 3 message. Key order follows HashMap iteration.
                    String value = Base64.encodeBase64String(JsonUtil.mapToJson(mapType).getBytes());
                    mPresenter.sendMessage(3, customId, "报告已发送，请等待客服查看", value);
                }
                sheetDialog1.dismiss();
            }
        });
        mViewClose.setOnClickListener(v -> sheetDialog1.dismiss());
        sheetDialog1.show();
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) sheetDialog1);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) sheetDialog1);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) sheetDialog1);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) sheetDialog1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result needs RESULT_OK and uploads the single file whose path ImgUploadUtils
        // stores in imgFilePath.
        if (resultCode == Activity.RESULT_OK && requestCode == ImgUploadUtils.CAMERA_PATH_RESULT) {
            List<String> list = new ArrayList<>();
            list.add(ImgUploadUtils.imgFilePath);
            upLoadImg(list);
        } else if (requestCode == ImgUploadUtils.UPLOAD_IMG_PATH && data != null && data.getStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "") != null) {
            upLoadImg(data.getStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + ""));
        }
    }

    private void upLoadImg(List<String> filePath) {
        // showDialog(false) is paired with hideDialog on both failure paths, the error listener
        // and a thrown IOException.
        showDialog(false);
        try {
            ImgUploadUtils.Builder().addCompleteListener(data -> {
                StringBuilder reUrl = new StringBuilder();
                for (String s : data) {
                    // Joins the uploaded URLs with commas: ["u1","u2","u3"] gives "u1,u2,u3", sent
                    // as the payload of a type 2 message.
                    if (Objects.equals(reUrl.toString(), "")) {
                        reUrl = new StringBuilder(s);
                    } else {
                        reUrl.append(",").append(s);
                    }
                }
                mPresenter.sendMessage(2, customId, null, reUrl.toString());
            }).addErrorListener(() -> hideDialog("上传失败,请重试!")).addProgressListener((current, count) -> {

            }).uploadImgs(filePath);
        } catch (IOException e1) {
            e1.printStackTrace();
            hideDialog("上传失败,请重试!");
        }
    }

    /**
     * Replaces each char that isEmojiCharacter flags with its hex code in braces. An emoji such as
     * U+1F600 is two UTF-16 chars, so "hi😀" becomes "hi{d83d}{de00}".
     */
    private static String getString(String content) {
        int len = content.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            char char_string = content.charAt(i);
            if (isEmojiCharacter(char_string)) {
                // this is emoji
                builder.append("{" + Integer.toHexString(char_string) + "}");
            } else {
                // not emoji
                builder.append(char_string);
            }
        }
        return builder.toString();
    }

    /**
     * 判断字符是否为表情字符
     *
     * @param codePoint 待判断的字符
     * @return 是表情字符时返回 true
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // True for control chars below 0x20 other than tab, LF and CR, for the surrogate range
        // 0xD800–0xDFFF, and for 0xFFFE and 0xFFFF. For example, 'A' (0x41) gives false, and the
        // high half of an emoji (0xD83D) gives true.
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) && (codePoint != 0xD) && ((codePoint < 0x20) || (codePoint > 0xD7FF)) && ((codePoint < 0xE000) || (codePoint > 0xFFFD));
    }

    @Override
    public void showPhysicalConsuleListData(PhysicalGoodsConsuleBean data) {
        // A null or empty history leaves any existing adapter untouched, but the opening-message
        // logic below still runs.
        if (data == null || data.list == null || data.list.size() <= 0) {
        } else {
            // The list is reversed in place, so the received last element is shown first, and the
            // view scrolls to the final row.
            Collections.reverse(data.list);
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            physicalConsuleListAdapter = new PhysicalConsuleListAdapter(data.list, getActivity());
            recycleView.setAdapter(physicalConsuleListAdapter);
            recycleView.scrollToPosition(physicalConsuleListAdapter.getItemCount() - 1);
        }
        // Each type sends a different opening message, and other type values send nothing.
        if (isFrist) {
            if (type == 0) {//平台产品
                Map<String, String> map;
                map = new HashMap<>(16);
                // With both checkUnitCode and workNo, three keys are sent (productId may be null).
                // With only productId, one key is sent. Otherwise the map stays empty. The JSON is
                // Base64 encoded and attached to a type 6 message.
                if (!TextUtils.isEmpty(checkUnitCode) && !TextUtils.isEmpty(workNo)) {
                    map.put("productId", productId);
                    map.put("workNo", workNo);
                    map.put("checkUnitCode", checkUnitCode);
                } else if (!TextUtils.isEmpty(productId)) {
                    map.put("productId", productId);
                }
                byte[] data1 = JsonUtil.mapToJson(map).getBytes();
                String bason = Base64.encodeBase64String(data1);
                mPresenter.sendMessage(6, customId, "你好，我想咨询一下此商品", bason);
            } else if (type == 2) {//复检
                // For type 2 the presenter first checks whether sending is allowed, and the answer
                // arrives in showcanSendMessage.
                mPresenter.canSendMessage();
            } else if (type == 3) {//加项
                // For type 3 the APPEND_INFO extra is forwarded unchanged as the payload of a type
                // 4 message. Without it, nothing is sent.
                if (getActivity().getIntent().getStringExtra("APPEND_INFO") != null) {
                    String append = getActivity().getIntent().getStringExtra("APPEND_INFO");
                    mPresenter.sendMessage(4, customId, "想了解下哪些加项，我可以购买？", append);
                }
            }
        }
    }

    @Override
    public void sendMessageSucess(Object object) {
        // The presenter must pass a PhysicalGoodsConsuleBean.ListBean; any other type fails this
        // cast.
        PhysicalGoodsConsuleBean.ListBean listBean = (PhysicalGoodsConsuleBean.ListBean) object;
        if (physicalConsuleListAdapter != null) {
            physicalConsuleListAdapter.addReply(listBean);
            recycleView.scrollToPosition(physicalConsuleListAdapter.getItemCount() - 1);
        } else {
            List<PhysicalGoodsConsuleBean.ListBean> list = new ArrayList<PhysicalGoodsConsuleBean.ListBean>();
            list.add(listBean);
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            physicalConsuleListAdapter = new PhysicalConsuleListAdapter(list, getActivity());
            recycleView.setAdapter(physicalConsuleListAdapter);
        }
        edittxtMessage.setText("");
        // Runs only while the area is visible: if isZhanKai is true the area is hidden, otherwise
        // the flag is set to true and the area stays visible.
        if (linearExtendArea.getVisibility() == View.VISIBLE) {
            if (!isZhanKai) {
                linearExtendArea.setVisibility(View.VISIBLE);
                isZhanKai = true;
            } else {
                linearExtendArea.setVisibility(View.GONE);
                isZhanKai = false;
            }
        }
        // Clearing the flag stops later history loads from sending the opening message again.
        isFrist = false;
    }

    @Override
    public void showError(boolean isShow) {
        if (isShow) {
            // The retry layer is shown over, or removed from, the view with id rLayout.
            showRetryLayer(R.id.rLayout);
        } else {
            hideRetryLayer(R.id.rLayout);
        }
    }

    /**
     * 显示复检医生端信息
     */
    @Override
    public void showDoctorInfoBean(ReviewDoctorInfoBean reviewDoctorInfoBean) {
        // Fills the doctor card shown for type 2 from the profile the presenter fetched.
        ImageLoadUtils.getInstance().displayFitXY(reviewDoctorInfoBean.doctorHeadImg, doctorHeadImg);
        textName.setText(reviewDoctorInfoBean.doctorName);
        textWeizhi.setText(reviewDoctorInfoBean.hospital);
        textHosptial.setText(reviewDoctorInfoBean.doctorTitle);
        textType.setText(reviewDoctorInfoBean.department);
    }

    @Override
    public void showcanSendMessage(boolean aBoolean) {
        // With notSendMessage at 0, a false answer sends the type 7 opening message and shows the
        // input bar, while a true answer hides the bar. Any other notSendMessage value only
        // toggles the bar.
        if (notSendMessage == 0) {
            Map<String, String> map;
            if (!aBoolean) {
                map = new HashMap<>(16);
                if (!TextUtils.isEmpty(checkUnitCode) && !TextUtils.isEmpty(workNo)) {
                    map.put("workNo", workNo);
                    map.put("checkUnitCode", checkUnitCode);
                }
                // When workNo or checkUnitCode is empty, the map stays empty and that empty JSON
                // is still encoded and sent.
                byte[] data1 = JsonUtil.mapToJson(map).getBytes();
                String bason = Base64.encodeBase64String(data1);
                mPresenter.sendMessage(7, customId, "你好，我想咨询一下我的复检项目", bason);
                linearInput.setVisibility(View.VISIBLE);
            } else {
                linearInput.setVisibility(View.GONE);
            }
        } else {
            if (aBoolean) {
                linearInput.setVisibility(View.GONE);
            } else {
                linearInput.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 保存可发送的报告列表，并默认选中对应体检号的报告（无体检号时选中第一份）
     */
    @Override
    public void showReportlist(List<ReportItemBean> daChooseReportListBeen) {
        // The first report whose workNo matches is selected and the method returns. If none
        // matches, nothing is selected. Each item's workNo must be non-null for equals to run.
        this.daChooseReportListBeen = daChooseReportListBeen;
        if (!TextUtils.isEmpty(workNo)) {
            for (int i = 0; i < this.daChooseReportListBeen.size(); i++) {
                if (this.daChooseReportListBeen.get(i).workNo.equals(workNo)) {
                    reportItemBean = this.daChooseReportListBeen.get(i);
                    this.daChooseReportListBeen.get(i).isSelected = true;
                    return;
                }
            }
        } else {
            // With no workNo, the first report is selected, which requires the list to hold at
            // least one item.
            reportItemBean = this.daChooseReportListBeen.get(0);
            this.daChooseReportListBeen.get(0).isSelected = true;
        }
    }

    @Override
    public void setPresenter(PhysicalGoodsContract.IPhysicalGoodsConsulePresenter physicalGoodsConsulePresenter) {
        // onCreateView uses this presenter immediately, so it must be set before the fragment's
        // view is created.
        this.mPresenter = physicalGoodsConsulePresenter;
    }
}
