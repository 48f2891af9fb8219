package com.brasario.diary.libs.sync;

import java.util.ArrayList;

public final class SyncSession {
    public final MainSyncQueue queue = new MainSyncQueue();
    public final DownloadQueue tracker = new DownloadQueue();
    public final ArrayList<SyncItem> items = new ArrayList<>();
    public final String userKey;

    public SyncSession(SyncConfig build, da.f_2 mSyncRef) {
        da.a_2 listener = new da.a_2() {
        };
        // userKey copies the config label, so a null label gives a null userKey.
        userKey = build.label;
        // get reference to updateQueue table/node
        da.l_2 updateQueue = mSyncRef.d("updateQueue");

        na.k_2 querySpec = new na.k_2(updateQueue.b, updateQueue.c);

        // Registers the listener on the updateQueue node, using a query spec built from that
        // reference's own fields.
        updateQueue.a(new ia.a_2(updateQueue.a, listener, querySpec));
    }

    @da.j_2
    public static final class SyncConfig {
        public long version;
        public String label;
    }
}
