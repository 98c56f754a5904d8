/*
 * Shows the example report screen, with two sample report cards and a compare button. Tapping a
 * card opens ReportActivity with a fixed ReportItemBean and the IS_EXAMPLE flag. Tapping compare
 * builds two query beans and hands them to the presenter. turnActivity opens ReportCompareActivity
 * with the ReportCompareBean it is given. The presenter arrives through setPresenter and is
 * exposed to AbstractView through getPresenter.
 */
package com.zennezo.plamexam.view.report.ex;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.ReportComparePostBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.report.compare.ReportCompareActivity;
import com.zennezo.plamexam.view.report.reporttext.ReportActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ExReportListFragment extends AbstractView implements ReportContract.IExReportListView{

    /**
     * This field is set only through setPresenter, and the compare click dereferences it, so it
     * must be set before that click.
     */
    private ReportContract.IExReportListPresenter mPresenter;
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
        mRootView = inflater.inflate(R.layout.ex_report_list_frag,container,false);
        // This bind is paired with the unbind in onDestroyView, so the two must stay together.
        ButterKnife.bind(this, mRootView);
        setCustomerTitle(mRootView,"报告示例");
        return mRootView;
    }
    public static ExReportListFragment newInstance(){
        return new ExReportListFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.cardview_report_01, R.id.cardview_report_02, R.id.ex_report_compare})
    public void onViewClicked(View view) {
        ReportItemBean bean = null;
        switch (view.getId()) {
            // The two query beans share the unit code and differ only by work number, which
            // matches the two sample cards.
            case R.id.ex_report_compare:
                List<ReportComparePostBean> mDatas = new ArrayList<>();//查询的数据
                ReportComparePostBean bean1 = new ReportComparePostBean("10001","hzsj002");
                ReportComparePostBean bean2 = new ReportComparePostBean("10002","hzsj002");
                mDatas.add(bean1);
                mDatas.add(bean2);
                mPresenter.CompareListItem(mDatas);
                break;
            // The bean travels as an Intent extra, so ReportItemBean must be a type putExtra
            // accepts, such as Serializable or Parcelable.
            case R.id.cardview_report_01:
                bean = new ReportItemBean();
                bean.workNo = "10002";
                bean.checkUnitCode = "hzsj002";
                bean.customerName = "示例报告二";
                startActivity(new Intent(getActivity(), ReportActivity.class)
                        .putExtra("INTENTKEY_REPORT_INFO_REPORTACTIVITY", bean)
                        .putExtra("IS_EXAMPLE", true));
                break;
            case R.id.cardview_report_02:
                bean = new ReportItemBean();
                bean.workNo = "10001";
                bean.checkUnitCode = "hzsj002";
                bean.customerName = "示例报告一";
                startActivity(new Intent(getActivity(), ReportActivity.class)
                        .putExtra("INTENTKEY_REPORT_INFO_REPORTACTIVITY", bean)
                        .putExtra("IS_EXAMPLE", true));
                break;
        }
    }

    /**
     * Reads CompareResult.txt from assets line by line, joining the lines without separators, and
     * parses the text as one ReportCompareBean with Gson. On an IOException the partly read text
     * is still parsed. An empty string makes Gson return null.
     */
    private ReportCompareBean getData() {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assManager = getActivity().getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assManager.open("CompareResult.txt")));
            String line;
            while ((line = reader.readLine()) != null) {
                // The line must be non-blank before charAt(0) and longer than one character, so
                // stripping the marker leaves some text.
                if (!line.trim().isEmpty() && String.valueOf(line.trim().charAt(0)).equals("\uFEFF") && line.length() > 1) {
                    //解决utf-8简体中文文件前面莫名其妙多出来的字符
                    line = line.substring(1);
                }
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = sb.toString();
        Gson gson = new Gson();
        ReportCompareBean data = gson.fromJson(result, new TypeToken<ReportCompareBean>() {
        }.getType());

        return data;
    }

    @Override
    public void turnActivity(ReportCompareBean bean) {
        // The bean goes as an extra next to an int extra of 2 under the DOINTENT key.
        startActivity(new Intent(getActivity(), ReportCompareActivity.class)
                .putExtra("ReportCompareActivity", bean)
                .putExtra("ReportCompareActivity_DOINTENT", 2));
    }

    @Override
    public void setPresenter(ReportContract.IExReportListPresenter IExReportListPresenter) {
        this.mPresenter = IExReportListPresenter;
    }
}
