/*
 * Passes every row to the inner adapter except one extra last row, the footer, which it builds and
 * binds itself from loadState. Inner positions equal outer positions because the footer comes
 * after them, so the inner adapter's change events are forwarded with the same numbers.
 * setLoadState rebinds only the footer row, deferring the notify while the RecyclerView is
 * computing layout. On attach it also makes the footer span a full row in a grid, keeping the
 * grid's lookup for other rows.
 */
package com.zennezo.plamexam.common.recyclerviewhelper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a list adapter and adds one footer row that shows the load-more state: 1 loading,
 * 2 loading complete (footer empty), 3 no more data. The inner adapter's changes are passed on.
 */
public class LoadMoreWrraper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view type, kept far from the small type ids inner adapters return.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 10;

    /**
     * The load states are instance constants, so callers pass them through an instance, as in
     * wrapper.LOADING.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOAD_END = 3;

    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Starts as loading complete, so the footer is empty and has no height until a state is set.
     */
    private int loadState = LOADING_COMPLETE;
    private RecyclerView mRecyclerView;

    public LoadMoreWrraper(RecyclerView.Adapter adapter) {
        this.mInnerAdapter = adapter;
        // Registered once and never removed, so the wrapper hears the inner adapter's changes for
        // as long as both exist.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is turned into a full refresh instead of a move event.
                notifyDataSetChanged();
            }
        });
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * Sets the footer's state and redraws the footer row.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // RecyclerView throws if notified while it computes layout, so the notify is posted to run
        // after the layout pass.
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The footer is always the last row: with 10 inner items it is position 10.
                    notifyItemChanged(getItemCount() - 1);
                }
            });
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the inner count is the footer; any lower position belongs to the inner
        // adapter.
        if (position == mInnerAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(parent.getContext());
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class, not its position.
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).bind(loadState);
        } else {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the inner count, so an empty inner list still shows the footer at
        // position 0.
        return mInnerAdapter.getItemCount() + 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Footer holders belong to this wrapper, so the inner adapter never sees them.
        if (!(holder instanceof FootViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set when the adapter is attached gets the full-row
        // footer.
        if (manager instanceof GridLayoutManager) {
            // The footer takes a whole row of a grid.
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup inner = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows other than the footer keep the span sizes of the lookup the grid had
                    // before.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : inner.getSpanSize(position);
                }
            });
        }
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // With the reference cleared, setLoadState notifies directly after detach.
        mRecyclerView = null;
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The footer row: a small spinner and a line of text.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;
        private final TextView textView;
        private final int verticalPadding;

        FootViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            // 12 dp in pixels is the footer's padding when shown; the text's left padding is half
            // of it.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            verticalPadding = padding;
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            progressBar = new ProgressBar(context);
            layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
            textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setPadding(padding / 2, 0, 0, 0);
            layout.addView(textView);
        }

        void bind(int state) {
            // Loading complete leaves the row empty and without padding, so it takes no height.
            int padding = state == LOADING || state == LOAD_END ? verticalPadding : 0;
            itemView.setPadding(padding, padding, padding, padding);
            progressBar.setVisibility(state == LOADING ? View.VISIBLE : View.GONE);
            textView.setVisibility(state == LOADING || state == LOAD_END ? View.VISIBLE : View.GONE);
            // Any state other than LOADING or LOAD_END shows like LOADING_COMPLETE: the text is
            // set but hidden and the row has no padding.
            textView.setText(state == LOADING ? "正在加载..." : "没有更多了");
        }
    }
}
