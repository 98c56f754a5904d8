/*
 * Shows exam report cards in a RecyclerView, grouped under year headers, and lets the user pick
 * reports of one customer for comparison or set a calendar reminder for a report that is still
 * locked. onBindViewHolder fills each row from its ReportItemBean and, depending on whetherLocked,
 * wires either selection clicks, handled by clickResult, or expand and reminder clicks. Reminder
 * taps reach showBottomTimeDialog directly or through getPowerToCalender when calendar permission
 * is missing. Selection is shared across rows: daSelectPos holds the chosen positions and
 * CustomerName the name they must share. Each change calls notifyDataSetChanged, so every row
 * recomputes its checkbox state.
 */
package com.zennezo.plamexam.view.report.reporttext;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportItemBean;
import com.zennezo.plamexam.common.ItemMaskLayout;
import com.zennezo.plamexam.common.dialog.CouponDialog;
import com.zennezo.plamexam.common.dialog.VersionDialog;
import com.zennezo.plamexam.common.recyclerviewhelper.listener.OnAdapterItemClickListener;
import com.zennezo.plamexam.framework.Constants;
import com.zennezo.plamexam.rxbus.RxBus;
import com.zennezo.plamexam.util.CalendarReminderUtils;
import com.zennezo.plamexam.util.DateUtil;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.util.HZUtils;
import com.zennezo.plamexam.util.ImageLoadUtils;
import com.zennezo.plamexam.util.NumberFormatUtil;
import com.zennezo.plamexam.util.ScreenUtils;
import com.zennezo.plamexam.util.ToastUtils;
import com.zennezo.plamexam.util.UIHelper;
import com.zennezo.plamexam.view.order.pushorder.PushOrderActivity;
import com.zennezo.plamexam.view.order.pushorder.PushTimeAdapter;
import com.zennezo.plamexam.view.step.stepcount.StepHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Rows rely on dataList being ordered by report year, because a year header appears only where a
 * row's year differs from the previous row's year.
 */
public class ReportCardListAdapter extends RecyclerView.Adapter<ReportCardListAdapter.MyViewHolder> {
    private Context mContext;
    private OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener;
    private OnAdapterItemClickListener.OnItemLongClickListener onItemLongClickListener;
    private List<ReportItemBean> dataList;
    /**
     * Selection mode flag. Only openItemAnimation sets it, and that call also rebinds every row.
     */
    private boolean isShowCb;
    /**
     * While true, binding a row in selection mode plays the checkbox entry animation. Any checkbox
     * or card click resets both this flag and isSecond to false, so later rebinds do not replay
     * the animations.
     */
    private boolean isFrist;
    private boolean isSecond;
    /**
     * Adapter positions of the selected rows, in the order they were added. getDaSelectPos returns
     * this same list object, so callers see later changes and can make their own.
     */
    private List<Integer> daSelectPos;
    /**
     * The name that every selected report must share. null means nothing is selected. The add
     * branch of clickResult sets it when it is null, and it returns to null when the last
     * selection is removed.
     */
    public String CustomerName = null;
    /**
     * Index into the reminder time list that is highlighted when the dialog opens. It changes when
     * the user taps a time, and is set to 9 after a reminder is saved.
     */
    private int SelectPos = 8; //默认开始提醒时间
    /**
     * Belongs to the most recently opened time dialog. The confirm handler reads its selected
     * index.
     */
    private PushTimeAdapter pushTimeAdapter;
    private CouponDialog couponDialog;
    /**
     * Current year as a string. onCreateViewHolder refreshes it, and RecyclerView creates a holder
     * before binding it, so the value is set before onBindViewHolder compares it with each
     * report's year.
     */
    private String nowYear;
    private String productId;
    /**
     * When true, the interpretation button is hidden on current-year rows.
     */
    private boolean isFrom;

    public void setFrist(boolean frist) {
        isFrist = frist;
    }

    public void setSecond(boolean second) {
        isSecond = second;
    }

