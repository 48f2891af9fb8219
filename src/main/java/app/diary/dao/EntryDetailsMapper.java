/*
 * Maps each cursor row of an entry query to an EntryWithDetails holding the Entry plus its images
 * and hash tags. convertRows first sweeps the cursor to register every entry id as a key in two
 * maps with empty lists, passes both maps to the relations DAO, rewinds, then sweeps again to
 * build the entries and attach the lists found under each id. The two sweeps must happen in that
 * order on the same cursor, and the DAO given at construction is the only shared state.
 */
package app.diary.dao;

import android.database.Cursor;

import com.brasario.diary.data.local.vo.Image;

import java.util.ArrayList;

import collection.CompactMap;
import model.Entry;
import model.EntryWithDetails;
import model.HashTag;
import paging.OffsetPagingSource;
import persistence.BaseDatabase;
import persistence.SqlQuery;
import util.ColumnLookup;

public final class EntryDetailsMapper extends OffsetPagingSource<EntryWithDetails> {
    /**
     * Source of the batch image and tag lookups; the maps it is given are read back row by row
     * afterwards.
     */
    public final EntryDaoImpl relations;

    /**
     * The query, database and tables are passed to the paging base; entryDao is kept for the
     * relation lookups.
     */
    public EntryDetailsMapper(EntryDaoImpl entryDao, SqlQuery sourceQuery, BaseDatabase database, String... tables) {
        super(sourceQuery, database, tables);
        this.relations = entryDao;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Each column index is resolved once here rather than once per row.
        int indexColumnIndex1 = ColumnLookup.indexOf(cursor, "title");
        int indexColumnIndex2 = ColumnLookup.indexOf(cursor, "content");
        int indexColumnIndex3 = ColumnLookup.indexOf(cursor, "starred");
        int indexColumnIndex4 = ColumnLookup.indexOf(cursor, "position");
        int indexColumnIndex5 = ColumnLookup.indexOf(cursor, "categoryId");
        int indexColumnIndex6 = ColumnLookup.indexOf(cursor, "hasTasks");
        int indexColumnIndex7 = ColumnLookup.indexOf(cursor, "date");
        int indexColumnIndex8 = ColumnLookup.indexOf(cursor, "time");
        int indexColumnIndex9 = ColumnLookup.indexOf(cursor, "feelingId");
        int indexColumnIndex10 = ColumnLookup.indexOf(cursor, "isPinned");
        int indexColumnIndex11 = ColumnLookup.indexOf(cursor, "password");
        int indexColumnIndex12 = ColumnLookup.indexOf(cursor, "textColor");
        int indexColumnIndex13 = ColumnLookup.indexOf(cursor, "backgroundColor");
        int indexColumnIndex14 = ColumnLookup.indexOf(cursor, "isAllBold");
        int indexColumnIndex15 = ColumnLookup.indexOf(cursor, "textSize");
        int indexColumnIndex16 = ColumnLookup.indexOf(cursor, "fontFamilyIndex");
        int indexColumnIndex17 = ColumnLookup.indexOf(cursor, "alignmentGravity");
        int indexColumnIndex18 = ColumnLookup.indexOf(cursor, "created_on");
        int indexColumnIndex19 = ColumnLookup.indexOf(cursor, "is_draft");
        int indexColumnIndex20 = ColumnLookup.indexOf(cursor, "id");
        int indexColumnIndex21 = ColumnLookup.indexOf(cursor, "last_modified_on");

        // Maps for batch fetching
        CompactMap<String, ArrayList<Image>> map = new CompactMap<>();
        // Same keys as map; one list per distinct entry id.
        CompactMap<String, ArrayList<HashTag>> map2 = new CompactMap<>();

        // Collect all entry IDs
        while (cursor.moveToNext()) {
            String id = cursor.getString(indexColumnIndex20);
            // Only the first row with a given id creates a list, so duplicate ids map to one
            // shared list; rows x, x, y leave keys x and y.
            if (map.getOrDefault(id, null) == null) map.put(id, new ArrayList<>());
            id = cursor.getString(indexColumnIndex20);
            if (map2.getOrDefault(id, null) == null) map2.put(id, new ArrayList<>());
        }
        // Position -1 is before the first row; the second loop's moveToNext needs it to revisit
        // row 0, otherwise it would see no rows.
        cursor.moveToPosition(-1);

        // Batch fetch relations
        relations.attachImages(map);
        // Both attach calls need the complete key set from the first sweep and must finish before
        // the lists are read.
        relations.attachTags(map2);

        // Sized to getCount because every row adds exactly one result.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            Entry entry = null;
            // Only a row with all 21 columns null leaves entry as null; that row still produces a
            // result with its lists.
            if (!(cursor.isNull(indexColumnIndex1) && cursor.isNull(indexColumnIndex2) && cursor.isNull(indexColumnIndex3) && cursor.isNull(indexColumnIndex4) && cursor.isNull(indexColumnIndex5) && cursor.isNull(indexColumnIndex6) && cursor.isNull(indexColumnIndex7) && cursor.isNull(indexColumnIndex8) && cursor.isNull(indexColumnIndex9) && cursor.isNull(indexColumnIndex10) && cursor.isNull(indexColumnIndex11) && cursor.isNull(indexColumnIndex12) && cursor.isNull(indexColumnIndex13) && cursor.isNull(indexColumnIndex14) && cursor.isNull(indexColumnIndex15) && cursor.isNull(indexColumnIndex16) && cursor.isNull(indexColumnIndex17) && cursor.isNull(indexColumnIndex18) && cursor.isNull(indexColumnIndex19) && cursor.isNull(indexColumnIndex20) && cursor.isNull(indexColumnIndex21))) {
                entry = new Entry();
                entry.title = cursor.isNull(indexColumnIndex1) ? null : cursor.getString(indexColumnIndex1);
                entry.content = cursor.isNull(indexColumnIndex2) ? null : cursor.getString(indexColumnIndex2);
                // Integer flags map 0 to false and any other value to true, for example starred 1
                // becomes true.
                entry.starred = cursor.getInt(indexColumnIndex3) != 0;
                // Boxed Long keeps SQL NULL as null rather than 0.
                entry.position = cursor.isNull(indexColumnIndex4) ? null : Long.valueOf(cursor.getLong(indexColumnIndex4));
                entry.categoryId = cursor.isNull(indexColumnIndex5) ? null : cursor.getString(indexColumnIndex5);
                entry.hasTasks = cursor.getInt(indexColumnIndex6) != 0;
                entry.date = cursor.isNull(indexColumnIndex7) ? null : cursor.getString(indexColumnIndex7);
                entry.time = cursor.isNull(indexColumnIndex8) ? null : cursor.getString(indexColumnIndex8);
                entry.feelingId = cursor.isNull(indexColumnIndex9) ? null : cursor.getString(indexColumnIndex9);
                entry.isPinned = cursor.getInt(indexColumnIndex10) != 0;
                entry.password = cursor.isNull(indexColumnIndex11) ? null : cursor.getString(indexColumnIndex11);
                // These int columns are read directly with no null check.
                entry.textColor = cursor.getInt(indexColumnIndex12);
                entry.backgroundColor = cursor.getInt(indexColumnIndex13);
                entry.isAllBold = cursor.getInt(indexColumnIndex14) != 0;
                entry.textSize = cursor.getInt(indexColumnIndex15);
                entry.fontFamilyIndex = cursor.getInt(indexColumnIndex16);
                entry.alignmentGravity = cursor.getInt(indexColumnIndex17);
                entry.createdOnMillis = cursor.isNull(indexColumnIndex18) ? null : cursor.getLong(indexColumnIndex18);
                entry.isDraft = cursor.getInt(indexColumnIndex19) != 0;
                entry.id = cursor.isNull(indexColumnIndex20) ? null : cursor.getString(indexColumnIndex20);
                entry.lastModifiedOnMillis = cursor.isNull(indexColumnIndex21) ? null : cursor.getLong(indexColumnIndex21);
            }
            // A key absent from the map gives an empty list instead of null; the same holds for
            // the tag list below.
            ArrayList<Image> localImages = map.getOrDefault(cursor.getString(indexColumnIndex20), null);
            if (localImages == null) localImages = new ArrayList<>();
            ArrayList<HashTag> arrayListEntryRel2 = map2.getOrDefault(cursor.getString(indexColumnIndex20), null);
            if (arrayListEntryRel2 == null) arrayListEntryRel2 = new ArrayList<>();
            EntryWithDetails entryWithDetails = new EntryWithDetails();
            entryWithDetails.entry = entry;
            entryWithDetails.images = localImages;
            entryWithDetails.hashTags = arrayListEntryRel2;
            // Results keep the cursor's row order.
            arrayList.add(entryWithDetails);
        }
        return arrayList;
    }

}
