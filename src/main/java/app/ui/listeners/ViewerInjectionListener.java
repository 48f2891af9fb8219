/*
 * Runs injection for a HiltDetailsBase owner when its context becomes available. The owner's
 * injected flag is checked and set first, so later callbacks skip injection while it stays true.
 * The owner's component, cast to ViewerEntryPoint, then gets inject2.
 */
package app.ui.listeners;

import com.brasario.diary.ui.entry.EntryViewerActivity;

import hooks.ContextListener;

public final class ViewerInjectionListener implements ContextListener {
    public final HiltDetailsBase owner;

    public ViewerInjectionListener(HiltDetailsBase owner) {
      this.owner = owner;
    }

    @Override
    public final void onContextAvailable() {
      HiltDetailsBase owner = this.owner;
      if (!owner.injected) {
        owner.injected = true;
        ViewerEntryPoint entryPoint = (ViewerEntryPoint) owner.get();
        EntryViewerActivity activity = (EntryViewerActivity) owner;
        entryPoint.inject2();
      }
    }
}
