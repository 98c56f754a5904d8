/*
 * Lists ErrorAdviceBean.GeneralAdvicesBean entries in a RecyclerView, one
 * general_advice_item_layout row each. onBindViewHolder shows the trimmed adviceName and
 * adviceDescription, hiding each view whose text is null or empty. It also gives the last row
 * extra bottom padding. ErrorAdviceFragment creates this adapter only with a non-empty list.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ErrorAdviceBean;
import com.zennezo.plamexam.common.AlignTextView;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.List;

public class ErrorAdviceAdapter extends RecyclerView.Adapter<ErrorAdviceAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; it must not be null, since getItemCount calls size on it.
     */
    private List<ErrorAdviceBean.GeneralAdvicesBean> generalAdvicesBeanList;
    private Context mContext;
    public ErrorAdviceAdapter(List<ErrorAdviceBean.GeneralAdvicesBean> generalAdvicesBeanList, Context mContext) {
        this.generalAdvicesBeanList = generalAdvicesBeanList;
        this.mContext =mContext;
    }

    @NonNull
    @Override
    public ErrorAdviceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_advice_item_layout, parent, false);
        return new ErrorAdviceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorAdviceAdapter.MyViewHolder holder, int position) {
        ErrorAdviceBean.GeneralAdvicesBean generalAdvicesBean = generalAdvicesBeanList.get(position);
        // TextUtils.isEmpty treats null and "" alike; a name made only of spaces still passes and
        // is shown trimmed to an empty string.
        if(!TextUtils.isEmpty(generalAdvicesBean.adviceName)){
            holder.textAdvice.setText(generalAdvicesBean.adviceName.trim());
            holder.textAdvice.setVisibility(View.VISIBLE);
        }else{
            holder.textAdvice.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(generalAdvicesBean.adviceDescription)){
            holder.textSmallAdvice.setText(generalAdvicesBean.adviceDescription.trim());
            holder.textSmallAdvice.setVisibility(View.VISIBLE);
        }else{
            holder.textSmallAdvice.setVisibility(View.GONE);
        }
        // Every row gets 10dp of top padding; only the last row also gets 15dp at the bottom. With
        // three items, only position 2 gets it. Padding is set on every bind, so a recycled row
        // drops the bottom padding when it is reused at another position.
        if(position == generalAdvicesBeanList.size()-1){
            holder.linearAdvice.setPadding(0,DisplayUtil.dip2px(10),0,DisplayUtil.dip2px(15));
        }else{
            holder.linearAdvice.setPadding(0,DisplayUtil.dip2px(10),0,0);
        }
    }

    @Override
    public int getItemCount() {
        return generalAdvicesBeanList.size();
    }

    /**
     * Non-static inner class; the binder writes its package-private fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_advice)
        TextView textAdvice;

        @Bind(R.id.text_small_advice)
        AlignTextView textSmallAdvice;
        @Bind(R.id.linear_advice)
        LinearLayout linearAdvice;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
