/*
 * Shows the recheck advice for one examination: who was examined, where and when, the abnormal
 * items, a list of advice rows and the doctor to consult. onCreateView takes the work number and
 * unit code from the intent extras, or else from a viewed link's query, and asks the presenter for
 * the advice. The presenter answers through showReviewAdvice or showError. The bean from
 * showReviewAdvice is kept so the consult button can open that doctor's page. setPresenter has to
 * run before onCreateView, since onCreateView calls the presenter.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReviewAdviceDetailsBean;
import com.zennezo.plamexam.contract.ReviewAdviceContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.depart.DoctorDetailsSplashActivity;
import com.zennezo.plamexam.view.step.stepcount.Logger;

public class ReviewAdviceDetailsFragment extends AbstractView implements ReviewAdviceContract.ReviewAdviceDetailsView {

    @Bind(R.id.img_user_header)
    SimpleDraweeView imgUserHeader;
    @Bind(R.id.tv_user_title)
    TextView tvUserTitle;
    @Bind(R.id.tv_user_hos)
    TextView tvUserHos;
    @Bind(R.id.tv_user_time)
    TextView tvUserTime;
    @Bind(R.id.tv_user_content)
    TextView tvUserContent;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.doctor_head_img)
    SimpleDraweeView doctorHeadImg;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_consule)
    TextView textConsule;
    @Bind(R.id.scroll_view)
    NestedScrollView nestedScrollView;
    @Bind(R.id.bottom_linear_layout)
    LinearLayout bottomLinearLayout;
    @Bind(R.id.text_check_time)
    TextView textCheckTime;
    private View mRootView;
    private ReviewAdviceContract.IReviewAdviceDetailsPresenter mPresenter;
    /**
     * Holds the last bean passed to showReviewAdvice; onViewClicked reads its doctorId, so it
     * stays null until the advice has loaded.
     */
    private ReviewAdviceDetailsBean reviewAdviceDetailsBean;
    private String workNo;
    private String unitCode;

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
        mRootView = inflater.inflate(R.layout.fragment_review_advice_details, container, false);
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView, "复检建议");
        // Posted so that it runs after the first layout pass, leaving the page scrolled to its
        // top.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0,0);
            }
        });
        // Extras come first. The link path is tried only when there is no WORKNO extra, and then
        // only for ACTION_VIEW with a data URI. In any other case workNo and unitCode stay null
        // and are passed on as such.
        if(getActivity().getIntent().getStringExtra("WORKNO")!=null){
            workNo = getActivity().getIntent().getStringExtra("WORKNO");
            unitCode = getActivity().getIntent().getStringExtra("UNITCODE");
        }else {
            // 通过外部链接打开App
            Intent intent = getActivity().getIntent();
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Logger.e("url: " + uri.toString());
                    Logger.e("scheme: " + uri.getScheme());
                    Logger.e("host: " + uri.getHost());
                    Logger.e("host: " + uri.getPort());
                    Logger.e("path: " + uri.getPath());
                    uri.getPathSegments();
                    Logger.e("query: " + uri.getQuery());
                    // For a link such as ...?workNo=123&unitCode=A1, workNo becomes "123" and
                    // unitCode becomes "A1"; a parameter missing from the query gives null.
                    workNo = uri.getQueryParameter("workNo");
                    unitCode = uri.getQueryParameter("unitCode");
                    Logger.e("goodsId: " + workNo + "===" + unitCode);
                }
            }
        }
        // The presenter takes the unit code first and the work number second.
        mPresenter.getReviewAdvice(unitCode,workNo);
        return mRootView;
    }

    public static ReviewAdviceDetailsFragment newInstance() {
        return new ReviewAdviceDetailsFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled before the fields are unbound, because showReviewAdvice
        // and showError write to those fields.
        mPresenter.cancelRequest();
        ButterKnife.unbind(this);
    }

    @Override
    public void showReviewAdvice(ReviewAdviceDetailsBean reviewAdviceDetailsBean) {
        this.reviewAdviceDetailsBean = reviewAdviceDetailsBean;
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the RecyclerView does not scroll by itself; the outer
        // NestedScrollView scrolls the rows along with the rest of the page.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setHasFixedSize(false);
        ReviewAdviceDetailsAdapter reviewAdviceDetailsAdapter = new ReviewAdviceDetailsAdapter(R.layout.review_advice_details_layout, reviewAdviceDetailsBean.recheckList, getActivity());
        recycleView.setAdapter(reviewAdviceDetailsAdapter);

        ImageLoadUtils.getInstance().displayFitXY(reviewAdviceDetailsBean.unitLogo, imgUserHeader);

        // Worked example: with abnormalNum "3", the span starts at length minus 1 minus 1 and ends
        // at length. It therefore colours the last two characters, the count and the one character
        // after it. A count of "12" colours three characters.
        String titles = reviewAdviceDetailsBean.customName + "  你共有异常指标" + reviewAdviceDetailsBean.abnormalNum + "项";
        SpannableString spannableString = new SpannableString(titles);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_red_62)),
                titles.length() - reviewAdviceDetailsBean.abnormalNum.length() - 1, titles.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvUserTitle.setText(spannableString);
        tvUserHos.setText(reviewAdviceDetailsBean.unitName );
        tvUserTime.setText(reviewAdviceDetailsBean.checkDate);
        tvUserContent.setText(reviewAdviceDetailsBean.abnormalItems);

        ImageLoadUtils.getInstance().displayFitXY(reviewAdviceDetailsBean.doctorHeadImg, doctorHeadImg);

        // The hospital is appended after two spaces only when it is non-empty, so the name never
        // ends in stray spaces.
        if (!TextUtils.isEmpty(reviewAdviceDetailsBean.hospital)) {
            textName.setText(reviewAdviceDetailsBean.doctorName + "  " + reviewAdviceDetailsBean.hospital);
        } else {
            textName.setText(reviewAdviceDetailsBean.doctorName);
        }
        textTitle.setText(reviewAdviceDetailsBean.doctorTitle + "   " + reviewAdviceDetailsBean.department);
        textCheckTime.setText(DateUtil.getStandardTime(reviewAdviceDetailsBean.recheckDate, "yyyy-MM-dd"));
    }

    @Override
    public void showError(boolean hasError) {
        // On error the retry layer covers R.id.rLayout and the consult bar is hidden; on success
        // the bar is shown again and the layer is removed.
        if (hasError) {
            showRetryLayer(R.id.rLayout);
            bottomLinearLayout.setVisibility(View.GONE);
        } else {
            bottomLinearLayout.setVisibility(View.VISIBLE);
            hideRetryLayer(R.id.rLayout);
        }
    }

    @Override
    public void setPresenter(ReviewAdviceContract.IReviewAdviceDetailsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick(R.id.text_consule)
    public void onViewClicked() {
        // Opens the doctor page for the doctor of the loaded advice; the id is passed under
        // KEY_DOCTORID.
        startActivity(new Intent(getActivity(), DoctorDetailsSplashActivity.class).putExtra("KEY_DOCTORID", reviewAdviceDetailsBean.doctorId));
    }
}
