/*
 * A RecyclerView adapter for a follow list. onCreateViewHolder inflates one row layout, and
 * MyViewHolder binds the row's avatar and text views with ButterKnife.
 */
package com.zennezo.plamexam.view.mine.collection;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;

public class FollowWithInterestAdapter extends RecyclerView.Adapter<FollowWithInterestAdapter.MyViewHolder> {
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves it unattached. RecyclerView attaches the row itself, and attaching it here would
        // make it throw.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.follow_with_interest_item_layout,parent,false);
        return new FollowWithInterestAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the @Bind fields once per inflated row. Recycled
            // holders keep those references, so later binds need no lookups.
            ButterKnife.bind(this,itemView);
        }

        @Bind(R.id.img_header)
        SimpleDraweeView imgHeader;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_good)
        TextView textGood;
        @Bind(R.id.text_follow)
        TextView textFollow;
    }
}
