/*
 * Shows reports as RecyclerView rows and groups them under a year header, which appears wherever a
 * row's year differs from the row above. Each row has a swipe-out delete button, confirmed through
 * a dialog before the item goes to the remove listener, and a checkbox for picking reports to
 * compare, limited to one customer name. Selection state lives in daSelectPos as adapter
 * positions, CustomerName is locked in by the first pick, and mMenu holds the one open swipe menu;
 * onBindViewHolder reads all three on every rebind. The FulshCountListener must be set before any
 * checkbox click, because clickResult calls it unconditionally.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.common.SlideRelativeLayout;
import com.zennezo.plamexam.common.dialog.SettingsDialog;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.MyViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    private Context mContext;
    /**
     * Created once in the constructor; refresh and removeItem change its contents in place.
     */
    private List<ReportItemBean> dataList;
    private IReportItemClickListener mReportItemClickListener;
    private IRemovebtnClickListener mRemovebtnClickListener;

    /**
     * The row whose swipe menu is currently open, reported through onMenuIsOpen; null means no
     * delete button is showing.
     */
    private SlidingButtonView mMenu = null;

    /**
     * Adapter positions of checked rows, not the items themselves, so removeItem must shift them
     * whenever a row above them is deleted.
     */
    private List<Integer> daSelectPos;

    public List<Integer> getDaSelectPos() {
        return daSelectPos;
    }

    public void setmRemovebtnClickListener(IRemovebtnClickListener mRemovebtnClickListener) {
        this.mRemovebtnClickListener = mRemovebtnClickListener;
    }

    public void setmReportItemClickListener(IReportItemClickListener mReportItemClickListener) {
        this.mReportItemClickListener = mReportItemClickListener;
    }

    /**
     * Customer name of the first checked report; clickResult and removeItem reset it to null once
     * the selection becomes empty.
     */
    public String CustomerName = null;

    private FulshCountListener fulshCountListener;

    public void setFulshCountListener(FulshCountListener fulshCountListener) {
        this.fulshCountListener = fulshCountListener;
    }

    /**
     * Copies the given items into the adapter's own list and then redraws every row.
     */
    public void refresh(List<ReportItemBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static final int KEY_NORMAL = 0;
    public static final int KEY_SLIDE = 1;

    private int mState = KEY_NORMAL;
    /**
     * Every holder onCreateViewHolder has made, kept so the slide animations can reach holders
     * that are not currently bound. The list only grows.
     */
    private List<MyViewHolder> mSlideViewHolders;

    public ReportListAdapter(Context mContext) {
        this.mContext = mContext;
        dataList = new ArrayList<ReportItemBean>();
        daSelectPos = new ArrayList<Integer>();
        mSlideViewHolders = new ArrayList<MyViewHolder>();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reapplies the shared slide state without animation, because a recycled holder may still
        // show the state it had at its previous position.
        holder.bind(mState);
        holder.swipeview.setSlidingButtonListener(this);
        final ReportItemBean entity = dataList.get(position);
        // Recomputed on each bind because holders are reused across positions.
        holder.checkBox.setChecked(daSelectPos.contains(position));
        ImageLoadUtils.getInstance().displayFitXY(entity.headImageSrc,holder.imgDepart);
        // measure(0, 0) gives Viewleft its unconstrained width. The extension layer takes that
        // width and the content takes the full screen width, so the row is wider than the screen
        // and swiping reveals the extra part.
        holder.Viewleft.measure(0, 0);
        holder.layoutContent.getLayoutParams().width = ScreenUtils.getScreenWidth();
        holder.layerEntends.getLayoutParams().width = holder.Viewleft.getMeasuredWidth();
        holder.tvReportDepart.setText(entity.reportName);
        // A reportDate of 0 hides the date; any other value is formatted as month and day.
        if (entity.reportDate == 0) {
            holder.tvReportTime.setVisibility(View.GONE);
        } else {
            holder.tvReportTime.setVisibility(View.VISIBLE);
            holder.tvReportTime.setText(DateUtil.getStandardTime(entity.reportDate, "MM月dd日"));
        }
        holder.tvCName.setText(entity.customerName);

        // Row 0 always gets the red header with white text and no split line. Each later row shows
        // a grey header and the split line only when its year differs from the previous row's. For
        // years 2020, 2020, 2019, headers appear on rows 0 and 2 and are hidden on row 1.
        String currrentYear = entity.getReportYear() + "年";
        if (position == 0) {
            holder.tvYear.setText(currrentYear);
            holder.linear_year.setVisibility(View.VISIBLE);
            holder.tvYear.setTextColor(0xffffffff);
            holder.tvYear.setBackgroundColor(mContext.getResources().getColor(R.color.color_red_62));
            holder.splite_line.setVisibility(View.GONE);
        } else {
            if (currrentYear.equals(dataList.get(position - 1).getReportYear() + "年")) {
                holder.linear_year.setVisibility(View.GONE);
                holder.splite_line.setVisibility(View.GONE);
            } else {
                holder.tvYear.setText(currrentYear);
                holder.linear_year.setVisibility(View.VISIBLE);
                holder.tvYear.setTextColor(Color.parseColor("#999999"));
                holder.tvYear.setBackgroundResource(R.drawable.year_f5);
                holder.splite_line.setVisibility(View.VISIBLE);
            }
        }


        // Only reports of the already selected customer can be picked for comparison
        if (CustomerName == null) {
            holder.checkBox.setEnabled(true);
        } else {
            // Same-customer rows stay enabled while 0 to 5 positions are selected and become
            // disabled at 6 or more. clickResult only adds a position if the checkbox is enabled,
            // so with 5 selected a sixth pick is accepted and later picks are refused.
            if (entity.customerName.equals(CustomerName)) {
                if (daSelectPos.size() >= 2 && daSelectPos.size() <= 5) {
                    holder.checkBox.setEnabled(true);
                } else if (daSelectPos.size() < 2) {
                    holder.checkBox.setEnabled(true);
                } else if (daSelectPos.size() > 5) {
                    holder.checkBox.setEnabled(false);
                }
            } else {
                holder.checkBox.setEnabled(false);
            }
        }


        // A tap closes an open swipe menu and does nothing else. Otherwise it goes to the item
        // click listener if one is set, or falls back to toggling this row's selection.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    if (mReportItemClickListener != null) {
                        mReportItemClickListener.showCommentDialog(entity, position);
                    } else {
                        clickResult(position, holder.checkBox, entity);
                    }
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so the cancel callback can dismiss it. On confirm, closeMenu
                // needs mMenu to be non-null; it is, because the delete button is only reachable
                // while the row's menu is open.
                settingsDialog = new SettingsDialog(mContext, new SettingsDialog.OnDialogListener() {
                    @Override
                    public void OnDialogConfirmListener() {
                        closeMenu();
                        mRemovebtnClickListener.onRemoveBtnCilck(entity.workNo, entity.checkUnitCode, position);
                    }

                    @Override
                    public void OnDialogCancelListener() {
                        settingsDialog.dismiss();
                    }
                });
                settingsDialog.setContentText("确定要删除该份体检报告？").setConfirmText("删除").setCancelText("取消").show();

            }
        });
        // The checkbox's surrounding layout and the checkbox itself both toggle selection, so taps
        // near the box count too.
        holder.linearCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickResult(position, holder.checkBox, entity);
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickResult(position, holder.checkBox, entity);
            }
        });
    }

    /**
     * Toggles pos in the selection. When deselecting, it reports the new count and clears
     * CustomerName once nothing is left. When selecting, the position is added only if the
     * checkbox is enabled, but the count is still reported and CustomerName is still set.
     */
    private void clickResult(int pos, CheckBox checkBox, ReportItemBean entity) {
        if (daSelectPos.contains(pos)) {
            // Boxing makes this remove(Object), which removes by value; remove(pos) would remove
            // whatever sits at index pos.
            daSelectPos.remove(new Integer(pos));
            fulshCountListener.showtext(daSelectPos.size());
            if (daSelectPos.size() == 0) {
                CustomerName = null;
            }
            checkBox.setChecked(false);
        } else {
            if (checkBox.isEnabled()) {
                daSelectPos.add(pos);
                checkBox.setChecked(true);
            }
            fulshCountListener.showtext(daSelectPos.size());
            // The first pick locks the customer. Picking one of A's reports sets CustomerName to
            // A, and the following redraw disables every row belonging to another customer.
            if (CustomerName == null) {
                CustomerName = entity.customerName;
            }
        }
        // A full rebind is needed because a change to CustomerName or to the count can flip the
        // enabled state of other rows.
        notifyDataSetChanged();
        // The toast appears only for a disabled box whose customer differs from CustomerName; a
        // box disabled by the selection limit stays silent.
        if (!checkBox.isEnabled() && !entity.customerName.equals(CustomerName)) {
            ToastUtils.showToast("不同姓名的报告无法对比!");
        }
    }


    public interface FulshCountListener {
        void showtext(int no);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reportlist_new, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        mSlideViewHolders.add(holder);
        return holder;
    }

    /**
     * Deletes the row and drops its position from the selection, then shifts higher selected
     * positions down by one. With [1, 4] selected, removing 2 gives [1, 3]; removing 4 gives [1]
     * and reports a count of 1.
     */
    public void removeItem(String w, int position) {
        dataList.remove(position);
        if (daSelectPos.remove(Integer.valueOf(position))) {
            fulshCountListener.showtext(daSelectPos.size());
            if (daSelectPos.size() == 0) {
                CustomerName = null;
            }
        }
        for (int i = 0; i < daSelectPos.size(); i++) {
            if (daSelectPos.get(i) > position) {
                daSelectPos.set(i, daSelectPos.get(i) - 1);
            }
        }
        // The full refresh that follows rebinds every row, so click closures capture the new
        // positions and the year header of the next row is recomputed.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_delete)
        Button tvDelete;
        @Bind(R.id.layer_entends)
        LinearLayout layerEntends;
        @Bind(R.id.tvReportDepart)
        TextView tvReportDepart;
        @Bind(R.id.tvCName)
        TextView tvCName;
        @Bind(R.id.tvReportTime)
        TextView tvReportTime;
        @Bind(R.id.layout_content)
        View layoutContent;
        @Bind(R.id.swipeview)
        SlidingButtonView swipeview;
        @Bind(R.id.tvYear)
        TextView tvYear;
        @Bind(R.id.left)
        View Viewleft;
        @Bind(R.id.cb)
        CheckBox checkBox;
        @Bind(R.id.linear_cb)
        LinearLayout linearCb;
        @Bind(R.id.linear_click)
        LinearLayout linear_click;
        @Bind(R.id.img_depart)
        SimpleDraweeView imgDepart;
        @Bind(R.id.item_root)
        SlideRelativeLayout slideRelativeLayout;
        @Bind(R.id.relative_layout_year)
        RelativeLayout linear_year;
        @Bind(R.id.splite_line)
        View splite_line;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Maps the adapter state to an immediate open or close; any other value leaves the layout
         * unchanged.
         */
        public void bind(int state) {
            switch (state) {
                case KEY_NORMAL:
                    slideRelativeLayout.close();
                    break;
                case KEY_SLIDE:
                    slideRelativeLayout.open();
                    break;
            }
        }

        public void openItemAnimation() {
            slideRelativeLayout.openAnimation();
        }

        public void closeItemAnimation() {
            slideRelativeLayout.closeAnimation();
        }
    }

    /**
     * Requires an open menu, because mMenu is dereferenced without a check; the row tap and
     * onDownOrMove test menuIsOpen first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Sets the state before animating, so rows bound afterwards open through bind without
     * animation while existing holders animate.
     */
    public void openItemAnimation() {
        mState = KEY_SLIDE;
        for (MyViewHolder holder : mSlideViewHolders)
            holder.openItemAnimation();
    }

    /**
     * Mirrors openItemAnimation: rows bound after this close immediately, and every remembered
     * holder animates closed.
     */
    public void closeItemAnimation() {
        mState = KEY_NORMAL;
        for (MyViewHolder holder : mSlideViewHolders)
            holder.closeItemAnimation();
    }

    public interface IRemovebtnClickListener {
        void onRemoveBtnCilck(String workNo, String checkUnitCode, int position);

        void refreshReportManager(List<ReportItemBean> list);
    }

    public interface IReportItemClickListener {
        void showCommentDialog(ReportItemBean entity, int position);
    }

    /**
     * Shared by all rows; each delete tap replaces it with a new dialog.
     */
    private SettingsDialog settingsDialog;
}
