package com.brasario.diary.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a scrollable child placed inside a ViewPager2 and keeps the pager from
 * intercepting gestures that the child can still consume.
 */
public final class ViewPagerScrollableChild extends FrameLayout {

    /**
     * The down position is kept and is not updated on moves, so every move delta is measured from
     * the initial touch.
     */
    public float lastTouchY;
    public float lastTouchX;
    /**
     * The scaled touch slop, in pixels, is read once for this context.
     */
    public final int touchSlop;

    public ViewPagerScrollableChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Only the first child is consulted for scrollability.
     */
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Get the parent ViewPager2 if it exists
        ViewPager2 viewPager = getParentViewPager();

        if (viewPager != null) {
            int orientation = viewPager.getOrientation();
            // If the child can scroll neither way along the pager's axis, touches pass without any
            // change to parent interception.
            if (canScrollInOrientation(orientation, -1.f) || canScrollInOrientation(orientation, 1.f)) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN -> {
                        lastTouchX = e.getX();
                        lastTouchY = e.getY();

                        // Disallow parent interception by default
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    case MotionEvent.ACTION_MOVE -> {
                        float dx = e.getX() - lastTouchX;
                        float dy = e.getY() - lastTouchY;

                        // The movement along the pager's axis is halved. For example, with a
                        // horizontal pager, dx=20 and dy=15 give moveX=10 and moveY=15, so the
                        // parent may intercept. The child is only checked when the move along the
                        // axis is at least twice the cross move.
                        boolean isHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL);

                        // Normalize movement (weighting)
                        float moveX = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                        float moveY = Math.abs(dy) * (isHorizontal ? 1.0f : 0.5f);

                        // Only act if movement exceeds touch slop
                        if (moveX > touchSlop || moveY > touchSlop) {

                            // If the movement runs across the ViewPager2's orientation
                            if (isHorizontal == (moveY > moveX)) {
                                // Allow parent interception
                                getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // Determine the primary scroll direction based on orientation
                                float scrollDirection = isHorizontal ? dx : dy;

                                // Check if the child view can scroll further in the given direction
                                if (canScrollInOrientation(orientation, scrollDirection)) {
                                    // Allow the child to handle the scroll and prevent parent interception
                                    // (i.e. if can scroll then disallow intercept)
                                    getParent().requestDisallowInterceptTouchEvent(true);
                                } else {
                                    // Allow ViewPager to take over if child cannot scroll further
                                    getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                }
            }
        }

        // This view never intercepts by itself; it only toggles the parent's permission.
        return super.onInterceptTouchEvent(e);
    }

    // Returns the parent ViewPager2 if it exists in the view hierarchy, or null otherwise
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        // The walk stops at the first parent that is not a View, so a pager above the view root is
        // never found.
        while (parent instanceof View) {
            if (parent instanceof ViewPager2) {
                return (ViewPager2) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Determines if the child can scroll in a specific direction based on the orientation.
     *
     * @param orientation The orientation to check (0 for horizontal, 1 for vertical).
     * @param direction   The movement along that orientation (positive or negative).
     */
    public final boolean canScrollInOrientation(int orientation, float direction) {
        // Content scrolls opposite to the finger movement.
        int scrollDirection = -(int) Math.signum(direction);

        return switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL ->
                // Check if the child view can scroll horizontally in the given direction.
                    getChild() != null && getChild().canScrollHorizontally(scrollDirection);
            case ViewPager2.ORIENTATION_VERTICAL ->
                // Check if the child view can scroll vertically in the given direction.
                    getChild() != null && getChild().canScrollVertically(scrollDirection);
            // Only the two ViewPager2 orientations are accepted.
            default -> throw new IllegalArgumentException();
        };
    }
}
