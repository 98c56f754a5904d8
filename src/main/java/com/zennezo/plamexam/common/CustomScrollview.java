/*
 * Extends NestedScrollView to pass each scroll-position change to one optional listener, after the
 * base class has handled the change.
 */
package com.zennezo.plamexam.common;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class CustomScrollview  extends NestedScrollView{

    /**
     * Typed with the listener interface from CustomNestedScrollView, not the
     * ScrollViewScollerListener declared in this class; null means no callback is made.
     */
    private CustomNestedScrollView.ScrollViewScollerListener scrollViewScollerListener;

    public void setScrollViewScollerListener(CustomNestedScrollView.ScrollViewScollerListener scrollViewScollerListener) {
        this.scrollViewScollerListener = scrollViewScollerListener;
    }

    public interface ScrollViewScollerListener{
        void OnScrollViewScollerListener(int l, int t, int oldl, int oldt);
    }
    public CustomScrollview(Context context) {
        super(context);
    }

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs after super, so l and t are the new scroll offsets and oldl and oldt are the
        // previous ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewScollerListener!=null){
            scrollViewScollerListener.OnScrollViewScollerListener(l,t,oldl,oldt);
        }
    }
}
