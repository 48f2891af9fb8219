/*
 * Binds an entry-to-tag link into an INSERT OR REPLACE on entry_tag_relation, so writing a link
 * whose key already exists overwrites that row instead of failing.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.EntryHashTagLink;
import persistence.EntityAdapter;
import sqlite.SqlStatement;

public final class EntryTagInsertAdapter extends EntityAdapter {

    public EntryTagInsertAdapter(AppDatabase appDatabase) {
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
            // Unboxed only after the null check, so a missing timestamp is stored as NULL, not 0.
            statement.bindLong(4, lastModifiedOnMillis.longValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `entry_tag_relation` (`entryId`,`hashTagId`,`id`,`last_modified_on`) VALUES (?,?,?,?)";
    }
}
