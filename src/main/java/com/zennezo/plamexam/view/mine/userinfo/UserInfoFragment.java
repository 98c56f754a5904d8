/*
 * Shows and edits the signed-in user's profile. onCreateView binds the views, subscribes to two
 * RxBus tags, fills name, phone and photo from UserManager, and asks the presenter for the address
 * list. Row clicks open the name or address screens, or, after a camera permission check, a
 * chooser for taking or picking a photo. onActivityResult sends a camera shot through cropping,
 * and passes the crop or gallery result to upLoadImg, whose completion hands each uploaded path to
 * the presenter. The presenter callbacks showMyAddress and upDateUserImg, plus RxBus events, keep
 * the rows current.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.UserBean;
import com.zennezo.plamexam.contract.UserInfoContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.presenter.UserInfoPresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.mine.address.MyAddressListActivity;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserInfoFragment extends AbstractView
        implements UserInfoContract.IUserInfoView {

    private View rootView;

    /**
     * Set by setPresenter with a cast to the concrete class; initView, onStop and the upload and
     * event handlers use it directly, so it has to be set before onCreateView runs.
     */
    private UserInfoPresenter mPresenter;

    /**
     * Snapshot taken in initView; the name-refresh event reads realName from this object rather
     * than asking UserManager again.
     */
    private UserBean mUserInfo;

    @Bind(R.id.CPhoto)
    SimpleDraweeView CPhoto;

    @Bind(R.id.tvUserName)
    TextView tvUserName;

    @Bind(R.id.tvUserPhone)
    TextView tvUserPhone;

    @Bind(R.id.tvUserAdress)
    TextView tvUserAdress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_info_frag, container, false);
        setCustomerTitle(rootView, getString(R.string.user_info));
        ButterKnife.bind(this, rootView);
        // Subscribes to the name-change tag posted by ModifyNameFragment and to the
        // address-refresh tag; onRxEventReceiver handles both.
        registerRxBus("MINEREFRESH_USER","ADDRESSTAGFLUSH_ADDRESS_LOCATION");
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Pending presenter requests are cancelled each time the screen stops, before the base
        // class stops.
        mPresenter.cancelRequest();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    private void initView() {
        mUserInfo = UserManager.getInstance().getUserInfo();
        // When no image URL is stored, the photo view keeps what the layout gives it.
        if (mUserInfo.imageSrc != null) {
            ImageLoadUtils.getInstance().display(mUserInfo.imageSrc, CPhoto);
        }
        tvUserName.setText(mUserInfo.realName);
        tvUserPhone.setText(mUserInfo.mobile);
        mPresenter.getMyAddress();
    }


    @OnClick({R.id.tvUserAdress, R.id.tvUserName, R.id.userPhoto})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // This guard sits on top of the binder's debounced listener; a click that HZUtils counts
        // as too soon after the previous one is ignored.
        if (HZUtils.isFastDoubleClick()) { //防止重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.tvUserName://姓名
                startActivity(new Intent(getActivity(), ModifyNameActivity.class));
                break;
            case R.id.tvUserAdress:
                startActivity(new Intent(getActivity(), MyAddressListActivity.class));
                break;

            case R.id.userPhoto://头像
                // With the permission already granted, the chooser opens at once; otherwise
                // requestPermission gets the title, the tip and a null payload, and the payload is
                // ignored by doPermissionThing anyway.
                if (hasPermission(new String[]{"android.permission.CAMERA"})) {
                    doPermissionThing(null);
                } else {
                    requestPermission(getResources().getString(R.string.text_camera), getResources().getString(R.string.text_camera_tip), new String[]{"android.permission.CAMERA"}, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void doPermissionThing(Object obj) {
        showGetImgDialog();
    }

    private void showGetImgDialog() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        AlertDialog.Builder chooseDialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        chooseDialog.setItems(new String[]{"拍照上传", "相册选取", "取消"}, (dialog, which) -> {
            // which is the item index: 0 starts takePhoto, 1 calls selectPhoto with the argument
            // 1, and 2 (the third item) falls into default and only closes the dialog.
            switch (which) {
                case 0:
                    ImgUploadUtils.Builder().takePhoto(UserInfoFragment.this);
                    break;
                case 1:
                    ImgUploadUtils.Builder().selectPhoto(UserInfoFragment.this, 1);
                    break;
                default:
                    break;
            }
        });
        chooseDialog.setCancelable(true);
        AlertDialog d = chooseDialog.create();
        d.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // Reports the shown dialog to VdsAgent at most once: each later check runs only while
        // tracked is false, and the first class that isRightClass accepts decides which reporting
        // call is made.
        if (VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) d);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) d);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) d);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) d);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both camera branches require RESULT_OK; any other result code for those requests does
        // nothing.
        if (requestCode == ImgUploadUtils.CAMERA_PATH_RESULT && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(ImgUploadUtils.imgFilePath);
            //适配7.0 7.0以后文件得权限发生了更改

            if (android.os.Build.VERSION.SDK_INT >= 24) {
                Uri photoUri = FileProvider.getUriForFile(getActivity(), "com.zennezo.plamexam.fileprovider", imgFile);
                ImgUploadUtils.Builder().cropImg(photoUri, this);
            } else {
                Uri photoUri = Uri.fromFile(imgFile);
                ImgUploadUtils.Builder().cropImg(photoUri, this);
            }

        } else if (requestCode == ImgUploadUtils.CAMERA_CROP_PATH_RESULT && resultCode == Activity.RESULT_OK) {
            List<String> imgList = new ArrayList<>();
            imgList.add(ImgUploadUtils.imgCropFilePath);
            upLoadImg(imgList);
        } else if (requestCode == ImgUploadUtils.UPLOAD_IMG_PATH) {
            if (data != null) {
                ArrayList<String> imgList = data.getStringArrayListExtra(ImgUploadUtils.UPLOAD_IMG_PATH + "");
                if (imgList != null) {
                    upLoadImg(imgList);
                } else {
                    ToastUtils.showToast("图片解析失败");
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param imgList
     */
    private void upLoadImg(List<String> imgList) {
        // hideDialog runs in both the complete and error callbacks. An IOException thrown
        // synchronously by uploadImgs also hides the dialog and shows a toast.
        showDialog();
        try {
            ImgUploadUtils.Builder().addCompleteListener(new ImgUploadUtils.completeListener() {
                @Override
                public void completeListener(List<String> imgs) {
                    hideDialog();
                    for (String s : imgs) {
                        // Each uploaded path gets the suffix !imgUrl200 before the presenter
                        // stores it, e.g. a path p becomes p!imgUrl200.
                        mPresenter.upLoadUserImg(s + "!imgUrl200");
                    }
                }
            }).addErrorListener(new ImgUploadUtils.errorListener() {
                @Override
                public void errorListener() {
                    hideDialog();
                }
            }).addProgressListener(new UpProgressListener() {
                @Override
                public void onRequestProgress(long bytesWrite, long contentLength) {

                }
            }).uploadImgs(imgList);

        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            ToastUtils.showToast("图片上传失败");
        }
    }

    @Override
    public void showMyAddress(List<AdressListBean> ret) {
        // The row shows the default address (status 1).
        for (AdressListBean bean : ret) {
            if (bean.status == 1) {
                // An entry with provinceName A, cityName B, areaName C and detailedAddress D shows
                // as ABCD, with no separators.
                tvUserAdress.setText(bean.provinceName + bean.cityName + bean.areaName + bean.detailedAddress);
            }
        }
    }





    @Override
    public void setPresenter(UserInfoContract.IUserInfoPresenter presenter) {
        // Because of the cast, only a UserInfoPresenter can be passed; any other implementation of
        // the interface throws ClassCastException.
        this.mPresenter = (UserInfoPresenter) presenter;
    }

    @Override
    protected void onRxEventReceiver(RxParam param) {
        super.onRxEventReceiver(param);
        if (param.getTag().equals("MINEREFRESH_USER")) {
            tvUserName.setText(mUserInfo.realName);
        } else if (param.getTag().equals("ADDRESSTAGFLUSH_ADDRESS_LOCATION")) {
            // The address list changed the default or deleted one, or the form saved one: the row
            // shows the new default, or nothing when none is left.
            tvUserAdress.setText("");
            mPresenter.getMyAddress();
        }
    }

    @Override
    public void upDateUserImg(String userImgUrl) {
        // The URL is stored in UserManager before MINEREFRESH_USER_IMG is posted, so a listener
        // that reads UserManager on that event sees the new image.
        UserManager.getInstance().updateUserImg(userImgUrl);
        ImageLoadUtils.getInstance().display(userImgUrl, CPhoto);
        RxBus.shareInstance().postRxParam("MINEREFRESH_USER_IMG");
    }
}
