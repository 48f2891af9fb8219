package com.brasario.diary.libs.sync;

import android.content.Context;
import android.util.Log;

import da.o_2;

import nodes.index.i_2;
import nodes.index.m_2;

/**
 * Handles downloading a table from Firebase and enqueueing its items into the download queue.
 */
public final class TableDownloadCallback implements o_2 {
    /**
     * Class each child value is converted to before it is queued as a Syncable.
     */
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
        i_2 node = dataSnapshot.a;
        // With a zero count nothing is queued, but the completion flag and track-entry removal
        // below still run.
        if (node.y.o() > 0) {
            for (m_2 snapshot : node) {
                String key = snapshot.a.y;
                da.f_2 ref = dataSnapshot.b.d(key);
                i_2 childNode = i_2.g(snapshot.b);
                Log.d("b", "downloadTable: got snapshot =  " + "DataSnapshot { key = " + ref.e() + ", value = " + childNode.y.V(true) + " }");
                Syncable item = (Syncable) ma.a_2.b(childNode.y.getValue(), modelClass);
                // Every downloaded record is queued as a "create" under this table's name; no
                // local lookup happens here.
                syncManager.pendingDownloads.add(new SyncItem<>(tableName, "create", item));
                Log.d("b", "downloadTable: item snapshot add to queue");
            }
        }

        Log.d("b", "downloadTable: downloadQ: " + syncManager.pendingDownloads.toString());
        // Mark download completion for this table
        syncManager.service.getSharedPreferences("sync", Context.MODE_PRIVATE)
                .edit().putBoolean("firstTimeSync_TableDownloadComplete" + tableName, true).apply();
        syncManager.removeTrackEntryAndCheckForeground(null, tableName);
    }

    @Override
    public final void a(da.c_2 databaseError) {
        Log.d("b", "downloadTable: error = " + databaseError.c);
        //just proceed,
        syncManager.removeTrackEntryAndCheckForeground(null, tableName);
    }
}
