/*
 * Runs a bound tag query against the DAO's database and maps every row to a HashTag.
 * TagDaoImpl.getTagQuery hands it to the invalidation tracker's LiveData as the work to run. The
 * statement stays bound across calls, so call can run more than once, and it is released only in
 * finalize.
 */
package app.diary.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dbutil.Cursors;
import androidx.room.util.DBUtil;

import com.brasario.diary.data.local.vo.HashTag;

import persistence.SqlQuery;

public final class TagListCallable implements Callable<List<HashTag>> {

    public final SqlQuery query;

    /**
     * Held only for its __db field, which call reads directly.
     */
    public final TagDaoImpl dao;

    public TagListCallable(TagDaoImpl dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * The statement is released when this object is finalized, not after call, so it stays usable
     * for every run.
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public List<HashTag> call() {
        // Unlike TagDaoImpl's synchronous reads, call does no checkAccess first; the cursor is
        // closed in finally even when mapping throws.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            final int _cursorIndexOfPosition = Cursors.columnIndex(_cursor, "position");
            final int _cursorIndexOfCategoryName = Cursors.columnIndex(_cursor, "category_name");
            final int _cursorIndexOfColor = Cursors.columnIndex(_cursor, "color");
            final int _cursorIndexOfId = Cursors.columnIndex(_cursor, "id");
            final int _cursorIndexOfLastModifiedOnMillis = Cursors.columnIndex(_cursor, "last_modified_on");
            final List<HashTag> _result = new ArrayList<HashTag>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HashTag _item = new HashTag();
                // Each column maps null to null, so a HashTag field is null exactly when its
                // column is.
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _item.position = null;
                } else {
                    _item.position = _cursor.getLong(_cursorIndexOfPosition);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item.categoryName = null;
                } else {
                    _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfLastModifiedOnMillis)) {
                    _item.lastModifiedOnMillis = null;
                } else {
                    _item.lastModifiedOnMillis = _cursor.getLong(_cursorIndexOfLastModifiedOnMillis);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
