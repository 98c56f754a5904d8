/*
 * Shows a ReportCompareBean as a scrollable comparison table in a RecyclerView. Position 0 is a
 * header row of report dates, and each later position p renders checkItems[p-1]: one label per
 * check result plus one horizontal strip of value cells per result, one cell per report in reports
 * order. Every row holds two ObservableScrollView instances. When any of them scrolls, the shared
 * scrollX and scrollY fields are updated and every visible row is moved to the same offset; a
 * newly bound row is moved there shortly after binding, so the columns stay aligned. Tapping a
 * strip collects its cells into TimeAxisBean entries and opens TimeAxisActivity for non-numeric
 * results or LineChartActivity for numeric ones.
 */
package com.zennezo.plamexam.view.report.compare;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zennezo.plamexam.R;
import com.zennezo.plamexam.bean.ReportCompareBean;
import com.zennezo.plamexam.bean.TimeAxisBean;
import com.zennezo.plamexam.common.ObservableScrollView;
import com.zennezo.plamexam.util.DisplayUtil;
import com.zennezo.plamexam.view.healthrecord.example.LineChartActivity;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PinnedHeaderAdapter extends RecyclerView.Adapter<PinnedHeaderAdapter.MyViewHolder> {
    /**
     * reports and checkItems are read in parallel: each result's checkResultValues map is keyed by
     * a report's workNo.
     */
    private ReportCompareBean mValues;
    private Context mContext;
    /**
     * Its layout manager must be a LinearLayoutManager, because ScrollVisibleItem casts it.
     */
    private RecyclerView recyclerView;
    /**
     * Last offset seen from any row's scroll view; shared by all rows and applied again whenever a
     * row is bound.
     */
    private int scrollX = 0;
    private int scrollY = 0;
    /**
     * Passed unchanged as the type extra to whichever detail activity a click opens.
     */
    private int type;

    public PinnedHeaderAdapter(ReportCompareBean reportCompareBean, Context context,RecyclerView recyclerView,int type) {
        super();
        mValues = reportCompareBean;
        this.mContext = context;
        this.recyclerView = recyclerView;
        this.type=type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A single view type: header and item rows use the same layout, and onBindViewHolder
        // toggles which parts are visible.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pinned_header_content_item_layout, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    /**
     * A character counts as a digit when it is found as a substring of this string.
     */
    final private static String checkStr = "0123456789";

    /**
     * Returns 0 when source is non-empty and all of its characters are ASCII digits, otherwise -1.
     * For example, "042" gives 0, while "", "4a" and "-3" give -1, since the minus sign is not
     * listed. A null source throws at length().
     */
    private int isNumberString(String source) {
        if (source.length() <= 0) {
            return -1;
        }

        int i = 0;
        while (i < source.length()) {
            String c = source.substring(i, i + 1);
            if (checkStr.contains(c) == false) {
                return -1;
            }
            i++;
        }
        return 0;
    }

    /**
     * Returns 0 for plain digits, or for digits, one dot and digits. "3.9" and "12" give 0. ".5"
     * gives -1 because split[0] is empty. "5." gives -1 because split drops the trailing empty
     * part and leaves one element. "1.2.3" gives -1 because it splits into three parts. Signs and
     * exponents give -1. A 0 result therefore guarantees a string that Float.valueOf accepts.
     */
    public int isFloathString(String source) {
        if (source.contains(".")) {
            String[] split = source.split("\\.");
            if (split.length == 2) {
                int i = isNumberString(split[0]);
                int j = isNumberString(split[1]);

                if (i == 0 && j == 0) {
                    return 0;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } else {
            return isNumberString(source);
        }
    }

    /**
     * Binds either the date header or a check item row. Both scrollTo calls are posted with a 10
     * ms delay instead of run at once, so they happen after this bind returns. Each restores the
     * shared offset, so a new or recycled row lines up with the rows already on screen.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        //滚动回到上一次位置
        holder.scrollViewDate.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.scrollViewDate.scrollTo(scrollX,scrollY);
            }
        },10);
        holder.scrollViewContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.scrollViewContent.scrollTo(scrollX,scrollY);
            }
        },10);
        if (position == 0) {
            //头部日期
            holder.linearHeader.setVisibility(View.VISIBLE);
            //内容
            holder.linearWhat.setVisibility(View.GONE);
            // Because every row uses one layout, visibility has to be reset on each bind; a
            // recycled item row otherwise keeps its title and content showing.
            holder.textTitle.setVisibility(View.GONE);
            holder.textDate.setText("日期");
            // A recycled row still holds the date cells from an earlier bind, so they are removed
            // first; otherwise the cells would accumulate.
            if (holder.linearDate.getChildCount() > 0) {
                holder.linearDate.removeAllViews();
            }
            //根据日期数据动态创建view
            for (int i = 0; i < mValues.reports.size(); i++) {
                // One 115dp cell per report, the same width as each value cell below, so date i
                // sits above column i; three reports give a 345dp-wide row of dates.
                TextView tv = new TextView(mContext);
                // The view is added before its params are read, because addView supplies
                // LinearLayout.LayoutParams; before that, getLayoutParams returns null and the
                // cast below would fail.
                holder.linearDate.addView(tv);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(115);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.topMargin = DisplayUtil.dip2px(7);
                layoutParams.bottomMargin = DisplayUtil.dip2px(7);
                tv.setLayoutParams(layoutParams);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                tv.setTextSize(13);
                String strDate = mValues.reports.get(i).reportDates;
                // ConverToDate expects dash-separated year-month-day; on success the date is
                // reformatted with Chinese year, month and day markers, and a string that fails to
                // parse is shown trimmed as it is. reportDates must be non-null because trim is
                // called on it.
                try {
                    Date newdate  = ConverToDate(strDate.trim());
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日");
                    tv.setText(sd.format(newdate));
                } catch (ParseException e) {
                    e.printStackTrace();
                    tv.setText(strDate.trim());
                }
            }
        } else {
            //头部日期
            holder.linearHeader.setVisibility(View.GONE);
            //内容
            holder.linearWhat.setVisibility(View.VISIBLE);
            holder.textTitle.setVisibility(View.VISIBLE);
            // Labels and strips from an earlier bind are removed for the same reuse reason as the
            // date cells.
            if (holder.linearHeadTitle.getChildCount() > 0) {
                holder.linearHeadTitle.removeAllViews();
            }
            if (holder.linearContent.getChildCount() > 0) {
                holder.linearContent.removeAllViews();
            }
            //设置左上方检查项目名
            List<ReportCompareBean.CheckItemsBean> data = mValues.checkItems;
            // position - 1 skips the header row, so position 1 shows checkItems[0].
            holder.textTitle.setText(data.get(position - 1).checkName);
            //创建动态检查子项和检查个值
            List<ReportCompareBean.CheckItemsBean.CheckResultsBean> endresult = data.get(position - 1).checkResults;
            // An item whose checkResults is null or empty gets its title but no labels or strips.
            if (endresult != null && endresult.size() > 0) {
                for (int i = 0; i < endresult.size(); i++) {
                    //创建检测名
                    TextView tvtitle = new TextView(mContext);
                    // Labels are 50dp high, like the value cells, so label i lines up with strip i
                    // in the content column.
                    holder.linearHeadTitle.addView(tvtitle);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvtitle.getLayoutParams();
                    layoutParams.width = DisplayUtil.dip2px(100);
                    layoutParams.height = DisplayUtil.dip2px(50);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.leftMargin = DisplayUtil.dip2px(15);
                    layoutParams.rightMargin = DisplayUtil.dip2px(5);
                    tvtitle.setLayoutParams(layoutParams);
                    tvtitle.setTextColor(mContext.getResources().getColor(R.color.color_six9));
                    tvtitle.setTextSize(13);
                    tvtitle.setMaxLines(3);
                    tvtitle.setGravity(Gravity.LEFT|Gravity.CENTER);
                    tvtitle.setEllipsize(TextUtils.TruncateAt.END);
                    tvtitle.setText(endresult.get(i).checkResultName);
                    //创建检测值
                    final LinearLayout linearLayout = new LinearLayout(mContext);

                    // Tag 1 marks a numeric result and 2 any other; the click handler reads it to
                    // choose the destination and to decide whether cell text is parsed as a
                    // number.
                    if(endresult.get(i).checkNumeric){
                        linearLayout.setTag(1);}
                    else {
                        linearLayout.setTag(2);
                    }
                    // The strip's id is its result index, which the click handler uses to find the
                    // matching label; ids repeat across rows, but only this row's containers are
                    // searched.
                    linearLayout.setId(i);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // The strip is added even when it gets no cells below, so child index i in
                    // linearContent still matches label i.
                    holder.linearContent.addView(linearLayout);
                    final Map<String,ReportCompareBean.CheckItemsBean.CheckResultsBean.CheckResultValuesBean> resultValue = endresult.get(i).checkResultValues;
                    //创建每个检测值
                    if (resultValue != null && resultValue.size() > 0) {
                        // One cell per report, keyed by report j's workNo. A report with no
                        // value shows "-----".
                        for (int j = 0; j < mValues.reports.size(); j++) {
                            // Cells are added in reports order, so cell j belongs to report j; the
                            // click handler depends on this.
                            TextView tv = new TextView(mContext);
                            linearLayout.addView(tv);
                            LinearLayout.LayoutParams layoutParamss = (LinearLayout.LayoutParams) tv.getLayoutParams();
                            layoutParamss.width = DisplayUtil.dip2px(115);
                            layoutParamss.height = DisplayUtil.dip2px(50);
                            layoutParamss.gravity = Gravity.CENTER;
                            tv.setLayoutParams(layoutParamss);
                            tv.setGravity(Gravity.CENTER);
                            tv.setMaxLines(3);
                            tv.setEllipsize(TextUtils.TruncateAt.END);
                            tv.setTextSize(13);
                            // A report with no entry under its workNo gets null here and shows the
                            // placeholder.
                            ReportCompareBean.CheckItemsBean.CheckResultsBean.CheckResultValuesBean tempdata = resultValue.get(mValues.reports.get(j).workNo);
                            if (tempdata != null) {
                                // The cell's Boolean tag mirrors checkAbnormal and is read back as
                                // IsAbnormal on click; only cells with data get a tag.
                                if (tempdata.checkAbnormal) {
                                    tv.setTag(true);
                                    tv.setTextColor(mContext.getResources().getColor(R.color.color_six3));
                                } else {
                                    tv.setTag(false);
                                    tv.setTextColor(mContext.getResources().getColor(R.color.main_color_red1));
                                }
                                tv.setText(TextUtils.isEmpty(tempdata.value) ? "-----" : tempdata.value);
                            } else {
                                tv.setText("-----");
                            }
                        }
                        //点击跳转到趋势对比
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                // The click is passed to VdsAgent before the handler's own work.
                                VdsAgent.onClick(this, v);
                                // Tag and id are read from the strip, so one handler object serves
                                // only this strip's result.
                                int intType = (int) linearLayout.getTag();
                                int intId = linearLayout.getId();
                                List<TimeAxisBean> timeAxisBeans = new ArrayList<>();

                                // Runs over all reports, pairing each with the row's cell at the
                                // same index.
                                for (int j = 0; j < mValues.reports.size(); j++) {
                                    // Each entry pairs the date of report j with the text of cell
                                    // j of this strip.
                                    TimeAxisBean timeAxisBean = new TimeAxisBean();
                                    //时间轴
                                    timeAxisBean.time = mValues.reports.get(j).reportDates;

                                    //标题
                                    View viewTitle = holder.linearHeadTitle.getChildAt(intId);
                                    // Every entry in the list gets the same title: the text of the
                                    // tapped result's label, or the fallback if that label is
                                    // missing.
                                    if(viewTitle!=null){
                                        timeAxisBean.title = ((TextView) viewTitle).getText().toString();}
                                    else {
                                        timeAxisBean.title="趋势对比";
                                    }

                                    //各个值的对比：正常范围取该报告此指标的参考范围（如 3.9-6.1）
                                    ReportCompareBean.CheckItemsBean.CheckResultsBean.CheckResultValuesBean valueBean = resultValue.get(mValues.reports.get(j).workNo);
                                    // Splitting on "-" means "0-40" gives min 0 and max 40, while
                                    // a single number, or "-1-2", which splits into three parts,
                                    // leaves both bounds unset.
                                    String[] range = valueBean != null && valueBean.range != null ? valueBean.range.split("-") : new String[0];
                                    if (range.length == 2 && isFloathString(range[0].trim()) == 0 && isFloathString(range[1].trim()) == 0) {
                                        timeAxisBean.minnormalValue = Float.valueOf(range[0].trim());
                                        timeAxisBean.maxnormalValue = Float.valueOf(range[1].trim());
                                    }
                                    //创建各个值附件内容
                                    View commonTextView = linearLayout.getChildAt(j);
                                    // cell j is report j's value because cells were added in
                                    // reports order.
                                    if (commonTextView != null) {
                                        TextView tv = (TextView) commonTextView;
                                        //内容
                                        timeAxisBean.content = tv.getText().toString();
                                        int inttype = (int) linearLayout.getTag();
                                        // For a numeric strip, text like "5.6" becomes value 5.6
                                        // and takes IsAbnormal from the cell tag, and the
                                        // placeholder becomes -1000. Any other case gets 0: a
                                        // non-numeric strip, or numeric text that does not parse,
                                        // such as ">10".
                                        if (inttype == 1 && !"-----".equals(tv.getText().toString()) && isFloathString(tv.getText().toString()) == 0) {
                                            timeAxisBean.value = Float.valueOf(tv.getText().toString());
                                            timeAxisBean.IsAbnormal = (boolean) tv.getTag();
                                        } else if (inttype == 1 && "-----".equals(tv.getText().toString())) {
                                            timeAxisBean.value =-1000;
                                        } else {
                                            timeAxisBean.value =0;
                                        }
                                    }
                                    timeAxisBeans.add(timeAxisBean);
                                }
                                //1数值指标进入趋势对比，2非数值指标进入时间轴
                                if(intType==2) {
                                    // Tag 2 opens the time axis and any other tag the line chart;
                                    // the list is an ArrayList and so can be passed as
                                    // Serializable, provided TimeAxisBean is serializable too.
                                    mContext.startActivity(new Intent(mContext, TimeAxisActivity.class)
                                            .putExtra("CONTENT_VALUE", (Serializable) timeAxisBeans)
                                            .putExtra("KEY_INT_TYPE", type));
                                }else{
                                    mContext.startActivity(new Intent(mContext, LineChartActivity.class)
                                            .putExtra("KEY_LINE_CHAT_BEAN", (Serializable) timeAxisBeans)
                                            .putExtra("KEY_LINE_CHAT_TYPE", type));
                                }

                            }
                        });
                    }


                }
            }
        }
        //滑动水平
        //水平滑动，保留关联
        holder.scrollViewContent.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Whichever scroll view moves, its offset becomes the shared one and is pushed to
                // every visible row. View.scrollTo fires onScrollChanged only when the offset
                // actually changes, so the rows it moves call back once at most and then stop.
                scrollX = scrollView.getScrollX();
                scrollY = scrollView.getScrollY();
                ScrollVisibleItem(holder, scrollX, scrollY);
            }
        });
        holder.scrollViewDate.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollX = scrollView.getScrollX();
                scrollY = scrollView.getScrollY();

                ScrollVisibleItem(holder, scrollX, scrollY);
            }
        });
    }
    //日期转换问题
    private Date ConverToDate(String strDate) throws ParseException {
        // A new formatter is created per call. SimpleDateFormat is lenient by default and may
        // leave trailing text unparsed, so an out-of-range month rolls over instead of failing.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.parse(strDate);

    }
    //根据线性布局关联
    private void ScrollVisibleItem(MyViewHolder holder, int scrollx, int scrolly) {
        // Visible positions map to child indexes by subtracting firstVisible, which assumes the
        // layout manager holds its children in adapter order starting at the first visible item.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = manager.findFirstVisibleItemPosition();
        int endVisible = manager.findLastVisibleItemPosition();
        int middleIndex = 0;
        // With no rows, both positions are -1; the single pass then finds child 0 missing and does
        // nothing.
        for (int i = firstVisible; i <= endVisible; i++) {
            middleIndex = i - firstVisible;
            // Get the child view
            View item = manager.getChildAt(middleIndex);
            if (item != null) {
                // Header and item rows both carry both scroll views, so each visible row is moved
                // on both.
                View scrollViewContent = item.findViewById(R.id.scroll_view_content);
                View scrollViewDate = item.findViewById(R.id.scroll_view_date);
                if (scrollViewContent != null) {
                    ObservableScrollView notificationView = (ObservableScrollView) scrollViewContent;
                    notificationView.scrollTo(scrollx, scrolly);
                }
                if(scrollViewDate!=null){
                    ObservableScrollView notify = (ObservableScrollView) scrollViewDate;
                    notify.scrollTo(scrollx, scrolly);
                }


            }
        }
    }
    //总共多少条的问题
    @Override
    public int getItemCount() {
        // Null checkItems yields no rows, not even the date header; otherwise n items give n+1
        // rows, such as five rows for four items.
        int size=0;
        //加了头部是，要加1
        size=(mValues.checkItems!=null)?mValues.checkItems.size()+1:0;

        return size;
    }

    /**
     * Non-static, with package-visible fields so the binder class in this package can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_date)
        TextView textDate;
        @Bind(R.id.linear_date)
        LinearLayout linearDate;
        @Bind(R.id.linear_header)
        LinearLayout linearHeader;
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.linear_head_title)
        LinearLayout linearHeadTitle;
        @Bind(R.id.linear_content)
        LinearLayout linearContent;
        @Bind(R.id.linear_big_content)
        LinearLayout linearBigContent;
        @Bind(R.id.linear_what)
        LinearLayout linearWhat;
        @Bind(R.id.scroll_view_date)
        ObservableScrollView scrollViewDate;
        @Bind(R.id.scroll_view_content)
        ObservableScrollView scrollViewContent;

        public MyViewHolder(View contentView) {
            super(contentView);
            // Fills all ten @Bind fields from the row and throws if any id is absent from the
            // layout.
            ButterKnife.bind(this, contentView);
        }
    }

}
