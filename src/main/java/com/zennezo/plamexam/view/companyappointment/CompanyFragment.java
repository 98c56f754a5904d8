/*
 * A form that collects name, sex, phone and, when the phone differs from the logged-in user's own
 * number, a verification code. It then asks the presenter to look up the company exam packages.
 * Each field's TextWatcher updates one validity flag and calls SureBtnEnable, which enables the
 * login button from those flags and the code row's visibility. The presenter arrives through
 * setPresenter and calls back one of three methods: getCodeSucess to start a resend countdown,
 * turnExamInfoActivity to open CompanyLoginActivity with the found entries, or turnFaield to offer
 * the help page. Dialog shows are also reported to GrowingIO.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CompanyLoginMessageBean;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.SettingsDialog;
import com.zennezo.plamexam.contract.CompanyContract;
import com.zennezo.plamexam.framework.SysConfig;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.TeamIntroductionActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CompanyFragment extends AbstractView implements CompanyContract.ICompanyLoginView {
    @Bind(R.id.tv_addReport)
    TextView tvAddReport;


    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.edit_name)
    EditTextWithDel editName;
    @Bind(R.id.edit_sex)
    TextView editSex;
    @Bind(R.id.edit_phone)
    EditTextWithDel editPhone;
    @Bind(R.id.edit_code)
    EditTextWithDel editCode;
    @Bind(R.id.text_code)
    TextView textCode;
    /**
     * Row holding the code input. Its visibility decides whether SureBtnEnable requires a code and
     * whether onViewClicked sends the typed code or an empty string.
     */
    @Bind(R.id.linear_vidleCode)
    LinearLayout linearVidleCode;
    private CompanyContract.ICompanyLoginPresenter mPresenter;

    private View mRootView;
    //动画控制类
    private ValueAnimator animator;
    /**
     * Starts true because initView prefills the user's own mobile before the phone watcher is
     * attached, so no watcher ever checks that prefill.
     */
    private boolean validePhone=true;
    private boolean validCode;
    private boolean valideSex;
    private boolean validName;
    /**
     * Set on each login click: 1 for "男", 2 for anything else. turnExamInfoActivity then copies it
     * into every returned entry.
     */
    private int sex;
    /**
     * Built on the first showSexDialog call and reused on later calls.
     */
    private CouponDialog couponDialog;

    @Nullable
    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    protected View getRootView() {
        return mRootView;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.company_frag, parent, false);
        setCustomerTitle(mRootView, "获取体检套餐");
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }
    private void initView(){
        tvAddReport.setVisibility(View.VISIBLE);
        tvAddReport.setText("帮助");
        // The button starts disabled because validName and valideSex stay false until a name is
        // typed and a sex is picked.
        btnLogin.setEnabled(false);
        // This runs before the watchers are added, so the prefill triggers none of them.
        editPhone.setText(UserManager.getInstance().getUserInfo().mobile);
        editName.addTextChangedListener(new TextWatcher() {
            int Selectionstart,Selectionend;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Cursor positions are read before any deletion below, because the trim uses them.
                Selectionstart = editName.getSelectionStart();
                Selectionend = editName.getSelectionEnd();
                // 如果输入的个数小于2个字符 则都不可点击
                if (s.length()<2) {
                    validName = false;
                    // 如果输入的个数大于等于2个字符且小于11个字符
                } else if (s.length()>=2 && s.length()<11) {
                    validName = true;
                    // 如果输入的个数大于等于11个字符
                }else {
                    validName = false;
                    // With no selection, start and end are equal, so this removes the one
                    // character before the cursor. For example, typing an 11th character at the
                    // end gives start = end = 11, which removes [10, 11) and leaves 10 characters.
                    s.delete(Selectionstart - 1, Selectionend);//减小光标插入位置
                    // 删除会再次回调本方法并更新光标位置，需在重新设置文本前记下
                    int selection = Selectionend;
                    editName.setText(s);
                    editName.setSelection(selection);
                    InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getContext())
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard toggle and the length toast happen only when the input method
                    // manager reports itself active.
                    if (Objects.requireNonNull(inputMethodManager).isActive()) {
                        // 隐藏输入法
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        // 提示姓名不能超过10个字
                        ToastUtils.showToast("姓名不能超过10个字");
                    }
                }
                SureBtnEnable();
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
                // 本次登录手机号栏实时输入的内容字符串
                if(!TextUtils.isEmpty(s.toString())&&StringUtil.isMobilePhone(s.toString())) {
                    validePhone=true;
                }else {
                    validePhone=false;
                }
                // Three cases. The row is hidden when the number is valid and equals the user's
                // own mobile, shown for any other valid number, and hidden when the number is
                // invalid. An invalid number still leaves the button disabled, because validePhone
                // is false.
                if(!TextUtils.isEmpty(s.toString())&&StringUtil.isMobilePhone(s.toString())
                        &&s.toString().equals(UserManager.getInstance().getUserInfo().mobile)){
                    linearVidleCode.setVisibility(View.INVISIBLE);
                }
                else if(!TextUtils.isEmpty(s.toString())&&StringUtil.isMobilePhone(s.toString())
                        &&!s.toString().equals(UserManager.getInstance().getUserInfo().mobile)){
                    linearVidleCode.setVisibility(View.VISIBLE);
                }else {
                    linearVidleCode.setVisibility(View.INVISIBLE);
                }
                SureBtnEnable();
            }
        });
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 4 characters counts as a complete code. For example, 3 or 5
                // characters leave validCode false.
                if(!TextUtils.isEmpty(s.toString())&&s.toString().length()==4) {
                    validCode=true;
                }else {
                    validCode=false;
                }
                SureBtnEnable();
            }
        });
        editSex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // editSex changes only through the sex dialog, so any non-empty text counts as a
                // choice.
                if(!TextUtils.isEmpty(s.toString())) {
                    valideSex=true;
                }else {
                    valideSex=false;
                }
                SureBtnEnable();
            }
        });
    }
    /**
     * A code is needed only while the code row is VISIBLE. For example, with the row visible and
     * valid name, phone and sex but a 3-character code, the button stays disabled. Hiding the row
     * would enable it, and any other visibility disables it.
     */
    private void SureBtnEnable(){
        if(linearVidleCode.getVisibility()==View.VISIBLE&&validName&&validCode&&validePhone&&valideSex){
            btnLogin.setEnabled(true);
        }else if(linearVidleCode.getVisibility()==View.INVISIBLE&&validName&&validePhone&&valideSex){
            btnLogin.setEnabled(true);
        }else {
            btnLogin.setEnabled(false);
        }
    }
    public static CompanyFragment newInstance() {
        return new CompanyFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // animator stays null until the first successful code request, so it is cancelled only if
        // a countdown was started.
        if (animator!=null){
            animator.cancel();

        }

        // mPresenter must have been set through setPresenter before the view is destroyed, since
        // it is dereferenced here without a check.
        mPresenter.cancelRequest();
    }

    @OnClick({R.id.text_code, R.id.btn_login,R.id.tv_addReport,R.id.edit_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_code:
                String phoneNumber=editPhone.getText().toString();
                // An empty or malformed number shows a toast and stops here without calling the
                // presenter.
                if (TextUtils.isEmpty(phoneNumber)||!StringUtil.isMobilePhone(phoneNumber)) {
                    ToastUtils.showToast("手机号码不能为空或者不正确。");
                    break;
                }
                mPresenter.getCrossCode(phoneNumber);
                break;
            case R.id.btn_login:
                if("男".equals(editSex.getText().toString())){
                    sex=1;
                }else {
                    sex=2;
                }
                // The typed code is sent only when the row is visible. Otherwise an empty string
                // goes in its place.
                if(linearVidleCode.getVisibility()==View.VISIBLE){
                    mPresenter.turnActivity(editName.getText().toString(),editPhone.getText().toString(),editCode.getText().toString(),sex);
                }else {
                    mPresenter.turnActivity(editName.getText().toString(),editPhone.getText().toString(),"",sex);
                }
                break;
            case R.id.tv_addReport:
                // Opens the help page with type 21 and the help URL. turnFaield's confirm button
                // opens the same page with the same values.
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class).putExtra("DOINTENT_TYPE", 21).putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TEAM_PHYSICAL_LISTHELP));
                break;
            case R.id.edit_sex:
                showSexDialog();
                break;
            default:
                break;
        }
    }

    private void showSexDialog(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.company_sex_select, null);
        CheckBox mAlwordSelcet = view.findViewById(R.id.text_man);
        CheckBox mCarSelcet = view.findViewById(R.id.text_woman);
        // The two checkboxes act as a pair: checking one unchecks the other and writes the label.
        // Writing the label fires the editSex watcher, which sets valideSex and rechecks the
        // button, and the dialog then closes.
        mAlwordSelcet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                mCarSelcet.setChecked(false);
                editSex.setText("男");
                if(couponDialog.isShowing()){
                    couponDialog.dismiss();
                }

            }
        });
        mCarSelcet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                mAlwordSelcet.setChecked(false);
                editSex.setText("女");
                if(couponDialog.isShowing()){
                    couponDialog.dismiss();
                }
            }
        });
        TextView tvSelcet = view.findViewById(R.id.text_sure);
        // Checking for null keeps a single dialog instance across calls, so repeated taps do not
        // stack new dialogs.
        if (couponDialog == null) {
            couponDialog = new CouponDialog(getActivity(), view);
        }
        tvSelcet.setOnClickListener(view1 -> {
            if(couponDialog.isShowing()){
                couponDialog.dismiss();
            }
        });
        couponDialog.show();
        // GrowingIO 统计对弹窗展示的埋点
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) couponDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CouponDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) couponDialog);
        }
    }

    @Override
    public void turnFaield() {
        // Confirm opens the help page. Cancel only closes the dialog.
        SettingsDialog dialog = new SettingsDialog(getActivity(), new SettingsDialog.OnDialogListener() {
            @Override
            public void OnDialogConfirmListener() {
                startActivity(new Intent(getActivity(), TeamIntroductionActivity.class).putExtra("DOINTENT_TYPE", 21).putExtra("KEY_DOINTENTSTRING_URL", SysConfig.StrConstants.TEAM_PHYSICAL_LISTHELP));
            }

            @Override
            public void OnDialogCancelListener() {

            }
        });
        dialog.setContentText("很抱歉，未找到您最新的体检套餐")
                .setCancelText("取消")
                .setConfirmText("查看帮助")
                .setCancelTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_six3))
                .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.color_red_62));
        dialog.show();
        // GrowingIO 统计对弹窗展示的埋点
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/SettingsDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }

    @Override
    public void turnExamInfoActivity(List<CompanyLoginMessageBean> loginBean) {
        // Every entry gets the sex chosen at the last login click before the list is handed to
        // CompanyLoginActivity. The cast below requires the list object to be Serializable at
        // runtime.
        for(int i=0;i<loginBean.size();i++){
            loginBean.get(i).sex=sex;
        }
        Intent intent = new Intent(getActivity(), CompanyLoginActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable(CompanyLoginActivity.KEY_INFOBEAN, (Serializable)loginBean);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void getCodeSucess() {
        //设置获取验证码耗时
        animator = ValueAnimator.ofInt(59, 0);
        animator.setDuration(60000);
        animator.setInterpolator(input -> input);
        animator.start();
        animator.addUpdateListener(animation -> {
            // The animated value is an Object, so it is turned into a string and parsed back to
            // compare it with 0.
            if (Integer.valueOf(String.valueOf(animation.getAnimatedValue()))==0) {
                textCode.setText("再次获取");
                textCode.setEnabled(true);

            }else{
                textCode.setText(animation.getAnimatedValue() + "s");
                textCode.setEnabled(false);

            }
        });
    }

    @Override
    public void setPresenter(CompanyContract.ICompanyLoginPresenter presenter) {
        // Stored for the request methods, for cancelRequest in onDestroyView, and for
        // getPresenter, which hands it to AbstractView.
        this.mPresenter = presenter;
    }


}
