package com.zennezo.plamexam.common.refreshlayout;

/**
 * Told when the user pulls a MaterialRefreshLayout far enough to refresh, or the screen starts a
 * refresh itself. The screen ends it with finishRefresh or errorRefresh.
 */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);
}
