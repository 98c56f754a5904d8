/*
 * Edits the user's real name. onCreateView fills the field from UserManager, and the confirm click
 * passes entries of at least two characters, through UIHelper.getString, to the presenter.
 * modifyNameSucess stores the new name, posts two RxBus tags so other screens refresh, then closes
 * the activity. The presenter arrives through setPresenter and must be set before a click or view
 * teardown.
 */
package com.zennezo.plamexam.view.mine.userinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.EditTextWithDel;
import com.zennezo.plamexam.contract.UserInfoContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.base.AbstractView;

public class ModifyNameFragment extends AbstractView implements UserInfoContract.IModifyNameView {

    @Bind(R.id.tv_addReport)
    TextView tvAddReport;
    @Bind(R.id.edit_name)
    EditTextWithDel editName;

    /**
     * Set only in setPresenter; onViewClicked and onDestroyView call it without a null check.
     */
    private UserInfoContract.IModifyNamePresenter mPresenter;
    private View mRootView;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return mRootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_modify_name, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "修改姓名");
        // The title bar's right-hand text view serves as the confirm button on this screen.
        tvAddReport.setVisibility(View.VISIBLE);
        tvAddReport.setText("确定");
        editName.setText(UserManager.getInstance().getUserInfo().realName);
        return mRootView;
    }

    public static ModifyNameFragment newInstance() {
        return new ModifyNameFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the views are unbound on the next line, so no
        // presenter callback arrives after the fields are cleared.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_addReport)
    public void onViewClicked() {
        // A one-character entry such as "A" (length 1) only shows the toast and nothing is sent;
        // "Al" (length 2) passes.
        if (editName.getText().toString().length() < 2) {
            ToastUtils.showToast("至少输入一个字符！");
        } else {
            mPresenter.modeifyName(UIHelper.getString(editName.getText().toString()));
        }
    }

    @Override
    public void modifyNameSucess(String name) {
        UserManager.getInstance().updateUserName(name);
        // UserInfoFragment listens for MINEREFRESH_USER and redraws its name row when it arrives.
        RxBus.shareInstance().postRxParam("MINEREFRESH_USER_NAME");
        RxBus.shareInstance().postRxParam("MINEREFRESH_USER");
        getActivity().finish();
    }

    @Override
    public void setPresenter(UserInfoContract.IModifyNamePresenter presenter) {
        this.mPresenter = presenter;
    }
}
