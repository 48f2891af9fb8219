package com.brasario.diary.libs.sync;

import java.util.ArrayList;

public final class SyncController {
    public final MainSyncQueue queue = new MainSyncQueue();
    public final DownloadQueue tracker = new DownloadQueue();
    public final ArrayList<SyncTracker.TrackedItem> items = new ArrayList<>();
    public final String observerId;

    public SyncController(ObserverRecord build, da.f_2 mSyncRef) {
        da.a_2 listener = new da.a_2() {
            // Another observer's change: handed to the download worker, then taken off the remote queue.
            @Override
            public void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
                com.google.gson.Gson gson = SyncService.createJsonBuilder().a().gson;
                tracker.add(gson.fromJson(gson.toJsonTree(snapshot.getValue()),
                        com.google.gson.reflect.TypeToken.getParameterized(SyncItem.class, Syncable.class).getType()));
                snapshot.getRef().setValue(null);
            }
        };
        // observerId copies the config label, so a null label gives a null observerId.
        observerId = build.label;
        // get reference to updateQueue table/node
        da.l_2 updateQueue = mSyncRef.d("updateQueue");

        // Registers the listener on the updateQueue node.
        updateQueue.addChildEventListener(listener);
    }

    @da.j_2
    public static final class ObserverRecord {
        public long version;
        public String label;
    }
}
