/*
 * Runs member injection for an EntryDetailsHiltActivity when its context becomes available. The
 * owner's injected flag is checked and set first, so later callbacks skip injection while the flag
 * stays true. The owner's component is then cast to DetailsEntryPoint, and inject3 is called on
 * it.
 */
package app.ui.listeners;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

import hooks.ContextListener;

public final class ActivityInjectionListener implements ContextListener {
    public final EntryDetailsHiltActivity owner;

    public ActivityInjectionListener(EntryDetailsHiltActivity owner) {
      this.owner = owner;
    }

    @Override
    public final void onContextAvailable() {
      EntryDetailsHiltActivity owner = this.owner;
      if (!owner.injected) {
        owner.injected = true;
        DetailsEntryPoint entryPoint = (DetailsEntryPoint) owner.get();
        EntryDetailsActivity activity = (EntryDetailsActivity) owner;
        entryPoint.inject3();
      }
    }
}
