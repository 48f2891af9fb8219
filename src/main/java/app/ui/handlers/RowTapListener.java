/*
 * Handles a confirmed single tap by calling performClick on the root of the bound entry row, and
 * returns true to mark the tap handled.
 */
package app.ui.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ui.binding.DiaryItemScrollBinding;

public final class RowTapListener extends GestureDetector.SimpleOnGestureListener {
    public final DiaryItemScrollBinding binding;

    public RowTapListener(DiaryItemScrollBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.binding.getRoot().performClick();
        return true;
    }
}
