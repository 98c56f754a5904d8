/*
 * Looks up each view the report-list row holder needs in the row layout by resource ID, casts it
 * to the field's declared type, and stores it on the holder. unbind clears the same sixteen
 * fields. MyViewHolder's constructor triggers this through ButterKnife.bind, so every holder has
 * all its views set before the adapter's onBindViewHolder uses them.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.view.View;

import butterknife.ButterKnife;

import com.zennezo.plamexam.R;

public class ReportListAdapter$MyViewHolder$$ViewBinder<T extends ReportListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.layer_entends, "field 'layerEntends'");
        target.layerEntends = finder.castView(view, R.id.layer_entends, "field 'layerEntends'");
        view = finder.findRequiredView(source, R.id.tvReportDepart, "field 'tvReportDepart'");
        target.tvReportDepart = finder.castView(view, R.id.tvReportDepart, "field 'tvReportDepart'");
        view = finder.findRequiredView(source, R.id.tvCName, "field 'tvCName'");
        target.tvCName = finder.castView(view, R.id.tvCName, "field 'tvCName'");
        view = finder.findRequiredView(source, R.id.tvReportTime, "field 'tvReportTime'");
        target.tvReportTime = finder.castView(view, R.id.tvReportTime, "field 'tvReportTime'");
        // layoutContent is declared as a plain View, so it takes the found view directly and needs
        // no cast; Viewleft and splite_line below work the same way.
        target.layoutContent = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        view = finder.findRequiredView(source, R.id.swipeview, "field 'swipeview'");
        target.swipeview = finder.castView(view, R.id.swipeview, "field 'swipeview'");
        view = finder.findRequiredView(source, R.id.tvYear, "field 'tvYear'");
        target.tvYear = finder.castView(view, R.id.tvYear, "field 'tvYear'");
        target.Viewleft = finder.findRequiredView(source, R.id.left, "field 'Viewleft'");
        view = finder.findRequiredView(source, R.id.cb, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.cb, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.linear_cb, "field 'linearCb'");
        target.linearCb = finder.castView(view, R.id.linear_cb, "field 'linearCb'");
        view = finder.findRequiredView(source, R.id.linear_click, "field 'linear_click'");
        target.linear_click = finder.castView(view, R.id.linear_click, "field 'linear_click'");
        view = finder.findRequiredView(source, R.id.img_depart, "field 'imgDepart'");
        target.imgDepart = finder.castView(view, R.id.img_depart, "field 'imgDepart'");
        view = finder.findRequiredView(source, R.id.item_root, "field 'slideRelativeLayout'");
        target.slideRelativeLayout = finder.castView(view, R.id.item_root, "field 'slideRelativeLayout'");
        view = finder.findRequiredView(source, R.id.relative_layout_year, "field 'linear_year'");
        target.linear_year = finder.castView(view, R.id.relative_layout_year, "field 'linear_year'");
        target.splite_line = finder.findRequiredView(source, R.id.splite_line, "field 'splite_line'");
    }

    @Override
    public void unbind(T target) {
        target.tvDelete = null;
        target.layerEntends = null;
        target.tvReportDepart = null;
        target.tvCName = null;
        target.tvReportTime = null;
        target.layoutContent = null;
        target.swipeview = null;
        target.tvYear = null;
        target.Viewleft = null;
        target.checkBox = null;
        target.linearCb = null;
        target.linear_click = null;
        target.imgDepart = null;
        target.slideRelativeLayout = null;
        target.linear_year = null;
        target.splite_line = null;
    }
}
