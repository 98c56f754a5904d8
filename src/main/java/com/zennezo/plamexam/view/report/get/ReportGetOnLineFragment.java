/*
 * Collects an online application to claim a report: ID number, name, phone, exam date, exam
 * institution, an uploaded ID photo and an optional remark. The data is validated and passed to
 * the presenter. The institution field is filled from an RxBus event, the date comes from a
 * date-picker dialog, and the photo is taken or picked and then uploaded, with its URL kept in
 * photoImg and hasPhoto. The request can be sent from the main submit button or from the remark
 * dialog's button, and both run the same checks. The presenter answers through
 * showReportGetOnLineData, which opens a result dialog, and through detailsEnabled, which toggles
 * both submit buttons.
 */
package com.zennezo.plamexam.view.report.get;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ApplyReportOnlineBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.MarqueeTextView;
import com.zennezo.plamexam.common.SoftKeyboardStateHelper;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.CustomInputDialog;
import com.zennezo.plamexam.common.dialog.CustomRecommendDialog;
import com.zennezo.plamexam.common.dialog.TakePhotoDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.PhotoPreviewActivity;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.report.reporttext.ReportListActivity;
import com.upyun.library.listener.UpProgressListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportGetOnLineFragment extends AbstractView implements ReportContract.IReportGetOnLineView {

    @Bind(R.id.et_crossword)
    EditTextWithDel etCrossword;
    @Bind(R.id.et_name)
    EditTextWithDel etName;
    @Bind(R.id.et_phone)
    EditTextWithDel etPhone;
    @Bind(R.id.simpe_view)
    SimpleDraweeView simpeView;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.et_beizhu)
    TextView etBeizhu;
    @Bind(R.id.text_submit)
    TextView textSubmit;

    /**
     * Values read from the form at submit time. The field remark is assigned only by the main
     * submit path, because the remark dialog uses its own local value.
     */
    private String personNum, name, remark, phone, time, departcode;
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Created on the first remark tap and reused on later taps.
     */
    private CustomInputDialog customInputDialog;
    @Bind(R.id.big_linear_layout)
    LinearLayout bigLinearLayout;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.img_foucse)
    ImageView imgFoucse;
    /**
     * Set through setPresenter. It must be set before onDestroyView runs, which calls
     * cancelRequest on it.
     */
    private ReportContract.IReportGetOnLinePresenter mPresenter;
    /**
     * URL of the uploaded ID photo that is sent with the request. It is null until an upload
     * completes and again after the photo is removed.
     */
    private String photoImg = null;
    private View mRootView;
    private VersionDialog versionDialog = null;
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;
    private TakePhotoDialog takePhotoDialog;
    private String photoPreviewUrl;
    /**
     * True only after a successful upload and cleared by the close icon. Submission is refused
     * while it is false.
     */
    private boolean hasPhoto;
    /**
     * Date-picker selection kept across dialog openings. myYear == 0 means no date has been picked
     * yet, and myMonth is zero-based as DatePicker uses it.
     */
    private int myYear;
    private int myMonth;
    private int myDayoMonth;
    /**
     * Submit button inside the remark dialog. It stays null until that dialog is first opened.
     */
    private TextView textView;
    @Bind(R.id.et_time)
    TextView etTime;
    @Bind(R.id.et_depart_code)
    TextView etDepartCode;
    @Bind(R.id.text_idcard_des)
    TextView textIdCardDes;
    @Bind(R.id.img_tips)
    ImageView imgTips;
    private CustomRecommendDialog customRecommendDialog;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    public static ReportGetOnLineFragment newInstance() {
        ReportGetOnLineFragment fragment = new ReportGetOnLineFragment();
        return fragment;
    }

    public ReportGetOnLineFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment framework attaches
        // it.
        mRootView = inflater.inflate(R.layout.fragment_report_get_on_line, container, false);
        setCustomerTitle(mRootView, "在线申领");
        // Binding must come after inflation and before tvAddReport is used, since the bound fields
        // are null until then.
        ButterKnife.bind(this, mRootView);
        // This tag must match the one checked in onRxEventReceiver.
        registerRxBus("ReportGetOnLineTagGET_DEPART_NAME");
        tvAddReport.setVisibility(View.VISIBLE);
        tvAddReport.setText("记录");
        return mRootView;
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        // The payload is cast to String before the tag is checked, so any event delivered here
        // must carry a String or null.
        String data = (String) rxParam.getData();
        if ("ReportGetOnLineTagGET_DEPART_NAME".equals(rxParam.getTag())) {
            etDepartCode.setText(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before unbinding so its callbacks do not reach views
        // whose fields are about to be cleared.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }


    /**
     * Opens the remark editor, prefilled from etBeizhu. Its own submit button reads every form
     * field and applies the main submit's checks, taking the remark from the dialog. The dialog,
     * keyboard helper and dismissal listeners are created only on the first call.
     */
    private void detailsInputDialog() {
        // Scrolls to the bottom of the form while the dialog is open. detailsEditText scrolls back
        // to the top.
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        boolean isNew = customInputDialog == null;
        // Later calls reuse the views already shown in the dialog.
        View mView = isNew ? LayoutInflater.from(getActivity()).inflate(R.layout.et_beizhu_layout, null)
                : customInputDialog.getWindow().getDecorView();
        EditTextWithDel editTextWithDel = (EditTextWithDel) mView.findViewById(R.id.et_beizhu_01);
        textView = (TextView) mView.findViewById(R.id.text_submit_01);
        // An empty etBeizhu leaves whatever text the dialog already holds.
        if (!TextUtils.isEmpty(etBeizhu.getText().toString())) {
            editTextWithDel.setText(etBeizhu.getText().toString());
        }
        // The listener is replaced on every call. After the first call it captures the same edit
        // text each time.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local remark from the dialog. The field remark is left unchanged.
                String remark = editTextWithDel.getText().toString();
                personNum = etCrossword.getText().toString();
                name = etName.getText().toString();
                phone = etPhone.getText().toString();
                time = etTime.getText().toString();
                departcode = etDepartCode.getText().toString();
                // The checks run in order and the first failure shows its toast and stops. For
                // example, a valid ID and name with an empty phone only shows the phone message.
                if (TextUtils.isEmpty(personNum) || !StringUtil.IspersonIdValidation(personNum)) {
                    ToastUtils.showToast("输入的身份证号码不规范");
                    return;
                }
                if (TextUtils.isEmpty(name) || name.length() < 2) {
                    ToastUtils.showToast("输入的姓名不规范");
                    return;
                }
                if (TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone)) {
                    ToastUtils.showToast("输入的手机号码不规范");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showToast("输入的体检时间不规范");
                    return;
                }
                if (TextUtils.isEmpty(departcode) || departcode.length() < 2) {
                    ToastUtils.showToast("输入的体检机构不规范");
                    return;
                }
                if (!hasPhoto) {
                    ToastUtils.showToast("请输入身份证照片");
                    return;
                }
                // UIHelper.getString is applied to name, institution and remark, but not to ID,
                // phone, time or photo URL.
                mPresenter.getReportGetOnLineMethods(personNum, UIHelper.getString(name), phone, time, UIHelper.getString(departcode),
                        photoImg, UIHelper.getString(remark));
            }
        });
        if (customInputDialog == null) {
            softKeyboardStateHelper = new SoftKeyboardStateHelper(mRootView);
            customInputDialog = new CustomInputDialog(getActivity(), mView);
            customInputDialog.setOnKeyListener(new Dialog.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog,
                                     int keyCode, KeyEvent event) {
                    // Only the first press counts, because held-key repeats have a non-zero repeat
                    // count. Returning false keeps the dialog's default back handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        detailsEditText(editTextWithDel);
                        customInputDialog.cancel();
                    }
                    return false;
                }
            });
            // Dismissal, the back key and keyboard closing all copy the remark. Copying more than
            // once just sets the same text again.
            customInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    detailsEditText(editTextWithDel);
                }
            });
            customInputDialog.show();
        } else {
            customInputDialog.show();
        }
        // Closing the soft keyboard also copies the remark and closes the dialog. The listener
        // is added once, when the dialog is created.
        if (isNew) {
            softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                }

                @Override
                public void onSoftKeyboardClosed() {
                    // The check skips the dismiss when the dialog is already hidden, so closing
                    // the keyboard elsewhere has no effect.
                    if (customInputDialog != null && customInputDialog.isShowing()) {
                        detailsEditText(editTextWithDel);
                        customInputDialog.dismiss();
                    }
                }
            });
        }
    }

    private void detailsEditText(EditTextWithDel editTextWithDel) {
        // Empty dialog text leaves etBeizhu unchanged, so this path only ever replaces the remark
        // with non-empty text.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        if (!TextUtils.isEmpty(editTextWithDel.getText())) {
            etBeizhu.setText(editTextWithDel.getText().toString());
        }
    }

    // 时间
    private void showBootomTimeDialog() {
        // A new layout, picker and dialog are built on every call. Only the my* fields carry the
        // selection between calls.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.report_get_online_time_layout, null);
        final CouponDialog couponDialog = new CouponDialog(getActivity(), mView, 0);
        ImageView imgClose = (ImageView) mView.findViewById(R.id.img_close);
        final MarqueeTextView textMessage = (MarqueeTextView) mView.findViewById(R.id.text_message);
        TextView textSure = (TextView) mView.findViewById(R.id.text_sure);
        final DatePicker datePicker = (DatePicker) mView.findViewById(R.id.date_picker);
        // 最晚可选14天前的日期
        Calendar c = DateUtil.str2Calendar(DateUtil.getPastDate(14), "yyyy-MM-dd");
        int mYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added here and subtracted again when stored in
        // myMonth.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Dates after this limit cannot be picked.
        datePicker.setMaxDate(c.getTimeInMillis());
        DateUtil.hideDatePickerHeader(getActivity(), datePicker);
        // The first opening defaults to the latest allowed date. Later openings restore the last
        // picked date.
        if (myYear == 0) {
            myYear = mYear;
            myMonth = mMonth - 1;
            myDayoMonth = mDay;
        }
        // Each change is stored at once, even if the dialog is later closed without confirming.
        datePicker.init(myYear, myMonth, myDayoMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myYear = year;
                myMonth = monthOfYear;
                myDayoMonth = dayOfMonth;
            }
        });
        textMessage.startScroll();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponDialog != null && couponDialog.isShowing()) {
                    couponDialog.dismiss();
                    textMessage.stopScroll();
                    String string = etTime.getText().toString();
                    if (!TextUtils.isEmpty(string)) {
                        String[] split = string.split("-");
                        // etTime is in Y-MM-DD form. For example, parts Y, "03" and "05" give
                        // updateDate(Y, 2, 5) because the picker month is zero-based.
                        datePicker.updateDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                    }
                }
            }
        });
        textSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponDialog != null && couponDialog.isShowing()) {
                    couponDialog.dismiss();
                    textMessage.stopScroll();
                    // Month and day are padded to two digits. For example, myMonth 2 and day 5
                    // give Y-03-05, and myMonth 10 and day 12 give Y-11-12. The four branches
                    // cover every combination.
                    if (myMonth >= 9 && myDayoMonth > 9) {
                        etTime.setText(myYear + "-" + (myMonth + 1) + "-" + myDayoMonth);
                    } else if (myMonth >= 9 && myDayoMonth <= 9) {
                        etTime.setText(myYear + "-" + (myMonth + 1) + "-0" + myDayoMonth);
                    } else if (myMonth < 9 && myDayoMonth <= 9) {
                        etTime.setText(myYear + "-0" + (myMonth + 1) + "-0" + myDayoMonth);
                    } else if (myMonth < 9 && myDayoMonth > 9) {
                        etTime.setText(myYear + "-0" + (myMonth + 1) + "-" + myDayoMonth);
                    }
                }
            }
        });
        // The dialog can only be closed through its close icon or confirm button.
        couponDialog.setCanceledOnTouchOutside(false);
        couponDialog.setCancelable(false);
        couponDialog.show();
    }

    /**
     * Shows the ID-photo tips dialog, built fresh each call. Closing it with myType 1 goes on to
     * the photo source dialog, while any other value just closes it.
     */
    private void showTipsDialog(final int myType) {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.idcard_tips_layout, null);
        TextView textTips = (TextView) mView.findViewById(R.id.text_tips);
        LinearLayout linearLayout = (LinearLayout) mView.findViewById(R.id.linear_bg);
        linearLayout.setBackground(UIHelper.setDialogBack(DisplayUtil.dip2px(4), DisplayUtil.dip2px(4), DisplayUtil.dip2px(4), DisplayUtil.dip2px(4)
                , 255, 255, 255, 255));
        SimpleDraweeView simpleView = (SimpleDraweeView) mView.findViewById(R.id.simple_view);
        customRecommendDialog = new CustomRecommendDialog(getActivity(), mView, 0);
        ImageLoadUtils.getInstance().displayFitXY("http://resources.example/csp/prod/uploadImg/IdentifiedCardDemo.png", simpleView);
        customRecommendDialog.setCanceledOnTouchOutside(false);
        customRecommendDialog.setCancelable(false);
        customRecommendDialog.show();
        textTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRecommendDialog != null && customRecommendDialog.isShowing()) {
                    customRecommendDialog.dismiss();
                    if (myType == 1) {
                        showGetImgDialog();
                    }
                }
            }
        });
    }

    // 拍照或从相册选图
    private void showGetImgDialog() {
        // The dialog is created once, but its listener and labels are set again on every call.
        if (takePhotoDialog == null) {
            takePhotoDialog = new TakePhotoDialog(getActivity());
        }
        takePhotoDialog.setOnTakeDialogClickListener(new TakePhotoDialog.OnTakeDialogClickListener() {
            @Override
            public void OnTakePhotoFromCamera() {
                //拍照
                ImgUploadUtils.Builder().takePhoto(ReportGetOnLineFragment.this);
            }

            @Override
            public void OnTakePhotoFromPic() {
                //从相册选择 一张
                ImgUploadUtils.Builder().selectPhoto(ReportGetOnLineFragment.this, 1);
            }
        });

        takePhotoDialog.setTakePhotoText(getActivity(), "拍摄", R.color.color_six3);
        takePhotoDialog.setTakeFromPhoto(getActivity(), "从相册选择上传", R.color.color_six3);
        takePhotoDialog.setCanclePhoto(getActivity(), "取消", R.color.color_red_62);
        takePhotoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera path needs RESULT_OK and takes its file path from ImgUploadUtils.imgFilePath.
        // The album path only needs non-null data.
        if (requestCode == ImgUploadUtils.CAMERA_PATH_RESULT && resultCode == Activity.RESULT_OK){
            List<String> photos = new ArrayList<>();
            photos.add(ImgUploadUtils.imgFilePath);
            upLoadImg(photos);
        }else if (requestCode == ImgUploadUtils.UPLOAD_IMG_PATH && data != null) {
            // The extra's key is the request code written as a string.
            ArrayList<String> photos = data.getStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH);
            if (photos != null) {
                upLoadImg(photos);
            } else {
                ToastUtils.showToast("图片解析失败");
            }
        }
    }

    /**
     * Shows a progress dialog and uploads the given paths. On completion, only the first returned
     * URL becomes the photo.
     */
    private void upLoadImg(List<String> path) {
        showDialog();
        try {
            ImgUploadUtils.Builder().addCompleteListener(new ImgUploadUtils.completeListener() {
                @Override
                public void completeListener(List<String> img_url) {
                    hideDialog();
                    try {
                        // After unbind imgClose is null, so an upload that finishes after the view
                        // is gone changes nothing.
                        if (imgClose != null) {
                            imgClose.setVisibility(View.VISIBLE);
                            textIdCardDes.setText("请确保照片展示本人正脸和身份证");
                            photoImg = img_url.get(0);
                            hasPhoto = true;
                            ImageLoadUtils.getInstance().displayFitXY(img_url.get(0), simpeView);
                            photoPreviewUrl = img_url.get(0);
                        }
                    } catch (Exception e) {
                    }
                }
            }).addErrorListener(new ImgUploadUtils.errorListener() {
                @Override
                public void errorListener() {
                    // On failure the dialog is hidden and the current photo state is kept.
                    hideDialog();
                }
            }).addProgressListener(new UpProgressListener() {
                @Override
                public void onRequestProgress(long bytesWrite, long contentLength) {
                }
            }).uploadImgs(path);
        } catch (IOException e) {
            // Covers an IOException thrown while starting the upload.
            e.printStackTrace();
            hideDialog();
            ToastUtils.showToast("图片上传失败");
        }
    }

    @Override
    public void showReportGetOnLineData(ApplyReportOnlineBean applyReportOnlineBean) {
        showResultDialog(applyReportOnlineBean);
    }

    /**
     * Called by the presenter with the result of a submission.
     */
    @Override
    public void detailsEnabled(boolean isView) {
        // Enables or disables the main submit button and, once the remark dialog has been opened,
        // its submit button together.
        textSubmit.setEnabled(isView);
        // textView is null until the remark dialog has been opened once.
        if (textView != null) {
            textView.setEnabled(isView);
        }
    }

    /**
     * Builds a non-cancelable result dialog with title, subtitle and button text from the bean.
     * Confirming dismisses it and routes by applyLogicCode, and codes other than 1 to 4 only
     * dismiss.
     */
    private void showResultDialog(final ApplyReportOnlineBean applyReportOnlineBean) {
        versionDialog = new VersionDialog(getActivity(), new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {
                versionDialog.dismiss();
                switch (applyReportOnlineBean.applyLogicCode) {
                    // 1:去领取
                    case 1:
                        // Code 1 opens the claim screen with the bean and FROM_WHERE set to false.
                        startActivity(new Intent(getActivity(), ReportGetActivity.class).putExtra("FROM_WHERE", false).putExtra("KEY_APPLAY_REPORT_BEAN",applyReportOnlineBean));
                        break;
                    // 2:查看报告解读
                    case 2:
                        startActivity(new Intent(getActivity(), ReportListActivity.class).
                                putExtra("INTENTKEY_FROM_CONSULT", false));
                        break;
                    // 3:查看领取记录
                    case 3:
                        startActivity(new Intent(getActivity(), ReportGetRecordActivity.class));
                        break;
                    // 4:关闭
                    case 4:
                        // Code 4 closes the host activity.
                        getActivity().finish();
                        break;
                }
            }

            @Override
            public void onDialogCancelListener() {
            }

            @Override
            public void onDialogMiddleListener() {

            }


        }).setTitle(applyReportOnlineBean.dialogTitle)
                .setSubtitle(applyReportOnlineBean.applyLogicMsg)
                .setConfirmText(applyReportOnlineBean.buttonTitle);
        versionDialog.setCanCancel(false);
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.show();
    }

    @OnClick({R.id.et_beizhu, R.id.img_close, R.id.simpe_view, R.id.text_submit, R.id.tv_addReport, R.id.et_time, R.id.et_depart_code,
            R.id.img_tips})
    public void onViewClicked(View view) {
        // Dispatches every click bound through ButterKnife by view id.
        switch (view.getId()) {
            case R.id.et_beizhu:
                detailsInputDialog();
                break;
            case R.id.img_close:
                Uri uri = Uri.parse("res://" + getActivity().getPackageName() + "/2131231328");
                simpeView.setImageURI(uri);
                imgClose.setVisibility(View.INVISIBLE);
                textIdCardDes.setText("请勿遮挡身份证号码和姓名");
                // Clearing both fields makes submit refuse until a new upload completes.
                hasPhoto = false;
                photoImg = null;
                break;
            case R.id.simpe_view:
                // With a photo, the image is previewed full screen. Without one, the tips dialog
                // opens in mode 1 and leads to the photo picker.
                if (hasPhoto) {
                    startActivity(new Intent(getActivity(), PhotoPreviewActivity.class).putExtra(PhotoPreviewActivity.EXTRA_URL_LIST, photoPreviewUrl));
                } else {
                    showTipsDialog(1);
                }
                break;
            case R.id.text_submit:
                // Same checks as the remark dialog's submit, but the remark is read from etBeizhu.
                personNum = etCrossword.getText().toString();
                name = etName.getText().toString();
                phone = etPhone.getText().toString();
                time = etTime.getText().toString();
                departcode = etDepartCode.getText().toString();
                remark = etBeizhu.getText().toString();
                if (TextUtils.isEmpty(personNum) || !StringUtil.IspersonIdValidation(personNum)) {
                    ToastUtils.showToast("输入的身份证号码不规范");
                    return;
                }
                if (TextUtils.isEmpty(name) || name.length() < 2) {
                    ToastUtils.showToast("输入的姓名不规范");
                    return;
                }
                if (TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone)) {
                    ToastUtils.showToast("输入的手机号码不规范");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showToast("输入的体检时间不规范");
                    return;
                }
                if (TextUtils.isEmpty(departcode) || departcode.length() < 2) {
                    ToastUtils.showToast("输入的体检机构不规范");
                    return;
                }
                if (!hasPhoto) {
                    ToastUtils.showToast("请输入身份证照片");
                    return;
                }
                mPresenter.getReportGetOnLineMethods(personNum, UIHelper.getString(name), phone, time, UIHelper.getString(departcode),
                        photoImg, UIHelper.getString(remark));
                break;
            case R.id.tv_addReport:
                startActivity(new Intent(getActivity(), ReportGetRecordActivity.class));
                break;
            case R.id.et_time:
                showBootomTimeDialog();
                break;
            case R.id.et_depart_code:
                // The chosen institution name comes back through the RxBus tag registered in
                // onCreateView.
                startActivity(new Intent(getActivity(), DepartListActivity.class));
                break;
            case R.id.img_tips:
                // Mode 0 shows the tips without opening the photo picker afterwards.
                showTipsDialog(0);
                break;
        }
    }

    @Override
    public void setPresenter(ReportContract.IReportGetOnLinePresenter presenter) {
        // Must be called before onDestroyView, which uses the presenter without a null check.
        mPresenter = presenter;
    }
}
