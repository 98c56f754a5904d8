/*
 * Draws a pinned header on top of the list rows after the list has drawn its children. Each frame
 * it works out the section of the first visible adapter row, gets that section's header view from
 * the adapter, and measures and lays it out by hand when needed, since that view is never a child
 * of the list. If the next section's header is on screen closer than one header height, the pinned
 * header is shifted up by the overlap. pinnedHeader is passed back to the adapter as convertView
 * so the same view can be reused across frames.
 */
package com.zennezo.plamexam.common.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView over a SectionedBaseAdapter that keeps the header of the section at the top pinned
 * while its rows scroll under it; the next section's header pushes it up as it arrives.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * Header view drawn last frame, offered back to the adapter for reuse; pinnedSection is its
     * section.
     */
    private View pinnedHeader;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Cleared so a header made by the old adapter is never passed to the new one as
        // convertView.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the pinned header over the rows.
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof SectionedBaseAdapter) || getChildCount() == 0) {
            return;
        }
        SectionedBaseAdapter adapter = (SectionedBaseAdapter) getAdapter();
        // Removes header views added to the list, turning a list position into an adapter
        // position; a negative result means a list header row is on top, and nothing is pinned.
        int firstVisible = getFirstVisiblePosition() - getHeaderViewsCount();
        if (firstVisible < 0 || firstVisible >= adapter.getCount()) {
            return;
        }
        // Nothing to pin while the section's own header is fully in place.
        if (adapter.isSectionHeader(firstVisible) && getChildAt(0).getTop() >= getPaddingTop()) {
            return;
        }
        int section = adapter.getSectionForPosition(firstVisible);
        View header = adapter.getSectionHeaderView(section, pinnedHeader, this);
        // Measuring is skipped only when the adapter reused the same view for the same section and
        // it has not asked for layout.
        if (header != pinnedHeader || header.isLayoutRequested() || section != pinnedSection) {
            measureHeader(header);
        }
        pinnedHeader = header;
        pinnedSection = section;

        int offset = getPaddingTop();
        // The next header, when it is on screen right under the pinned one, pushes it up.
        for (int i = 1; i < getChildCount(); i++) {
            int position = firstVisible + i;
            if (position < adapter.getCount() && adapter.isSectionHeader(position)) {
                int nextTop = getChildAt(i).getTop();
                if (nextTop < getPaddingTop() + header.getMeasuredHeight()) {
                    // With a 40 px header, zero top padding and the next header's top at 25 px,
                    // offset is 25 - 40 = -15, so the pinned header is drawn 15 px higher.
                    offset = nextTop - header.getMeasuredHeight();
                }
                break;
            }
        }
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        // Clipping after the translate keeps the header's drawing inside its own measured box.
        canvas.clipRect(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        header.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Width is exactly the list's inner width; height is exact when the layout params give a
     * positive height, otherwise unbounded so the header takes its content height. It is laid out
     * at 0,0 because dispatchDraw places it by translating the canvas.
     */
    private void measureHeader(View header) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int heightSpec;
        if (params != null && params.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
