/*
 * Feeds a pinned-header list with exam summary comparisons: each summary item of the bean becomes
 * a section whose header shows its check name and whose single row shows that item's text for the
 * first two reports side by side. Texts are looked up in the item's SummaryList by each report's
 * workNo, and an absent or empty value shows as a dash placeholder.
 */
package com.zennezo.plamexam.view.report.compare;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.common.pinnedheaderlistview.SectionedBaseAdapter;
import com.zennezo.plamexam.util.UIHelper;

import java.util.Map;

//结果对比适配器
public class ResultCompareAdapter extends SectionedBaseAdapter {

    /**
     * Shared with the owning fragment, which may already have pruned summaryItems; the adapter
     * reads the list on every call and keeps no copy.
     */
    private ReportCompareBean mValues;

    //构造器
    public ResultCompareAdapter(ReportCompareBean mValues) {
        this.mValues = mValues;
    }

    @Override
    public Object getItem(int section, int position) {
        return null;
    }

    //返回部分数据的count
    @Override
    public int getSectionCount() {
        // Throws if summaryItems is null; an empty list gives a list with no sections.
        return mValues.summaryItems.size();
    }

    //每个部分只有一行
    @Override
    public int getCountForSection(int section) {
        return 1;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        ContentViewHolder fragmentHolder = null;
        // Rows are recycled: a new one is inflated only when no old view is offered, and its
        // holder travels in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item, parent, false);
            fragmentHolder = new ContentViewHolder(convertView);
            convertView.setTag(fragmentHolder);
        } else {
            fragmentHolder = (ContentViewHolder) convertView.getTag();
        }
        Map<String, String> stringStringMap = mValues.summaryItems.get(section).SummaryList;
        // Only reports 0 and 1 are compared, so at least two are needed; with fewer, or with no
        // SummaryList, both columns show the placeholder. Example: reports with workNo 1 and 2 and
        // a map holding only key 1 with value x give x on the left and dashes on the right.
        if (mValues.reports != null && mValues.reports.size() > 1 && stringStringMap!=null) {
            String s = stringStringMap.get(mValues.reports.get(0).workNo);
            String s1 = stringStringMap.get(mValues.reports.get(1).workNo);
            if (!TextUtils.isEmpty(s)) {
                fragmentHolder.textDeatislStart.setText(s);
            } else {
                fragmentHolder.textDeatislStart.setText("-----");
            }
            if (!TextUtils.isEmpty(s1)) {
                fragmentHolder.textDetailsEnd.setText(s1);
            } else {
                fragmentHolder.textDetailsEnd.setText("-----");
            }
        } else {
            fragmentHolder.textDeatislStart.setText("-----");
            fragmentHolder.textDetailsEnd.setText("-----");
        }
        return convertView;
    }

    @Override
    public long getItemId(int section, int position) {
        return 0;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so layout params declared on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_reportlist_detail, null);
        }
        TextView textSection = (TextView) UIHelper.getAdapterView(convertView, R.id.tvReportMainItem);
        ImageView image = (ImageView) UIHelper.getAdapterView(convertView, R.id.none_img);
        // The reused report-list row carries an image that is hidden here so only the check name
        // shows.
        image.setVisibility(View.GONE);
        textSection.setText(mValues.summaryItems.get(section).checkName);
        return convertView;
    }

    //Holder
    static class ContentViewHolder {
        @Bind(R.id.text_deatisl_start)
        TextView textDeatislStart;
        @Bind(R.id.text_details_end)
        TextView textDetailsEnd;

        public ContentViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
