/*
 * Binds a hash tag into an INSERT OR REPLACE on the tags table, so saving a tag whose key already
 * exists replaces the stored row.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.HashTag;
import persistence.EntityAdapter;
import sqlite.SqlStatement;

public final class TagInsertAdapter extends EntityAdapter {

    public TagInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        HashTag hashTag = (HashTag) entity;
        Long position = hashTag.position;
        if (position == null) {
            statement.bindNull(1);
        } else {
            // The boxed Long is unboxed only after the null check, so a missing position is stored
            // as NULL, not 0.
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tags` (`position`,`category_name`,`color`,`id`,`last_modified_on`) VALUES (?,?,?,?,?)";
    }
}
