/*
 * Implements the tag DAO over one SqlDatabase. The write methods R, k and n each cast the Syncable
 * to HashTag and hand it to one adapter inside a transaction. getTagById and m query synchronously
 * on the calling thread and close their cursor before returning. getTagQuery, getTags and
 * getHashTagDao only bind a statement and hand it to a LiveData callable or a TagCountQuery, which
 * runs it later and is told which tables it depends on.
 */
package app.diary.dao;

import android.database.Cursor;

import com.google.android.gms.internal.ads.lp0;
import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.libs.sync.Syncable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import dbutil.Cursors;
import androidx.room.util.DBUtil;

import com.brasario.diary.data.local.vo.HashTag;

import androidx.lifecycle.LiveData;
import java.util.List;
import persistence.SqlDatabase;
import persistence.SqlQuery;

public final class TagDaoImpl extends TagDao {

    /**
     * TagListCallable also uses this field, reading it directly when its query runs.
     */
    public final SqlDatabase __db;

    public final TagInsertAdapter insertionAdapter;

    public final TagUpdateAdapter __upsertAdapterOfHashTag;

    public final TagDeleteAdapter __insertAdapterOfHashTag_1;

    /**
     * All three adapters are built over the same database that the transactions below run on.
     */
    public TagDaoImpl(AppDatabase __db) {
        this.__db = __db;
        this.insertionAdapter = new TagInsertAdapter(__db);
        new AtomicBoolean(false);
        this.__insertAdapterOfHashTag_1 = new TagDeleteAdapter(__db);
        this.__upsertAdapterOfHashTag = new TagUpdateAdapter(__db);
    }

