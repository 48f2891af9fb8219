/*
 * Compares local table rows with their remote copies and starts a read of each whole remote table
 * during first-time sync, collecting the resulting work before handing it to the SyncController.
 * Each remote read registers a row id in activeIds or a table name in activeUpdateKeys. When a
 * callback removes the last entry from both sets, pendingDownloads and pendingUploads are appended
 * to the controller's tracker and queue, each followed by an end_of_update marker. The step
 * reached is kept in the sync preferences as firstTimeSyncCompleteUptToStep, and
 * checkAndMarkComplete sets it to Integer.MAX_VALUE once every table's download flag is set. The
 * constructor also builds the silent, low-importance notification that SyncService shows in the
 * foreground.
 */
package com.brasario.diary.libs.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.brasario.diary.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import da.o_2;

import java.util.HashSet;

public final class SyncTracker {
    private static final String TAG = "b";
    public final Service service;
    public final SyncController syncController;
    /**
     * Row ids whose remote comparison is still waiting. As a HashSet, two tracked rows with the
     * same id count once, and the first callback for either clears both.
     */
    public final HashSet<String> activeIds = new HashSet<>();
    /**
     * Table names whose first-time download is still waiting.
     */
    public final HashSet<String> activeUpdateKeys = new HashSet<>();
    public final SyncRepository pathResolver;
    public final Notification foregroundNotification;
    public boolean isForeground = true;

    /**
     * Work found by comparisons is held here and passed to the controller only when nothing is
     * left to track, so the end_of_update marker follows all of it.
     */
    public final DownloadQueue pendingDownloads = new DownloadQueue();
    public final MainSyncQueue pendingUploads = new MainSyncQueue();

