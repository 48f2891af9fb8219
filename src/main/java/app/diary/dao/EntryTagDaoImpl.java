/*
 * Writes and reads the links between entries and hash tags kept in entry_tag_relation. Each write
 * method checks that it is off the main thread and opens a transaction. It then runs one adapter,
 * or the shared pair-delete statement, marks the transaction successful and ends it in a finally
 * block. m reads rows by turning each cursor row into a link through readEntryTag. The adapters
 * and the statement are built once in the constructor and reused by every call on this instance.
 */
package app.diary.dao;

import android.database.Cursor;

import com.google.android.gms.internal.ads.lp0;
import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.libs.sync.Syncable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.brasario.diary.data.local.vo.EntryHashTagLink;
import persistence.BaseDatabase;
import persistence.SharedStatement;
import sqlite.SqlStatement;
import androidx.room.util.DBUtil;

public final class EntryTagDaoImpl extends EntryTagDao {
    /**
     * Every method runs against this database, and each write opens and closes its own transaction
     * on it.
     */
    public final BaseDatabase database;

    /**
     * Reusable DELETE keyed by entry id and hash tag id, acquired and released on each call.
     */
    public final EntryTagDeleteByPairStatement deleteByPairStatement;
    public final EntryTagDeleteAdapter deletionAdapter;
    public final EntryTagInsertAdapter insertionAdapter;
    public final EntryTagUpdateAdapter updateAdapter;

    /**
     * One adapter per kind of write, all bound to the same database.
     */
    public EntryTagDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntryTagInsertAdapter(database);
        new AtomicBoolean(false);
        this.deletionAdapter = new EntryTagDeleteAdapter(database);
        this.updateAdapter = new EntryTagUpdateAdapter(database);
        this.deleteByPairStatement = new EntryTagDeleteByPairStatement(database);
    }

    // Updates the given link row inside a transaction.
    @Override
    public final void R(final Syncable entity) {
        // Any Syncable that is not an EntryHashTagLink throws ClassCastException here, before a
        // transaction starts.
        EntryHashTagLink link = (EntryHashTagLink) entity;
        BaseDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            updateAdapter.handle(link);
            // If handle throws, this line is skipped, so endTransaction rolls the update back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByEntryAndHashTag(String entryId, String hashTagId) {
        BaseDatabase database = this.database;
        database.assertNotMainThread();
        SharedStatement statement = this.deleteByPairStatement;
        // Placeholder 1 takes entryId and placeholder 2 takes hashTagId, in the order they appear
        // in the statement's SQL.
        SqlStatement boundStatement = statement.acquire();
        boundStatement.bindString(1, entryId);
        boundStatement.bindString(2, hashTagId);
        database.beginTransaction();
        try {
            boundStatement.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, on failure too, so the shared statement is
            // handed back for reuse.
            statement.release(boundStatement);
        }
    }

    // Deletes the given link row inside a transaction.
    @Override
    public final void k(final Syncable entity) {
        EntryHashTagLink link = (EntryHashTagLink) entity;
        BaseDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Deletes by the link's id only; its entry and hash tag fields do not select the row.
            deletionAdapter.handle(link);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Inserts (or replaces) the given link row inside a transaction.
    @Override
    public final void n(final Syncable entity) {
        EntryHashTagLink link = (EntryHashTagLink) entity;
        BaseDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // INSERT OR REPLACE overwrites a row whose key conflicts instead of failing.
            insertionAdapter.insert(link);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads whichever of the four columns the cursor holds; getColumnIndex returns -1 for an
     * absent column, and that field keeps its default, so partial projections work.
     */
    public static EntryHashTagLink readEntryTag(final Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("entryId");
        int columnIndex2 = cursor.getColumnIndex("hashTagId");
        int columnIndex3 = cursor.getColumnIndex("id");
        int columnIndex4 = cursor.getColumnIndex("last_modified_on");
        EntryHashTagLink entryHashTagLink = new EntryHashTagLink();
        if (columnIndex != -1) {
            entryHashTagLink.entryId = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        if (columnIndex2 != -1) {
            entryHashTagLink.hashTagId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
        }
        if (columnIndex3 != -1) {
            entryHashTagLink.id = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
        }
        if (columnIndex4 != -1) {
            entryHashTagLink.lastModifiedOnMillis = cursor.isNull(columnIndex4) ? null : cursor.getLong(columnIndex4);
        }
        return entryHashTagLink;
    }

    // Runs the given query and reads every row as a link.
    @Override
    public final ArrayList m(final lp0 query) {
        BaseDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Presized to the row count; one link is added per row.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(EntryTagDaoImpl.readEntryTag(cursor));
            }
            return list;
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }
}
