/*
 * Backs a list of one order's goods, recycling row views through a ButterKnife-bound ViewHolder
 * kept in each row's tag. Each row shows either a full goods line with icon, name, price and
 * count, or, for GoodsType 3, a reduced line with only a name and a price.
 */
package com.zennezo.plamexam.view.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.OrderItemBean;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.UIHelper;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter {
    private List<OrderItemBean.GoodsListBean> goodsList;
    private LayoutInflater inflater;

    public OrderGoodsAdapter(Context context, List<OrderItemBean.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter never asks getItem to read it.
        return goodsList != null ?goodsList.size() : 0;
    }

    @Override
    public OrderItemBean.GoodsListBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemBean.GoodsListBean item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout params on the XML root are not applied to the row.
            convertView = inflater.inflate(R.layout.order_item_child_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Type 3 hides the icon and title and shifts the text along: the name goes into the price
        // view and the price into the count view. For example, a price that formats to 12.50 shows
        // as "¥ 12.50" in tvCount.
        if(item.GoodsType == 3){
            holder.imgIcon.setVisibility( View.GONE);
            holder.tvTitle.setVisibility( View.GONE);
            //实物体检的虚拟商品
            holder.tvPrice.setText(item.Name);
            holder.tvCount.setText(String.format("¥ %s", UIHelper.getFormatPrice(item.Price)));
        }else {
            holder.tvTitle.setText(item.Name);
            holder.tvPrice.setText(String.format("¥ %s", UIHelper.getFormatPrice(item.Price)));
            holder.tvCount.setText(String.format("x %s", item.Count));
            // Visibility is restored here because a recycled row may have been hidden by the type
            // 3 branch.
            holder.imgIcon.setVisibility( View.VISIBLE);
            holder.tvTitle.setVisibility( View.VISIBLE);
            ImageLoadUtils.getInstance().display(item.ListIconUrl+"!short200", holder.imgIcon);
        }

        return convertView;
    }


    /**
     * Created once per inflated row and reused through the view tag; its constructor binds the
     * fields from that row.
     */
    static class ViewHolder {
        @Bind(R.id.img_icon)
        SimpleDraweeView imgIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.relative_layout)
        RelativeLayout relative_layout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