    /**
     * The cast throws ClassCastException for any Syncable that is not a HashTag, before a
     * transaction opens. setTransactionSuccessful is reached only if the adapter call returns, and
     * endTransaction in finally always runs, so an exception leaves the transaction unmarked.
     */
    @Override
    public void R(final Syncable hashTag) {
        HashTag tag = (HashTag) hashTag;
        this.__db.checkAccess();
        this.__db.beginTransaction();
        try {
            this.__upsertAdapterOfHashTag.insert(tag);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    @Override
    public LiveData<List<HashTag>> getTagQuery(String searchTerm) {
        // UPPER on both sides makes this a case-insensitive substring match, so the term "wor"
        // matches "Work"; % and _ in the term still act as LIKE wildcards.
        final String _sql = "SELECT * FROM tags WHERE UPPER(category_name) LIKE '%' || UPPER(?) || '%'";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindString(_argIndex, searchTerm);
        // Only "tags" is registered with the invalidation tracker for this query.
        return this.__db.getInvalidationTracker().createLiveData(new String[] {"tags"}, false, new TagListCallable(this, _statement));
    }
    /**
     * Same transaction pattern as R, but the step is the TagDeleteAdapter's insert.
     */
    @Override
    public void k(final Syncable hashTag) {
        HashTag tag = (HashTag) hashTag;
        this.__db.checkAccess();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfHashTag_1.insert(tag);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as R, with insertionAdapter.handle as the single step.
     */
    @Override
    public final void n(final Syncable hashTag) {
        HashTag tag = (HashTag) hashTag;
        __db.checkAccess();
        __db.beginTransaction();
        try {
            insertionAdapter.handle(tag);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses getColumnIndex, which returns -1 for an absent column, so this works on any query
     * shape: a column missing from the cursor leaves that field at the HashTag default instead of
     * failing.
     */
    public static HashTag readTagFromCursor(Cursor cursor) {
        final int columnIndexPosition = cursor.getColumnIndex("position");
        final int columnIndexCategoryName = cursor.getColumnIndex("category_name");
        final int columnIndexColor = cursor.getColumnIndex("color");
        final int columnIndexId = cursor.getColumnIndex("id");
        final int columnIndexLastModified = cursor.getColumnIndex("last_modified_on");

        HashTag tag = new HashTag();
        if (columnIndexPosition != -1) {
            if (cursor.isNull(columnIndexPosition)) {
                tag.position = null;
            } else {
                tag.position = cursor.getLong(columnIndexPosition);
            }
        }
        if (columnIndexCategoryName != -1) {
            if (cursor.isNull(columnIndexCategoryName)) {
                tag.categoryName = null;
            } else {
                tag.categoryName = cursor.getString(columnIndexCategoryName);
            }
        }
        if (columnIndexColor != -1) {
            if (cursor.isNull(columnIndexColor)) {
                tag.color = null;
            } else {
                tag.color = cursor.getString(columnIndexColor);
            }
        }
        if (columnIndexId != -1) {
            if (cursor.isNull(columnIndexId)) {
                tag.id = null;
            } else {
                tag.id = cursor.getString(columnIndexId);
            }
        }
        if (columnIndexLastModified != -1) {
            if (cursor.isNull(columnIndexLastModified)) {
                tag.lastModifiedOnMillis = null;
            } else {
                tag.lastModifiedOnMillis = cursor.getLong(columnIndexLastModified);
            }
        }
        return tag;
    }

    @Override
    public HashTag getTagById(String id) {
        // The argument is matched against category_name, not the id column. A null argument binds
        // NULL, and `= NULL` is never true in SQL, so a null argument always yields null.
        final String _sql = "SELECT * FROM tags WHERE category_name = ?";
        final SqlQuery stmt = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, id);
        }
        __db.checkAccess();
        final Cursor _cursor = DBUtil.query(__db, stmt, false, null);
        try {
            // Column indexes
            final int idxPosition = Cursors.columnIndex(_cursor, "position");
            final int idxCategoryName = Cursors.columnIndex(_cursor, "category_name");
            final int idxColor = Cursors.columnIndex(_cursor, "color");
            final int idxId = Cursors.columnIndex(_cursor, "id");
            final int idxLastModified = Cursors.columnIndex(_cursor, "last_modified_on");

            final HashTag result;
            // Only the first matching row is read, and with no match the result is null.
            if (_cursor.moveToFirst()) {
                result = new HashTag();

                if (_cursor.isNull(idxPosition)) {
                    result.position = null;
                } else {
                    result.position = _cursor.getLong(idxPosition);
                }

                if (_cursor.isNull(idxCategoryName)) {
                    result.categoryName = null;
                } else {
                    result.categoryName = _cursor.getString(idxCategoryName);
                }

                if (_cursor.isNull(idxColor)) {
                    result.color = null;
                } else {
                    result.color = _cursor.getString(idxColor);
                }

                if (_cursor.isNull(idxId)) {
                    result.id = null;
                } else {
                    result.id = _cursor.getString(idxId);
                }

                if (_cursor.isNull(idxLastModified)) {
                    result.lastModifiedOnMillis = null;
                } else {
                    result.lastModifiedOnMillis = _cursor.getLong(idxLastModified);
                }
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when mapping throws, and the
            // statement must not be used after this.
            _cursor.close();
            stmt.release();
        }
    }

    @Override
    public TagCountQuery getTags() {
        // The LEFT JOIN keeps tags that have no entry_tag_relation rows, and for those tags
        // occurrenceCount comes back null; the subquery counts relation rows per hashTagId. The
        // statement is not run here but by the returned TagCountQuery, which lists both tables as
        // its dependencies.
        final String sql = "SELECT * FROM tags LEFT JOIN (SELECT COUNT(hashTagId) as occurrenceCount, hashTagId FROM entry_tag_relation GROUP BY hashTagId) AS TagRelation ON tags.id = TagRelation.hashTagId";

        final String[] systemTables = new String[]{"tags", "entry_tag_relation"};
        final TagCountQuery result = new TagCountQuery(SqlQuery.acquire(0, sql), __db, systemTables);
        return result;
    }

    @Override
    public TagCountQuery getHashTagDao(String searchTerm) {
        final String sql = "SELECT * FROM tags LEFT JOIN (SELECT COUNT(hashTagId) as occurrenceCount, hashTagId FROM entry_tag_relation GROUP BY hashTagId) AS TagRelation ON tags.id = TagRelation.hashTagId WHERE UPPER(category_name) LIKE '%' || UPPER(?) || '%' ";
        final SqlQuery statement = SqlQuery.acquire(1, sql);
        int index = 1;
        // A null search term binds NULL, so UPPER(NULL) is NULL and LIKE matches no row, which
        // gives an empty result.
        if (searchTerm == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, searchTerm);
        }
        final String[] systemTables = new String[]{"tags", "entry_tag_relation"};
        return new TagCountQuery(statement, __db, systemTables);
    }

    @Override
    public ArrayList m(lp0 query) {
        // Runs the caller-supplied query synchronously and maps its rows with readTagFromCursor,
        // because the query's columns are not known in advance.
        __db.checkAccess();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            ArrayList<HashTag> tags = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HashTag tag = readTagFromCursor(_cursor);
                tags.add(tag);
            }
            return tags;
        } finally {
            _cursor.close();
        }
    }
}
