/*
 * Adapts a ReportCompareBean to a sectioned list with pinned headers. Each entry of checkItems
 * becomes one section whose header shows its checkName, and each of that entry's checkResults
 * becomes one row. SectionedBaseAdapter sizes the list through getSectionCount and
 * getCountForSection, then asks getSectionHeaderView and getItemView for views by section and
 * in-section position. All of them read the same mValues held since construction. Rows reuse their
 * ContentViewHolder through the view tag, and only its name field is filled.
 */
package com.zennezo.plamexam.view.report.compare;

import android.content.Context;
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

public class IndicatorCompareAdapter extends SectionedBaseAdapter
{
    /**
     * Kept by reference, not copied; checkItems and each entry's checkResults must be non-null,
     * because counting and binding call size and get on them directly.
     */
    private ReportCompareBean mValues;

    public IndicatorCompareAdapter(ReportCompareBean reportCompareBean)
    {
        this.mValues = reportCompareBean;
    }
    /**
     * Both per-position getters return no data: a null item and id 0 for every section and
     * position.
     */
    @Override
    public Object getItem(int i, int i1) {
        return null;
    }

    @Override
    public long getItemId(int i, int i1) {
        return 0;
    }

    @Override
    public int getSectionCount() {
        // For example, a bean with three checkItems gives three sections, and so three headers.
        return mValues.checkItems.size();
    }

    @Override
    public int getCountForSection(int section) {
        return mValues.checkItems.get(section).checkResults.size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        // For section 1 and position 2 the row shows
        // checkItems[1].checkResults[2].checkResultName.
        ContentViewHolder viewHolder = null;
        // A fresh row is inflated and its holder stored as the tag; a recycled row reads the
        // holder back, so the tag must stay a ContentViewHolder.
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.indicator_item_compare_layout, parent, false);
            viewHolder = new ContentViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ContentViewHolder) convertView.getTag();
        }
        ReportCompareBean.CheckItemsBean.CheckResultsBean item = mValues.checkItems.get(section).checkResults.get(position);
        // Only the name is set, so the range, start, end and divider views show whatever the
        // layout gives them.
        viewHolder.textDeatislName.setText(item.checkResultName);
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {

        // A header view is inflated without a parent only when none is passed in; a reused header
        // keeps its layout and only has its children looked up and updated again.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_reportlist_detail, null);
        }

        TextView tvCheckItemName = (TextView) UIHelper.getAdapterView(convertView, R.id.tvReportMainItem);
        ImageView imageView=(ImageView) UIHelper.getAdapterView(convertView, R.id.none_img);
        // Hiding none_img on every call ensures a reused header never shows it.
        imageView.setVisibility(View.GONE);
        tvCheckItemName.setText(mValues.checkItems.get(section).checkName);

        return convertView;
    }

    /**
     * Fields are package-visible so the binder class in this package can assign and clear them.
     */
    static class ContentViewHolder{
        @Bind(R.id.text_deatisl_name)
        TextView textDeatislName;
        @Bind(R.id.text_deatisl_range)
        TextView textDeatislRange;
        @Bind(R.id.text_deatisl_start)
        TextView textDeatislStart;
        @Bind(R.id.text_details_end)
        TextView textDetailsEnd;
        @Bind(R.id.text_zhibiao_end)
        TextView textzhibiaoEnd;
        @Bind(R.id.text_zhibiao_start)
        TextView textzhibiaoStart;
        @Bind(R.id.diver_cc)
        View diver_cc;
        public ContentViewHolder(View contentView){
            ButterKnife.bind(this, contentView);
        }
    }

}
