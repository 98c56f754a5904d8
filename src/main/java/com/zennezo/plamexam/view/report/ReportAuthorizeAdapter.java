/*
 * Lists the strings of tagList as rows of a LinearLayoutCacheAdapter, one text item per entry.
 * onCreateView inflates the item layout through data binding, and onBindView takes the binding
 * back from the view and writes the string at that position. getCount follows the list's size, and
 * a null list counts as empty.
 */
package com.zennezo.plamexam.view.report;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.common.linearLayout.LinearLayoutCacheAdapter;
import com.zennezo.plamexam.databinding.ReportAuthorizeItemBinding;
import com.zennezo.plamexam.framework.HZApp;

import java.util.List;

public class ReportAuthorizeAdapter extends LinearLayoutCacheAdapter {

    public List<String> tagList;

    public ReportAuthorizeAdapter(List<String> list){
        tagList=list;
    }

    @Override
    public int getCount() {
        return tagList == null ? 0 : tagList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public int getId(int position) {
        return position;
    }

    @Override
    public View onCreateView(ViewGroup parent, int type) {
        // Inflates with the application's context rather than the parent's, and passes false so
        // the parent does not attach the root.
        ReportAuthorizeItemBinding reportAuthorizeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(HZApp.shareApplication()),
                R.layout.report_authorize_item, parent, false);
        return reportAuthorizeItemBinding.getRoot();
    }

    @Override
    public void onBindView(ViewGroup parent, View convertView, int position) {
        // Only views inflated through data binding carry a binding; any other view is left
        // unchanged.
        ReportAuthorizeItemBinding reportAuthorizeItemBinding = DataBindingUtil.getBinding(convertView);
        if (reportAuthorizeItemBinding==null){
            return;
        }
        reportAuthorizeItemBinding.tvText.setText(tagList.get(position));
    }
}
