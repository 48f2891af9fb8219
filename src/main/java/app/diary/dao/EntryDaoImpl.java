/*
 * Maps rows of the entries table onto Entry objects. Most reads wrap each row in an
 * EntryWithDetails whose images and hashTags lists come from two batched lookups keyed by entry
 * id. Every detail read follows the same order: look up column positions by name, walk the cursor
 * once to collect distinct ids into two maps, rewind, let attachImages and attachTags fill those
 * maps, then walk again to build the results. Methods returning EntryWithDetailsMapper only
 * prepare a statement and hand it off, while n, k and R each pass one Entry to an adapter. The
 * only shared state is the database and three adapters set in the constructor.
 */
package app.diary.dao;

import android.database.Cursor;

import com.google.android.gms.internal.ads.lp0;
import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.libs.sync.Syncable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is final and set once, in the constructor or the static initializer. The DAO
 * therefore holds no per-call state, and each query method builds its own statement, cursor and
 * maps as locals.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDaoImpl extends EntryDao {

    // A blank static final, given its value of 0 once by the static initializer at the end of the
    // class.
    public static final int DEFAULT_OFFSET;
    // Holds the AppDatabase given to the constructor, typed as a2.t_2. Every cursor here is opened
    // with it, and every EntryWithDetailsMapper built here receives it.
    public final a2.t_2 database;
    // Built from the same database; n is its only caller in this class, through f.
    public final EntryInsertAdapter insertAdapter;
    // Built from the same database; k is its only caller in this class, through e.
    public final EntryDeleteAdapter deleteAdapter;
    // Built from the same database; R is its only caller in this class. It is called through e,
    // the same method name that k uses on deleteAdapter.
    public final EntryUpdateAdapter updateAdapter;

    // Each adapter is constructed from the same database argument that the field keeps, so writes
    // through the adapters and reads through the cursors share one database instance.
    public EntryDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntryInsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteAdapter = new EntryDeleteAdapter(database);
        this.updateAdapter = new EntryUpdateAdapter(database);
        new AtomicBoolean(false);
    }

    // Takes the entry as the Syncable declared by EntryDao and casts it to Entry before any
    // database call, so any other Syncable type throws ClassCastException before anything starts.
    // The adapter call sits between database.c() and database.l(), and database.i() follows in a
    // finally block.
    @Override
    public final void n(Syncable entry) {
        final Entry entryBase = (Entry) entry;
        // database.b() comes first, before c(), in each write and in each top-level read in this
        // class; keep that order when adding methods.
        database.b();
        // the write runs inside a transaction
        database.c();
        try {
            insertAdapter.f(entryBase);
            // database.l() is the last statement of the try and is reached only when f returns
            // without throwing. An exception from the adapter skips it and goes straight to the
            // finally.
            database.l();
        } finally {
            // Runs on both the normal path and the exception path, so each c() issued above is
            // matched by exactly one i().
            database.i();
        }
    }

    // Same shape as n, but the cast entry goes to deleteAdapter.e. A Syncable that is not an Entry
    // fails at the cast, before b() or c() is called.
    @Override
    public final void k(Syncable entry) {
        final Entry entryBase = (Entry) entry;
        database.b();
        database.c();
        try {
            deleteAdapter.e(entryBase);
            // Skipped when deleteAdapter.e throws; the finally still calls i().
            database.l();
        } finally {
            database.i();
        }
    }

    // Same shape as n and k, with the entry passed to updateAdapter.e. The three write methods
    // differ only in which adapter field they use.
    @Override
    public final void R(Syncable entry) {
        final Entry entryBase = (Entry) entry;
        database.b();
        database.c();
        try {
            updateAdapter.e(entryBase);
            database.l();
        } finally {
            database.i();
        }
    }

    // Returns every row of entries as an EntryWithDetails, pinned rows first. The list has one
    // element per cursor row, because a row whose columns are all null still yields an element
    // whose entry is null. Images and tags are not read row by row; one attachImages call and one
    // attachTags call cover all ids collected in the first pass.
    @Override
    public final ArrayList<EntryWithDetails> getAllEntries() {
        // isPinned DESC puts rows storing 1 ahead of rows storing 0, and date DESC orders the rows
        // within each group. Example: rows (isPinned 0, date D3), (1, D1) and (0, D2), with D1 <
        // D2 < D3, come back as (1, D1), (0, D3), (0, D2).
        a2.a0_2 sql = a2.a0_2.d(0, "SELECT * FROM entries ORDER BY isPinned DESC, date DESC");
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, true);
        ArrayList<EntryWithDetails> itemList;
        try {
            // Each position is obtained once per query from the column name, before any row is
            // read, and reused for every row in both passes. Renaming a column in the schema means
            // changing these strings.
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            // Both maps are keyed by the entry's id string and get one empty list per id in the
            // first pass. attachImages and attachTags append into those lists, so the maps must be
            // filled before those calls.
            s.b_2<String, ArrayList<Image>> imageMap = new s.b_2<>();
            s.b_2<String, ArrayList<HashTag>> entryMap = new s.b_2<>();
            // First pass: only the id column is read. Each distinct id gets one list in each map.
            // A repeated id finds its list already present and keeps it, so two rows with the same
            // id later share the same lists.
            while (cursor.moveToNext()) {
                String key = cursor.getString(idPos);
                if (imageMap.getOrDefault(key, null) == null) {
                    imageMap.put(key, new ArrayList<>());
                }
                String key2 = cursor.getString(idPos);
                if (entryMap.getOrDefault(key2, null) == null) {
                    entryMap.put(key2, new ArrayList<>());
                }
            }
            // Moves the cursor back to before the first row, so the moveToNext in the second loop
            // lands on row 0 again. Without it, the second loop would start past the last row and
            // return an empty list.
            cursor.moveToPosition(-1);
            // Both lookups must finish before the second pass, because that pass takes the lists
            // out of the maps and stores them in the results as they are.
            attachImages(imageMap);
            attachTags(entryMap);
            // Sized to the row count, which is also the final size, since every row adds one
            // element.
            itemList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Entry entry = null;
                // a row whose columns are all null gives no entry
                if (!(cursor.isNull(titlePos) && cursor.isNull(contentPos) && cursor.isNull(starredPos) && cursor.isNull(positionPos) && cursor.isNull(categoryIdPos) && cursor.isNull(hasTasksPos) && cursor.isNull(datePos) && cursor.isNull(timePos) && cursor.isNull(feelingIdPos) && cursor.isNull(isPinnedPos) && cursor.isNull(passwordPos) && cursor.isNull(textColorPos) && cursor.isNull(backgroundColorPos) && cursor.isNull(isAllBoldPos) && cursor.isNull(textSizePos) && cursor.isNull(fontFamilyIndexPos) && cursor.isNull(alignmentGravityPos) && cursor.isNull(createdOnPos) && cursor.isNull(isDraftPos) && cursor.isNull(idPos) && cursor.isNull(lastModifiedOnPos))) {
                    // Built only when at least one column is non-null. Nullable fields, the
                    // Strings and the Long position and timestamps, are guarded by isNull. The int
                    // and boolean fields are read directly, with no isNull check.
                    Entry entryEntity = new Entry();
                    if (cursor.isNull(titlePos)) {
                        entryEntity.title = null;
                    } else {
                        entryEntity.title = cursor.getString(titlePos);
                    }
                    if (cursor.isNull(contentPos)) {
                        entryEntity.content = null;
                    } else {
                        entryEntity.content = cursor.getString(contentPos);
                    }
                    // Booleans are stored as integers, and any nonzero value reads as true: 1
                    // gives true, 0 gives false, and 2 would also give true.
                    entryEntity.starred = cursor.getInt(starredPos) != 0;
                    if (cursor.isNull(positionPos)) {
                        entryEntity.position = null;
                    } else {
                        // getLong is boxed into the Long position field only when the column is
                        // non-null, so a null column and a stored 0 stay distinct.
                        entryEntity.position = cursor.getLong(positionPos);
                    }
                    if (cursor.isNull(categoryIdPos)) {
                        entryEntity.categoryId = null;
                    } else {
                        entryEntity.categoryId = cursor.getString(categoryIdPos);
                    }
                    entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                    if (cursor.isNull(datePos)) {
                        entryEntity.date = null;
                    } else {
                        entryEntity.date = cursor.getString(datePos);
                    }
                    if (cursor.isNull(timePos)) {
                        entryEntity.time = null;
                    } else {
                        entryEntity.time = cursor.getString(timePos);
                    }
                    if (cursor.isNull(feelingIdPos)) {
                        entryEntity.feelingId = null;
                    } else {
                        entryEntity.feelingId = cursor.getString(feelingIdPos);
                    }
                    entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                    if (cursor.isNull(passwordPos)) {
                        entryEntity.password = null;
                    } else {
                        entryEntity.password = cursor.getString(passwordPos);
                    }
                    // Colors, text size, font index and alignment are plain ints copied as stored,
                    // without an isNull guard.
                    entryEntity.textColor = cursor.getInt(textColorPos);
                    entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                    entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                    entryEntity.textSize = cursor.getInt(textSizePos);
                    entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                    entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                    // The Java field names differ from the column names here: createdOnMillis is
                    // read from created_on, and later isDraft comes from is_draft and
                    // lastModifiedOnMillis from last_modified_on.
                    if (cursor.isNull(createdOnPos)) {
                        entryEntity.createdOnMillis = null;
                    } else {
                        entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                    }
                    entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                    if (cursor.isNull(idPos)) {
                        entryEntity.id = null;
                    } else {
                        entryEntity.id = cursor.getString(idPos);
                    }
                    if (cursor.isNull(lastModifiedOnPos)) {
                        entryEntity.lastModifiedOnMillis = null;
                    } else {
                        entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                    }
                    entry = entryEntity;
                }
                // The id is read again from the current row to pick its lists. For an id collected
                // in the first pass, the map already holds a list, which may still be empty when
                // no image rows matched. The fresh-list fallback only covers a lookup that finds
                // nothing.
                ArrayList<Image> images = imageMap.getOrDefault(cursor.getString(idPos), null);
                if (images == null) {
                    images = new ArrayList<>();
                }
                ArrayList<HashTag> hashTags = entryMap.getOrDefault(cursor.getString(idPos), null);
                if (hashTags == null) {
                    hashTags = new ArrayList<>();
                }
                // Added even when entry is null, so callers reading details.entry must allow for
                // null. images and hashTags are never null here.
                EntryWithDetails details = new EntryWithDetails();
                details.entry = entry;
                details.images = images;
                details.hashTags = hashTags;
                itemList.add(details);
            }
        } finally {
            // Runs whether mapping succeeds or throws: the cursor is closed first, then j() is
            // called on the statement.
            cursor.close();
            sql.j();
        }
        return itemList;
    }

    // Returns all entries whose date column equals the argument exactly, each with its images and
    // tags, using the same two-pass mapping as getAllEntries. The SQL has no ORDER BY, so the list
    // comes in whatever order SQLite returns the rows; a caller that needs a fixed order must
    // sort.
    @Override
    public final ArrayList<EntryWithDetails> findEntriesByDate(String date) {
        // The date fills the single placeholder through o, with no null branch; the id-based
        // lookups below send a null argument to S instead.
        a2.a0_2 sql = a2.a0_2.d(1, "SELECT * FROM entries WHERE date = ?");
        sql.o(1, date);
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, true);
        ArrayList<EntryWithDetails> itemList;
        try {
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            s.b_2<String, ArrayList<Image>> imageMap = new s.b_2<>();
            s.b_2<String, ArrayList<HashTag>> entryMap = new s.b_2<>();
            // Same id collection as in getAllEntries. Several rows can share the date, and each
            // distinct id gets its own lists.
            while (cursor.moveToNext()) {
                String key = cursor.getString(idPos);
                if (imageMap.getOrDefault(key, null) == null) {
                    imageMap.put(key, new ArrayList<>());
                }
                String key2 = cursor.getString(idPos);
                if (entryMap.getOrDefault(key2, null) == null) {
                    entryMap.put(key2, new ArrayList<>());
                }
            }
            // The rewind is needed here too, because the loop below starts again from before the
            // first row.
            cursor.moveToPosition(-1);
            attachImages(imageMap);
            attachTags(entryMap);
            itemList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Entry entry = null;
                // An all-null row gives details with a null entry, exactly as in getAllEntries.
                // The local is called entryBase here, but it is the same kind of freshly built
                // Entry.
                if (!(cursor.isNull(titlePos) && cursor.isNull(contentPos) && cursor.isNull(starredPos) && cursor.isNull(positionPos) && cursor.isNull(categoryIdPos) && cursor.isNull(hasTasksPos) && cursor.isNull(datePos) && cursor.isNull(timePos) && cursor.isNull(feelingIdPos) && cursor.isNull(isPinnedPos) && cursor.isNull(passwordPos) && cursor.isNull(textColorPos) && cursor.isNull(backgroundColorPos) && cursor.isNull(isAllBoldPos) && cursor.isNull(textSizePos) && cursor.isNull(fontFamilyIndexPos) && cursor.isNull(alignmentGravityPos) && cursor.isNull(createdOnPos) && cursor.isNull(isDraftPos) && cursor.isNull(idPos) && cursor.isNull(lastModifiedOnPos))) {
                    Entry entryBase = new Entry();
                    if (cursor.isNull(titlePos)) {
                        entryBase.title = null;
                    } else {
                        entryBase.title = cursor.getString(titlePos);
                    }
                    if (cursor.isNull(contentPos)) {
                        entryBase.content = null;
                    } else {
                        entryBase.content = cursor.getString(contentPos);
                    }
                    entryBase.starred = cursor.getInt(starredPos) != 0;
                    if (cursor.isNull(positionPos)) {
                        entryBase.position = null;
                    } else {
                        entryBase.position = cursor.getLong(positionPos);
                    }
                    if (cursor.isNull(categoryIdPos)) {
                        entryBase.categoryId = null;
                    } else {
                        entryBase.categoryId = cursor.getString(categoryIdPos);
                    }
                    entryBase.hasTasks = cursor.getInt(hasTasksPos) != 0;
                    if (cursor.isNull(datePos)) {
                        entryBase.date = null;
                    } else {
                        entryBase.date = cursor.getString(datePos);
                    }
                    if (cursor.isNull(timePos)) {
                        entryBase.time = null;
                    } else {
                        entryBase.time = cursor.getString(timePos);
                    }
                    if (cursor.isNull(feelingIdPos)) {
                        entryBase.feelingId = null;
                    } else {
                        entryBase.feelingId = cursor.getString(feelingIdPos);
                    }
                    entryBase.isPinned = cursor.getInt(isPinnedPos) != 0;
                    if (cursor.isNull(passwordPos)) {
                        entryBase.password = null;
                    } else {
                        entryBase.password = cursor.getString(passwordPos);
                    }
                    entryBase.textColor = cursor.getInt(textColorPos);
                    entryBase.backgroundColor = cursor.getInt(backgroundColorPos);
                    entryBase.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                    entryBase.textSize = cursor.getInt(textSizePos);
                    entryBase.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                    entryBase.alignmentGravity = cursor.getInt(alignmentGravityPos);
                    if (cursor.isNull(createdOnPos)) {
                        entryBase.createdOnMillis = null;
                    } else {
                        entryBase.createdOnMillis = cursor.getLong(createdOnPos);
                    }
                    entryBase.isDraft = cursor.getInt(isDraftPos) != 0;
                    if (cursor.isNull(idPos)) {
                        entryBase.id = null;
                    } else {
                        entryBase.id = cursor.getString(idPos);
                    }
                    if (cursor.isNull(lastModifiedOnPos)) {
                        entryBase.lastModifiedOnMillis = null;
                    } else {
                        entryBase.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                    }
                    entry = entryBase;
                }
                // The lists are taken from the maps that attachImages and attachTags have already
                // filled, matched by this row's id.
                ArrayList<Image> images = imageMap.getOrDefault(cursor.getString(idPos), null);
                if (images == null) {
                    images = new ArrayList<>();
                }
                ArrayList<HashTag> hashTags = entryMap.getOrDefault(cursor.getString(idPos), null);
                if (hashTags == null) {
                    hashTags = new ArrayList<>();
                }
                EntryWithDetails details = new EntryWithDetails();
                details.entry = entry;
                details.images = images;
                details.hashTags = hashTags;
                // One element is appended per cursor row, so the list length equals the number of
                // matching rows.
                itemList.add(details);
            }
        } finally {
            cursor.close();
            sql.j();
        }
        return itemList;
    }

    // Looks up the row with the given id and returns it as one EntryWithDetails, or null when the
    // query yields no row. Only the first row is mapped; any further rows with the same id are
    // ignored, although the first pass still gathers their ids into the maps.
    @Override
    public final EntryWithDetails findEntryById(String entryId) {
        a2.a0_2 sql = a2.a0_2.d(1, "SELECT * FROM entries WHERE id = ?");
        // A null id goes to S and a non-null id goes to o, in both cases for placeholder 1.
        if (entryId == null) {
            sql.S(1);
        } else {
            sql.o(1, entryId);
        }
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, true);
        try {
            EntryWithDetails itemItem;
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            s.b_2<String, ArrayList<Image>> imageMap = new s.b_2<>();
            s.b_2<String, ArrayList<HashTag>> entryMap = new s.b_2<>();
            // Walks every result row, even though only the first becomes a result below, so the
            // batched lookups cover every id the query returned.
            while (cursor.moveToNext()) {
                String key = cursor.getString(idPos);
                if (imageMap.getOrDefault(key, null) == null) {
                    imageMap.put(key, new ArrayList<>());
                }
                String key2 = cursor.getString(idPos);
                if (entryMap.getOrDefault(key2, null) == null) {
                    entryMap.put(key2, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            attachImages(imageMap);
            attachTags(entryMap);
            // moveToFirst returns false on an empty result, which leads to the null return.
            // Otherwise it leaves the cursor on row 0 for the mapping below.
            if (cursor.moveToFirst()) {
                Entry entry = null;
                if (!(cursor.isNull(titlePos) && cursor.isNull(contentPos) && cursor.isNull(starredPos) && cursor.isNull(positionPos) && cursor.isNull(categoryIdPos) && cursor.isNull(hasTasksPos) && cursor.isNull(datePos) && cursor.isNull(timePos) && cursor.isNull(feelingIdPos) && cursor.isNull(isPinnedPos) && cursor.isNull(passwordPos) && cursor.isNull(textColorPos) && cursor.isNull(backgroundColorPos) && cursor.isNull(isAllBoldPos) && cursor.isNull(textSizePos) && cursor.isNull(fontFamilyIndexPos) && cursor.isNull(alignmentGravityPos) && cursor.isNull(createdOnPos) && cursor.isNull(isDraftPos) && cursor.isNull(idPos) && cursor.isNull(lastModifiedOnPos))) {
                    Entry entryEntity = new Entry();
                    if (cursor.isNull(titlePos)) {
                        entryEntity.title = null;
                    } else {
                        entryEntity.title = cursor.getString(titlePos);
                    }
                    if (cursor.isNull(contentPos)) {
                        entryEntity.content = null;
                    } else {
                        entryEntity.content = cursor.getString(contentPos);
                    }
                    entryEntity.starred = cursor.getInt(starredPos) != 0;
                    if (cursor.isNull(positionPos)) {
                        entryEntity.position = null;
                    } else {
                        entryEntity.position = cursor.getLong(positionPos);
                    }
                    if (cursor.isNull(categoryIdPos)) {
                        entryEntity.categoryId = null;
                    } else {
                        entryEntity.categoryId = cursor.getString(categoryIdPos);
                    }
                    entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                    if (cursor.isNull(datePos)) {
                        entryEntity.date = null;
                    } else {
                        entryEntity.date = cursor.getString(datePos);
                    }
                    if (cursor.isNull(timePos)) {
                        entryEntity.time = null;
                    } else {
                        entryEntity.time = cursor.getString(timePos);
                    }
                    if (cursor.isNull(feelingIdPos)) {
                        entryEntity.feelingId = null;
                    } else {
                        entryEntity.feelingId = cursor.getString(feelingIdPos);
                    }
                    entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                    if (cursor.isNull(passwordPos)) {
                        entryEntity.password = null;
                    } else {
                        entryEntity.password = cursor.getString(passwordPos);
                    }
                    entryEntity.textColor = cursor.getInt(textColorPos);
                    entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                    entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                    entryEntity.textSize = cursor.getInt(textSizePos);
                    entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                    entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                    if (cursor.isNull(createdOnPos)) {
                        entryEntity.createdOnMillis = null;
                    } else {
                        entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                    }
                    entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                    if (cursor.isNull(idPos)) {
                        entryEntity.id = null;
                    } else {
                        entryEntity.id = cursor.getString(idPos);
                    }
                    if (cursor.isNull(lastModifiedOnPos)) {
                        entryEntity.lastModifiedOnMillis = null;
                    } else {
                        entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                    }
                    entry = entryEntity;
                }
                ArrayList<Image> images = imageMap.getOrDefault(cursor.getString(idPos), null);
                if (images == null) {
                    images = new ArrayList<>();
                }
                ArrayList<HashTag> hashTags = entryMap.getOrDefault(cursor.getString(idPos), null);
                if (hashTags == null) {
                    hashTags = new ArrayList<>();
                }
                // Images and tags come from the maps by this row's id. The entry inside may still
                // be null if every column of the row was null.
                itemItem = new EntryWithDetails();
                itemItem.entry = entry;
                itemItem.images = images;
                itemItem.hashTags = hashTags;
            } else {
                itemItem = null;
            }
            // Returning from inside the try still runs the finally, so the cursor is closed and
            // j() is called before the caller gets the result.
            return itemItem;
        } finally {
            cursor.close();
            sql.j();
        }
    }

    // Finds at most one row that sorts before the given (date, id) pair, comparing date first and
    // id second. Example: with rows (D2, a), (D2, c) and (D1, z), where D1 < D2, and arguments
    // date D2, id c, row (D2, a) passes the first condition and (D1, z) the second. Ordering by
    // date DESC, then id DESC, puts (D2, a) first, so it is returned. With date D1 and id z
    // nothing qualifies and the result is null.
    @Override
    public final EntryWithDetails findEntryByIdAndDate(String date, String id) {
        // the entry just before the given date and id
        a2.a0_2 sql = a2.a0_2.d(3, "SELECT * FROM entries WHERE (date = ? AND id < ? ) OR (date < ?) ORDER BY date DESC, id DESC LIMIT 1");
        // The date is bound twice, to placeholders 1 and 3, because the SQL uses it in both
        // branches of the OR; placeholder 2 takes the id. Changing the placeholder order in the
        // SQL means changing these indexes.
        sql.o(1, date);
        sql.o(2, id);
        sql.o(3, date);
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, true);
        try {
            EntryWithDetails itemItem;
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            s.b_2<String, ArrayList<Image>> imageMap = new s.b_2<>();
            s.b_2<String, ArrayList<HashTag>> entryMap = new s.b_2<>();
            // Collects the id of the single row that LIMIT 1 allows, or nothing when the result is
            // empty. In the empty case attachImages and attachTags return at once, because their
            // maps are empty.
            while (cursor.moveToNext()) {
                String key = cursor.getString(idPos);
                if (imageMap.getOrDefault(key, null) == null) {
                    imageMap.put(key, new ArrayList<>());
                }
                String key2 = cursor.getString(idPos);
                if (entryMap.getOrDefault(key2, null) == null) {
                    entryMap.put(key2, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            attachImages(imageMap);
            attachTags(entryMap);
            // An empty result skips the mapping entirely, and the method returns null.
            if (cursor.moveToFirst()) {
                Entry entry = null;
                if (!(cursor.isNull(titlePos) && cursor.isNull(contentPos) && cursor.isNull(starredPos) && cursor.isNull(positionPos) && cursor.isNull(categoryIdPos) && cursor.isNull(hasTasksPos) && cursor.isNull(datePos) && cursor.isNull(timePos) && cursor.isNull(feelingIdPos) && cursor.isNull(isPinnedPos) && cursor.isNull(passwordPos) && cursor.isNull(textColorPos) && cursor.isNull(backgroundColorPos) && cursor.isNull(isAllBoldPos) && cursor.isNull(textSizePos) && cursor.isNull(fontFamilyIndexPos) && cursor.isNull(alignmentGravityPos) && cursor.isNull(createdOnPos) && cursor.isNull(isDraftPos) && cursor.isNull(idPos) && cursor.isNull(lastModifiedOnPos))) {
                    Entry entryEntity = new Entry();
                    if (cursor.isNull(titlePos)) {
                        entryEntity.title = null;
                    } else {
                        entryEntity.title = cursor.getString(titlePos);
                    }
                    if (cursor.isNull(contentPos)) {
                        entryEntity.content = null;
                    } else {
                        entryEntity.content = cursor.getString(contentPos);
                    }
                    entryEntity.starred = cursor.getInt(starredPos) != 0;
                    if (cursor.isNull(positionPos)) {
                        entryEntity.position = null;
                    } else {
                        entryEntity.position = cursor.getLong(positionPos);
                    }
                    if (cursor.isNull(categoryIdPos)) {
                        entryEntity.categoryId = null;
                    } else {
                        entryEntity.categoryId = cursor.getString(categoryIdPos);
                    }
                    entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                    if (cursor.isNull(datePos)) {
                        entryEntity.date = null;
                    } else {
                        entryEntity.date = cursor.getString(datePos);
                    }
                    if (cursor.isNull(timePos)) {
                        entryEntity.time = null;
                    } else {
                        entryEntity.time = cursor.getString(timePos);
                    }
                    if (cursor.isNull(feelingIdPos)) {
                        entryEntity.feelingId = null;
                    } else {
                        entryEntity.feelingId = cursor.getString(feelingIdPos);
                    }
                    entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                    if (cursor.isNull(passwordPos)) {
                        entryEntity.password = null;
                    } else {
                        entryEntity.password = cursor.getString(passwordPos);
                    }
                    entryEntity.textColor = cursor.getInt(textColorPos);
                    entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                    entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                    entryEntity.textSize = cursor.getInt(textSizePos);
                    entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                    entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                    if (cursor.isNull(createdOnPos)) {
                        entryEntity.createdOnMillis = null;
                    } else {
                        entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                    }
                    entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                    if (cursor.isNull(idPos)) {
                        entryEntity.id = null;
                    } else {
                        entryEntity.id = cursor.getString(idPos);
                    }
                    if (cursor.isNull(lastModifiedOnPos)) {
                        entryEntity.lastModifiedOnMillis = null;
                    } else {
                        entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                    }
                    entry = entryEntity;
                }
                ArrayList<Image> images = imageMap.getOrDefault(cursor.getString(idPos), null);
                if (images == null) {
                    images = new ArrayList<>();
                }
                ArrayList<HashTag> hashTags = entryMap.getOrDefault(cursor.getString(idPos), null);
                if (hashTags == null) {
                    hashTags = new ArrayList<>();
                }
                itemItem = new EntryWithDetails();
                itemItem.entry = entry;
                itemItem.images = images;
                itemItem.hashTags = hashTags;
            } else {
                itemItem = null;
            }
            return itemItem;
        } finally {
            cursor.close();
            sql.j();
        }
    }

    // Mirror of findEntryByIdAndDate in the other direction: it takes rows after the pair, ordered
    // ascending, and keeps the first. Example: with rows (D1, b), (D1, d) and (D2, a), where D1 <
    // D2, and arguments date D1, id b, rows (D1, d) and (D2, a) qualify, and date ASC then id ASC
    // picks (D1, d). Arguments D2 and a give null. The two methods move one row either way through
    // the same (date, id) order.
    @Override
    public final EntryWithDetails findEntryByDateTime(String date, String id) {
        // the entry just after the given date and id
        a2.a0_2 sql = a2.a0_2.d(3, "SELECT * FROM entries WHERE (date = ? AND id > ? ) OR (date > ?) ORDER BY date ASC, id ASC LIMIT 1");
        // Same binding layout as the previous-row lookup: date at 1 and 3, id at 2.
        sql.o(1, date);
        sql.o(2, id);
        sql.o(3, date);
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, true);
        try {
            EntryWithDetails result;
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            s.b_2<String, ArrayList<Image>> imageMap = new s.b_2<>();
            s.b_2<String, ArrayList<HashTag>> entryMap = new s.b_2<>();
            while (cursor.moveToNext()) {
                String key = cursor.getString(idPos);
                if (imageMap.getOrDefault(key, null) == null) {
                    imageMap.put(key, new ArrayList<>());
                }
                String key2 = cursor.getString(idPos);
                if (entryMap.getOrDefault(key2, null) == null) {
                    entryMap.put(key2, new ArrayList<>());
                }
            }
            // The rewind keeps the same sequence as the other readers, and the moveToFirst below
            // repositions the cursor on row 0 in any case.
            cursor.moveToPosition(-1);
            attachImages(imageMap);
            attachTags(entryMap);
            if (cursor.moveToFirst()) {
                Entry entry = null;
                if (!(cursor.isNull(titlePos) && cursor.isNull(contentPos) && cursor.isNull(starredPos) && cursor.isNull(positionPos) && cursor.isNull(categoryIdPos) && cursor.isNull(hasTasksPos) && cursor.isNull(datePos) && cursor.isNull(timePos) && cursor.isNull(feelingIdPos) && cursor.isNull(isPinnedPos) && cursor.isNull(passwordPos) && cursor.isNull(textColorPos) && cursor.isNull(backgroundColorPos) && cursor.isNull(isAllBoldPos) && cursor.isNull(textSizePos) && cursor.isNull(fontFamilyIndexPos) && cursor.isNull(alignmentGravityPos) && cursor.isNull(createdOnPos) && cursor.isNull(isDraftPos) && cursor.isNull(idPos) && cursor.isNull(lastModifiedOnPos))) {
                    Entry entryEntity = new Entry();
                    if (cursor.isNull(titlePos)) {
                        entryEntity.title = null;
                    } else {
                        entryEntity.title = cursor.getString(titlePos);
                    }
                    if (cursor.isNull(contentPos)) {
                        entryEntity.content = null;
                    } else {
                        entryEntity.content = cursor.getString(contentPos);
                    }
                    entryEntity.starred = cursor.getInt(starredPos) != 0;
                    if (cursor.isNull(positionPos)) {
                        entryEntity.position = null;
                    } else {
                        entryEntity.position = cursor.getLong(positionPos);
                    }
                    if (cursor.isNull(categoryIdPos)) {
                        entryEntity.categoryId = null;
                    } else {
                        entryEntity.categoryId = cursor.getString(categoryIdPos);
                    }
                    entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                    if (cursor.isNull(datePos)) {
                        entryEntity.date = null;
                    } else {
                        entryEntity.date = cursor.getString(datePos);
                    }
                    if (cursor.isNull(timePos)) {
                        entryEntity.time = null;
                    } else {
                        entryEntity.time = cursor.getString(timePos);
                    }
                    if (cursor.isNull(feelingIdPos)) {
                        entryEntity.feelingId = null;
                    } else {
                        entryEntity.feelingId = cursor.getString(feelingIdPos);
                    }
                    entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                    if (cursor.isNull(passwordPos)) {
                        entryEntity.password = null;
                    } else {
                        entryEntity.password = cursor.getString(passwordPos);
                    }
                    entryEntity.textColor = cursor.getInt(textColorPos);
                    entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                    entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                    entryEntity.textSize = cursor.getInt(textSizePos);
                    entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                    entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                    if (cursor.isNull(createdOnPos)) {
                        entryEntity.createdOnMillis = null;
                    } else {
                        entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                    }
                    entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                    if (cursor.isNull(idPos)) {
                        entryEntity.id = null;
                    } else {
                        entryEntity.id = cursor.getString(idPos);
                    }
                    if (cursor.isNull(lastModifiedOnPos)) {
                        entryEntity.lastModifiedOnMillis = null;
                    } else {
                        entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                    }
                    entry = entryEntity;
                }
                ArrayList<Image> images = imageMap.getOrDefault(cursor.getString(idPos), null);
                if (images == null) {
                    images = new ArrayList<>();
                }
                ArrayList<HashTag> hashTagsItem = entryMap.getOrDefault(cursor.getString(idPos), null);
                if (hashTagsItem == null) {
                    hashTagsItem = new ArrayList<>();
                }
                result = new EntryWithDetails();
                result.entry = entry;
                result.images = images;
                result.hashTags = hashTagsItem;
            } else {
                // When no row follows the given pair, for example when date and id are those of
                // the last row in this order, the result is null.
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            sql.j();
        }
    }

    // Returns entries whose date lies in an inclusive range, each with images and tags, pinned
    // rows first. BETWEEN keeps both ends: with dates D1 < D2 < D3 stored and arguments D1 and D2,
    // rows dated D1 and D2 match and D3 does not. If fromDate sorts after toDate, no row matches
    // and the list is empty.
    @Override
    public final ArrayList<EntryWithDetails> findEntriesByDateAndTime(String fromDate, String toDate) {
        a2.a0_2 sql = a2.a0_2.d(2, "SELECT * FROM entries WHERE date BETWEEN ? AND ? ORDER BY isPinned DESC, date DESC");
        // fromDate fills placeholder 1 and toDate placeholder 2, the lower and upper bounds of
        // BETWEEN. Swapping them empties the result.
        sql.o(1, fromDate);
        sql.o(2, toDate);
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, true);
        ArrayList<EntryWithDetails> itemList;
        try {
            // Declared before the loops and reassigned for each row, so each result gets the lists
            // belonging to its own row's id.
            ArrayList<Image> images;
            ArrayList<HashTag> hashTags;
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            s.b_2<String, ArrayList<Image>> imageMap = new s.b_2<>();
            s.b_2<String, ArrayList<HashTag>> entryMap = new s.b_2<>();
            while (cursor.moveToNext()) {
                String key = cursor.getString(idPos);
                if (imageMap.getOrDefault(key, null) == null) {
                    imageMap.put(key, new ArrayList<>());
                }
                String key2 = cursor.getString(idPos);
                if (entryMap.getOrDefault(key2, null) == null) {
                    entryMap.put(key2, new ArrayList<>());
                }
            }
            cursor.moveToPosition(-1);
            attachImages(imageMap);
            attachTags(entryMap);
            itemList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Entry entry;
                // Written as the positive test here: an all-null row sets entry to null, and any
                // other row builds a new Entry. The outcome matches the negated test used by the
                // other readers.
                if (cursor.isNull(titlePos) && cursor.isNull(contentPos) && cursor.isNull(starredPos) && cursor.isNull(positionPos) && cursor.isNull(categoryIdPos) && cursor.isNull(hasTasksPos) && cursor.isNull(datePos) && cursor.isNull(timePos) && cursor.isNull(feelingIdPos) && cursor.isNull(isPinnedPos) && cursor.isNull(passwordPos) && cursor.isNull(textColorPos) && cursor.isNull(backgroundColorPos) && cursor.isNull(isAllBoldPos) && cursor.isNull(textSizePos) && cursor.isNull(fontFamilyIndexPos) && cursor.isNull(alignmentGravityPos) && cursor.isNull(createdOnPos) && cursor.isNull(isDraftPos) && cursor.isNull(idPos) && cursor.isNull(lastModifiedOnPos)) {
                    entry = null;
                } else {
                    Entry entryEntity = new Entry();
                    if (cursor.isNull(titlePos)) {
                        entryEntity.title = null;
                    } else {
                        entryEntity.title = cursor.getString(titlePos);
                    }
                    if (cursor.isNull(contentPos)) {
                        entryEntity.content = null;
                    } else {
                        entryEntity.content = cursor.getString(contentPos);
                    }
                    entryEntity.starred = cursor.getInt(starredPos) != 0;
                    if (cursor.isNull(positionPos)) {
                        entryEntity.position = null;
                    } else {
                        entryEntity.position = cursor.getLong(positionPos);
                    }
                    if (cursor.isNull(categoryIdPos)) {
                        entryEntity.categoryId = null;
                    } else {
                        entryEntity.categoryId = cursor.getString(categoryIdPos);
                    }
                    entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                    if (cursor.isNull(datePos)) {
                        entryEntity.date = null;
                    } else {
                        entryEntity.date = cursor.getString(datePos);
                    }
                    if (cursor.isNull(timePos)) {
                        entryEntity.time = null;
                    } else {
                        entryEntity.time = cursor.getString(timePos);
                    }
                    if (cursor.isNull(feelingIdPos)) {
                        entryEntity.feelingId = null;
                    } else {
                        entryEntity.feelingId = cursor.getString(feelingIdPos);
                    }
                    entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                    if (cursor.isNull(passwordPos)) {
                        entryEntity.password = null;
                    } else {
                        entryEntity.password = cursor.getString(passwordPos);
                    }
                    entryEntity.textColor = cursor.getInt(textColorPos);
                    entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                    entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                    entryEntity.textSize = cursor.getInt(textSizePos);
                    entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                    entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                    if (cursor.isNull(createdOnPos)) {
                        entryEntity.createdOnMillis = null;
                    } else {
                        entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                    }
                    entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                    if (cursor.isNull(idPos)) {
                        entryEntity.id = null;
                    } else {
                        entryEntity.id = cursor.getString(idPos);
                    }
                    if (cursor.isNull(lastModifiedOnPos)) {
                        entryEntity.lastModifiedOnMillis = null;
                    } else {
                        entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                    }
                    entry = entryEntity;
                }
                images = imageMap.getOrDefault(cursor.getString(idPos), null);
                if (images == null) {
                    images = new ArrayList<>();
                }
                hashTags = entryMap.getOrDefault(cursor.getString(idPos), null);
                if (hashTags == null) {
                    hashTags = new ArrayList<>();
                }
                EntryWithDetails details = new EntryWithDetails();
                details.entry = entry;
                details.images = images;
                details.hashTags = hashTags;
                itemList.add(details);
            }
        } finally {
            cursor.close();
            sql.j();
        }
        return itemList;
    }

    // Runs no query itself. It prepares a statement selecting every entry by ascending date and
    // returns a new EntryWithDetailsMapper. The mapper holds this DAO, the statement, the database
    // and four table names: images, entry_tag_relation and tags, which attachImages and attachTags
    // read, plus entries.
    @Override
    public final EntryWithDetailsMapper entryDao() {
        a2.a0_2 sql = a2.a0_2.d(0, "SELECT * FROM entries ORDER BY date ASC");
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Same hand-off as entryDao, ordered by descending date and then descending id, so entries
    // that share a date keep a fixed order by id.
    @Override
    public final EntryWithDetailsMapper tagDao() {
        a2.a0_2 sql = a2.a0_2.d(0, "SELECT * FROM entries ORDER BY date DESC, id DESC");
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Same hand-off as entryDao, restricted to starred rows, pinned first and then by descending
    // date.
    @Override
    public final EntryWithDetailsMapper getFavoriteEntries() {
        a2.a0_2 sql = a2.a0_2.d(1, "SELECT * FROM entries WHERE starred = ? ORDER BY isPinned DESC, date DESC");
        // Placeholder 1 is set through A to the int 1, so a row matches only when starred stores
        // exactly 1. The readers above treat any nonzero value as starred.
        sql.A(1, 1);
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Despite its name, it reads the entries table and returns plain Entry objects in
    // pinned-then-date order, with no images or tags attached. Every row yields a new Entry, so
    // unlike the detail readers, the list never contains null.
    @Override
    public final ArrayList<Entry> getAllTags() {
        a2.a0_2 sql = a2.a0_2.d(0, "SELECT * FROM entries ORDER BY isPinned DESC, date DESC");
        database.b();
        // The cursor call gets false as its last argument, where the readers that build
        // EntryWithDetails pass true.
        Cursor cursor = d2.c_2.c(database, sql, false);
        ArrayList<Entry> itemList;
        try {
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            itemList = new ArrayList<>(cursor.getCount());
            // A single loop: no ids are collected and no rewind is needed, since nothing is looked
            // up in other tables.
            while (cursor.moveToNext()) {
                Entry entryEntity = new Entry();
                if (cursor.isNull(titlePos)) {
                    entryEntity.title = null;
                } else {
                    entryEntity.title = cursor.getString(titlePos);
                }
                if (cursor.isNull(contentPos)) {
                    entryEntity.content = null;
                } else {
                    entryEntity.content = cursor.getString(contentPos);
                }
                entryEntity.starred = cursor.getInt(starredPos) != 0;
                if (cursor.isNull(positionPos)) {
                    entryEntity.position = null;
                } else {
                    entryEntity.position = cursor.getLong(positionPos);
                }
                if (cursor.isNull(categoryIdPos)) {
                    entryEntity.categoryId = null;
                } else {
                    entryEntity.categoryId = cursor.getString(categoryIdPos);
                }
                entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                if (cursor.isNull(datePos)) {
                    entryEntity.date = null;
                } else {
                    entryEntity.date = cursor.getString(datePos);
                }
                if (cursor.isNull(timePos)) {
                    entryEntity.time = null;
                } else {
                    entryEntity.time = cursor.getString(timePos);
                }
                if (cursor.isNull(feelingIdPos)) {
                    entryEntity.feelingId = null;
                } else {
                    entryEntity.feelingId = cursor.getString(feelingIdPos);
                }
                entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                if (cursor.isNull(passwordPos)) {
                    entryEntity.password = null;
                } else {
                    entryEntity.password = cursor.getString(passwordPos);
                }
                entryEntity.textColor = cursor.getInt(textColorPos);
                entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                entryEntity.textSize = cursor.getInt(textSizePos);
                entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                if (cursor.isNull(createdOnPos)) {
                    entryEntity.createdOnMillis = null;
                } else {
                    entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                }
                entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                if (cursor.isNull(idPos)) {
                    entryEntity.id = null;
                } else {
                    entryEntity.id = cursor.getString(idPos);
                }
                if (cursor.isNull(lastModifiedOnPos)) {
                    entryEntity.lastModifiedOnMillis = null;
                } else {
                    entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                }
                itemList.add(entryEntity);
            }
        } finally {
            cursor.close();
            sql.j();
        }
        return itemList;
    }

    // Prepares a statement for entries linked to the tag whose category_name equals the argument,
    // newest date first, and hands it to EntryWithDetailsMapper. The inner SELECT keeps one tag id
    // through LIMIT 1, so if several tags share a name, only one tag's entries come back. If no
    // tag has the name, the inner SELECT yields NULL, the equality never holds, and the result is
    // empty.
    @Override
    public final EntryWithDetailsMapper getEntriesByTagName(String category) {
        a2.a0_2 sql = a2.a0_2.d(1, "SELECT * FROM entries WHERE id IN  (SELECT entryId FROM entry_tag_relation WHERE hashTagId = (SELECT id FROM tags WHERE category_name = ? LIMIT 1 )) ORDER BY date DESC");
        // A null category goes through S and a non-null one through o, for the single placeholder.
        if (category == null) {
            sql.S(1);
        } else {
            sql.o(1, category);
        }
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Same as getEntriesByTagName, but the tag id is given directly, so no name lookup or LIMIT is
    // involved. Because the filter uses IN, an entry linked to the tag by two relation rows still
    // appears once.
    @Override
    public final EntryWithDetailsMapper getEntriesByTagId(String hashTagId) {
        a2.a0_2 sql = a2.a0_2.d(1, "SELECT * FROM entries WHERE id IN (SELECT entryId  FROM entry_tag_relation WHERE hashTagId = ?) ORDER BY date DESC");
        if (hashTagId == null) {
            sql.S(1);
        } else {
            sql.o(1, hashTagId);
        }
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Despite its name, it runs the same date-range query as findEntriesByDateAndTime, with the
    // same inclusive bounds and pinned-first order. It returns bare Entry objects, without images,
    // tags or the all-null check.
    @Override
    public final ArrayList<Entry> findTagsByCategory(String fromDate, String toDate) {
        a2.a0_2 sql = a2.a0_2.d(2, "SELECT * FROM entries WHERE date BETWEEN ? AND ? ORDER BY isPinned DESC, date DESC");
        // fromDate and toDate fill placeholders 1 and 2, the lower and upper BETWEEN bounds.
        sql.o(1, fromDate);
        sql.o(2, toDate);
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, false);
        ArrayList<Entry> entriesItem;
        try {
            int titlePos = d2.b_2.b(cursor, "title");
            int contentPos = d2.b_2.b(cursor, "content");
            int starredPos = d2.b_2.b(cursor, "starred");
            int positionPos = d2.b_2.b(cursor, "position");
            int categoryIdPos = d2.b_2.b(cursor, "categoryId");
            int hasTasksPos = d2.b_2.b(cursor, "hasTasks");
            int datePos = d2.b_2.b(cursor, "date");
            int timePos = d2.b_2.b(cursor, "time");
            int feelingIdPos = d2.b_2.b(cursor, "feelingId");
            int isPinnedPos = d2.b_2.b(cursor, "isPinned");
            int passwordPos = d2.b_2.b(cursor, "password");
            int textColorPos = d2.b_2.b(cursor, "textColor");
            int backgroundColorPos = d2.b_2.b(cursor, "backgroundColor");
            int isAllBoldPos = d2.b_2.b(cursor, "isAllBold");
            int textSizePos = d2.b_2.b(cursor, "textSize");
            int fontFamilyIndexPos = d2.b_2.b(cursor, "fontFamilyIndex");
            int alignmentGravityPos = d2.b_2.b(cursor, "alignmentGravity");
            int createdOnPos = d2.b_2.b(cursor, "created_on");
            int isDraftPos = d2.b_2.b(cursor, "is_draft");
            int idPos = d2.b_2.b(cursor, "id");
            int lastModifiedOnPos = d2.b_2.b(cursor, "last_modified_on");
            entriesItem = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Entry entryEntity = new Entry();
                if (cursor.isNull(titlePos)) {
                    entryEntity.title = null;
                } else {
                    entryEntity.title = cursor.getString(titlePos);
                }
                if (cursor.isNull(contentPos)) {
                    entryEntity.content = null;
                } else {
                    entryEntity.content = cursor.getString(contentPos);
                }
                entryEntity.starred = cursor.getInt(starredPos) != 0;
                if (cursor.isNull(positionPos)) {
                    entryEntity.position = null;
                } else {
                    entryEntity.position = cursor.getLong(positionPos);
                }
                if (cursor.isNull(categoryIdPos)) {
                    entryEntity.categoryId = null;
                } else {
                    entryEntity.categoryId = cursor.getString(categoryIdPos);
                }
                entryEntity.hasTasks = cursor.getInt(hasTasksPos) != 0;
                if (cursor.isNull(datePos)) {
                    entryEntity.date = null;
                } else {
                    entryEntity.date = cursor.getString(datePos);
                }
                if (cursor.isNull(timePos)) {
                    entryEntity.time = null;
                } else {
                    entryEntity.time = cursor.getString(timePos);
                }
                if (cursor.isNull(feelingIdPos)) {
                    entryEntity.feelingId = null;
                } else {
                    entryEntity.feelingId = cursor.getString(feelingIdPos);
                }
                entryEntity.isPinned = cursor.getInt(isPinnedPos) != 0;
                if (cursor.isNull(passwordPos)) {
                    entryEntity.password = null;
                } else {
                    entryEntity.password = cursor.getString(passwordPos);
                }
                entryEntity.textColor = cursor.getInt(textColorPos);
                entryEntity.backgroundColor = cursor.getInt(backgroundColorPos);
                entryEntity.isAllBold = cursor.getInt(isAllBoldPos) != 0;
                entryEntity.textSize = cursor.getInt(textSizePos);
                entryEntity.fontFamilyIndex = cursor.getInt(fontFamilyIndexPos);
                entryEntity.alignmentGravity = cursor.getInt(alignmentGravityPos);
                if (cursor.isNull(createdOnPos)) {
                    entryEntity.createdOnMillis = null;
                } else {
                    entryEntity.createdOnMillis = cursor.getLong(createdOnPos);
                }
                entryEntity.isDraft = cursor.getInt(isDraftPos) != 0;
                if (cursor.isNull(idPos)) {
                    entryEntity.id = null;
                } else {
                    entryEntity.id = cursor.getString(idPos);
                }
                if (cursor.isNull(lastModifiedOnPos)) {
                    entryEntity.lastModifiedOnMillis = null;
                } else {
                    entryEntity.lastModifiedOnMillis = cursor.getLong(lastModifiedOnPos);
                }
                entriesItem.add(entryEntity);
            }
        } finally {
            cursor.close();
            sql.j();
        }
        return entriesItem;
    }

    // Appends images to the lists already in the map, matching each image's entry_id to a key, and
    // returns nothing. Callers create one empty list per entry id before the call and read the
    // same lists afterwards. Keys with no image rows keep empty lists, and rows whose entry_id is
    // not a key are skipped.
    public final void attachImages(s.b_2<String, ArrayList<Image>> images) {
        Set<String> keySet = images.keySet();
        // An empty map issues no query, so no IN list with zero placeholders is ever built.
        if (keySet.isEmpty()) {
            return;
        }
        // large maps are loaded in chunks of 999 keys to stay under the bound-argument limit
        if (images.size() > 999) {
            // Example: 2500 keys give chunks of 999, 999 and 502. Each chunk holds at most 999
            // keys, so every recursive call goes straight to the query path.
            s.b_2<String, ArrayList<Image>> chunk = new s.b_2<>(999);
            int mapSize = images.size();
            int index = 0;
            int chunkSize = 0;
            while (index < mapSize) {
                chunk.put(images.h(index), images.l(index));
                index++;
                chunkSize++;
                // A full chunk is processed at once and replaced by a new empty map, so no key is
                // sent twice.
                if (chunkSize == 999) {
                    attachImages(chunk);
                    chunk = new s.b_2<>(999);
                    chunkSize = 0;
                }
            }
            // Handles the remainder after the last full chunk, 502 in the example above. When the
            // key count is an exact multiple of 999, such as 1998, chunkSize is 0 here and no
            // extra call is made.
            if (chunkSize > 0) {
                attachImages(chunk);
            }
            // The whole map was handled through the chunks, so the direct query below must not run
            // for it.
            return;
        }
        // The SELECT lists ten columns in a fixed order, and the loop below reads them by
        // positions 0 to 9, so changing this list means changing those indexes.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `entry_id`,`created_on`,`uri`,`imageFileName`,`uriType`,`entry_date`,`thumbnail_generated`,`image_compressed`,`id`,`last_modified_on` FROM `images` WHERE `entry_id` IN (");
        int argCount = keySet.size();
        // Receives the key count and the builder before the closing parenthesis is appended. The
        // statement is then created with argCount placeholders.
        d2.d_2.e(argCount, _stringBuilder);
        a2.a0_2 statement = a2.a0_2.d(argCount + 0, _stringBuilder.append(")").toString());
        // Keys are bound in keySet iteration order starting at index 1, one placeholder per key; a
        // null key goes through S and the others through o.
        Iterator<String> entries = keySet.iterator();
        int argIndex = 1;
        while (entries.hasNext()) {
            String item = entries.next();
            if (item == null) {
                statement.S(argIndex);
            } else {
                statement.o(argIndex, item);
            }
            argIndex++;
        }
        Cursor cursor = d2.c_2.c(database, statement, false);
        try {
            // The entry_id position is looked up by name. When the lookup gives -1, the method
            // returns without reading rows, and the finally still closes the cursor.
            int itemIdIndex = d2.b_2.a(cursor, "entry_id");
            if (itemIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each image row is routed to its entry's list by entry_id. Several images for the
                // same entry are appended to the same list in cursor order.
                String key = cursor.getString(itemIdIndex);
                ArrayList<Image> tmpImages = images.getOrDefault(key, null);
                if (tmpImages != null) {
                    // Positions 0 to 7 feed the Image constructor in SELECT order: entry_id,
                    // created_on, uri, imageFileName, uriType, entry_date, then the two flags.
                    String entryId = cursor.isNull(0) ? null : cursor.getString(0);
                    String createdOn = cursor.isNull(1) ? null : cursor.getString(1);
                    String uri = cursor.isNull(2) ? null : cursor.getString(2);
                    String imageFileName = cursor.isNull(3) ? null : cursor.getString(3);
                    String uriType = cursor.isNull(4) ? null : cursor.getString(4);
                    String entryDate = cursor.isNull(5) ? null : cursor.getString(5);
                    // Both flags are stored as integers, and any nonzero value reads as true.
                    boolean thumbnailGenerated = cursor.getInt(6) != 0;
                    boolean imageCompressed = cursor.getInt(7) != 0;
                    Image image = new Image(entryId, createdOn, uri, imageFileName, uriType, entryDate, thumbnailGenerated, imageCompressed);
                    // id and last_modified_on, at positions 8 and 9, are set on the image after
                    // construction rather than passed to the constructor.
                    if (cursor.isNull(8)) {
                        image.id = null;
                    } else {
                        image.id = cursor.getString(8);
                    }
                    Long lastModifiedOn = null;
                    if (!cursor.isNull(9)) {
                        lastModifiedOn = cursor.getLong(9);
                    }
                    image.lastModifiedOnMillis = lastModifiedOn;
                    tmpImages.add(image);
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return above.
            cursor.close();
        }
    }

    // Works like attachImages, but for tags. For every relation row linking an entry id in the map
    // to an existing tag, it appends a HashTag to that entry's list. Because the query joins
    // entry_tag_relation to tags, a relation row whose hashTagId has no matching tag contributes
    // nothing. An entry linked to the same tag by two relation rows gets that tag twice.
    public final void attachTags(s.b_2<String, ArrayList<HashTag>> tags) {
        Set<String> keySet = tags.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Same chunking as attachImages: more than 999 keys are split into maps of at most 999,
        // each handled by a recursive call, followed by an early return.
        if (tags.size() > 999) {
            s.b_2<String, ArrayList<HashTag>> chunk = new s.b_2<>(999);
            int mapSize = tags.size();
            int index = 0;
            int chunkSize = 0;
            while (index < mapSize) {
                chunk.put(tags.h(index), tags.l(index));
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    attachTags(chunk);
                    chunk = new s.b_2<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                attachTags(chunk);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // The aliases fix the first five columns as position, category_name, color, id and
        // last_modified_on, read below by positions 0 to 4, with the junction's entryId last.
        _stringBuilder.append("SELECT `tags`.`position` AS `position`,`tags`.`category_name` AS `category_name`,`tags`.`color` AS `color`,`tags`.`id` AS `id`,`tags`.`last_modified_on` AS `last_modified_on`,_junction.`entryId` FROM `entry_tag_relation` AS _junction INNER JOIN `tags` ON (_junction.`hashTagId` = `tags`.`id`) WHERE _junction.`entryId` IN (");
        int argCount = keySet.size();
        // Same placeholder construction as in attachImages: one placeholder per key between the
        // parentheses.
        d2.d_2.e(argCount, _stringBuilder);
        a2.a0_2 statement = a2.a0_2.d(argCount + 0, _stringBuilder.append(")").toString());
        Iterator<String> entries = keySet.iterator();
        int argIndex = 1;
        while (entries.hasNext()) {
            String item = entries.next();
            if (item == null) {
                statement.S(argIndex);
            } else {
                statement.o(argIndex, item);
            }
            argIndex++;
        }
        // Unlike attachImages, no column is looked up by name here; the entry id is read from its
        // fixed place at the end of the SELECT list.
        Cursor cursor = d2.c_2.c(database, statement, false);
        try {
            while (cursor.moveToNext()) {
                // column 5 is the junction's entryId
                String key = cursor.getString(5);
                // The tag goes into the list of the entry it is linked to. A row whose entry id
                // finds no list is skipped.
                ArrayList<HashTag> tmpTags = tags.getOrDefault(key, null);
                if (tmpTags != null) {
                    // Every HashTag field is guarded by isNull here, including position, which is
                    // stored as a Long.
                    HashTag hashTag = new HashTag();
                    if (cursor.isNull(0)) {
                        hashTag.position = null;
                    } else {
                        hashTag.position = cursor.getLong(0);
                    }
                    if (cursor.isNull(1)) {
                        hashTag.categoryName = null;
                    } else {
                        hashTag.categoryName = cursor.getString(1);
                    }
                    if (cursor.isNull(2)) {
                        hashTag.color = null;
                    } else {
                        hashTag.color = cursor.getString(2);
                    }
                    if (cursor.isNull(3)) {
                        hashTag.id = null;
                    } else {
                        hashTag.id = cursor.getString(3);
                    }
                    Long lastModifiedOn = null;
                    if (!cursor.isNull(4)) {
                        lastModifiedOn = cursor.getLong(4);
                    }
                    hashTag.lastModifiedOnMillis = lastModifiedOn;
                    tmpTags.add(hashTag);
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Reads an entry from a cursor of any shape; missing columns are left untouched.
    public static Entry cursorToEntry(Cursor cursor) {
        // getColumnIndex returns -1 for a name the cursor lacks, and each field's guard below
        // checks for it. With a cursor holding only id and date, those two fields are set and all
        // the others keep whatever new Entry() gives them.
        int titleIndex = cursor.getColumnIndex("title");
        int contentIndex = cursor.getColumnIndex("content");
        int starredIndex = cursor.getColumnIndex("starred");
        int positionIndex = cursor.getColumnIndex("position");
        int categoryIdIndex = cursor.getColumnIndex("categoryId");
        int hasTasksIndex = cursor.getColumnIndex("hasTasks");
        int dateIndex = cursor.getColumnIndex("date");
        int timeIndex = cursor.getColumnIndex("time");
        int feelingIdIndex = cursor.getColumnIndex("feelingId");
        int isPinnedIndex = cursor.getColumnIndex("isPinned");
        int passwordIndex = cursor.getColumnIndex("password");
        int textColorIndex = cursor.getColumnIndex("textColor");
        int backgroundColorIndex = cursor.getColumnIndex("backgroundColor");
        int isAllBoldIndex = cursor.getColumnIndex("isAllBold");
        int textSizeIndex = cursor.getColumnIndex("textSize");
        int fontFamilyIndexIndex = cursor.getColumnIndex("fontFamilyIndex");
        int alignmentGravityIndex = cursor.getColumnIndex("alignmentGravity");
        int createdOnIndex = cursor.getColumnIndex("created_on");
        int isDraftIndex = cursor.getColumnIndex("is_draft");
        int idIndex = cursor.getColumnIndex("id");
        int lastModifiedOnIndex = cursor.getColumnIndex("last_modified_on");
        // A fresh Entry is made on each call. The method never moves the cursor, so the caller
        // must first place it on a row, as m does with moveToNext.
        Entry entry = new Entry();
        if (titleIndex != -1) {
            if (cursor.isNull(titleIndex)) {
                entry.title = null;
            } else {
                entry.title = cursor.getString(titleIndex);
            }
        }
        if (contentIndex != -1) {
            if (cursor.isNull(contentIndex)) {
                entry.content = null;
            } else {
                entry.content = cursor.getString(contentIndex);
            }
        }
        // Booleans and ints have only the column-present guard and no isNull guard; any nonzero
        // value reads as true.
        if (starredIndex != -1) {
            entry.starred = cursor.getInt(starredIndex) != 0;
        }
        if (positionIndex != -1) {
            // Long.valueOf boxes the value read, so a stored 0 gives 0 and a null column gives
            // null.
            entry.position = cursor.isNull(positionIndex) ? null : Long.valueOf(cursor.getLong(positionIndex));
        }
        if (categoryIdIndex != -1) {
            entry.categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
        }
        if (hasTasksIndex != -1) {
            entry.hasTasks = cursor.getInt(hasTasksIndex) != 0;
        }
        if (dateIndex != -1) {
            if (cursor.isNull(dateIndex)) {
                entry.date = null;
            } else {
                entry.date = cursor.getString(dateIndex);
            }
        }
        if (timeIndex != -1) {
            entry.time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
        }
        if (feelingIdIndex != -1) {
            entry.feelingId = cursor.isNull(feelingIdIndex) ? null : cursor.getString(feelingIdIndex);
        }
        if (isPinnedIndex != -1) {
            entry.isPinned = cursor.getInt(isPinnedIndex) != 0;
        }
        if (passwordIndex != -1) {
            entry.password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
        }
        if (textColorIndex != -1) {
            entry.textColor = cursor.getInt(textColorIndex);
        }
        if (backgroundColorIndex != -1) {
            entry.backgroundColor = cursor.getInt(backgroundColorIndex);
        }
        if (isAllBoldIndex != -1) {
            entry.isAllBold = cursor.getInt(isAllBoldIndex) != 0;
        }
        if (textSizeIndex != -1) {
            entry.textSize = cursor.getInt(textSizeIndex);
        }
        if (fontFamilyIndexIndex != -1) {
            entry.fontFamilyIndex = cursor.getInt(fontFamilyIndexIndex);
        }
        if (alignmentGravityIndex != -1) {
            entry.alignmentGravity = cursor.getInt(alignmentGravityIndex);
        }
        if (createdOnIndex != -1) {
            if (cursor.isNull(createdOnIndex)) {
                entry.createdOnMillis = null;
            } else {
                entry.createdOnMillis = cursor.getLong(createdOnIndex);
            }
        }
        if (isDraftIndex != -1) {
            entry.isDraft = cursor.getInt(isDraftIndex) != 0;
        }
        if (idIndex != -1) {
            if (cursor.isNull(idIndex)) {
                entry.id = null;
            } else {
                entry.id = cursor.getString(idIndex);
            }
        }
        if (lastModifiedOnIndex != -1) {
            if (cursor.isNull(lastModifiedOnIndex)) {
                entry.lastModifiedOnMillis = null;
            } else {
                entry.lastModifiedOnMillis = cursor.getLong(lastModifiedOnIndex);
            }
        }
        return entry;
    }

    // Prepares a substring search over title and content, newest date first, and hands it to
    // EntryWithDetailsMapper. The text is wrapped with % on both sides, so searching cat matches
    // concatenate. SQLite's LIKE ignores case for ASCII letters by default, and % or _ typed in
    // the search text act as wildcards, so 50% matches any title or content containing 50.
    @Override
    public final EntryWithDetailsMapper searchEntries(String searchText) {
        a2.a0_2 sql = a2.a0_2.d(2, "SELECT * FROM entries WHERE title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%' ORDER BY date DESC");
        if (searchText == null) {
            sql.S(1);
        } else {
            sql.o(1, searchText);
        }
        // The same text is bound a second time, because the SQL has one placeholder for the title
        // test and another for the content test.
        if (searchText == null) {
            sql.S(2);
        } else {
            sql.o(2, searchText);
        }
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Prepares a statement for entries that are starred and linked to the given tag id, newest
    // date first, and hands it to EntryWithDetailsMapper like the other prepared queries.
    @Override
    public final EntryWithDetailsMapper getFavoriteEntriesByTagId(String tagId) {
        a2.a0_2 sql = a2.a0_2.d(2, "SELECT * FROM entries WHERE starred = ? AND id IN (SELECT entryId FROM entry_tag_relation WHERE hashTagId = ?) ORDER BY date DESC");
        // Placeholder 1 is the int 1 for starred. The tag id goes to placeholder 2, through S when
        // null and through o otherwise.
        sql.A(1, 1);
        if (tagId == null) {
            sql.S(2);
        } else {
            sql.o(2, tagId);
        }
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    @Override
    public final EntryWithDetailsMapper getFavoriteEntriesByTagName(String category) {
        // Like getEntriesByTagName, but category_name is matched with LIKE. Wildcards in the argument
        // can therefore match several tags, and LIMIT 1 keeps one of them without a fixed order.
        a2.a0_2 sql = a2.a0_2.d(2, "SELECT * FROM entries WHERE starred = ? AND id IN  (SELECT entryId FROM entry_tag_relation WHERE hashTagId = (SELECT id FROM tags WHERE category_name LIKE ? LIMIT 1 )) ORDER BY date DESC");
        // Placeholder 1 again carries 1 for starred, and the category pattern takes placeholder 2.
        sql.A(1, 1);
        if (category == null) {
            sql.S(2);
        } else {
            sql.o(2, category);
        }
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // The parentheses around the two LIKE tests are required. SQL gives AND higher precedence than
    // OR, so without them the starred filter would apply only to the title test, and any unstarred
    // entry whose content matched would also be returned.
    @Override
    public final EntryWithDetailsMapper searchFavoriteEntries(String searchText) {
        // Same text search as searchEntries, restricted by starred = ?. The text fills placeholders
        // 2 and 3.
        a2.a0_2 sql = a2.a0_2.d(3, "SELECT * FROM entries WHERE starred = ? AND (title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%') ORDER BY date DESC");
        // The starred value 1 is fixed at placeholder 1, which is why the search text moves to
        // placeholders 2 and 3 compared with searchEntries.
        sql.A(1, 1);
        if (searchText == null) {
            sql.S(2);
        } else {
            sql.o(2, searchText);
        }
        if (searchText == null) {
            sql.S(3);
        } else {
            sql.o(3, searchText);
        }
        return new EntryWithDetailsMapper(this, sql, database, new String[]{"images", "entry_tag_relation", "tags", "entries"});
    }

    // Runs a query object supplied by the caller instead of a fixed SQL string, and maps each row
    // with cursorToEntry. The query may therefore select any subset of the entries columns; fields
    // for columns it omits keep their defaults. No j() call follows here; only the cursor is
    // closed.
    @Override
    public final ArrayList<Entry> m(lp0 query) {
        database.b();
        Cursor cursor = d2.c_2.c(database, query, false);
        ArrayList<Entry> entries;
        try {
            // Capacity is the row count, and each row adds exactly one Entry.
            entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                entries.add(cursorToEntry(cursor));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    // Reads only the date column of the highest-sorting row. SQLite sorts NULL below every other
    // value, so under DESC a null date comes last. Null is returned only when the table is empty
    // or every date is null.
    @Override
    public final String getLastEntryDate() {
        // date of the most recent entry
        a2.a0_2 sql = a2.a0_2.d(0, "SELECT date FROM entries ORDER BY date DESC LIMIT 1");
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, false);
        try {
            // moveToFirst is false for an empty table, and a null date at the top also falls
            // through to the null return.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
            sql.j();
        }
    }

    // Returns one string per matching row, so two entries on the same date give that date twice;
    // the SQL has no DISTINCT and no ORDER BY.
    @Override
    public final ArrayList<String> getDatesOfMonth(String prefix) {
        // dates that start with the prefix followed by two more characters
        a2.a0_2 sql = a2.a0_2.d(1, "SELECT date FROM entries WHERE date LIKE ? || '__'");
        // Example: a prefix of eight characters matches only dates of exactly ten characters that
        // begin with it, since each _ stands for one character. A % or _ inside the prefix also
        // acts as a wildcard, and LIKE ignores ASCII case.
        sql.o(1, prefix);
        database.b();
        Cursor cursor = d2.c_2.c(database, sql, false);
        ArrayList<String> dates;
        try {
            dates = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                dates.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            sql.j();
        }
        return dates;
    }

    static {
        // Runs once when the class is initialized and gives DEFAULT_OFFSET its only value.
        DEFAULT_OFFSET = 0;
    }
}
