/*
 * Feedback form view. It takes the typed text, appends the device brand, model and a fixed app
 * version string, and hands the result with a mobile number to the presenter. The presenter
 * arrives through setPresenter; after a Boolean true response, showSuccessDialog shows a thank-you
 * toast and closes the activity. When the activity intent carries the source extra, that value is
 * used as the mobile number; otherwise the signed-in user's number is used.
 */
package com.zennezo.plamexam.view.mine.settings;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.contract.AdviceContract;
import com.zennezo.plamexam.manager.UserManager;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

public class AdviceFragment extends AbstractView implements AdviceContract.IAdviceView {
    private AdviceContract.IAdvicePresenter mPresenter;
    private View rootView;
    @Bind(R.id.et_content)
    EditText etContent;
    private String content;
    /**
     * Mobile number read from the intent extra; it stays null when the screen is opened without
     * that extra.
     */
    private String moblie;

    public static AdviceFragment newInstance() {
        return new AdviceFragment();
    }

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.advice_frag, container, false);
        ButterKnife.bind(this, rootView);
        setCustomerTitle(rootView, getString(R.string.advice_feedback));
        // Any non-null extra, even an empty string, takes this branch and replaces the hint with
        // fixed text, but commit still falls back to the user's number when the value is empty.
        if (getActivity().getIntent().getStringExtra(AdviceActivity.KEY_SOURCE_FROM) != null) {
            moblie = getActivity().getIntent().getStringExtra(AdviceActivity.KEY_SOURCE_FROM);
            etContent.setText("验证码收不到");
        } else {
            etContent.setHint(getResources().getString(R.string.hint_advice));
        }
        return rootView;
    }

    @OnClick(R.id.text_submit)
    public void commit() {
        String BRAND = android.os.Build.BRAND;//获取当前手机品牌
        String MODEL = android.os.Build.MODEL;//获取当前手机型号
        // The parts are joined with no separator. For example, typed text "abc" becomes "abc"
        // directly followed by the device-name text and then the version text.
        content = etContent.getText().toString() + String.format("android设备名称:%s-%s", BRAND, MODEL)
                + String.format("Android应用的版本号：%s", "V5.4.4");
        // Only the typed text is validated, since the appended device and version text is never
        // empty.
        if (isValidInput(etContent.getText().toString())) {
            // A null or empty number from the intent falls back to the mobile number of the
            // signed-in user.
            if (!TextUtils.isEmpty(moblie)) {
                mPresenter.addFeedback(content, moblie);
            } else {
                mPresenter.addFeedback(content, UserManager.getInstance().getUserInfo().mobile);
            }

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's pending request is cancelled before ButterKnife clears the bound fields.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);

    }

    @Override
    public void setPresenter(AdviceContract.IAdvicePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSuccessDialog(Object response) {
        // Only a Boolean true counts as success. False or a response of any other type leaves the
        // form open with no message.
        if (response instanceof Boolean) {
            boolean b = (boolean) response;
            if (b) {
                ToastUtils.ShowCenterToast(getActivity(), "感谢您的反馈,我们会尽快处理");
                getActivity().finish();
            }
        }

    }

    /**
     * Returns false and shows a centred toast when the text is null or empty; any other text,
     * including spaces only, passes.
     */
    private boolean isValidInput(String value) {
        boolean valid = true;
        if (TextUtils.isEmpty(value)) {
            valid = false;
            ToastUtils.ShowCenterToast(getActivity(), "意见反馈内容不能为空");
        }

        return valid;
    }
}
