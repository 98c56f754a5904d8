/*
 * Shows a strip of text labels, one hor_item_layout row per string, with the selected label drawn
 * in a highlight colour. currentPos holds the selected index and starts at 0, so the first label
 * is highlighted until SelectPosColor moves the selection and rebinds the old and new rows. Each
 * bind also sets the label's trailing arrow and right margin. It restores margins saved when the
 * holder was created, because holders are reused across positions.
 */
package com.zennezo.plamexam.view.companyappointment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zennezo.plamexam.R;
import com.zennezo.plamexam.util.DisplayUtil;

import java.util.List;

public class HorRecycleListAdapter extends RecyclerView.Adapter<HorRecycleListAdapter.MyViewHolder> {
    private List<String> daStrings;
    private Context mContext;
    private int currentPos;

    public HorRecycleListAdapter(List<String> daStrings, Context mContext) {
        this.daStrings = daStrings;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hor_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String s = daStrings.get(position);
        holder.tabItemTextview.setText(s);
        if (currentPos == position) {
            holder.tabItemTextview.setTextColor(mContext.getResources().getColor(R.color.color_red_62));
        } else {
            holder.tabItemTextview.setTextColor(mContext.getResources().getColor(R.color.color_six6));
        }

        // Position 3 gets no arrow and a 15 dp right margin; every other position gets the gray
        // next arrow and its original margins, so a holder reused after showing position 3 does
        // not keep that margin.
        if (position ==3 ){
            holder.tabItemTextview.setCompoundDrawables(null,null,null,null);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tabItemTextview.getLayoutParams();
            params.setMargins(0,0,DisplayUtil.dip2px(15),0);
            holder.tabItemTextview.setLayoutParams(params);
        }else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tabItemTextview.getLayoutParams();
            params.setMargins(holder.defaultMargins.leftMargin, holder.defaultMargins.topMargin,
                    holder.defaultMargins.rightMargin, holder.defaultMargins.bottomMargin);
            holder.tabItemTextview.setLayoutParams(params);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_next_gray);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; otherwise the arrow would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tabItemTextview.setCompoundDrawables(null, null, drawable, null);
        }

    }

    /**
     * Selecting the already-selected position notifies the same row twice, which only rebinds it.
     */
    public void SelectPosColor(int position) {
        int previousPos = this.currentPos;
        this.currentPos = position;
        // Rebind the old item too so it loses the highlight colour
        notifyItemChanged(previousPos);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return daStrings.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tab_item_textview)
        TextView tabItemTextview;

        /**
         * A copy of the label's margins taken in the constructor, before any bind changes them, so
         * later binds can restore the layout's values.
         */
        final ViewGroup.MarginLayoutParams defaultMargins;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) tabItemTextview.getLayoutParams());
        }
    }
}
