/*
 * Binds a link into an UPDATE OR ABORT that rewrites all four columns of the entry_tag_relation
 * row with a matching id; on a constraint conflict the statement aborts and its changes are
 * undone.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.EntryHashTagLink;
import persistence.EntityAdapter;
import sqlite.SqlStatement;

public final class EntryTagUpdateAdapter extends EntityAdapter {

    public EntryTagUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        EntryHashTagLink entryHashTagLink = (EntryHashTagLink) entity;
        String entryId = entryHashTagLink.entryId;
        if (entryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entryId);
        }
        String hashTagId = entryHashTagLink.hashTagId;
        if (hashTagId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, hashTagId);
        }
        String id = entryHashTagLink.id;
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        Long lastModifiedOnMillis = entryHashTagLink.lastModifiedOnMillis;
        if (lastModifiedOnMillis == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, lastModifiedOnMillis.longValue());
        }
        // The id is bound a second time for the WHERE clause, so the row is found by the link's
        // own id and its id column is rewritten to that same value; a null id matches no row.
        String whereId = entryHashTagLink.id;
        if (whereId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, whereId);
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `entry_tag_relation` SET `entryId` = ?,`hashTagId` = ?,`id` = ?,`last_modified_on` = ? WHERE `id` = ?";
    }
}
