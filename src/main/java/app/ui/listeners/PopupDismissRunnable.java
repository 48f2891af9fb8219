/*
 * Closes the given popup window each time it is run.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

public final class PopupDismissRunnable implements Runnable {
    public final PopupWindow popupWindow;

    public PopupDismissRunnable(final PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        popupWindow.dismiss();
    }
}
