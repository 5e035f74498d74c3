/*
 * Keeps an activity's content sized to the window's visible display frame as the soft keyboard or
 * system bars cover and uncover it. assistActivity registers a global-layout listener on the first
 * child of android.R.id.content. On each layout pass the listener compares the visible height with
 * the last one applied, and on a change it sets that child's layout height and requests layout.
 * unassist removes the listener and restores the saved height, so it must be called on the same
 * instance.
 */
package velbeno.words.core.util.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity content view to the visible display frame on layout changes.
 */

public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always applies a
     * height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private final int oldHeight;
    /**
     * Kept in a field so that unassist can remove the same listener object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::possiblyResizeChildOfContent;

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The content frame needs at least one child whose layout params are
        // FrameLayout.LayoutParams.
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        // The layout height saved here is written back as the layout height by unassist().
        oldHeight = frameLayoutParams.height;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unassist() {
        mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        frameLayoutParams.height = oldHeight;
        mChildOfContent.requestLayout();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // take into account keyboard, navigation bar and status bar
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap above a quarter of the root height is treated as a keyboard. Example: root
            // 2000 px and visible 1200 px give a gap of 800 px, which exceeds 500 px, so the
            // height becomes 2000 - 800 = 1200.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboards, navigation bar and status bar gone. use available height
                frameLayoutParams.height = usableHeightNow;
            }
            mChildOfContent.requestLayout();
            // The height is recorded only after it is applied, so later layout passes with an
            // unchanged frame do nothing, and the requestLayout call does not repeat without end.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The height of the visible frame, which leaves out the area covered by the keyboard and
        // the system bars.
        return (r.bottom - r.top);
    }

    private int findNavigationBarHeight(Resources resources) {
        int result = -1;
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
