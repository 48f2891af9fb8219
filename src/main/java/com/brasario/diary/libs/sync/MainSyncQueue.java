package com.brasario.diary.libs.sync;

/**
 * Main queue for sync item transfer.
 **/
public final class MainSyncQueue extends SyncItemQueue {
}
