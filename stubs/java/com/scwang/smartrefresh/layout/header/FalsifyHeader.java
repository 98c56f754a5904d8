/*
 * Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.header.FalsifyHeader (the
 * SmartRefreshLayout UI library is not served): a header that shows nothing, so a pull only moves
 * the content and uncovers the layout's own background.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class FalsifyHeader extends View {

    public FalsifyHeader(Context context) {
        super(context);
    }
}
