/*
 * Screen for evaluating a doctor for one order, which shows either an existing evaluation
 * read-only or a form for writing one. On view creation it reads the order id from the activity's
 * intent and asks the presenter for that order's comment. The presenter answers through
 * showorderComment when a comment exists or showNullOrderComment when none does. In the second
 * case, tapping the inline text box opens a CustomInputDialog whose text is copied back when it
 * closes, and either the dialog's commit button or the submit button sends the rating through
 * addEvaluateOrder. showEvaluateResult then posts refresh events on RxBus and closes the activity.
 */
package com.zennezo.plamexam.view.depart.picandnews;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.PicAndNewsEvaluateBean;
import com.zennezo.plamexam.common.CustomRatingBar;
import com.zennezo.plamexam.common.SoftKeyboardStateHelper;
import com.zennezo.plamexam.common.dialog.CustomInputDialog;
import com.zennezo.plamexam.contract.DoctorContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;

public class PicAndNewsEvaluateFragment extends AbstractView implements DoctorContract.IPicandNewsEvaluateView {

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
    @Bind(R.id.rating_bar)
    CustomRatingBar ratingBar;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_content_limit)
    TextView tvContentLimit;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.big_linear_layout)
    LinearLayout big_linear_layout;
    @Bind(R.id.evaluate_time)
    TextView evaluateTime;
    @Bind(R.id.text_comment_des)
    TextView textCommentDes;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Read from the hosting activity's ORDERID intent extra and used only for the first query;
     * submissions take the id carried in the bean.
     */
    private String cspOrderId;
    /**
     * Stays null until showNullOrderComment stores it. onClick sends nothing while it is null, so
     * the submit button acts only when no comment exists yet.
     */
    private PicAndNewsEvaluateBean picAndNewsEvaluateBean;
    /**
     * Handed in through setPresenter; onCreateView calls it at once, so it must be set before the
     * view is created.
     */
    private DoctorContract.IPicandNewsEvaluatePresenter mPresenter;
    //自定义键盘
    private CustomInputDialog customInputDialog;
    /**
     * Built in showNullOrderComment on the root view; its keyboard-closed callback is what
     * dismisses the input dialog.
     */
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Kept for getRootView and as the view the keyboard helper watches.
     */
    private View mRootView;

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
        mRootView = inflater.inflate(R.layout.pic_and_news_evaluate_frag, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "评价医生");
        cspOrderId = getActivity().getIntent().getStringExtra("ORDERID");
        // Queried only after ButterKnife.bind, because both presenter callbacks write straight
        // into the bound views.
        mPresenter.queryOrderCommment(cspOrderId);
        ratingBar.setmOnStarChangeListener(new CustomRatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float mark, int AllStarsNumber) {
                // The float mark is cast to int, which truncates (3.5 becomes 3), before
                // detailsScore picks the matching text.
                detailsScore((int)mark);
            }
        });
        return mRootView;
    }

    /**
     * Characters with codes 1 to 126 count half a unit and all others count one, then the total is
     * rounded half up. For example, "abc" is 1.5, which becomes 2, and two Chinese characters
     * count 2, so the 100-unit limit allows about 200 ASCII characters or 100 wide ones.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Trimming and removing line breaks makes text of only spaces or newlines count as empty.
        String content = etContent.getText().toString().trim().replaceAll("\n", "");
        int myCount = (int) ratingBar.getmSelectedNumber();
        if (!TextUtils.isEmpty(content)) {

            // The bean is non-null only after showNullOrderComment, so in read-only mode this
            // click sends nothing; the date sent is today's, formatted as yyyy-MM-dd.
            if (picAndNewsEvaluateBean != null) {
                mPresenter.addEvaluateOrder(picAndNewsEvaluateBean.cspOrderId, content, myCount,
                        picAndNewsEvaluateBean.doctorId,
                        DateUtil.getStandardTime(System.currentTimeMillis(), "yyyy-MM-dd"));
            }

        } else {
            ToastUtils.showToast("请填写医生评价。");
        }
    }

    public static PicAndNewsEvaluateFragment newInstance() {
        PicAndNewsEvaluateFragment fragment = new PicAndNewsEvaluateFragment();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancelRequest stops the presenter's pending call, and ButterKnife.unbind then nulls
        // every bound field.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showEvaluateResult() {
        // The dialog exists only if the user opened it; it is dismissed before the activity
        // finishes so it does not outlive that window.
        if (customInputDialog!=null && customInputDialog.isShowing()) {
            customInputDialog.dismiss();
        }
        // These two keys are posted for subscribers elsewhere that listen for them to reload their
        // lists.
        RxBus.shareInstance().postRxParam("SERVICECHATLISTUPDATE_SERVICE_CHAT_LIST");
        RxBus.shareInstance().postRxParam("SERVICEORDERLISTUPDATE_SERVICEORDER_LIST");
        getActivity().finish();
    }

    @Override
    public void showorderComment(PicAndNewsEvaluateBean picAndNewsEvaluateBean, String cspOrderId) {
        ImageLoadUtils.getInstance().display(picAndNewsEvaluateBean.logoUrl, doctorHeadImg);
        textName.setText(picAndNewsEvaluateBean.name);
        textWeizhi.setText(picAndNewsEvaluateBean.positionalTitles);
        textHosptial.setText(picAndNewsEvaluateBean.authroizeCompany);
        textType.setText(picAndNewsEvaluateBean.department);
        btnSubmit.setVisibility(View.GONE);
        ratingBar.setSelectedNumber(picAndNewsEvaluateBean.commentGrade);
        detailsScore(picAndNewsEvaluateBean.commentGrade);
        ratingBar.setIndicator(false);
        // Disabled and not focusable, so the stored comment can be read but not edited.
        etContent.setEnabled(false);
        etContent.setFocusable(false);
        // Unlimited lines with horizontal scrolling off let a long comment wrap and show in full.
        etContent.setMaxLines(Integer.MAX_VALUE);
        etContent.setHorizontallyScrolling(false);
        etContent.setText(picAndNewsEvaluateBean.commentContent);
        etContent.setTextColor(getResources().getColor(R.color.gray_4a));
        String standardTime = DateUtil.getStandardTime(picAndNewsEvaluateBean.commentTime, "yyyy-MM-dd HH:mm");
        evaluateTime.setText("评价时间：" + standardTime);
        tvContentLimit.setVisibility(View.GONE);
    }


    /**
     * Grades 1 to 5 each map to a fixed description; any other value, such as 0, leaves the
     * previous text in place.
     */
    private void detailsScore(int ratingCount) {
        switch (ratingCount) {
            case 1:
                textCommentDes.setText("没有帮助");
                break;
            case 2:
                textCommentDes.setText("一般");
                break;
            case 3:
                textCommentDes.setText("有帮助");
                break;
            case 4:
                textCommentDes.setText("很有帮助");
                break;
            case 5:
                textCommentDes.setText("很不错,服务很好");
                break;
            default:
                break;
        }
    }

    @Override
    public void showNullOrderComment(final PicAndNewsEvaluateBean picAndNewsEvaluateBean, final String cspOrderId) {
        // Stored so that onClick and the dialog's commit button have the order and doctor ids to
        // submit.
        this.picAndNewsEvaluateBean = picAndNewsEvaluateBean;
        ImageLoadUtils.getInstance().display(picAndNewsEvaluateBean.logoUrl, doctorHeadImg);
        textName.setText(picAndNewsEvaluateBean.name);
        textWeizhi.setText(picAndNewsEvaluateBean.positionalTitles);
        textHosptial.setText(picAndNewsEvaluateBean.authroizeCompany);
        textType.setText(picAndNewsEvaluateBean.department);
        etContent.setMaxLines(Integer.MAX_VALUE);
        etContent.setHorizontallyScrolling(false);
        etContent.requestFocus();
        // A new helper is made on each call and watches the root view for the soft keyboard
        // opening and closing.
        softKeyboardStateHelper = new SoftKeyboardStateHelper(mRootView);
        detailsTextWatcher(etContent, tvContentLimit);
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the bottom before the dialog opens; detailsEditText scrolls back to
                // the top when it closes.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View inputDialog = inflater.inflate(R.layout.input_dialog_layout_01, null);
                final EditText myEditTextWithDel = (EditText) inputDialog.findViewById(R.id.et_content_01);
                final TextView textLimitText = (TextView) inputDialog.findViewById(R.id.tv_content_limit_01);
                TextView commitView = (TextView) inputDialog.findViewById(R.id.text_commit);
                myEditTextWithDel.setMaxLines(Integer.MAX_VALUE);
                myEditTextWithDel.setHorizontallyScrolling(false);
                detailsTextWatcher(myEditTextWithDel, textLimitText);
                commitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's text is sent as typed, not trimmed, with the current star
                        // count.
                        String content = myEditTextWithDel.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast("请填写对医生的评价。");
                        } else {
                            mPresenter.addEvaluateOrder(picAndNewsEvaluateBean.cspOrderId, content, (int) ratingBar.getmSelectedNumber(), picAndNewsEvaluateBean.doctorId,
                                    DateUtil.getStandardTime(System.currentTimeMillis(), "yyyy-MM-dd"));
                        }
                    }
                });

                // The dialog is built only on the first tap and later taps show the existing one;
                // dialogCreated keeps the keyboard listener below from being added more than once.
                final boolean dialogCreated = customInputDialog == null;
                if (customInputDialog == null) {
                    customInputDialog = new CustomInputDialog(getActivity(), inputDialog);
                    customInputDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Only the first back event of a press (repeat count 0) copies the
                            // text and cancels. Returning false leaves the key unconsumed.
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                detailsEditText(myEditTextWithDel, textLimitText);
                                customInputDialog.cancel();
                            }
                            return false;
                        }
                    });
                    customInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every close, including the cancel above, so the typed text
                            // always reaches the inline box.
                            detailsEditText(myEditTextWithDel, textLimitText);
                        }
                    });
                    customInputDialog.show();
                } else {
                    customInputDialog.show();
                }
                if (dialogCreated) softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

                    }

                    @Override
                    public void onSoftKeyboardClosed() {
                        // When the keyboard closes while the dialog is open, the text is copied
                        // back and the dialog is dismissed.
                        if (customInputDialog != null && customInputDialog.isShowing()) {
                            detailsEditText(myEditTextWithDel, textLimitText);
                            customInputDialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    /**
     * Keeps tvContentLimit at 100 minus calculateLength of the text; for example, 30 ASCII
     * characters count 15, so the label shows 85. It is used for both the inline box and the
     * dialog box, each with its own label.
     */
    private void detailsTextWatcher(final EditText etContent, final TextView tvContentLimit) {
        etContent.addTextChangedListener(new TextWatcher() {
            CharSequence temp;  //变化后的文本
            int selectionStart;
            private int selectionEnd;  //光标

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the full text after the change, which afterTextChanged checks against the
                // limit.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                this.selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                tvContentLimit.setText("" + (100 - calculateLength(s)));
                // Past 100 units, it removes the text from the character before the cursor up to
                // the selection end, which is the last typed character when nothing is selected.
                // It then writes the text back, restores the cursor and toggles the soft keyboard.
                if (calculateLength(temp) > 100) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);
                    InputMethodManager ims = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (ims.isActive()) {
                        ims.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * Scrolls to the top, then copies the dialog's text and its remaining-count label into the
     * inline box, with the cursor at the end. Empty dialog text leaves the inline box unchanged.
     */
    private void detailsEditText(EditText myEditTextWithDel, TextView textLimitText) {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        if (!TextUtils.isEmpty(myEditTextWithDel.getText())) {
            etContent.setText(myEditTextWithDel.getText().toString());
            etContent.setSelection(myEditTextWithDel.getText().toString().length());
            tvContentLimit.setText(textLimitText.getText().toString());
        }
    }

    @Override
    public void setPresenter(DoctorContract.IPicandNewsEvaluatePresenter presenter) {
        this.mPresenter = presenter;
    }
}
