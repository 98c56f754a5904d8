/*
 * Lists abnormal check results; each row shows the index name, the result value, and the reference
 * range with its unit, plus a checkbox for choosing items to ask about. A pick is stored twice: in
 * the row bean's isChecked, which every bind reads back, and as a position in daIntegers, whose
 * size caps picks at three. Each accepted pick or unpick posts an RxBus event carrying the row
 * position, and then notifyDataSetChanged rebinds the rows.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportDetailsBean;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.rxbus.RxParam;
import com.zennezo.plamexam.util.StringUtil;
import com.zennezo.plamexam.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SummarysAdapter extends BaseAdapter {
    private List<ReportDetailsBean.AbnormalCheckResultListBean> mDatas;
    /**
     * Positions picked through this adapter's clicks; rows already checked in the supplied data
     * are not in it and don't count toward the cap.
     */
    private List<Integer>daIntegers=new ArrayList<>();

    public SummarysAdapter(List<ReportDetailsBean.AbnormalCheckResultListBean> datas) {
        mDatas = datas;
    }

    public List<ReportDetailsBean.AbnormalCheckResultListBean> getmDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list it returns the boxed 0 instead of a bean.
        return mDatas == null ? 0 : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reportlist_advice, null);
            holder = new ViewHolder();
            holder.tvReportAdviceTitle = (TextView) convertView.findViewById(R.id.tvReportAdviceTitle);
            holder.tvReportAdviceSubtitle = (TextView) convertView.findViewById(R.id.tvReportAdviceSubtitle);
            holder.linear_layout= (LinearLayout) convertView.findViewById(R.id.linear_second);
            holder.cb_consule= (CheckBox) convertView.findViewById(R.id.img_consule);
            holder.tvRange= (TextView) convertView.findViewById(R.id.tv_range);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility, enabled state and tick are set on every bind because a recycled row may
        // carry another position's state.
        holder.cb_consule.setVisibility(View.VISIBLE);
        holder.cb_consule.setEnabled(true);
        holder.cb_consule.setChecked(mDatas.get(position).isChecked);

        // A new listener is set on each bind and captures this bind's position, replacing the one
        // from the row's previous use.
        holder.cb_consule.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(mDatas.get(position).isChecked){
                    v.setEnabled(true);
                    // Boxing the position makes this List.remove(Object), which removes the value:
                    // with picks [0, 5], unpicking row 5 leaves [0], whereas remove(int) would
                    // look for index 5 and throw.
                    daIntegers.remove(new Integer(position));
                    mDatas.get(position).isChecked = false;
                    RxParam<Integer> rxParam=new RxParam<Integer>("REPORTLISTREMOVE_SELECT_SIZE",position);
                    RxBus.shareInstance().postRxParam(rxParam);
                }else {
                    // Three stored picks fill the limit, so a further pick, for example a tap
                    // while the list holds [1, 4, 7], lands here.
                    if(daIntegers.size() < 0 || daIntegers.size()>=3)
                    {
                        // A fourth selection is rejected: the box is unticked and disabled until the rows are rebound.
                        v.setEnabled(false);
                        ((CheckBox) v).setChecked(false);
                        ToastUtils.showToast("一次最多咨询三项。");
                    } else {
                        v.setEnabled(true);
                        daIntegers.add(position);
                        mDatas.get(position).isChecked = true;
                        RxParam<Integer> rxParam=new RxParam<Integer>("REPORTLISTSELECT_SIZE",position);
                        RxBus.shareInstance().postRxParam(rxParam);
                    }
                }
                // Rebinding rereads isChecked for every visible row, so the boxes show the bean
                // state after this click.
                notifyDataSetChanged();
            }
        });

        String title = mDatas.get(position).checkIndexName;

        // A title that is blank after trimming hides the title view.
        if(StringUtil.isTrimEmpty(title)) {
           holder.tvReportAdviceTitle.setVisibility(View.GONE);
        }else {
            holder.tvReportAdviceTitle.setVisibility(View.VISIBLE);
            holder.tvReportAdviceTitle.setText(title);
        }

        String subTitle = mDatas.get(position).resultValue;
        // A blank value or the literal text "NULL" clears the value and hides its whole second
        // line.
        if(StringUtil.isTrimEmpty(subTitle) || "NULL".equals(subTitle) ) {
            holder.tvReportAdviceSubtitle.setText("");
            holder.linear_layout.setVisibility(View.GONE);
        }else {
            holder.tvReportAdviceSubtitle.setText(subTitle.trim());
            holder.linear_layout.setVisibility(View.VISIBLE);
        }
        //参考范围 单位
        if(!TextUtils.isEmpty(mDatas.get(position).valueRefFormat) && !TextUtils.isEmpty(mDatas.get(position).unit)){
            // When both the range and the unit are present, the range comes first and then the
            // unit. A unit without a range is not shown, and with no range the text becomes a
            // single space.
            holder.tvRange.setText("参考范围 " + mDatas.get(position).valueRefFormat+"       "+"单位"+":"+mDatas.get(position).unit);
        }else if(!TextUtils.isEmpty(mDatas.get(position).valueRefFormat)){
            holder.tvRange.setText("参考范围 " + mDatas.get(position).valueRefFormat);
        }else{
            holder.tvRange.setText(" ");
        }
        return convertView;
    }



    /**
     * Kept on each row's tag so recycled rows skip the findViewById calls.
     */
    static class ViewHolder{
        CheckBox cb_consule;
        TextView tvReportAdviceTitle;
        TextView tvReportAdviceSubtitle;
        LinearLayout linear_layout;
        TextView tvRange;
    }
}
