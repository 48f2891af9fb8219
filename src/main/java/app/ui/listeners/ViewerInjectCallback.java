/*
 * Injects the paged viewer's members once the activity's context is available, at most once per
 * activity.
 */
package app.ui.listeners;

import com.brasario.diary.ui.entry.EntryViewerPagedActivity;
import contextaware.ContextListener;

public final class ViewerInjectCallback implements ContextListener {
    public final HiltViewerBase activity;

    @Override
    public final void onContextAvailable() {
        HiltViewerBase a = activity;
        // The flag is set before injecting, so repeated context callbacks skip it; the cast
        // requires the activity to be an EntryViewerPagedActivity.
        if (!a.injected) {
            a.injected = true;
            ((PagedViewerMembersInjector) a.get()).injectMembers((EntryViewerPagedActivity) a);
        }
    }

    public ViewerInjectCallback(HiltViewerBase activity2) {
        this.activity = activity2;
    }
}
