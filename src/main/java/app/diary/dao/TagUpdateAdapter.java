/*
 * Binds a hash tag into an UPDATE OR ABORT that rewrites every column of the tags row with the
 * same id; a constraint conflict aborts the statement.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.HashTag;
import persistence.EntityAdapter;
import sqlite.SqlStatement;

public final class TagUpdateAdapter extends EntityAdapter {

    public TagUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        HashTag hashTag = (HashTag) entity;
        Long position = hashTag.position;
        if (position == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, position.longValue());
        }
        String categoryName = hashTag.categoryName;
        if (categoryName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryName);
        }
        String color = hashTag.color;
        if (color == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, color);
        }
        String id = hashTag.id;
        if (id == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, id);
        }
        Long lastModifiedOnMillis = hashTag.lastModifiedOnMillis;
        if (lastModifiedOnMillis == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, lastModifiedOnMillis.longValue());
        }
        // The id is bound again for the WHERE clause, so the row is found by the tag's own id: a
        // tag with id t1 updates only the row whose id is t1, and a null id updates nothing.
        String whereId = hashTag.id;
        if (whereId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, whereId);
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tags` SET `position` = ?,`category_name` = ?,`color` = ?,`id` = ?,`last_modified_on` = ? WHERE `id` = ?";
    }
}
