/*
 * Receives an ActivityResult for an EntryViewerActivity. On success it builds a
 * RefreshCurrentEntryAction for the viewer's view model and hands it, along with p0_2.b, to
 * a0_2.z.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import fendevex.RefreshCurrentEntryAction;
import com.brasario.diary.ui.entry.EntryViewerActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import app.coroutines.p0_2;

public final class EntryViewerResultCallback implements ActivityResultCallback {
    public final EntryViewerActivity activity;

    public EntryViewerResultCallback(EntryViewerActivity entryViewerActivity) {
        this.activity = entryViewerActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int companion = EntryViewerActivity.COMPANION;
        EntryViewerActivity entryViewerActivity = this.activity;
        // -1 is Activity.RESULT_OK; a cancelled result or any other code leaves the entry as
        // currently shown.
        if (result.getResultCode() == -1) {
            EntryViewerViewModel viewModel = entryViewerActivity.getViewModel();
            androidx.activity.a0_2.z(androidx.activity.z_2.g(viewModel), p0_2.b, 0, new RefreshCurrentEntryAction(viewModel, null), 2);
        }
    }
}
