/*
 * Fills each row of the review advice details list with a numbered item name, the advised recheck
 * date and a status label. The label's text is the item's severity, and its text colour and
 * background follow severityType. The context passed in is kept only to resolve colour resources.
 */
package com.zennezo.plamexam.view.mine.reviewadvice;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReviewAdviceDetailsBean;
import com.zennezo.plamexam.common.recyclerviewhelper.adapter.CommonAdapter;
import com.zennezo.plamexam.common.recyclerviewhelper.base.ViewHolder;

import java.util.List;

public class ReviewAdviceDetailsAdapter extends CommonAdapter<ReviewAdviceDetailsBean.RecheckListBean> {
    private Context mContext;

    public ReviewAdviceDetailsAdapter(int layoutResId, List<ReviewAdviceDetailsBean.RecheckListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ReviewAdviceDetailsBean.RecheckListBean item, int position) {

        // Numbering is 1-based: position 0 shows "1" and two spaces before recheckItem, position 1
        // shows "2", and so on.
        holder.setText(R.id.text_review_item, (position + 1) + "  " + item.recheckItem);

        holder.setText(R.id.text_advice_time, item.adviseRecheckDate);

        // The text is set before the switch, so the label shows severity whatever severityType
        // holds.
        TextView mTextStatus = (TextView) holder.getAdapterView(R.id.text_status);
        mTextStatus.setText(item.severity);

        // Only types 1 to 4 set a text colour and background. Any other value leaves the label's
        // current colour and background unchanged.
        switch (item.severityType) {
            case 1://红色
                mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_62));
                mTextStatus.setBackgroundResource(R.drawable.review_red_shape);
                break;
            case 2://黄色
                mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_yellow));
                mTextStatus.setBackgroundResource(R.drawable.review_yellow_shape);
                break;
            case 3://橙色
                mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_oriange));
                mTextStatus.setBackgroundResource(R.drawable.review_oriagen_shape);
                break;
            case 4://绿色
                mTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_green));
                mTextStatus.setBackgroundResource(R.drawable.review_green_shape);
                break;
        }


    }


}
