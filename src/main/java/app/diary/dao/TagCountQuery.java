/*
 * Turns the rows of the tag and occurrence-count join built by TagDaoImpl into HashTagRecord
 * items, one per cursor row. The constructor passes the statement, the database and the dependent
 * table names straight to QuerySource.
 */
package app.diary.dao;

import android.database.Cursor;

import java.util.ArrayList;

import dbutil.Cursors;

import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.data.local.vo.HashTagRecord;

import paging.QuerySource;

import persistence.SqlDatabase;
import persistence.SqlQuery;

public final class TagCountQuery extends QuerySource<HashTagRecord> {

    public TagCountQuery(SqlQuery sqLiteQuery, SqlDatabase database, String ...tables) {
        super(sqLiteQuery, database, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Column indexes are looked up once per call, before iterating, and reused for every row.
        final int _cursorIndexOfPosition = Cursors.columnIndex(cursor, "position");
        final int _cursorIndexOfCategoryName = Cursors.columnIndex(cursor, "category_name");
        final int _cursorIndexOfColor = Cursors.columnIndex(cursor, "color");
        final int _cursorIndexOfId = Cursors.columnIndex(cursor, "id");
        final int _cursorIndexOfLastModifiedOnMillis = Cursors.columnIndex(cursor, "last_modified_on");
        final int _cursorIndexOfOccurrenceCount = Cursors.columnIndex(cursor, "occurrenceCount");
        final ArrayList<HashTagRecord> _result = new ArrayList<HashTagRecord>(cursor.getCount());
        // moveToNext visits each remaining row once, and the list is pre-sized to the cursor's row
        // count.
        while (cursor.moveToNext()) {
            final int _tmpOccurrenceCount;
            // The count is read for every row, including rows that carry no tag.
            _tmpOccurrenceCount = cursor.getInt(_cursorIndexOfOccurrenceCount);
            final HashTag _tmpHashTag;
            // A row whose tag columns are all null carries no tag
            if (! (cursor.isNull(_cursorIndexOfPosition) && cursor.isNull(_cursorIndexOfCategoryName) && cursor.isNull(_cursorIndexOfColor) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfLastModifiedOnMillis))) {
                // A single non-null tag column is enough to build a HashTag, and its null columns
                // stay null on it.
                _tmpHashTag = new HashTag();
                if (cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpHashTag.position = null;
                } else {
                    _tmpHashTag.position = cursor.getLong(_cursorIndexOfPosition);
                }
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpHashTag.categoryName = null;
                } else {
                    _tmpHashTag.categoryName = cursor.getString(_cursorIndexOfCategoryName);
                }
                if (cursor.isNull(_cursorIndexOfColor)) {
                    _tmpHashTag.color = null;
                } else {
                    _tmpHashTag.color = cursor.getString(_cursorIndexOfColor);
                }
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpHashTag.id = null;
                } else {
                    _tmpHashTag.id = cursor.getString(_cursorIndexOfId);
                }
                if (cursor.isNull(_cursorIndexOfLastModifiedOnMillis)) {
                    _tmpHashTag.lastModifiedOnMillis = null;
                } else {
                    _tmpHashTag.lastModifiedOnMillis = cursor.getLong(_cursorIndexOfLastModifiedOnMillis);
                }
            }  else  {
                // The record is still added with a null tag, so the result holds exactly one item
                // per row.
                _tmpHashTag = null;
            }
            final HashTagRecord _item = new HashTagRecord(_tmpHashTag,_tmpOccurrenceCount);
            _result.add(_item);
        }
        return _result;
    }
}
