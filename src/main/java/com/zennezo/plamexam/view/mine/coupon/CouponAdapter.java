/*
 * A ListView adapter that renders coupon rows from a CouponItemBean list. getView reuses rows
 * through a tagged ViewHolder and sets the amount, terms, date range and title. It then picks the
 * background and which markers show from the coupon's status string, and shows or hides the
 * remarks according to the bean's isZhanKai flag. MyOnClick is built fresh on each getView,
 * holding that row's holder and bean. It flips isZhanKai and the arrow in place, or opens
 * MainActivity from the use button.
 */
package com.zennezo.plamexam.view.mine.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.CouponItemBean;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.main.MainActivity;

import java.util.List;
import java.util.Objects;

public class CouponAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CouponItemBean> mConverageList;

    public CouponAdapter(Context mContext, List<CouponItemBean> mConverageList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(this.mContext);
        this.mConverageList = mConverageList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never calls getView on it.
        return mConverageList != null ? mConverageList.size() : 0;
    }

    @Override
    public CouponItemBean getItem(int position) {
        return mConverageList != null ? mConverageList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id only holds while the list order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the list directly. This is safe because the ListView only asks for positions below
        // getCount.
        final CouponItemBean bean = mConverageList.get(position);
        ViewHolder holder;
        // The first time a row is made it is inflated and its holder is stored as the tag.
        // Recycled rows take their holder back from the tag instead of looking the views up again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_quan_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String formatMoney = UIHelper.getFormatPrice2(bean.couponMoney);
        // The currency sign comes first, so the span over 0..1 covers only that sign. For example,
        // a formatted price of "5" gives "￥5", and only "￥" gets the 20sp size, converted to
        // pixels.
        SpannableString ss = new SpannableString("￥" + formatMoney);
        AbsoluteSizeSpan AbsoluteSizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2px(20));//设置字体大小
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right at the end of the span also takes on
        // the size.
        ss.setSpan(AbsoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//0到1的位置替换大小
        holder.moneyCount.setText(ss);

        holder.useTerms.setText(bean.fullMoneyFmt);
        // A startTime of 0 means no validity range is shown. The else branch blanks the text so a
        // recycled row does not keep the previous coupon's dates.
        if (bean.startTime != 0) {
            String fromDate = DateUtil.getStandardTime(bean.startTime, "yyyy.MM.dd");
            String toDate = DateUtil.getStandardTime(bean.endTime, "yyyy.MM.dd");
            holder.dateAble.setText(fromDate + "-" + toDate);
        } else {
            holder.dateAble.setText("");
        }
        holder.title.setText(bean.name);
        holder.extendPart.setText(bean.remarks);

        // 状态
        holder.couponType.setVisibility(View.GONE);
        // A status of "1" shows the normal background and the use button. The near-expiry marker
        // shows only when showInvalid is "1". bean.status must be non-null, since equals is called
        // on it.
        if (bean.status.equals("1")) {
            holder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg));
            holder.useBtn.setVisibility(View.VISIBLE);
            if ("1".equals(bean.showInvalid)) {
                holder.imgNearDisable.setVisibility(View.VISIBLE);
            } else {
                holder.imgNearDisable.setVisibility(View.GONE);
            }
            holder.imageState.setVisibility(View.GONE);
        } else if (bean.status.equals("2")) {
            holder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg_disable));
            holder.useBtn.setVisibility(View.GONE);
            holder.imgNearDisable.setVisibility(View.GONE);
            holder.imageState.setVisibility(View.VISIBLE);
        } else {
            holder.couponLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_bg_disable));
            holder.useBtn.setVisibility(View.GONE);
            holder.imgNearDisable.setVisibility(View.GONE);
            holder.imageState.setVisibility(View.GONE);
        }

        // New listeners are set on each bind so they point at this row's bean, not the bean a
        // recycled row last showed. Both buttons share one class, and onClick tells them apart by
        // view id.
        holder.useBtn.setOnClickListener(new MyOnClick(holder, bean,mContext));
        holder.upDownBtn.setOnClickListener(new MyOnClick(holder, bean,mContext));

        // isZhanKai set to true hides the remarks and shows the down arrow, while false shows them
        // with the up arrow. Setting both here makes a rebound row match the flag that MyOnClick
        // last saved.
        if (bean.isZhanKai) {
            holder.extendPart.setVisibility(View.GONE);
        } else {
            holder.extendPart.setVisibility(View.VISIBLE);
        }
        Drawable arrowImg = ContextCompat.getDrawable(mContext, bean.isZhanKai ? R.drawable.img_arrow_down : R.drawable.img_arrow_up);
        // setCompoundDrawables draws the drawable within its bounds, which start empty. Setting
        // them to the drawable's minimum size lets the arrow appear.
        arrowImg.setBounds(0, 0, Objects.requireNonNull(arrowImg).getMinimumWidth(), arrowImg.getMinimumHeight());
        holder.upDownBtn.setCompoundDrawables(null, null, arrowImg, null);

        return convertView;
    }

    /**
     * 点击事件
     */
    class MyOnClick implements View.OnClickListener {
        private ViewHolder viewHolder;
        private Context context;
        private CouponItemBean couponItemBean;

        MyOnClick(ViewHolder viewHolder, CouponItemBean bean,Context context) {
            this.viewHolder = viewHolder;
            this.couponItemBean = bean;
            this.context = context;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Reads the clicked view's id, so one listener class can serve both buttons bound in
            // getView.
            switch (v.getId()) {
                case R.id.up_down_btn:
                    // Flips the flag stored on the bean as well as the views. Without that, the
                    // next getView for this row would undo the toggle.
                    if (couponItemBean.isZhanKai) {
                        viewHolder.extendPart.setVisibility(View.VISIBLE);
                        couponItemBean.isZhanKai = false;
                        Drawable upImg = ContextCompat.getDrawable(mContext, R.drawable.img_arrow_up);
                        upImg.setBounds(0, 0, Objects.requireNonNull(upImg).getMinimumWidth(), upImg.getMinimumHeight());
                        viewHolder.upDownBtn.setCompoundDrawables(null, null, upImg, null);
                    } else {
                        viewHolder.extendPart.setVisibility(View.GONE);
                        couponItemBean.isZhanKai = true;
                        Drawable downImg = ContextCompat.getDrawable(mContext, R.drawable.img_arrow_down);
                        downImg.setBounds(0, 0, Objects.requireNonNull(downImg).getMinimumWidth(), downImg.getMinimumHeight());
                        viewHolder.upDownBtn.setCompoundDrawables(null, null, downImg, null);
                    }
                    break;
                case R.id.use_btn:
                    // Opens MainActivity with TURN_TYPE_ACTIVITY set to 35 through the stored
                    // context.
                    context.startActivity(new Intent(context,MainActivity.class).putExtra("TURN_TYPE_ACTIVITY"
                            ,35));
                    break;
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.money_count)
        TextView moneyCount;
        @Bind(R.id.use_terms)
        TextView useTerms;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.date_able)
        TextView dateAble;
        @Bind(R.id.extend_part)
        TextView extendPart;
        @Bind(R.id.coupon_left)
        LinearLayout couponLeft;
        @Bind(R.id.coupon_type)
        TextView couponType;
        @Bind(R.id.img_state)
        ImageView imageState;
        @Bind(R.id.up_down_btn)
        TextView upDownBtn;
        @Bind(R.id.img_near_disable)
        ImageView imgNearDisable;
        @Bind(R.id.use_btn)
        TextView useBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
