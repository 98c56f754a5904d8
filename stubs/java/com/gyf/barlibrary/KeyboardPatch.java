/*
 * Stand-in for gyf's com.gyf.barlibrary.KeyboardPatch (the barlibrary UI library is not served).
 * Once enabled, it keeps the given content view above the soft keyboard: while the keyboard covers
 * the bottom of the window, the view's bottom padding grows by the covered height.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardPatch implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View decorView;
    private final View contentView;
    private final int paddingBottom;

    private KeyboardPatch(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.paddingBottom = contentView.getPaddingBottom();
    }

    public static KeyboardPatch patch(Activity activity, View contentView) {
        return new KeyboardPatch(activity, contentView);
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int covered = decorView.getHeight() - visible.bottom;
        // Less than a quarter of the window is a navigation bar, not the keyboard.
        int padding = covered > decorView.getHeight() / 4 ? paddingBottom + covered : paddingBottom;
        if (contentView.getPaddingBottom() != padding) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                    contentView.getPaddingRight(), padding);
        }
    }
}
