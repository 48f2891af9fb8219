/*
 * Runs one of three actions picked by tag, each casting target to the type it needs, so a tag
 * paired with the wrong target type throws ClassCastException. Tag 0 reloads an EntriesFragment,
 * tag 1 hides a ProgressDialog, and any other tag completes a fingerprint unlock on the host's
 * TimeoutLockActivity.
 */
package ui.listeners;

import android.app.ProgressDialog;
import android.util.Log;

import com.brasario.diary.ui.fragments.EntriesFragment;

import lock.FingerprintHost;
import lock.TimeoutLockActivity;

public final class ActionRunnable implements Runnable
{

    public final int tag;
    public final Object target;

    public ActionRunnable(int id, Object caller)
    {
        tag = id;
        target = caller;
    }
    @Override
    public void run()
    {
        switch (tag)
        {
            case 0:
                EntriesFragment fragment = (EntriesFragment) target;
                // The empty-state view is suppressed before loading starts.
                fragment.setSuppressEmptyState(true);
                fragment.loadEntries();
                fragment.updateSortIcons(fragment.getSortAscending());
                break;
            case 1:
                ((ProgressDialog) target).hide();
                break;
            default:
                FingerprintHost host = (FingerprintHost) target;
                TimeoutLockActivity activity = (TimeoutLockActivity) host.owner;
                Log.e("c", "Fingerprint READ!!!");
                // -1 is Activity.RESULT_OK, so the caller sees a successful result.
                activity.setResult(-1);
                activity.authenticated = true;
                // onAuthenticated runs before authMethod is set to 1, so it still sees the
                // previous method value.
                activity.onAuthenticated();
                activity.authMethod = 1;
                activity.finish();
        }
    }



}
