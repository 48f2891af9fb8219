/*
 * Binds a hash tag's id into a DELETE on the tags table; the tag's other fields are ignored, and a
 * null id is bound as SQL NULL, which matches no row.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.HashTag;
import persistence.EntityAdapter;
import sqlite.SqlStatement;

public final class TagDeleteAdapter extends EntityAdapter {

    public TagDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        String id = ((HashTag) entity).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `tags` WHERE `id` = ?";
    }
}
