/*
 * Firebase read callback for one table. On success each child is read as modelClass and queued in
 * the tracker's pendingDownloads as a "create" SyncItem, the table's completion flag is written to
 * the "sync" preferences, and the tracker entry for the table is removed. On error only the log
 * and the tracker removal happen.
 */
package com.brasario.diary.libs.sync;

import android.content.Context;
import android.util.Log;

import da.o_2;

/**
 * Handles downloading a table from Firebase and enqueueing its items into the download queue.
 */
public final class TableDownloadCallback implements o_2 {
    public final Class modelClass;
    public final String tableName;
    public final SyncTracker syncManager;

    public TableDownloadCallback(SyncTracker syncManager, Class modelClass, String tableName) {
        this.syncManager = syncManager;
        this.modelClass = modelClass;
        this.tableName = tableName;
    }

    @Override
    public final void b(da.b_2 dataSnapshot) {
        dataSnapshot.b.c(this);
        Log.d("b", "downloadTable: got snapshot =  " + dataSnapshot.toString());
        // With no children nothing is queued, but the table is still marked complete below.
        if (dataSnapshot.getChildrenCount() > 0) {
            for (com.google.firebase.database.DataSnapshot snapshot : dataSnapshot.getChildren()) {
                Log.d("b", "downloadTable: got snapshot =  " + snapshot);
                // modelClass must implement Syncable or this cast throws ClassCastException.
                Syncable item = (Syncable) snapshot.getValue(modelClass);
                syncManager.pendingDownloads.add(new SyncItem<>(tableName, "create", item));
                Log.d("b", "downloadTable: item snapshot add to queue");
            }
        }

        Log.d("b", "downloadTable: downloadQ: " + syncManager.pendingDownloads.toString());
        // Mark download completion for this table
        syncManager.service.getSharedPreferences("sync", Context.MODE_PRIVATE)
                .edit().putBoolean("firstTimeSync_TableDownloadComplete" + tableName, true).apply();
        // Runs last, after the queue and the preference flag are updated, with null as the first
        // argument.
        syncManager.removeTrackEntryAndCheckForeground(null, tableName);
    }

    @Override
    public final void a(da.c_2 databaseError) {
        // This path does not write the firstTimeSync_TableDownloadComplete flag for the table; it
        // only releases the tracker entry.
        Log.d("b", "downloadTable: error = " + databaseError.c);
        //just proceed,
        syncManager.removeTrackEntryAndCheckForeground(null, tableName);
    }
}
