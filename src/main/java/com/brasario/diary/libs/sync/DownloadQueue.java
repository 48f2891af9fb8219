/*
 * Adds nothing to SyncItemQueue; SyncService restores saved download items into this type.
 */
package com.brasario.diary.libs.sync;

public final class DownloadQueue extends SyncItemQueue {
}
