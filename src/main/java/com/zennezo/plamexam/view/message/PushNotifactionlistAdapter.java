/*
 * Renders the message rows. Each row shows its text, in gray_cc when read and color_six9
 * otherwise, plus an image whose URL is the imageurl key of the row's JSON AppendInfo. Taps on a
 * row container go to the single listener set by the owner, along with the row's bean and
 * position. The list is the caller's own object, so SelectIndex, RefreshData and clear change it
 * in place and redraw every row.
 */
package com.zennezo.plamexam.view.message;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.TabMessageBean;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotifactionlistAdapter extends RecyclerView.Adapter<PushNotifactionlistAdapter.MyViewholder> {
    /**
     * Held by reference, not copied: the fragment's list and this field are the same object.
     */
    private List<TabMessageBean> daTabMessageBeans;

    public PushNotifactionlistAdapter(List<TabMessageBean> daTabMessageBeans) {
        this.daTabMessageBeans = daTabMessageBeans;
    }

    public List<TabMessageBean> getDaTabMessageBeans() {
        return daTabMessageBeans;
    }

    private OnAdapterItemClickListener.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnAdapterItemClickListener.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.push_notifaction_item_layout, parent, false);
        return new MyViewholder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewholder holder, final int position) {
        // Final so the click listener below captures this row's bean.
        final TabMessageBean messageBean = daTabMessageBeans.get(position);
        holder.messageContent.setText(messageBean.msgContent);
        if (messageBean.IsRead) {
            holder.messageContent.setTextColor(holder.itemView.getResources().getColor(R.color.gray_cc));
        } else {
            holder.messageContent.setTextColor(holder.itemView.getResources().getColor(R.color.color_six9));
        }
        // detailsParams never returns null, so get is safe here; it yields null for a missing key
        // or bad JSON.
        String imageurl = detailsParams(messageBean).get("imageurl");
        if(!TextUtils.isEmpty(imageurl)){
            ImageLoadUtils.getInstance().displayFitXY(imageurl,holder.simpleDraweeView);
        } else {
            // Clearing the controller keeps a recycled holder from still showing the previous
            // row's image.
            holder.simpleDraweeView.setController(null);
        }

        // A new listener on each bind replaces the one left from the holder's previous row;
        // position is the value passed at bind time.
        holder.bigLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(messageBean, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return daTabMessageBeans.size();
    }


    /**
     * Only the read flag changes, then every row redraws, so this row's text turns gray_cc. The
     * position must be within the list or get throws.
     */
    public void SelectIndex(int position) {
        //已读状态改变
        daTabMessageBeans.get(position).IsRead = true;
        notifyDataSetChanged();
    }


    public void RefreshData(List<TabMessageBean> daList) {
        // Appends after the existing rows instead of replacing them.
        daTabMessageBeans.addAll(daList);
        notifyDataSetChanged();
    }

    public void clear() {
        // Also empties the caller's list, because it is the same object.
        daTabMessageBeans.clear();
        notifyDataSetChanged();
    }

    //从附加信息中取出图片地址
    private Map<String, String> detailsParams(TabMessageBean daTabMessageBean) {
        // Unlike the fragment's method of the same name, this one never returns null: bad JSON is
        // logged and an empty map is returned. Any non-string value is turned into text, so a
        // number 7 becomes "7".
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(daTabMessageBean.AppendInfo);
            Map<String, Object> jsonToMap = JsonUtil.jsonToMap(jsonObject);
            if (!jsonToMap.isEmpty()) {
                for (Map.Entry<String, Object> entry : jsonToMap.entrySet()) {
                    String key = entry.getKey();
                    if ("imageurl".equals(key)) {
                        params.put("imageurl", String.valueOf(entry.getValue()));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Binds its three views from the item view in the constructor; the field names must match the
     * ones the row binder assigns.
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.simpe_view)
        SimpleDraweeView simpleDraweeView;
        @Bind(R.id.message_content)
        TextView messageContent;
        @Bind(R.id.big_linear_layout)
        LinearLayout bigLinearLayout;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
