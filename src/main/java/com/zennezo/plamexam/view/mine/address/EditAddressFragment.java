/*
 * A form for adding a shipping address or editing one passed in the activity's intent. Four
 * boolean flags record whether name, phone, region and detail pass their checks, text watchers
 * keep them current, and setCansave gates saving on all four. The region is chosen in a three-step
 * dialog: each click asks the presenter for the next level, and the list comes back through
 * showProvice, which reopens the same dialog with it. Saving builds a SaveBean from the fields and
 * the picked or loaded region and hands it to the presenter. Leaving through the back arrow or the
 * back key first asks for confirmation.
 */
package com.zennezo.plamexam.view.mine.address;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.AdressListBean;
import com.zennezo.plamexam.bean.ProviceBean;
import com.zennezo.plamexam.bean.SaveBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.SettingsDialog;
import com.zennezo.plamexam.contract.MyAddressContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

import java.util.List;
import java.util.Objects;

public class EditAddressFragment extends AbstractView implements MyAddressContract.SaveAddresstView {
    /**
     * Root inflated in onCreateView and returned to the base class through getRootView.
     */
    private View mRootView;
    @Bind(R.id.edit_adress)
    TextView editAdress;
    @Bind(R.id.save_address)
    TextView saveAddress;
    @Bind(R.id.edit_content)
    EditText editContent;
    @Bind(R.id.edit_person)
    EditTextWithDel editPerson;
    @Bind(R.id.edit_phone)
    EditTextWithDel editPhone;
    @Bind(R.id.img_actionbar_left)
    ImageView imgActionbarLeft;
    private RecyclerView recyclerView;
    private CouponDialog couponDialog;
    /**
     * Number of region levels picked in the current dialog pass, from 0 to 3; the third pick
     * resets it to 0.
     */
    private int clickCount = 0;
    private TextView textcancle;
    /**
     * Picked region names, each followed by a comma; "P,C,A," after three picks. It stays null
     * until the dialog is first built, and cancel restores it from pickedRegion.
     */
    private StringBuilder stringBuilder;
    /**
     * Snapshot of stringBuilder taken when a three-level pick completes.
     */
    private String pickedRegion;
    /**
     * Region clicked last; showProvice uses its name to label the city tab.
     */
    private ProviceBean proviceBean;
    /**
     * Validity flags for name, phone, region and detail, read by setCansave in that order.
     */
    private boolean nameNoNull;
    private boolean phoneNoNull;
    private boolean cityNoNull;
    private boolean addressNoNull;
    /**
     * Address passed in for editing; stays null when adding a new one.
     */
    private AdressListBean adressListBean;
    private MyAddressContract.ISaveAddressPresenter mPresenter;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_edit_address, container, false);
        ButterKnife.bind(this, mRootView);
        // Sets the title bar text to the add-address heading.
        setCustomerTitle(mRootView,"添加收货地址");
        // Back arrow shows the same leave confirmation as the activity's back key.
        imgActionbarLeft.setOnClickListener(v->{
            saveCurrentAddress();
        });
        if (Objects.requireNonNull(getActivity()).getIntent().getSerializableExtra(EditAddressActivity.KEY_BEAN)!= null){
            adressListBean = (AdressListBean) getActivity().getIntent().getSerializableExtra(EditAddressActivity.KEY_BEAN);
            // All flags start true because initView fills the fields before it attaches the
            // watchers, so that prefill never triggers them.
            nameNoNull=phoneNoNull=cityNoNull=addressNoNull =true;
        }
        initView();
        return mRootView;
    }

    private void initView() {
        if(adressListBean!=null){
            editPerson.setText(adressListBean.realAddressName);
            editPhone.setText(adressListBean.mobile);
            // Shown region is the three names joined without separators.
            editAdress.setText(adressListBean.provinceName+adressListBean.cityName+adressListBean.areaName);
            editContent.setText(adressListBean.detailedAddress);

            editPerson.requestFocus();
            editPhone.requestFocus();
            editContent.requestFocus();
        }
        // Each watcher recomputes its flag from scratch on every change, so clearing a field turns
        // its flag back off.
        editPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name is valid as soon as it has at least one character.
                if (s.length() > 0) {
                    nameNoNull = true;
                } else {
                    nameNoNull = false;
                }
            }
        });
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone must be non-empty and pass StringUtil.isMobilePhone.
                if (!TextUtils.isEmpty(s) && StringUtil.isMobilePhone(s.toString())) {
                    phoneNoNull = true;
                } else {
                    phoneNoNull = false;
                }
            }
        });
        editAdress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Region validity comes from the pick buffer, not from the shown text. "P,C,A,"
                // has length 6 > 3, so the setText made at the third pick turns it on.
                if (stringBuilder != null&&stringBuilder.length()>3) {
                    cityNoNull = true;
                } else {
                    cityNoNull = false;
                }
            }
        });
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detail address needs at least two characters.
                if (!TextUtils.isEmpty(s) && s.length() > 1) {
                    addressNoNull = true;
                } else {
                    addressNoNull = false;
                }
            }
        });
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    /**
     * Returns true only when all four flags hold. Otherwise it toasts the message for the first
     * failing field, checked in the order name, phone, region, detail. With a valid name and phone
     * but no region, only the region message appears.
     */
    private boolean setCansave() {
        if (nameNoNull && phoneNoNull && cityNoNull && addressNoNull) {
            return true;
        } else {
            if (!nameNoNull) {
                ToastUtils.showToast("请填写姓名。");
            } else if (!phoneNoNull) {
                ToastUtils.showToast("手机号码不正确或者填写错误。");
            } else if (!cityNoNull) {
                ToastUtils.showToast("请选择所在的地区。");
            } else {
                ToastUtils.showToast("请填写详细地址。");

            }
        }
        return false;

    }


    public static EditAddressFragment newInstance() {
        return new EditAddressFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending presenter requests are cancelled before the views are unbound.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.edit_adress, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts the region pick: the presenter loads the top level, and showProvice opens the
            // dialog.
            case R.id.edit_adress:
                mPresenter.getProviceList();
                break;
            case R.id.save_address:
                if (setCansave()) {
                    SaveBean bean = new SaveBean();
                    // A fresh pick is split: "P,C,A,".split(",") gives [P, C, A], because
                    // String.split drops the trailing empty string. The status is then set to 1.
                    // Without a pick, the region and status are copied from the loaded address.
                    if (stringBuilder != null) {
                        String[] sp = stringBuilder.toString().split(",");
                        bean.areaName = sp[2];
                        bean.cityName = sp[1];
                        bean.provinceName = sp[0];
                        bean.status = 1;
                    }else{
                        if(adressListBean!=null){
                            bean.areaName = adressListBean.areaName;
                            bean.cityName = adressListBean.cityName;
                            bean.provinceName = adressListBean.provinceName;
                            bean.status = adressListBean.status;
                        }
                    }
                    // Detail, phone and name come from the fields as typed; id is the logged-in
                    // user's cspCustomId.
                    bean.detailedAddress = editContent.getText().toString();
                    bean.mobile = editPhone.getText().toString();
                    bean.id = UserManager.getInstance().getUserInfo().cspCustomId;
                    bean.realAddressName = editPerson.getText().toString();
                    // addressId is set only when an existing address was passed in.
                    if(adressListBean!=null){
                        bean.addressId=adressListBean.addressId;
                    }
                    mPresenter.saveAddress(bean);
                }
                break;
        }
    }

    /**
     * Opens the region dialog or refreshes it with a new level's list. The dialog, its views and
     * an empty buffer are built only when couponDialog is null. Later calls within the same pass
     * reuse them and only swap the adapter; the view inflated on those calls goes unused.
     */
    private void showAddressDialog(List<ProviceBean> beanList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.select_address_item_layout, null);
        if (couponDialog == null) {
            couponDialog = new CouponDialog(getActivity(), view, 1);
            stringBuilder = new StringBuilder();
            radioButton1 = (RadioButton) view.findViewById(R.id.tv_provice);
            radioButton2 = (RadioButton) view.findViewById(R.id.tv_city);
            radioButton3 = (RadioButton) view.findViewById(R.id.tv_street);
            textcancle = (TextView) view.findViewById(R.id.text_cancle);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // Each level gets a new adapter with its own click listener, so the listener always sees
        // the current list.
        RecycleAddressAdapter adapter = new RecycleAddressAdapter(beanList, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((object, position) -> {
            // First click stores the region, shows and checks the city tab and requests level 2.
            // Second click requests level 3. Third click writes the region text, snapshots the
            // buffer and closes the dialog. Each click appends "name,".
            clickCount++;
            if (object instanceof ProviceBean) {
                proviceBean = (ProviceBean) object;
                stringBuilder.append(proviceBean.regionName).append(",");
                if (clickCount == 1) {
                    radioButton1.setText(proviceBean.regionName);
                    radioButton1.setChecked(false);
                    radioButton2.setVisibility(View.VISIBLE);
                    radioButton2.setChecked(true);
                    mPresenter.getStreetList(proviceBean.id, 2);
                }
                if (clickCount == 2) {
                    mPresenter.getStreetList(proviceBean.id, 3);
                }
                if (clickCount == 3) {
                    radioButton3.setChecked(false);
                    radioButton3.setText(proviceBean.regionName);
                    editAdress.setText(stringBuilder.toString().replace(",", ""));
                    pickedRegion = stringBuilder.toString();
                    clickCount = 0;
                    couponDialog.dismiss();
                    // Dropping the dialog makes the next opening build a fresh dialog and an empty
                    // buffer.
                    couponDialog=null;
                }
            }
        });
        // Cancel resets the count and puts back the buffer of the last finished pick (none if there
        // was none), so a half-finished pick is discarded and the buffer matches the shown region
        // and cityNoNull.
        textcancle.setOnClickListener(v -> {
            clickCount = 0;
            couponDialog.dismiss();
            couponDialog=null;
            stringBuilder = pickedRegion == null ? null : new StringBuilder(pickedRegion);
        });
        CouponDialog dialog = couponDialog;
        dialog.show();
        // GrowingIO tracking hooks for the shown dialog
        int tracked = 0;
        // tracked stops the chain at the first matching type, so at most one VdsAgent hook runs.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = 1;
        }
        if (tracked == 0 && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = 1;
        }
        if (tracked == 0 && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = 1;
        }
        if (tracked == 0 && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }


    @Override
    public void saveBeanSucess(Object bean) {
        // Finishes the activity, then posts the address-list update tag on RxBus, and the flush
        // tag for the screens that show the default address (the profile's row).
        Objects.requireNonNull(getActivity()).finish();
        RxBus.shareInstance().postRxParam("ADDRESSTAGUPADTE_ADDRESS_LIST");
        RxBus.shareInstance().postRxParam("ADDRESSTAGFLUSH_ADDRESS_LOCATION");
    }

    /**
     * Runs after showAddressDialog so the tab buttons exist. When the second pick has just been
     * made (clickCount is 2), it labels the city tab with that pick and moves the selection to the
     * now visible street tab.
     */
    @Override
    public void showProvice(List<ProviceBean> beanList) {
        showAddressDialog(beanList);
        if (clickCount == 2) {
            radioButton2.setChecked(false);
            radioButton2.setText(proviceBean.regionName);
            radioButton3.setVisibility(View.VISIBLE);
            radioButton3.setChecked(true);
        }

    }

    @Override
    public void setPresenter(MyAddressContract.ISaveAddressPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void CanUserFristAddressSucess(Object bean) {

    }

    /**
     * Leave confirmation shared by the back arrow and the activity's back key. Its cancel button
     * is the answer that finishes the activity; the confirm handler is empty, so that answer keeps
     * the page open.
     */
    public void saveCurrentAddress() {
        final SettingsDialog dialog = new SettingsDialog(getActivity(), new SettingsDialog.OnDialogListener() {
            @Override
            public void OnDialogCancelListener() {
                Objects.requireNonNull(getActivity()).finish();
            }

            @Override
            public void OnDialogConfirmListener() {

            }
        }).setContentText("您还未填写完毕，是否离开此页面。").setCancelText("是").setConfirmText("否").setCancelTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),R.color.color_red_62)).setConfirmTextColor(ContextCompat.getColor(getActivity(),R.color.color_six6));
        dialog.show();
        // GrowingIO tracking hooks for the shown dialog
        int tracked;
        // tracked is assigned on both branches here, so the checks that follow read a definite
        // value.
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = 1;
        } else {
            tracked = 0;
        }
        if (tracked == 0 && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = 1;
        }
        if (tracked == 0 && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = 1;
        }
        if (tracked == 0 && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }
}
