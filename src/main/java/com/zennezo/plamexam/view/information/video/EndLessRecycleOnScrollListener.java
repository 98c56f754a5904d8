/*
 * Calls onLoadMore when a LinearLayoutManager list comes to rest with its last item fully visible
 * after a scroll toward the end. onScrolled records the direction of each scroll step, and
 * onScrollStateChanged checks it once scrolling stops.
 */
package com.zennezo.plamexam.view.information.video;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndLessRecycleOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUpward = false;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Keeps only the latest step's sign, so a final nudge back toward the start suppresses
        // loading.
        isSlidingUpward = dy > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast ties this listener to a LinearLayoutManager or a subclass of it.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1) && isSlidingUpward) {
            //停止滑动且最后一项完全可见时加载更多
            onLoadMore();
        }
    }

    protected abstract void onLoadMore();
}
