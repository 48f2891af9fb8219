package com.brasario.diary.libs.sync;

import androidx.activity.a0_2;

import java.io.Serializable;

/**
 * Represents a single sync operation for one record.
 *
 * <p>Each queue entry stores the target table, the operation, the payload being
 * synchronized, and an identifier.
 *
 * @param <T> the syncable model type being transferred
 */
public final class SyncItem<T extends Syncable> implements Serializable {

    public final boolean active;
    public final String tableName;
    public final String operation;
    public final T item;

    /**
     * Table, operation and payload stay null, but the item still gets a fresh id and active =
     * true.
     */
    public SyncItem() {
        this(null, null, null);
    }

    public SyncItem(String tableName, String operation, T item) {
        this.tableName = tableName;
        this.operation = operation;
        this.item = item;
        this.active = true;
        this.id = a0_2.s();
    }

    public final String id;
}
