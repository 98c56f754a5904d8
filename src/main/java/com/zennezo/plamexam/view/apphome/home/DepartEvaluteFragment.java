/*
 * Lets the user rate an institution with stars and a written comment, then submit it through the
 * presenter. onCreateView reads intent extras to show the logo and name and to pick the evaluation
 * type and work number. Tapping the comment field opens a reusable input dialog whose text is
 * copied back into the page field when the dialog closes. Both submit paths check for empty text
 * and call saveEvalute with the department code, text, truncated star count, type and work number.
 * On success the fragment finishes the activity and posts a refresh event chosen by whether a work
 * number was passed.
 */
package com.zennezo.plamexam.view.apphome.home;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.common.SoftKeyboardStateHelper;
import com.zennezo.plamexam.common.dialog.CustomInputDialog;
import com.zennezo.plamexam.contract.HomeDepartEvaluteContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

public class DepartEvaluteFragment extends AbstractView implements HomeDepartEvaluteContract.IdepartEvaluateView {


    @Bind(R.id.simpe_view)
    SimpleDraweeView simpeView;
    @Bind(R.id.text_depart)
    TextView textDepart;
    @Bind(R.id.RatingBar)
    CustomRatingBar RatingBar;
    @Bind(R.id.text_evalute_des)
    TextView textEvaluteDes;
    @Bind(R.id.text_depart_des)
    TextView textDepartDes;
    @Bind(R.id.edit_evalute)
    EditText editEvalute;
    @Bind(R.id.text_commit_evalute)
    TextView textCommitEvalute;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Set only through setPresenter and used by the click handlers and onDestroyView, so it must
     * be set before any of them run.
     */
    private HomeDepartEvaluteContract.IdepartEvaluatePresenter mPresenter;
    private View mRootView;
    private String departCode;
    /**
     * Created on the first tap of the comment field and reused on later taps.
     */
    private CustomInputDialog customInputDialog;
    /**
     * Sent to saveEvalute: 2 by default, switched to 1 when the WORK_NO extra is present.
     */
    private int type = 2;
    /**
     * The single-space default also serves as the "no work number" marker that saveEvaluateSucess
     * checks.
     */
    private String workNo = " ";
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Makes sure the keyboard listener is registered only once per created view; onCreateView
     * resets it.
     */
    private boolean keyboardListenerAdded;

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

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_depart_evalute, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "评价");

        // May be null if the extra is absent, and it is passed to the presenter as is.
        departCode = getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_DEPARTCODE);


        // The logo is loaded only when the extra exists; otherwise the image keeps its layout
        // default.
        if (getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_CHECKUNITCODE_LOGO) != null) {
            String logo = getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_CHECKUNITCODE_LOGO);
            ImageLoadUtils.getInstance().displayFitXY(logo, simpeView);
        }

        if (getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_CHECKUNIT_NAME) != null) {
            String departName = getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_CHECKUNIT_NAME);
            textDepart.setText(departName);
            // For a name X the hint reads "给X一些评价吧".
            textDepartDes.setText(String.format("给%s一些评价吧", departName));
        }

        // A WORK_NO extra both replaces the space default and selects type 1.
        if (getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_WORK_NO) != null) {
            workNo = getActivity().getIntent().getStringExtra(DepartEvaluteActivity.KEY_WORK_NO);
            type = 1;
        }

        RatingBar.setmOnStarChangeListener(new CustomRatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float mStarNumber, int starchanged) {
                // The star value is truncated, so 3.5 becomes 3 and shows 满意; 0 or anything above
                // 5 matches no case and leaves the text unchanged.
                switch ((int) mStarNumber) {

                    case 1:
                        textEvaluteDes.setText("不满意");
                        break;
                    case 2:
                        textEvaluteDes.setText("一般");
                        break;
                    case 3:
                        textEvaluteDes.setText("满意");
                        break;
                    case 4:
                        textEvaluteDes.setText("很满意");
                        break;
                    case 5:
                        textEvaluteDes.setText("很不错，非常满意");
                        break;
                }
            }
        });


        editEvalute.requestFocus();
        editEvalute.setFocusable(true);
        editEvalute.setFocusableInTouchMode(true);

        // The helper watches the root view, but its listener is only attached on the first tap of
        // the comment field.
        softKeyboardStateHelper = new SoftKeyboardStateHelper(mRootView);
        // Reset so that a recreated view attaches a listener to its new helper.
        keyboardListenerAdded = false;

        return mRootView;
    }

    public static DepartEvaluteFragment newInstance() {
        return new DepartEvaluteFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops any save still in flight so that it cannot call back into a view that is going
        // away.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.edit_evalute, R.id.text_commit_evalute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_evalute:
                // Scrolls to the bottom before the dialog opens.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                // A fresh input view is inflated on every tap, but the dialog keeps the view it
                // was built with on the first tap, and the listeners registered once below refer
                // to that first inner EditText.
                final View inputView = LayoutInflater.from(getActivity()).inflate(R.layout.input_dialog_layout, null);
                final EditText myEditTextWithDel = (EditText) inputView.findViewById(R.id.edit_evalute);
                // The dialog's own commit button does the same empty check and save as the page
                // button, using the dialog's text.
                inputView.findViewById(R.id.text_commit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        String evaluteStr = myEditTextWithDel.getText().toString();
                        if (TextUtils.isEmpty(evaluteStr)) {
                            ToastUtils.showToast("请填写机构的评价。");
                            return;
                        }
                        mPresenter.saveEvalute(departCode, evaluteStr, (int) RatingBar.getmSelectedNumber(), type, workNo);
                    }
                });

                // First tap: build the dialog and register its key and dismiss listeners once.
                if (customInputDialog == null) {
                    customInputDialog = new CustomInputDialog(getActivity(), inputView);
                    customInputDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            //监听到返回键按下的到处理
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

                                // Only the first back-key event (repeat count 0) copies the text
                                // out and cancels the dialog.
                                detailsEditText(myEditTextWithDel);
                                customInputDialog.cancel();
                            }

                            // Returning false lets the dialog still handle the key itself.
                            return false;
                        }
                    });
                    // Every way of closing the dialog copies its text back; since Dialog.cancel
                    // also dismisses, the back-key path copies the same text twice.
                    customInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            detailsEditText(myEditTextWithDel);
                        }
                    });
                    // Shows the dialog, then reports the show to the GrowingIO agent under the
                    // first of four types that isRightClass accepts; the tracked flag skips the
                    // later checks once one matches.
                    customInputDialog.show();
                    // GrowingIO tracking of the shown dialog
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show", "()V",
                            "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) customInputDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show",
                            "()V", "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) customInputDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show",
                            "()V", "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) customInputDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show",
                            "()V", "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) customInputDialog);
                    }
                } else {
                    // Later taps reuse the existing dialog and run the same show-and-track
                    // sequence.
                    customInputDialog.show();
                    // GrowingIO tracking of the shown dialog
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show", "()V",
                            "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) customInputDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show",
                            "()V", "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) customInputDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show",
                            "()V", "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) customInputDialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/zennezo/plamexam/common/dialog/CustomInputDialog", "show",
                            "()V", "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) customInputDialog);
                    }
                }


                // The keyboard listener is registered on the first tap only, so closing the
                // keyboard does not trigger duplicate handlers.
                if (!keyboardListenerAdded) {
                    keyboardListenerAdded = true;
                    softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                        @Override
                        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                        }

                        @Override
                        public void onSoftKeyboardClosed() {

                            // When the keyboard closes while the dialog is up, the text is copied
                            // back and the dialog dismissed; the dismiss listener then copies it
                            // once more.
                            if (customInputDialog != null && customInputDialog.isShowing()) {
                                detailsEditText(myEditTextWithDel);
                                customInputDialog.dismiss();
                            }
                        }
                    });
                }


                break;
            case R.id.text_commit_evalute:

                // Page-level submit, which reads the comment field on the page rather than the
                // dialog.
                String evaluteStr = editEvalute.getText().toString();
                if (TextUtils.isEmpty(evaluteStr)) {
                    ToastUtils.showToast("请填写机构的评价。");
                    return;
                }
                mPresenter.saveEvalute(departCode, evaluteStr, (int) RatingBar.getmSelectedNumber(), type, workNo);
                break;


        }
    }

    /**
     * Scrolls back to the top and copies non-empty dialog text into the page field with the cursor
     * at its end; for "good" the selection goes to 4, and empty dialog text leaves the page field
     * untouched.
     */
    private void detailsEditText(EditText myEditTextWithDel) {
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        if (!TextUtils.isEmpty(myEditTextWithDel.getText())) {
            editEvalute.setText(myEditTextWithDel.getText().toString());
            editEvalute.setSelection(myEditTextWithDel.getText().toString().length());
        }
    }

    @Override
    public void saveEvaluateSucess() {

        // The dialog is dismissed before the activity finishes.
        if (customInputDialog != null && customInputDialog.isShowing()) {
            customInputDialog.dismiss();
        }
        getActivity().finish();

        // Without a WORK_NO extra the evaluation list refresh event is posted; with one, the
        // report-detail refresh event is posted.
        if (workNo == " ") {

            RxBus.shareInstance().postRxParam("HomeDepartTagFLUSH_EVALUATE_LIST");
        } else {
            RxBus.shareInstance().postRxParam("REPORTLISTFLUSH_REPORT_DETAILS_BOTTOM");
        }
        ToastUtils.showToast("机构评价成功。");
    }

    /**
     * Receives the presenter that every save and cancel call goes through.
     */
    @Override
    public void setPresenter(HomeDepartEvaluteContract.IdepartEvaluatePresenter presenter) {
        this.mPresenter = presenter;
    }
}
