package com.zennezo.plamexam.view.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基于RecyclerView.Adapter 添加头部、尾部、空视图 的包装类（继承于 RecyclerView.Adapter）
 * 已适配瀑布流（StaggeredGridLayoutManager） 与 网格布局（GridLayoutManager）
 */
public class AdapterWrapper<T extends RecyclerView.Adapter> extends RecyclerView.Adapter {

    /**
     * 头部条目 类型
     */
    private final static int VIEWTYPE_HEADER = Integer.MAX_VALUE - 1;

    /**
     * 尾部条目 类型
     */
    private final static int VIEWTYPE_FOOTER = Integer.MAX_VALUE - 2;

    /**
     * 空视图 条目 类型
     */
    private final static int VIEWTYPE_EMPTY = Integer.MAX_VALUE - 3;

    /**
     * 是否是瀑布流
     */
    private boolean isStaggeredGridLayout;


    /**
     * 头部 视图
     */
    private View mHeaderView;


    /**
     * 尾部 视图
     */
    private View mFooterView;


    /**
     * 空视图 视图
     */
    private View mEmptyView;


    /**
     * Every position that is not a header, footer or empty slot is forwarded to this adapter,
     * shifted by getHeaderCount().
     */
    private T mInnerAdapter;


    /**
     * The default is the non-staggered layout, so header, footer and empty views get their height
     * set, not full span.
     */
    public AdapterWrapper(T adapter) {
        this.mInnerAdapter = adapter;
    }

    /**
     * @param isStaggeredGridLayout 是否是瀑布流
     */
    public AdapterWrapper(T adapter, boolean isStaggeredGridLayout) {
        this.mInnerAdapter = adapter;
        this.isStaggeredGridLayout = isStaggeredGridLayout;
    }

    /**
     * 获取 内部的 adapter
     */
    public T getInnerAdapter() {
        return mInnerAdapter;
    }


