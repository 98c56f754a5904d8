/*
 * Shows a form where a patient enters a name, sex, age, description and up to six photos, then
 * creates a consultation order for a chosen doctor and service. When the view is created it asks
 * the presenter for the service details. showServiceDetails stores them, and confirming builds and
 * sends an order only once they are present. Photos come from the camera (through a crop step) or
 * from the gallery by way of onActivityResult, and are then uploaded. The returned URLs go into
 * the static mStringList, while the local paths feed the grid adapter at matching positions. A
 * created order opens the order details screen and closes the host activity.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.DoctorServiceOrderBean;
import com.zennezo.plamexam.bean.PushCreaterOrderBean;
import com.zennezo.plamexam.bean.ServiceDetailsBean;
import com.zennezo.plamexam.common.ChildGridView;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.SimpleBaseAdapter;
import com.zennezo.plamexam.common.SquareImage;
import com.zennezo.plamexam.common.TextEditTextView;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.image.ImgUploadUtils;
import com.zennezo.plamexam.view.mine.serviceorder.orderh5.TelphoneOrderDetailsActivity;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PushPicAndNewsFragment extends AbstractView implements DoctorContract.ICreateConsuleView{
    /**
     * Holds the uploaded image URLs in the same order as the adapter's local paths, so a delete at
     * one index removes the matching pair. Because the list is static, every instance shares it,
     * and onDestroyView empties it.
     */
    private static List<String> mStringList = new ArrayList<String>();
    private View mRootView;

    @Bind(R.id.et_name)
    EditTextWithDel etName;
    @Bind(R.id.man_radiobutton)
    RadioButton manRadiobutton;
    @Bind(R.id.woman_radiobutton)
    RadioButton womanRadiobutton;
    @Bind(R.id.radio_group_sex)
    RadioGroup radioGroupSex;
    @Bind(R.id.et_age)
    EditTextWithDel etAge;
    @Bind(R.id.etContent)
    TextEditTextView etContent;
    @Bind(R.id.photo_grid_imgs)
    ChildGridView photoGridImgs;
    @Bind(R.id.img_place)
    ImageView imgPlace;
    @Bind(R.id.linear_hor)
    LinearLayout linearHor;
    @Bind(R.id.btnConfirm)
    Button btn_confirm;

    /**
     * Set through setPresenter. It must be in place before onCreateView, which calls it at once.
     */
    private DoctorContract.ICreateConsulePresenter mPresenter;
    /**
     * Rebuilt by each successful pushdata call and cleared once the order number arrives.
     */
    private PushCreaterOrderBean pushPicAndNewsBean;
    /**
     * Created on the first placeholder tap. The upload callback uses it from then on, and pushdata
     * attaches images only when it exists.
     */
    private GridAdapter mAdapter;
    private String doctorId,productId;
    /**
     * Stays null until the presenter reports the service details. While it is null, pushdata
     * refuses to build an order.
     */
    private ServiceDetailsBean serviceDetailsBean;
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.push_pic_and_news_frag,
                container, false);
        ButterKnife.bind(this,mRootView);
        setCustomerTitle(mRootView, "填写主诉信息");
        // Both ids come from the host activity's intent extras. A missing extra gives null, and
        // that null is still passed to the presenter.
        doctorId = getActivity().getIntent().getStringExtra("DOCTORID");
        productId= getActivity().getIntent().getStringExtra("PROUCTID");
        mPresenter.getServiceDetails(productId);
        initListener();
        return  mRootView;
    }

    /**
     * Adds length limits to the three text fields: 30 characters for the name, 3 characters for
     * the age and 400 for the description.
     */
    private void initListener(){
        etName.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
            @Override
            public void afterTextChanged(Editable s) {
                 selectionStart = etName.getSelectionStart();
                 selectionEnd = etName.getSelectionEnd();


                // When the text goes past the limit, the character just before the cursor (the one
                // just typed) is deleted. The text is then written back and the cursor placed at
                // the saved selection end. For example, typing a 31st character at the end removes
                // that character.
                if (temp.length() > 30) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etName.setText(s);
                    etName.setSelection(tempSelection);
                    ToastUtils.showToast("输入字符请限制在三十字以内...");
                }
            }
        });


        etAge.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etAge.getSelectionStart();
                selectionEnd = etAge.getSelectionEnd();


                // Trims the age at three characters in the same way. The age is then parsed, and a
                // value above 150 only raises a toast and stays in the field. pushdata does the
                // final 1 to 150 check.
                if (temp.length() > 3) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etAge.setText(s);
                    etAge.setSelection(tempSelection);

                    if (Integer.parseInt(temp.toString()) > 150) {
                        ToastUtils.showToast("输入的年龄请限制在150岁以内...");
                    }
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();


                // Trims the description at 400 characters, the same way as the name.
                if (temp.length() > 400) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);
                    ToastUtils.showToast("输入字符请限制在四百字以内...");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared list here keeps URLs from one visit out of the next fragment's
        // order.
        mStringList.clear();
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }
    @OnClick({R.id.img_place, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_place:
            // The first tap on the placeholder builds the adapter; every tap opens the picker straight away.
            if (mAdapter == null) {
                mAdapter = new GridAdapter(getActivity(),this,linearHor);
            }
            mAdapter.chooseImg();
            photoGridImgs.setAdapter(mAdapter);
            break;
            case R.id.btnConfirm:
                // The order goes out only when pushdata has built a valid bean. Otherwise pushdata
                // has already shown a toast explaining why.
                if(pushdata()){
                    mPresenter.CreateConsuleOrder(pushPicAndNewsBean);
                }
                break;
        }
    }
    
    /**
     * Builds the order bean from the form. Returns true only if the name has 2 to 30 characters,
     * the age is 1 to 150 and the description is not empty. Otherwise it shows one toast and
     * returns false. While the service details have not arrived, it requests them again and
     * returns false.
     */
    private boolean pushdata(){
        if (serviceDetailsBean == null) {
            mPresenter.getServiceDetails(productId);
            ToastUtils.showToast("正在获取服务信息，请稍后再试...");
            return false;
        }
        pushPicAndNewsBean = new PushCreaterOrderBean();
        List<PushCreaterOrderBean.TradeDetailListBean> tradeDetailList = new ArrayList<PushCreaterOrderBean.TradeDetailListBean>();
        PushCreaterOrderBean.TradeDetailListBean tradeDetail = new PushCreaterOrderBean.TradeDetailListBean();
        PushCreaterOrderBean.TradeDetailListBean.AppendInfo appendInfo = new PushCreaterOrderBean.TradeDetailListBean.AppendInfo();
        // Uploaded URLs are joined with commas: a and b build "a,b," and the substring drops the
        // last comma to give "a,b". With no images the field gets the four-letter text null, not a
        // null reference.
        if(mAdapter!=null&&mStringList!=null&&mStringList.size()>0){
            StringBuilder sb = new StringBuilder();
            for(int i=0;i<mStringList.size();i++){
                sb.append(mStringList.get(i)+",");
            }
            appendInfo.customerImgs = sb.substring(0,sb.length()-1).toString();
        }else{
            appendInfo.customerImgs ="null";
        }
        // Woman maps to 2 and man to 1. With neither checked, customerSex keeps its default.
        if(womanRadiobutton.isChecked()){
            appendInfo.customerSex=2;
        }else if(manRadiobutton.isChecked()){
            appendInfo.customerSex=1;
        }
        appendInfo.providerServiceUserType=1;
        appendInfo.providerServiceUserId=doctorId;
        // This account name is a fallback, replaced by the typed name once validation passes.
        appendInfo.customerName = UserManager.getInstance().getUserInfo().realName;
        tradeDetail.productId = serviceDetailsBean.productId;
        tradeDetail.itemName = serviceDetailsBean.productName;
        // The order always holds one trade detail with quantity one, so the total price equals the
        // product price.
        tradeDetail.itemNumber =1;
        tradeDetail.itemPrice = serviceDetailsBean.productPrice;
        tradeDetail.itemType = serviceDetailsBean.modelType;
        pushPicAndNewsBean.totalPrice=serviceDetailsBean.productPrice;
        if(UserManager.getInstance().getUserInfo()!=null){
            pushPicAndNewsBean.customerId = UserManager.getInstance().getUserInfo().cspCustomId;
        }
        // The name must have 2 to 30 characters and the age must be 1 to 150. For example, an age
        // of 0 or 151 fails here and drops to the message chain below.
        if(!TextUtils.isEmpty(etName.getText().toString()) && etName.getText().length()<31 && etName.getText().length()>1&&!TextUtils.isEmpty(etAge.getText().toString())
        &&Integer.parseInt(etAge.getText().toString())<151&&Integer.parseInt(etAge.getText().toString())>0 ){
                if(!TextUtils.isEmpty(etContent.getText().toString())){
                    appendInfo.customerName = etName.getText().toString();
                    appendInfo.customerDesc = etContent.getText().toString();
                    appendInfo.customerAge = Integer.parseInt(etAge.getText().toString());
                    tradeDetail.appendInfo =appendInfo;
                    tradeDetailList.add(tradeDetail);
                    pushPicAndNewsBean.tradeDetailList = tradeDetailList;
                    return true;
                }else{
                    ToastUtils.showToast("请详尽你的病情描述！");
                }


        }else{
            // Messages are checked in a fixed order: empty description, empty age, empty name,
            // then name length. If the name length is already within 2 to 30, the failure can only
            // be the age range, so the age message is shown.
            if(TextUtils.isEmpty(etContent.getText().toString())){
                ToastUtils.showToast("请详尽你的病情描述！");
            }else  if(TextUtils.isEmpty(etAge.getText().toString())){
                ToastUtils.showToast("请填写你的年龄！");
            } else if(TextUtils.isEmpty(etName.getText().toString())){
                ToastUtils.showToast("请填写问诊人的姓名！");
            } else if(etName.getText().toString().length() >= 2 && etName.getText().toString().length()<=30){
                ToastUtils.showToast("输入的年龄请限制在150岁以内。");
            } else if(etName.getText().toString().length() < 2){
                ToastUtils.showToast("输入的姓名请至少填写两个字。");
            }else{
                ToastUtils.showToast("输入的姓名字数请限制在30字以内。");
            }

        }
        return false;
    }

    public static PushPicAndNewsFragment newInstance(){
        return new PushPicAndNewsFragment();
    }


    /**
     * Holds a grid of local image paths followed by an add tile. It keeps the fragment so it can
     * start the photo flows from it, and the placeholder layout so it can show that layout again
     * when the picker is cancelled.
     */
    private static class GridAdapter extends SimpleBaseAdapter {
        private Context mContext;
        private List<String> mData = new ArrayList<String>();
        private PushPicAndNewsFragment pushPicAndNewsFragment;
        private LinearLayout linearLayout;
        public GridAdapter(Context context,PushPicAndNewsFragment pushPicAndNewsFragment,LinearLayout linearLayout){
            this.mContext = context;
            this.pushPicAndNewsFragment = pushPicAndNewsFragment;
            this.linearLayout=linearLayout;
        }
        /**
         * Appends the paths and redraws the grid.
         */
        public void addImg(List<String> dataList) {
            mData.addAll(dataList);
            notifyDataSetChanged();
        }

        public List<String> getImg() {
            return mData;
        }
        @Override
        public int getCount() {
            // Allows up to six images. With fewer, one extra cell holds the add tile, so 2 images
            // give 3 cells. At six the add tile disappears and the count stays at 6.
            return mData.size() == 6 ? 6 : mData.size() + 1;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Cells are reused, so each visibility and listener is set again below to keep a
            // recycled cell from keeping its previous role.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_img_grid_layout, null);
            }
            final SquareImage img_content = (SquareImage) UIHelper.getAdapterView(convertView, R.id.img_content);
            View img_delete = UIHelper.getAdapterView(convertView, R.id.img_delete);
            img_delete.setVisibility(View.GONE);
            final ImageView img_add = (ImageView) UIHelper.getAdapterView(convertView, R.id.img_add);
            img_add.measure(0, 0); //调用方法,否则下面的获取不到值.
            img_add.setVisibility(View.GONE);

            // The measured size of the add icon becomes the decode size for the thumbnails.
            Integer width = img_add.getMeasuredWidth();
            Integer heigth = img_add.getMeasuredHeight();
            final ResizeOptions options = new ResizeOptions(width, heigth);

            // With six images, every cell is a photo with its delete button. Otherwise the cell at
            // index mData.size() is the add tile and the cells before it are photos.
            if (mData.size() == 6) {
                img_add.setVisibility(View.GONE);
                img_delete.setVisibility(View.VISIBLE);
                ImageLoadUtils.getInstance().display(new File(mData.get(position)), img_content, R.drawable.ic_default_img_footer, options);
            } else {
                if (position == mData.size()) {
                    img_add.setVisibility(View.VISIBLE);
                    img_delete.setVisibility(View.INVISIBLE);
                    img_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            chooseImg();
                        }
                    });
                } else {
                    img_add.setVisibility(View.INVISIBLE);
                    img_delete.setVisibility(View.VISIBLE);
                    ImageLoadUtils.getInstance().display(new File(mData.get(position)), img_content, R.drawable.ic_default_img_footer, options);
                }
            }
            // The delete listener is set on every cell, including the add tile, where the delete
            // button is invisible.
            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The same position is removed from both the URL list and the path list. This
                    // keeps them paired as long as both were filled in the same order.
                    mStringList.remove(position);
                    mData.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
        /**
         * Offers camera, gallery or cancel. The gallery choice is limited to the slots left, so 4
         * chosen images allow 2 more. Cancel shows the placeholder layout again.
         */
        private void chooseImg() {
            AlertDialog dialog = new AlertDialog.Builder(mContext).setItems(new String[]{"拍照上传", "相册选取", "取消"}, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    switch (which) {
                        case 0:
                            ImgUploadUtils.Builder().takePhoto(pushPicAndNewsFragment);
                            break;
                        case 1:
                            ImgUploadUtils.Builder().selectPhoto(pushPicAndNewsFragment, 6 - mData.size());
                            break;
                        case 2:
                            linearLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }).create();
            dialog.show();
            // report the shown dialog to the analytics agent by its runtime type
            boolean reported = false;
            // The checks stop at the first match, so at most one report is sent.
            if (VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                reported = true;
            }
            if (!reported && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                reported = true;
            }
            if (!reported && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                reported = true;
            }
            if (!reported && VdsAgent.isRightClass("android/support/v7/app/AlertDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a camera result, the photo at the shared capture path goes to cropping. From API 24
        // the platform rejects file URIs passed to other apps, so a FileProvider content URI is
        // used there, and older versions use a plain file URI.
        if (requestCode == ImgUploadUtils.CAMERA_PATH_RESULT && resultCode == Activity.RESULT_OK) {
            File f = new File(ImgUploadUtils.imgFilePath);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.zennezo.plamexam.fileprovider", f);
                ImgUploadUtils.Builder().cropImg(contentUri,this);
            } else {
                Uri uri = Uri.fromFile(f);
                ImgUploadUtils.Builder().cropImg(uri,this);
            }
        } else if (requestCode == ImgUploadUtils.CAMERA_CROP_PATH_RESULT && resultCode == Activity.RESULT_OK) {
            // For a crop result, the single cropped file is uploaded.
            List<String> imgPaths = new LinkedList<String>();
            imgPaths.add(ImgUploadUtils.imgCropFilePath);
            upLoadImg(imgPaths);
        } else if (requestCode == ImgUploadUtils.UPLOAD_IMG_PATH && data != null) {
            // For a gallery result, the chosen paths arrive in an extra keyed by the request code
            // written as text. This branch checks only that data is present, not the result code.
            upLoadImg(data.getStringArrayListExtra("" + ImgUploadUtils.UPLOAD_IMG_PATH));
        }
    }
    /**
     * Uploads the given local files. On success it appends the returned URLs to the shared list
     * and the same local paths to the adapter, which keeps the indexes paired.
     */
    private void upLoadImg(final List<String> imgPaths) {
        try {
            ImgUploadUtils.Builder()
                    .addCompleteListener(new ImgUploadUtils.completeListener() {
                        @Override
                        public void completeListener(List<String> urlList) {
                            mStringList.addAll(urlList);
                            mAdapter.addImg(imgPaths);
                            // A count above 1 means at least one image exists besides the add
                            // tile, so the grid replaces the placeholder. For example, one image
                            // gives a count of 2.
                            if (mAdapter.getCount() > 1) {
                                linearHor.setVisibility(View.GONE);
                                photoGridImgs.setVisibility(View.VISIBLE);
                            } else {
                                linearHor.setVisibility(View.VISIBLE);
                                photoGridImgs.setVisibility(View.GONE);
                            }
                            hideDialog();
                        }
                    })
                    .addErrorListener(new ImgUploadUtils.errorListener() {
                        @Override
                        public void errorListener() {
                            hideDialog("网络连接错误,请检查网络...");
                        }
                    })
                    .addProgressListener(new UpProgressListener() {
                        @Override
                        public void onRequestProgress(long bytesWrite, long contentLength) {
                            // The loading dialog is shown on each progress report and closed by
                            // the complete or error callback.
                            showDialog(false);
                        }
                    })
                    .uploadImgs(imgPaths);
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog("图片读取失败,请重新选择...");
        }
    }

    @Override
    public void showConsuleOrderNo(DoctorServiceOrderBean doctorServiceBean) {
        // Clears the sent bean, then opens the order details screen for the new trade id with type
        // "10" and finishes the host activity.
        pushPicAndNewsBean=null;
        startActivity(new Intent(getActivity(), TelphoneOrderDetailsActivity.class).putExtra("TRADID",doctorServiceBean.tradeId).putExtra("KEY_TYPE","10"));
        getActivity().finish();
    }
    @Override
    public void showServiceDetails(ServiceDetailsBean serviceDetailsBean) {
        // Once this is stored, confirm taps can build orders.
        this.serviceDetailsBean = serviceDetailsBean;
    }

    @Override
    public void setPresenter(DoctorContract.ICreateConsulePresenter presenter) {
        this.mPresenter = presenter;
    }


}
