/*
 * Blocking FIFO queue type for SyncItem<Syncable> entries, unbounded through the implicit
 * constructor.
 */
package com.brasario.diary.libs.sync;

import java.util.concurrent.LinkedBlockingQueue;

public class SyncItemQueue extends LinkedBlockingQueue<SyncItem<Syncable>> {
}
