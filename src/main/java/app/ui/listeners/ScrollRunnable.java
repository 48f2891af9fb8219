/*
 * Runs one of two deferred actions on the entry screen, chosen by kind: kind 0 hides the keyboard
 * and opens the feeling popup under the image view, and any other kind scrolls the editor so the
 * last touch point stays visible.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final EntryDetailsActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final EntryDetailsActivity a = activity;
                EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;

                a.hideKeyboard();
                PopupWindow popupWindow = a.feelingPopupWindow;
                // The popup drops down anchored to the image view, so that view must be laid out
                // when this runs.
                popupWindow.showAsDropDown(a.getBinding().imageView);
                return;
            }
            default: {
                final EntryDetailsActivity a = activity;

                // Scroll the editor so the last touched point stays in view
                MotionEvent ev = a.lastTouchEvent;
                // Without a recorded touch there is nothing to keep in view, so no scroll happens.
                if (ev != null) {
                    // scrollY is the touch point in the scroll view's content coordinates: the two
                    // container offsets plus the touch's y inside the editor.
                    float scrollY = a.getBinding().inputContainer.getTop() + a.getBinding().editorContainer
                            .getTop() + ev.getY();
                    int viewportHeight = a.getBinding().scrollView.getHeight();
                    // editorMinHeight must be set before this runs, or reading it throws
                    // IllegalStateException.
                    Object value = a.getEditorMinHeight();
                    if (value == null) {
                        throw new IllegalStateException("Property editorMinHeight"
                                + " should be initialized before get.");
                    }
                    // Example: tops 100 and 50 with touch y 400 give 550; an 800 px viewport minus
                    // editorMinHeight 300 leaves 500, so the view scrolls to 50 and the touch
                    // lands editorMinHeight above the viewport's bottom edge.
                    float offsetY = scrollY - (viewportHeight - ((Number) value).intValue());
                    a.getBinding().scrollView.smoothScrollTo(0, (int) offsetY);
                }
            }
        }
    }

    /**
     * kind selects the action in run: 0 means the popup, any other value means the scroll.
     */
    public ScrollRunnable(EntryDetailsActivity a, int r2) {
        this.kind = r2;
        this.activity = a;
    }
}
