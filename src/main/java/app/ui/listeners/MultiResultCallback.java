/*
 * Activity result handler shared by two screens, chosen by mode. Mode 0 expects an
 * EntryDetailsActivity and a List of picked Uris, and adds each non-null one as an image while the
 * progress indicator is up. Any other mode expects an ExportActivity and an ActivityResult whose
 * Uri receives exportData, after which a k_2 task is posted to the UI thread. A mode that does not
 * match the activity and result types fails with a ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.settings.ExportActivity;

import app.ui.actionbar.BaseActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class MultiResultCallback implements ActivityResultCallback {
    public final int mode;
    public final BaseActivity activity;

    public MultiResultCallback(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                EntryDetailsActivity entryDetailsActivity = (EntryDetailsActivity) baseActivity;
                List list = (List) obj;
                EntryDetailsActivity.Companion detailsCompanion = EntryDetailsActivity.Companion;
                // An empty list returns without showing the indicator or adding anything.
                if (!list.isEmpty()) {
                    // Show the progress indicator, honouring its show delay.
                    CircularProgressIndicator circularProgressIndicator = entryDetailsActivity.getBinding().progressIndicator;
                    Runnable delayedShow = circularProgressIndicator::show;
                    // With showDelay at 0 the else branch runs, so the indicator is shown at once.
                    // A positive delay would instead cancel any pending show and post a new one.
                    int showDelay = 0;
                    if (showDelay > 0) {
                        circularProgressIndicator.removeCallbacks(delayedShow);
                        circularProgressIndicator.postDelayed(delayedShow, (long) showDelay);
                    } else {
                        delayedShow.run();
                    }
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Uri uri = (Uri) it.next();
                        if (uri != null) {
                            // Null Uris are skipped; each remaining one is added along with the
                            // string "gallery - photo_picker".
                            entryDetailsActivity.addImage(uri, "gallery - photo_picker");
                        }
                    }
                    // The indicator is hidden once the loop over all Uris has returned.
                    entryDetailsActivity.getBinding().progressIndicator.hide();
                    return;
                }
                return;
            default:
                ExportActivity exportActivity = (ExportActivity) baseActivity;
                ActivityResult result = (ActivityResult) obj;
                int exportCompanion = ExportActivity.COMPANION;
                // -1 is Activity.RESULT_OK. A cancelled result, a missing intent or an intent
                // without a Uri ends here with nothing written.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            byte[] bytes = exportActivity.exportData;
                            // When exportData is null, a one-element byte array is written in its
                            // place.
                            if (bytes == null) {
                                bytes = new byte[1];
                            }
                            try {
                                // Opened in "w" mode. A null descriptor skips the write. An
                                // IOException is logged and ends the export without the saved notice.
                                ParcelFileDescriptor openFileDescriptor = exportActivity.getContentResolver().openFileDescriptor(data, "w");
                                if (openFileDescriptor != null) {
                                    FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor());
                                    try {
                                        fileOutputStream.write(bytes);
                                    } finally {
                                        // The stream is closed before the descriptor, and the
                                        // nested finally closes the descriptor even if closing the
                                        // stream throws.
                                        try {
                                            fileOutputStream.close();
                                        } finally {
                                            openFileDescriptor.close();
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                            // This point is reached after the write completes or when no
                            // descriptor was returned.
                            exportActivity.runOnUiThread(new androidx.activity.k_2(2, exportActivity));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