    /**
     * The list is kept as given, without a copy, so removeItem changes the caller's list as well.
     */
    public ReportCardListAdapter(Context mContext, List<ReportItemBean> dataList, String productId, boolean isFrom) {
        this.daSelectPos = new ArrayList<>();
        this.mContext = mContext;
        this.dataList = dataList;
        this.productId = productId;
        this.isFrom = isFrom;
    }
    public List<Integer> getDaSelectPos() {
        return daSelectPos;
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener.OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public void setOnItemLongClickListener(OnAdapterItemClickListener.OnItemLongClickListener l) {
        onItemLongClickListener = l;
    }

    private FulshCountListener fulshCountListener;

    public void setFulshCountListener(FulshCountListener fulshCountListener) {
        this.fulshCountListener = fulshCountListener;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to resolve layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reportlist_layout, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        nowYear = "" + Calendar.getInstance().get(Calendar.YEAR);
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The click handlers below capture position. They remain correct because every change to
        // selection or data ends in notifyDataSetChanged, which rebinds each row with its current
        // index.
        final ReportItemBean entity = dataList.get(position);

        ImageLoadUtils.getInstance().displayFitXY(entity.headImageSrc, holder.imgDepart);
        holder.reportName.setText(String.format("%s  |  %s", entity.customerName, StepHelper.getMonthAndDay(DateUtil.getStandardTime(entity.reportDate, "yyyy-MM-dd"))));
        // Checked state is taken from daSelectPos rather than from the recycled view, so a reused
        // holder does not show the previous row's state.
        holder.cbCheck.setChecked(daSelectPos.contains(position));
        holder.textAttention.setText(entity.reportAttention);
        // The state badge shows only when unscramble equals "2"; a null, empty or other value
        // hides it.
        if (!TextUtils.isEmpty(entity.unscramble)) {
            if ("2".equals(entity.unscramble)) {
                holder.imageState.setVisibility(View.VISIBLE);
            } else {
                holder.imageState.setVisibility(View.GONE);
            }
        } else {
            holder.imageState.setVisibility(View.GONE);
        }
        holder.reportDepart.setText(entity.reportName);

        // Only current-year rows offer the interpretation button. Older unlocked rows set it
        // INVISIBLE, which keeps its layout space. Older locked rows show it with the in-progress
        // label.
        if (nowYear.equals(entity.getReportYear())) {
            if (isFrom) {
                holder.unscrambleBtn.setVisibility(View.GONE);
            } else {
                holder.unscrambleBtn.setVisibility(View.VISIBLE);
            }
            if (entity.whetherLocked) {
                holder.imgDown.setVisibility(View.VISIBLE);
                holder.unscrambleBtn.setText("制作中");
                // Clears a listener that a recycled holder may still carry from an unlocked row.
                holder.unscrambleBtn.setOnClickListener(null);
                holder.unscrambleBtn.setBackgroundResource(R.drawable.bg_gray_corner_shape);
                holder.unscrambleBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_six9));
            } else {
                holder.imgDown.setVisibility(View.GONE);
                holder.unscrambleBtn.setText("专家解读");
                holder.unscrambleBtn.setBackgroundResource(R.drawable.bg_orange_corner_shape);
                holder.unscrambleBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_red_62));
                holder.unscrambleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Objects.requireNonNull(mContext).startActivity(new Intent(mContext, PushOrderActivity.class)
                                .putExtra("PROCULTID", productId).putExtra("WHERE_FROM", 20).putExtra("KEY_SELECT_WHAT", entity.workNo));
                    }
                });

            }
        } else {
            // Reset first so a recycled holder does not keep a previous row's button or arrow. The
            // locked branch then turns them back on.
            holder.unscrambleBtn.setVisibility(View.INVISIBLE);
            holder.imgDown.setVisibility(View.GONE);
            if (entity.whetherLocked) {
                holder.imgDown.setVisibility(View.VISIBLE);
                holder.unscrambleBtn.setText("制作中");
                holder.unscrambleBtn.setVisibility(View.VISIBLE);
                holder.unscrambleBtn.setOnClickListener(null);
                holder.unscrambleBtn.setBackgroundResource(R.drawable.bg_gray_corner_shape);
                holder.unscrambleBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_six9));
            }
        }

        String year = entity.getReportYear();
        // For rows whose years run A, A, B, the header shows at positions 0 and 2 only.
        if (position == 0) {
            holder.textYear.setText(year);
            holder.textYear.setVisibility(View.VISIBLE);
        } else {
            String preYear = dataList.get(position - 1).getReportYear();
            if (year.equals(preYear)) {
                holder.textYear.setVisibility(View.GONE);
            } else {
                holder.textYear.setText(year);
                holder.textYear.setVisibility(View.VISIBLE);
            }
        }
        // Unlocked rows can be selected. Locked rows get the expand and reminder handling in the
        // else branch instead.
        if (!entity.whetherLocked) {
            // With nothing selected, every unlocked box is enabled.
            if (CustomerName == null) {
                holder.cbCheck.setEnabled(true);
            } else {
                // Once a name is set, only rows with that same name can be enabled. A row that is
                // already selected keeps its box enabled whatever the count, so it can still be
                // unchecked.
                boolean isMe = CustomerName.equals(entity.customerName);
                //只有同一姓名的报告可以选择,已选数量超过5个后不可再选.
                if (isMe) {
                    // With 5 selected the box is still enabled, so a sixth can be added. From 6
                    // on, every unselected row of that name is disabled.
                    if (daSelectPos.contains(position) || (daSelectPos.size() >= 0 && daSelectPos.size() <= 5)) {
                        holder.cbCheck.setEnabled(true);

                    } else if (daSelectPos.size() > 5) {
                        holder.cbCheck.setEnabled(false);
                    }

                } else {
                    // Rows with a different name are disabled. A card tap on one still reaches
                    // clickResult, which leaves it unselected and shows the name-mismatch toast.
                    holder.cbCheck.setEnabled(false);
                }
            }

            // clickResult sets the checked state itself from daSelectPos, so it overrides the
            // box's own toggle. A disabled box receives no clicks at all.
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFrist = false;
                    isSecond = false;
                    clickResult(position, holder.cbCheck, entity);
                }
            });
            // When an outside click listener is set, a card tap is handed to it instead of
            // toggling selection.
            holder.cardviewReport01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAdapterItemClickListener != null) {
                        onAdapterItemClickListener.onClick(entity, position);
                    } else {
                        isFrist = false;
                        isSecond = false;
                        clickResult(position, holder.cbCheck, entity);
                    }
                }
            });
            // A long press passes the row's mask layout to the listener, and the event is consumed
            // even when no listener is set.
            holder.cardviewReport01.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onLongClick(holder.itemMaskLayout, position);
                    }
                    return true;
                }
            });
        } else {
            // Locked rows cannot be selected. The listener is cleared in case this holder was last
            // bound to an unlocked row.
            holder.cbCheck.setEnabled(false);
            holder.cbCheck.setOnClickListener(null);
            // showBottomTimeDialog builds this title the same way. The calendar is queried with it
            // and the reminder is created with it, so the two constructions must stay identical
            // for this label to reflect an added reminder.
            String title = entity.customerName + "," + HZUtils.returnTimeFormat(String.valueOf(entity.reportDate), "yyyy.MM.dd") + "的体检的报告已完成，请通过掌上体检查询报告";
            if (CalendarReminderUtils.cursorCalendarEvent(mContext, title)) {
                holder.textClock.setText("已添加提醒");
                holder.textClock.setBackgroundResource(R.drawable.bg_red_corner_shape_ed);
            } else {
                holder.textClock.setText("提醒我取报告");
                holder.textClock.setBackgroundResource(R.drawable.bg_red_corner_shape);
            }
            // In selection mode, a tap on a locked card still reaches clickResult, which only
            // shows a toast. Outside selection mode the tap expands or collapses the detail area.
            holder.cardviewReport01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowCb) {
                        isFrist = false;
                        isSecond = false;
                        clickResult(position, holder.cbCheck, entity);
                    } else {
                        detailsViewvisbleOrGone(holder.imgDown, holder.linearExtra,entity);

                    }
                }
            });
            holder.textEndTimeDes.setText(entity.expectedTimeRemark);
            // Cleared first because a recycled holder still holds the stage views of its previous
            // row.
            holder.linearTextDes.removeAllViews();
            if (entity.reportLockList != null && entity.reportLockList.size() > 0) {
                for (int i = 0; i < entity.reportLockList.size(); i++) {
                    ReportItemBean.ReportLockListBean bean = entity.reportLockList.get(i);
                    View view1 = (LayoutInflater.from(mContext).inflate(R.layout.text_des_item_layout, null));
                    TextView text_name = ((TextView) view1.findViewById(R.id.tab_name));
                    LinearLayout linearLayout = ((LinearLayout) view1.findViewById(R.id.linear_tab));
                    TextView time_name = ((TextView) view1.findViewById(R.id.tab_time));
                    text_name.setText(bean.tabName);
                    time_name.setText(HZUtils.returnTimeFormat(bean.showTime, "yyyy.MM.dd"));
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    // Each stage gets an equal share of the screen width minus 54dp, with integer
                    // division. For example, if dip2px(54) is 162px on a 1080px screen, 3 stages
                    // get (1080 - 162) / 3 = 306px each.
                    params.width = (ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(54)) / entity.reportLockList.size();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    linearLayout.setLayoutParams(params);
                    // The first stage aligns left, the last aligns right and the middle ones are
                    // centred. With a single stage, i == 0 wins, so it aligns left.
                    if (i == 0) {
                        text_name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        time_name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else if (i == (entity.reportLockList.size() - 1)) {
                        text_name.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        time_name.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    } else {
                        text_name.setGravity(Gravity.CENTER);
                        time_name.setGravity(Gravity.CENTER);
                    }
                    holder.linearTextDes.addView(view1);
                }
            }
            holder.textClock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without both calendar permissions, an explanation dialog appears first. With
                    // them, the time picker opens directly.
                    if (!PermissionsUtil.hasPermission(mContext, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")) {
                        getPowerToCalender(mContext, entity,position);
                    } else {
                        showBottomTimeDialog(entity,mContext,position);

                    }
                }
            });
        }
        // The detail area shows only for locked reports whose isExtra is set.
        // detailsViewvisbleOrGone toggles isExtra, so an expanded row stays expanded after
        // rebinding.
        if (entity.isExtra) {
            if (entity.whetherLocked) {
                holder.linearExtra.setVisibility(View.VISIBLE);
            } else {
                holder.linearExtra.setVisibility(View.GONE);
            }
        } else {
            holder.linearExtra.setVisibility(View.GONE);
        }
        // In selection mode the checkbox takes the left space, so the image margin drops from 19dp
        // to 0.
        if (isShowCb) {
            holder.cbCheck.setVisibility(View.VISIBLE);
            // The entry animation plays only while isFrist is true; setFrist turns it on and any
            // click turns it off.
            if (isFrist) {
                holder.cbCheck.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.cb_anim_in));
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imgDepart.getLayoutParams();
            layoutParams.leftMargin = DisplayUtil.dip2px(0);
            holder.imgDepart.setLayoutParams(layoutParams);

        } else {
            holder.cbCheck.setVisibility(View.GONE);
            if (isSecond) {
                holder.cbCheck.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.cb_anim_out));
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imgDepart.getLayoutParams();
            layoutParams.leftMargin = DisplayUtil.dip2px(19);
            holder.imgDepart.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns without showing anything if a calendar event with this report's title already
     * exists; otherwise it builds and shows a time-picker dialog for the reminder.
     */
    private void showBottomTimeDialog(ReportItemBean entity, Context context,int possition) {
        {
            String title = entity.customerName + "," + HZUtils.returnTimeFormat(String.valueOf(entity.reportDate), "yyyy.MM.dd") + "的体检的报告已完成，请通过掌上体检查询报告";
            if (!CalendarReminderUtils.cursorCalendarEvent(context, title)) {
                View view = LayoutInflater.from(context).inflate(R.layout.shouye_bottom_time_layout, null);
                List<String> strings = Arrays.asList(Constants.time);
                // Kept in a field so the close and confirm handlers dismiss this dialog. Opening
                // another dialog replaces the reference.
                couponDialog = new CouponDialog(context, view, 0);
                ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
                TextView text_day = (TextView) view.findViewById(R.id.text_day);
                TextView text_sure = ((TextView) view.findViewById(R.id.text_sure));
                RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (couponDialog != null && couponDialog.isShowing()) {
                            couponDialog.dismiss();
                        }
                    }
                });
                text_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (couponDialog != null && couponDialog.isShowing()) {
                            couponDialog.dismiss();
                            // The chosen list entry goes between the day and ":00", and the result
                            // is parsed as yyyy-MM-dd HH:mm:ss. For example, the entry "09:30"
                            // yields "<day> 09:30:00", so every entry must be in HH:mm form.
                            String dateString = HZUtils.returnTimeFormat(entity.lockEndTime, "yyyy-MM-dd") + " " + strings.get(pushTimeAdapter.getSelectPos()) + ":00";
                            long dateMillis = DateUtil.getDateMillis(dateString, "yyyy-MM-dd HH:mm:ss");
                            SelectPos = 9;
                            CalendarReminderUtils.addCalendarEvent(context, title, String.format("掌上体检提醒你，你在%s体检的报告已经生成，特此通知，盼查看。",entity.reportName), dateMillis, 0);
                            // Rebinding makes this row's label switch to the added-reminder state,
                            // because onBindViewHolder queries the calendar again.
                            notifyDataSetChanged();
                            // Only the first row also posts a refresh string on RxBus.
                            if (possition == 0){
                                RxBus.shareInstance().postRxParam("REPORTLISTFLUSH_REPORT_CALENDAR_STATUS");

                            }
                        }
                    }
                });
                String expectedTime;
                try {
                    // Failures anywhere in this block, including the date format or a parse
                    // failure, show an error text instead of the date line.
                    expectedTime = HZUtils.returnTimeFormat(entity.lockEndTime, "MM月dd日");
                    String prefix;
                    if (!TextUtils.isEmpty(entity.expectedTime)) {
                        // The digits inside expectedTime are extracted and parsed, then formatted
                        // by NumberFormatUtil, and one trailing 零 is trimmed. Text without digits
                        // makes parseInt throw, which lands in the catch.
                        String i_time = NumberFormatUtil.formatInteger(Integer.parseInt(UIHelper.integerInString(entity.expectedTime)));
                        if (i_time.endsWith("零")) {
                            i_time = i_time.substring(0, i_time.length() - 1);
                        }
                        expectedTime = i_time + "天后  " + expectedTime;
                        prefix = i_time + "天后  ";
                    } else {
                        text_day.setText(expectedTime);
                        prefix = "";
                    }
                    // The 12sp span covers the text from the prefix to the end. With prefix "3天后
                    // " (length 5) it starts at index 5, at the date; with no expectedTime the
                    // empty prefix makes it start at 0.
                    text_day.setText(getSpannableString(expectedTime, !TextUtils.isEmpty(prefix) ? prefix.length() : 0, expectedTime.length()));
                } catch (Exception e) {
                    text_day.setText("日期格式有误，稍后重试");
                }
                recycle_view.setLayoutManager(new LinearLayoutManager(context));
                pushTimeAdapter = new PushTimeAdapter(context, strings);
                recycle_view.setAdapter(pushTimeAdapter);
                // The highlight is restored from SelectPos after the adapter is set, so a choice
                // carries over between dialogs opened on this adapter.
                pushTimeAdapter.setSelectPosItem(SelectPos);
                recycle_view.smoothScrollToPosition(10);
                pushTimeAdapter.setOnItemClickListener(new OnAdapterItemClickListener.OnItemClickListener() {
                    @Override
                    public void onClick(Object data, int position) {
                        // A tap updates both the adapter's highlight and SelectPos. The confirm
                        // handler reads the adapter's index.
                        pushTimeAdapter.setSelectPosItem(position);
                        SelectPos = position;

                    }
                });
                couponDialog.show();
            }

        }
    }