    public SyncTracker(SyncController session, SyncService service) {
        pathResolver = SyncRepository.forCurrentUser();
        syncController = session;
        this.service = service;
        NotificationCompat.Builder foregroundNotification = new NotificationCompat.Builder(service, (String) null);
        foregroundNotification.setSmallIcon(R.mipmap.ic_launcher5);
        foregroundNotification.setContentTitle(service.getString(R.string.app_name));
        foregroundNotification.setContentText("Syncing...");
        Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(service);
        NotificationChannel defaultChannel = null;
        // Channels exist only from Android O; on older versions the channel id set on the builder
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "syncChannel";
            String channelName = "syncChannel";
            int importance = NotificationManager.IMPORTANCE_LOW;
            defaultChannel = new NotificationChannel(channelId, channelName, importance);
            defaultChannel.setDescription("Sync notification");
            defaultChannel.setGroup(null);
            defaultChannel.setShowBadge(true);
            defaultChannel.setSound(null, null);
            defaultChannel.enableLights(false);
            defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            defaultChannel.setVibrationPattern(null);
            defaultChannel.enableVibration(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(defaultChannel);
        foregroundNotification.setChannelId("syncChannel");
        // The true flag makes the bar indeterminate, so 100 and 50 are not shown as a fraction.
        foregroundNotification.setProgress(100, 50, true);
        foregroundNotification.setSilent(true);
        this.foregroundNotification = foregroundNotification.build();
    }

    public static final int TRACKER_LOG_INDEX = 0;

    public final void removeTrackEntryAndCheckForeground(String id, String updateKey) {
        activeIds.remove(id);
        activeUpdateKeys.remove(updateKey);
        // Runs once both sets are empty. First checkAndMarkComplete runs, then each pending list
        // goes to its controller queue under that queue's lock, followed by an end_of_update
        // marker that lets the workers stop the foreground. Each time the sets are found empty
        // here, another pair of markers is added.
        if (isForeground) if (activeIds.isEmpty() && activeUpdateKeys.isEmpty()) {
            checkAndMarkComplete();

            synchronized (syncController.tracker) {
                syncController.tracker.addAll(pendingDownloads);
                syncController.tracker.add(new SyncItem<>(null, "end_of_update", null));
            }

            synchronized (syncController.queue) {
                syncController.queue.addAll(pendingUploads);
                syncController.queue.add(new SyncItem<>(null, "end_of_update", null));
            }

            // Cleared after copying so a later flush does not send the same items again.
            pendingUploads.clear();
            pendingDownloads.clear();
            if (TRACKER_LOG_INDEX == TRACKER_LOG_INDEX) Log.d(TAG, "removeTrackEntryAndCheckForegroundAndUpdateComplete: " + "FOREGROUND STOPPED");
        }
    }

    public final void queueRemoteComparison(TrackedItem trackedItem) {
        // The table name in trackedItem.path picks the remote path. The id is registered before
        // the read is attached, so the sets cannot be empty while the read is pending.
        String remotePath = SyncRepository.forCurrentUser().getTablePath(trackedItem.path);
        da.f_2 compareKey = da.h_2.b().c(remotePath);
        Syncable item = trackedItem.item;
        addTrackEntry(item.getId(), null);
        compareKey.d(item.getId()).b(new o_2() {
            @Override
            public void a(da.c_2 error) {
                if (TRACKER_LOG_INDEX == TRACKER_LOG_INDEX) Log.e(TAG, "database-error: " + error.c);
                // A failed read goes to syncController.items, which SyncService saves on destroy
                // while first-time sync is unfinished and retries on the next start.
                syncController.items.add(trackedItem);
                removeTrackEntryAndCheckForeground(trackedItem.item.getId(), null);
            }

            @Override
            public void b(da.b_2 snapshot) {
                if (snapshot.exists()) {
                    Syncable remote = (Syncable) snapshot.a(trackedItem.itemClass);
                    Syncable local = trackedItem.item;

                    // The newer side wins. Local 1200 and remote 1000 queue an upload of the local
                    // row, local 1000 and remote 1200 queue a download of the remote one, and
                    // equal times queue nothing.
                    if (local.getLastModifiedOnMillis() > remote.getLastModifiedOnMillis()) {
                        pendingUploads.add(new SyncItem<>(trackedItem.path, "update", local));
                    } else if (local.getLastModifiedOnMillis() < remote.getLastModifiedOnMillis()) {
                        pendingDownloads.add(new SyncItem<>(trackedItem.path, "update", remote));
                    }
                } else {
                    // With no remote copy, the local row is queued as a create.
                    pendingUploads.add(new SyncItem<>(trackedItem.path, "create", trackedItem.item));
                }
                // Runs on every outcome, so each registered id is removed once its read ends.
                removeTrackEntryAndCheckForeground(trackedItem.item.getId(), null);
            }
        });
    }

    /**
     * Runs the first-time sync from the stored step. Step 1 compares each local row with its remote
     * copy; step 2 downloads each whole table. A step is saved once its work is queued, and both
     * steps run again on a restart until every table has finished downloading.
     */
    public final void runFirstTimeSync() {
        int step = service.getSharedPreferences("sync", Context.MODE_PRIVATE).getInt("firstTimeSyncCompleteUptToStep", 0);
        if (step <= 2) {
            for (int i = 0; i < SyncRepository.TABLE_NAMES.size(); i++) {
                String table = SyncRepository.TABLE_NAMES.get(i);
                // TABLE_NAMES and TABLE_CLASSES are read by the same index, so the i-th class must
                // be the row type of the i-th table. Every row the store query returns is
                // compared.
                for (Object row : SyncRepository.getTableStore(table).m(a2.a0_2.d(0, "SELECT * FROM " + table))) {
                    queueRemoteComparison(new TrackedItem((Syncable) row, table, SyncRepository.TABLE_CLASSES.get(i)));
                }
            }
            SyncProgressStore.saveSyncStep(service, 1);
        }
        // Tests the step read at the start, not the 1 just saved, so both blocks run together for
        // a stored 0, 1 or 2, and neither runs for Integer.MAX_VALUE.
        if (step <= 2) {
            // All table names are registered before any download is attached, so one finished
            // table cannot empty the set while others are still to be added.
            for (String table : SyncRepository.TABLE_NAMES) {
                addTrackEntry(null, table);
            }
            for (int i = 0; i < SyncRepository.TABLE_NAMES.size(); i++) {
                String table = SyncRepository.TABLE_NAMES.get(i);
                // Each TableDownloadCallback gets this tracker, the row class and the table name
                // for the read of that table's whole path.
                da.h_2.b().c(pathResolver.getTablePath(table)).b(new TableDownloadCallback(this, SyncRepository.TABLE_CLASSES.get(i), table));
            }
            SyncProgressStore.saveSyncStep(service, 2);
        }
    }

    /**
     * Marks the first-time sync as complete once every table has finished downloading.
     */
    public final void checkAndMarkComplete() {
        SharedPreferences update = service.getSharedPreferences("sync", Context.MODE_PRIVATE);
        // Acts only when step 2 is stored, and a missing flag counts as not downloaded. Example:
        // with tables entries and images and only the entries flag set, the step stays 2. With no
        // table names, nothing fails the check and the step becomes Integer.MAX_VALUE.
        if (update.getInt("firstTimeSyncCompleteUptToStep", 0) == 2) {
            boolean allComplete = true;
            for (String tableName : SyncRepository.TABLE_NAMES) {
                if (!update.getBoolean("firstTimeSync_TableDownloadComplete" + tableName, false)) {
                    allComplete = false;
                }
            }
            if (allComplete) {
                SyncProgressStore.saveSyncStep(service, Integer.MAX_VALUE);
                Log.d("b", "checkAndMarkComplete: " + "COMPLETE");
            }
        }
    }

    public final void addTrackEntry(String id, String updateKey) {
        Log.d(TAG, "addTrackEntry: " + id + " " + updateKey);
        // Null arguments are skipped, so one call can track only an id or only a table.
        if (id != null) activeIds.add(id);
        if (updateKey != null) activeUpdateKeys.add(updateKey);
    }

    /**
     * One row to compare: the local item, its table name in path, and the class the remote
     * snapshot is read into. SyncService also restores lists of these from
     * failedComparableQueueJson.
     */
    public static final class TrackedItem {
        public final Syncable item;
        public final String path;
        public final Class itemClass;

        public <T> TrackedItem(Syncable item, String path, Class<T> itemClass) {
            this.item = item;
            this.path = path;
            this.itemClass = itemClass;
        }
    }

}
