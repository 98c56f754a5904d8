/*
 * Stand-in for rorbin's q.rorbin.badgeview.Badge (the badgeview UI library is not served): a
 * number or short text shown at a corner of another view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /**
     * Shows the badge over target; the badge is drawn within target's bounds.
     */
    Badge bindTarget(View target);

    /**
     * The number to show; 0 hides the badge.
     */
    Badge setBadgeNumber(int number);

    Badge setBadgeText(String text);

    /**
     * Without exact mode, numbers above 99 show as "99+".
     */
    Badge setExactMode(boolean exact);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setShowShadow(boolean showShadow);

    /**
     * Lets the user drag the badge away; the listener hears when a drag succeeds.
     */
    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    void hide(boolean animate);

    interface OnDragStateChangedListener {

        /**
         * The badge was dragged far enough from its place and let go.
         */
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
