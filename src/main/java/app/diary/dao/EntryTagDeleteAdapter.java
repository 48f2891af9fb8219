/*
 * Supplies the DELETE-by-id statement for a link row and binds the link's id to its one
 * placeholder; a null id is bound as SQL NULL, and since `id` = NULL never matches, nothing is
 * deleted.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.EntryHashTagLink;
import persistence.EntityAdapter;
import sqlite.SqlStatement;

public final class EntryTagDeleteAdapter extends EntityAdapter {

    public EntryTagDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        String id = ((EntryHashTagLink) entity).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `entry_tag_relation` WHERE `id` = ?";
    }
}
