/*
 * Lets the user pick up to three abnormal check results from a report and send them as one consult
 * request. onCreateView reads the report from the host's intent and asks the presenter for
 * details, and the presenter answers through updateFragment. updateFragment installs a
 * SummarysAdapter over the abnormal results and sets up the item click handling. A selection is
 * kept in two places: the isChecked flag of each bean and the positions in daIntegers. RxBus
 * events can also add or remove positions. The consult button is enabled only while the selection
 * is valid, and clicking it sends the text built by getSelectData. The presenter must be set
 * through setPresenter before the view is created, and the host must be a ReportSortActivity.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.contract.ReportContract;
import com.zennezo.plamexam.presenter.IBasePresenter;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.view.base.AbstractView;
import com.zennezo.plamexam.view.consult.ConsultDetailActivity;
import com.zennezo.plamexam.view.consult.ConsultDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportAdviceFragment extends AbstractView implements ReportContract.IReportConsultView {

    @Bind(R.id.listview_adcive_report)
    ListView mListView;
    @Bind(R.id.text_consule_now)
    TextView textConsuleNow;
    private View rootView;
    private ReportContract.IReportConsultPresenter mPresenter;
    /**
     * Holds selected positions as values. add appends duplicates, and each remove drops only one
     * occurrence, so the size counts selections, not distinct rows.
     */
    private List<Integer> daIntegers = new ArrayList<Integer>();
    private List<ReportDetailsBean.AbnormalCheckResultListBean> summarys;
    private SummarysAdapter summarysAdapter;
    /**
     * Set in onAttach and used by updateFragment to hide the host's btnConsult.
     */
    private ReportSortActivity activity;
    private ReportItemBean entity;

    @Override
    protected IBasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    public static ReportAdviceFragment newInstance() {
        return new ReportAdviceFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.report_advice_frag, container, false);
        ButterKnife.bind(this, rootView);
        setCustomerTitle(rootView, "请选择解读内容");
        // These two tags are the only ones onRxEventReceiver acts on, adding or removing a
        // position.
        registerRxBus("REPORTLISTSELECT_SIZE", "REPORTLISTREMOVE_SELECT_SIZE");
        initView();
        return rootView;
    }

    public void initView(){
        // Uses a different intent key from ReportActivity's INTENTKEY_REPORT_INFO. mPresenter is
        // dereferenced here, so setPresenter must already have run.
        entity = (ReportItemBean)getActivity().getIntent().getSerializableExtra("INTENTKEY_REPORT_ENTIY");
        mPresenter.getReportDetail(entity.workNo,entity.checkUnitCode);
    }

    @Override
    protected void onRxEventReceiver(RxParam rxParam) {
        super.onRxEventReceiver(rxParam);
        if (rxParam.getTag().equals("REPORTLISTSELECT_SIZE")) {
            // The event data must be an Integer, otherwise the cast throws.
            int position = (Integer) rxParam.getData();
            daIntegers.add(position);
        } else if (rxParam.getTag().equals("REPORTLISTREMOVE_SELECT_SIZE")) {
            int position = (Integer) rxParam.getData();
            // Boxing selects List.remove(Object), which removes the value rather than the element
            // at that index. Example: with [5, 2], removing 2 leaves [5], whereas remove(int)
            // would try index 2 and throw.
            daIntegers.remove(new Integer(position));
        }
        // The button is enabled for one to three selected positions and disabled for none or four
        // and more.
        if(daIntegers.size() > 0 && daIntegers.size() < 4){
            textConsuleNow.setEnabled(true);
        }else{
            textConsuleNow.setEnabled(false);
        }
    }

    @OnClick(R.id.text_consule_now)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_consule_now:
                String consultContent = getSelectData();
                // The report is referenced as workNo and checkUnitCode joined by ";". For example
                // "A1" and "B2" give "A1;B2".
                mPresenter.sendReport(
                        3,
                        consultContent,
                        entity.workNo + ";" + entity.checkUnitCode
                );
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the fragment is attached to any other activity
        // type.
        this.activity = (ReportSortActivity)activity;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void turnConsultDetail() {
        // The refresh event is posted only while ConsultDetailFragment reports itself live, before
        // the detail screen is opened.
        if(ConsultDetailFragment.isLive){
            RxBus.shareInstance().postRxParam("CONSULTDETAILREFRESH_LIST");
        }
        startActivity(new Intent(getActivity(), ConsultDetailActivity.class));
    }

    @Override
    public void updateFragment(List<ReportDetailsBean.AbnormalCheckResultListBean> abnormalCheckResultList) {
        this.summarys = abnormalCheckResultList;
        // Positions are reset together with the new adapter, so stale positions from an earlier
        // list cannot count toward the limit of three.
        daIntegers.clear();
        summarysAdapter = new SummarysAdapter(abnormalCheckResultList);
        mListView.setAdapter(summarysAdapter);
        lessInteresting();
        summarysAdapter.notifyDataSetChanged();
        // Runs last and needs the activity from onAttach. It hides the host's consult button once
        // the result list is shown.
        activity.btnConsult.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(boolean show) {
        if(show){
            showNoDataLayer(R.id.rLayout,"暂无数据",R.drawable.ic_retry);
        }else{
            hideNoDataLayer(R.id.rLayout);
        }
    }

    @Override
    public void showError(boolean show) {
        if(show){
            showRetryLayer(R.id.rLayout);
        }else{
            hideRetryLayer(R.id.rLayout);
        }
    }

    private void lessInteresting() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row's tag is expected to be the SummarysAdapter.ViewHolder set on that row.
                final SummarysAdapter.ViewHolder holder = (SummarysAdapter.ViewHolder) view.getTag();
                // A tap on a checked row unchecks it. A tap on an unchecked row checks it while
                // fewer than three are selected. Otherwise the tap is refused with a toast.
                // Example: with positions [0, 4, 7] selected, tapping row 9 takes the last branch,
                // so row 9's checkbox is disabled and stays unchecked.
                if (summarys.get(position).isChecked) {
                    holder.cb_consule.setChecked(false);
                    holder.cb_consule.setEnabled(true);
                    // Boxed for the same reason as in onRxEventReceiver: it removes position 4 as
                    // a value, not the element at index 4.
                    daIntegers.remove(new Integer(position));
                    summarys.get(position).isChecked = false;
                } else if (daIntegers.size() >= 0 && daIntegers.size() < 3) {
                    holder.cb_consule.setEnabled(true);
                    holder.cb_consule.setChecked(true);
                    daIntegers.add(position);
                    summarys.get(position).isChecked = true;
                } else {
                    holder.cb_consule.setEnabled(false);
                    summarys.get(position).isChecked = false;
                    ToastUtils.showToast("一次最多咨询三项。");
                }
                String consultContent = getSelectData();
                // The button needs both non-empty consult text and fewer than four positions.
                if (!TextUtils.isEmpty(consultContent) && daIntegers.size() < 4) {
                    textConsuleNow.setEnabled(true);
                }else {
                    textConsuleNow.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void setPresenter(ReportContract.IReportConsultPresenter presenter) {
        this.mPresenter = presenter;
    }

    //返回后台需要的数据
    public String getSelectData() {
        // Builds one line per checked result. The checked flags come from summarys, but the field
        // values come from the adapter's data at the same index, so both lists must line up, which
        // they do when updateFragment builds the adapter from that same list. Example with name
        // ALT, value 50, reference 0-40 and unit U/L: "ALT:50(参考范围0-40  单位：U/L)\n". Without a unit
        // the unit part is dropped, without a reference only "ALT:50" remains, and without a value
        // only the name is kept. A null or empty list gives "".
        StringBuffer consultContent = new StringBuffer();
        if (summarys != null && summarys.size() > 0) {
            for (int i = 0; i < summarys.size(); i++) {
                if (summarys.get(i).isChecked) {
                    if (!TextUtils.isEmpty(summarysAdapter.getmDatas().get(i).resultValue) &&
                            !TextUtils.isEmpty(summarysAdapter.getmDatas().get(i).valueRefFormat) &&
                            !TextUtils.isEmpty(summarysAdapter.getmDatas().get(i).unit)) {
                        consultContent.append(summarysAdapter.getmDatas().get(i).checkIndexName + ":"
                                + summarysAdapter.getmDatas().get(i).resultValue + "(参考范围"
                                + summarysAdapter.getmDatas().get(i).valueRefFormat + "  单位：" +
                                summarysAdapter.getmDatas().get(i).unit + ")" + "\n");
                    } else if (!TextUtils.isEmpty(summarysAdapter.getmDatas().get(i).resultValue) &&
                            !TextUtils.isEmpty(summarysAdapter.getmDatas().get(i).valueRefFormat)) {
                        consultContent.append(summarysAdapter.getmDatas().get(i).checkIndexName + ":"
                                + summarysAdapter.getmDatas().get(i).resultValue + "(参考范围"
                                + summarysAdapter.getmDatas().get(i).valueRefFormat + ")" + "\n");
                    } else if (!TextUtils.isEmpty(summarysAdapter.getmDatas().get(i).resultValue)) {
                        consultContent.append(summarysAdapter.getmDatas().get(i).checkIndexName + ":"
                                + summarysAdapter.getmDatas().get(i).resultValue
                                + "\n");
                    } else {
                        consultContent.append(summarysAdapter.getmDatas().get(i).checkIndexName
                                + "\n");
                    }

                }
            }
        }
        return consultContent.toString();
    }
}