    /**
     * 创建 ViewHolder
     *
     * @param parent   RecyclerView
     * @param viewType 条目类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The wrapper's own view types sit just below Integer.MAX_VALUE so they do not clash with
        // the small type ids an inner adapter normally returns. Any other type is handed to the
        // inner adapter.
        if (viewType == VIEWTYPE_HEADER) {//处理 头部
            return new HeaderVH(mHeaderView);
        } else if (viewType == VIEWTYPE_FOOTER) {//处理 尾部
            return new FooterVH(mFooterView);
        } else if (viewType == VIEWTYPE_EMPTY) {//处理 空视图
            return new EmptyVH(mEmptyView);
        } else {//其他
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
    }


    /**
     * 将数据绑定视图
     *
     * @param holder   ViewHolder
     * @param position position
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof HeaderVH) || (holder instanceof FooterVH)) {//如果是头部或者尾部，处理的方法一样
            bindHeadOrFootVH(holder, position);
        } else if (holder instanceof EmptyVH) {//空视图
            bindEmptyVH(holder, position);
        } else {//内部类
            // Inner positions are shifted down by the header count. With a header, wrapper
            // position 1 is inner position 0. The empty slot only exists when the inner count is
            // 0, so it never shifts inner positions.
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }


    /**
     * Same routing as the two-argument bind, but the payloads are passed through so the inner
     * adapter can do partial updates.
     */
    @SuppressWarnings("unchecked")

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if ((holder instanceof HeaderVH) || (holder instanceof FooterVH)) {//如果是头部或者尾部，处理的方法一样
            bindHeadOrFootVH(holder, position);
        } else if (holder instanceof EmptyVH) {//空视图
            bindEmptyVH(holder, position);
        } else {//内部类
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only inner holders are passed on. The inner adapter never sees the wrapper's own holder
        // types.
        if (!(holder instanceof HeaderVH) && !(holder instanceof FooterVH) && !(holder instanceof EmptyVH)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * 绑定 空视图
     *
     * @param viewHolder ViewHolder
     * @param position   position
     */
    public void bindEmptyVH(RecyclerView.ViewHolder viewHolder, int position) {
        // In a staggered grid the layout params are StaggeredGridLayoutManager.LayoutParams, so
        // the cast only holds when the flag matches the real layout manager. Otherwise the empty
        // view fills the parent's height.
        if (isStaggeredGridLayout) {//如果 是瀑布流，暂时默认 空视图 为全跨距
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            viewHolder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            lp.height = RecyclerView.LayoutParams.MATCH_PARENT;
            viewHolder.itemView.setLayoutParams(lp);
        }
    }


    /**
     * 绑定 头部或尾部
     *
     * @param viewHolder ViewHolder
     * @param position   position
     */
    public void bindHeadOrFootVH(RecyclerView.ViewHolder viewHolder, int position) {
        // Headers and footers span every column in a staggered grid. In other layouts they are
        // sized to their content.
        if (isStaggeredGridLayout) {//如果 是瀑布流，暂时默认 头部或尾部 为全跨距
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            viewHolder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(lp);
        }
    }


    /**
     * 当AdapterWrapper与RecyclerView关联后调用，收集横向的 跨度 值
     *
     * @param recyclerView RecyclerView
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only GridLayoutManager gets a span lookup. For StaggeredGridLayoutManager, full span is
        // set per view at bind time instead.
        if (layoutManager instanceof GridLayoutManager) {//网格布局
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == VIEWTYPE_HEADER || type == VIEWTYPE_EMPTY || type == VIEWTYPE_FOOTER) {//头部、尾部、空视图 ，要占用 一行的跨距
                        // Header, footer and empty rows take the whole row. With 3 columns each
                        // returns 3, while inner items return getCustomSpanCount, and any value
                        // below 1 becomes 1.
                        return gridLayoutManager.getSpanCount();
                    }
                    int customSpanCount = getCustomSpanCount(position);
                    return customSpanCount > 0 ? customSpanCount : 1;
                }
            });
        }
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * 获取 条目总数 item count
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        int headerCount = getHeaderCount();//头部的 条数
        int footerCount = getFooterCount();//尾部的 条数
        int count = mInnerAdapter.getItemCount();//内部类 条数
        // The empty slot counts only while an empty view is set and the inner adapter has no
        // items. Header + empty + footer with 0 inner items gives 1+1+0+1 = 3 rows.
        int emptyCount = (mEmptyView != null && count == 0) ? 1 : 0;
        return headerCount + footerCount + count + emptyCount;
    }


    /**
     * 获取 条目的类型
     *
     * @param position position
     * @return type
     */
    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();//头部的 条数
        int count = mInnerAdapter.getItemCount();//内部类 条数
        int emptyCount = (mEmptyView != null && count == 0) ? 1 : 0;
        // The checks run in order: header, empty, footer, inner. With a header, 5 inner items and
        // a footer, position 0 is the header, 1..5 are inner 0..4 and 6 is the footer. With 0
        // inner items and an empty view, position 1 is the empty slot and 2 is the footer.
        if (position < headerCount) {//头部
            return VIEWTYPE_HEADER;
        } else if (emptyCount == 1 && position == headerCount) {//空视图
            return VIEWTYPE_EMPTY;
        } else if (position >= count + headerCount + emptyCount) {//尾部数据
            return VIEWTYPE_FOOTER;
        } else {//内部类
            return mInnerAdapter.getItemViewType(position - headerCount);
        }
    }


    /**
     * 设置 HeaderView
     *
     * @param headerView Header View
     */
    public void setHeaderView(View headerView) {
        // Null to null is a no-op. Setting the same view again only rebinds row 0. A different
        // view is a remove followed by an insert, so the inserted row is not animated as a change
        // of the old one.
        if (mHeaderView == null) {
            if (headerView == null) {//mHeaderView == null 且 headerView == null
                return;
            }
            this.mHeaderView = headerView;
            this.notifyItemInserted(0);
        } else if (headerView == null) {//mHeaderView != null 且 headerView == null
            mHeaderView = null;
            this.notifyItemRemoved(0);
        } else {
            if (mHeaderView == headerView) {
                this.notifyItemChanged(0, headerView);
            } else {
                mHeaderView = null;
                this.notifyItemRemoved(0);
                this.mHeaderView = headerView;
                this.notifyItemInserted(0);
            }
        }

    }

    /**
     * The layout is inflated with the RecyclerView as parent but not attached, so it gets
     * RecyclerView layout params. The bind methods cast to those params.
     */
    public void setHeaderView(RecyclerView view, int itemHeader)   {
        View headerView = LayoutInflater.from(view.getContext()).inflate(itemHeader, view, false);
        setHeaderView(headerView);
    }

    /**
     * 设置 setFooterView
     *
     * @param view        RecyclerView
     * @param itemFooter Footer Item View
     */
    public void setFooterView(RecyclerView view, int itemFooter)   {
        View footView = LayoutInflater.from(view.getContext()).inflate(itemFooter, view, false);
        setFooterView(footView);
    }

    /**
     * 设置 FooterView
     *
     * @param footerView Footer View
     */
    public void setFooterView(View footerView) {
        // On insert the position is taken from getItemCount() after the field is set, so the
        // footer's index is the new last row; on removal it is taken before the field is cleared.
        if (mFooterView == null) {
            if (footerView == null) {//mFooterView == null 且 footerView == null
                return;
            }
           mFooterView = footerView;
            this.notifyItemInserted(getItemCount() - 1);
        } else if (footerView == null) {//mFooterView != null 且 footerView == null
            int position = getItemCount() - 1;
            mFooterView = null;
            this.notifyItemRemoved(position);
        } else {
            if (mFooterView == footerView) {
                this.notifyItemChanged(getItemCount() - 1);
            } else {
                int position = getItemCount() - 1;
               mFooterView = null;
                this.notifyItemRemoved(position);
                mFooterView = footerView;
                this.notifyItemInserted(getItemCount() - 1);
            }
        }
    }


    /**
     * 设置 空视图
     *
     * @param emptyView Empty View
     */
    public void setEmptyView(View emptyView) {
        // Both branches do the same thing. A full refresh is only sent when the inner list is
        // empty, because only then does the empty slot appear, disappear or change.
        if (mEmptyView == null) {
            mEmptyView = emptyView;
            int count = mInnerAdapter.getItemCount();
            if (count == 0) {
                this.notifyDataSetChanged();
            }
        } else {
            mEmptyView = emptyView;
            int count = mInnerAdapter.getItemCount();
            if (count == 0) {
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取 EmptyView
     */
    public View getEmptyView() {
        return mEmptyView;
    }


    /**
     * 获取 headView
     *
     * @return headView
     */
    public View getHeaderView() {
        return mHeaderView;
    }


    /**
     * 获取 footerView
     *
     * @return footerView
     */
    public View getFooterView() {
        return mFooterView;
    }


    /**
     * 获取 头部的Item条数
     */
    public int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }


    /**
     * 获取 尾部的Item条数
     */
    public int getFooterCount() {
        return mFooterView == null ? 0 : 1;
    }


    /**
     * Header ViewHolder
     */
    static class HeaderVH extends RecyclerView.ViewHolder {

        public HeaderVH(View itemView) {
            super(itemView);
            // Header and footer holders are built around one shared View each, so they are kept
            // out of the recycled pool.
            this.setIsRecyclable(false);
        }

    }


    /**
     * Footer ViewHolder
     */
    static class FooterVH extends RecyclerView.ViewHolder {

        public FooterVH(View itemView) {
            super(itemView);
            this.setIsRecyclable(false);
        }

    }


    /**
     * Empty Item ViewHolder
     */
    static class EmptyVH extends RecyclerView.ViewHolder {

        public EmptyVH(View itemView) {
            super(itemView);
        }

    }


    /**
     * 获取 自定义 跨距数
     *
     * @param position
     * @return 小于 1 表示按1返回
     */
    protected int getCustomSpanCount(int position) {
        // Subclasses override this to set grid spans per position. Values below 1 mean one column.
        return -1;
    }


}
