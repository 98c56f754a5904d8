/*
 * Fills one list row from each ReviewAdviceListBean, using the row layout and the data list passed
 * to the constructor.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReviewAdviceListBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.CommonAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;

import java.util.List;

public class ReviewAdviceListAdapter extends CommonAdapter<ReviewAdviceListBean> {


    public ReviewAdviceListAdapter(int layoutResId, List<ReviewAdviceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ReviewAdviceListBean item, int pos) {
        viewHolder.setText(R.id.tv_name, item.name);
        viewHolder.setText(R.id.tv_time, item.time);
        viewHolder.setText(R.id.tv_content, item.content);
        viewHolder.displayImageFitXY(R.id.img_header,item.url);
    }
}