@NonNull
    private SpannableString getSpannableString(String expectedTime, int length, int length1) {
        SpannableString spannableString = new SpannableString(expectedTime);
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(DisplayUtil.sp2px(12));
        spannableString.setSpan(size, length, length1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Shows a yes/no dialog that can be closed neither by back nor by touching outside. Confirming
     * requests both calendar permissions and opens the time picker once they are granted.
     * Answering no, or a denial, does nothing further.
     */
    private void getPowerToCalender(Context context,ReportItemBean reportItemBean, int possition) {
        VersionDialog dialog = new VersionDialog(context, new VersionDialog.OnDialogListener() {
            @Override
            public void onDialogConfirmListener() {
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        showBottomTimeDialog(reportItemBean,context,possition);

                    }
                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {

                    }

                }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
            }

            @Override
            public void onDialogCancelListener() {

            }

            @Override
            public void onDialogMiddleListener() {
            }
        }).setTitle(context.getResources().getString(R.string.calender_title)).setSubtitle(context.getResources().getString(R.string.calender_content))
                .setCancelText("否").setConfirmTextColor("是", ContextCompat.getColor(context
                , R.color.color_red_62));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanCancel(false);
        dialog.show();
    }

    /**
     * 展开或收起锁定报告的详情区域
     */

    private void detailsViewvisbleOrGone(ImageView arrowImg, final View linearExtra,ReportItemBean entity) {
        // Collapsing rotates the arrow from 0 to 180 degrees and expanding from 180 to 0, each
        // over 300ms. Visibility and isExtra change only when the animation ends, so a tap during
        // the animation still sees the old state.
        ObjectAnimator mAnimator01 = ObjectAnimator.ofFloat(arrowImg, "rotation", 0F, 180F);
        ObjectAnimator mAnimator02 = ObjectAnimator.ofFloat(arrowImg, "rotation", 180F, 0);
        mAnimator01.setDuration(300);
        mAnimator02.setDuration(300);
        if (linearExtra.getVisibility() == View.VISIBLE) {
            mAnimator01.start();
        mAnimator01.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                linearExtra.setVisibility(View.GONE);
                // isExtra records the state, so onBindViewHolder restores it after the row is
                // recycled.
                entity.isExtra = false;
            }
        });


        } else {
            mAnimator02.start();
            mAnimator02.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    linearExtra.setVisibility(View.VISIBLE);
                    entity.isExtra = true;
                }
            });
        }
    }

    /**
     * Adds position to daSelectPos or removes it, reports the new count through fulshCountListener
     * and rebinds every row so enabled states follow. Adding needs the box to be enabled; removing
     * does not. Example: selecting row 2 with nothing selected adds 2, reports 1 and sets
     * CustomerName to that row's name. Unchecking it empties the list and resets CustomerName to
     * null.
     */
    private void clickResult(int position, CheckBox checkBox, ReportItemBean reportItemBean) {
        if (reportItemBean.whetherLocked) {
            ToastUtils.showToast("报告暂未生成，无法加入比较。");
        } else {
            if (daSelectPos.contains(position)) {
                // new Integer selects remove(Object), so the value position is removed rather than
                // the element at that index.
                daSelectPos.remove(new Integer(position));
                fulshCountListener.showtext(daSelectPos.size());
                if (daSelectPos.size() == 0)
                    CustomerName = null;
                checkBox.setChecked(false);
            } else {
                if (checkBox.isEnabled()) {
                    daSelectPos.add(position);
                    checkBox.setChecked(true);
                }
                // The count is reported even when a disabled box added nothing.
                fulshCountListener.showtext(daSelectPos.size());
                if (CustomerName == null) {
                    CustomerName = reportItemBean.customerName;
                }
            }
            notifyDataSetChanged();

            // Runs after the rebind. It uses the box's enabled state from before this tap together
            // with CustomerName to detect a name mismatch.
            if (!checkBox.isEnabled() && !reportItemBean.customerName.equals(CustomerName)) {
                ToastUtils.showToast("不同姓名的报告无法对比!");
            }

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Switches selection mode and rebinds every row. The checkbox animation plays only if setFrist
     * or setSecond set its flag beforehand.
     */
    public void openItemAnimation(boolean isShowCb) {
        this.isShowCb = isShowCb;
        notifyDataSetChanged();
    }

    /**
     * Removes by position and rebinds everything; positions stored in daSelectPos are shifted
     * to follow the removal.
     */
    public void removeItem(String taskId, int position) {
        dataList.remove(position);
        // Integer.valueOf selects remove(Object). Example: with selections [1, 4], removing
        // position 1 leaves [4], and the shift below turns it into [3].
        if (daSelectPos.remove(Integer.valueOf(position))) {
            fulshCountListener.showtext(daSelectPos.size());
            if (daSelectPos.size() == 0)
                CustomerName = null;
        }
        for (int i = 0; i < daSelectPos.size(); i++) {
            if (daSelectPos.get(i) > position) {
                daSelectPos.set(i, daSelectPos.get(i) - 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the current selection count after each selection change or removal.
     */
    public interface FulshCountListener {
        void showtext(int a);
    }

    /**
     * The fields are package-private so the binder class in the same package can assign them.
     * ButterKnife.bind in the constructor fills them before any bind call.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_year)
        TextView textYear;
        @Bind(R.id.report_name)
        TextView reportName;
        @Bind(R.id.report_depart)
        TextView reportDepart;
        @Bind(R.id.cb_check)
        CheckBox cbCheck;
        @Bind(R.id.img_depart)
        SimpleDraweeView imgDepart;
        @Bind(R.id.cardview_report_01)
        CardView cardviewReport01;
        @Bind(R.id.image_state)
        ImageView imageState;
        @Bind(R.id.item_mask)
        ItemMaskLayout itemMaskLayout;
        @Bind(R.id.unscramble_btn)
        TextView unscrambleBtn;
        @Bind(R.id.img_down)
        ImageView imgDown;
        @Bind(R.id.linear_extra)
        LinearLayout linearExtra;
        @Bind(R.id.custom_progress_view)
        ImageView customProgressView;
        @Bind(R.id.linear_text_des)
        LinearLayout linearTextDes;
        @Bind(R.id.text_clock)
        TextView textClock;
        @Bind(R.id.text_end_time_des)
        TextView textEndTimeDes;
        @Bind(R.id.text_attention)
        TextView textAttention;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
