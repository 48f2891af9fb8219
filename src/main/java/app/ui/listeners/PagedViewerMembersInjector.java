/*
 * Interface with one method that takes an EntryViewerPagedActivity to inject members into.
 */
package app.ui.listeners;

import com.brasario.diary.ui.entry.EntryViewerPagedActivity;

public interface PagedViewerMembersInjector {
  void injectMembers(EntryViewerPagedActivity activity);
}
