/*
 * Maps rows of diary entries from a cursor into a list of EntryWithDetails, each joining an Entry
 * with an image list and a hash-tag list. e walks the cursor twice. First it gathers every id as a
 * key in two maps, each id paired with an empty list. It then hands those maps to attachImages and
 * attachTags on the stored EntryDaoImpl, rewinds, and builds one result per row, taking the two
 * lists from the maps by the row's id. The maps link the passes, so both relation calls have to
 * come between them.
 */
package app.diary.dao;

import android.database.Cursor;

import com.brasario.diary.data.local.vo.Image;

import java.util.ArrayList;

import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;

public final class EntryWithDetailsMapper extends c2.c_2<EntryWithDetails> {
    public final EntryDaoImpl relationHolder;

    @Override
    public final ArrayList e(Cursor cursor) {
        ArrayList arrayList;
        EntryWithDetailsMapper entryWithDetailsMapper = this;
        Cursor cursor2 = cursor;
        int columnIndexOrThrow = d2.b_2.b(cursor2, "title");
        int columnIndexOrThrow2 = d2.b_2.b(cursor2, "content");
        int columnIndexOrThrow3 = d2.b_2.b(cursor2, "starred");
        int columnIndexOrThrow4 = d2.b_2.b(cursor2, "position");
        int columnIndexOrThrow5 = d2.b_2.b(cursor2, "categoryId");
        int columnIndexOrThrow6 = d2.b_2.b(cursor2, "hasTasks");
        int columnIndexOrThrow7 = d2.b_2.b(cursor2, "date");
        int columnIndexOrThrow8 = d2.b_2.b(cursor2, "time");
        int columnIndexOrThrow9 = d2.b_2.b(cursor2, "feelingId");
        int columnIndexOrThrow10 = d2.b_2.b(cursor2, "isPinned");
        int columnIndexOrThrow11 = d2.b_2.b(cursor2, "password");
        int columnIndexOrThrow12 = d2.b_2.b(cursor2, "textColor");
        int columnIndexOrThrow13 = d2.b_2.b(cursor2, "backgroundColor");
        int columnIndexOrThrow14 = d2.b_2.b(cursor2, "isAllBold");
        int columnIndexOrThrow15 = d2.b_2.b(cursor2, "textSize");
        int columnIndexOrThrow16 = d2.b_2.b(cursor2, "fontFamilyIndex");
        int columnIndexOrThrow17 = d2.b_2.b(cursor2, "alignmentGravity");
        int columnIndexOrThrow18 = d2.b_2.b(cursor2, "created_on");
        int columnIndexOrThrow19 = d2.b_2.b(cursor2, "is_draft");
        int columnIndexOrThrow20 = d2.b_2.b(cursor2, "id");
        int columnIndexOrThrow21 = d2.b_2.b(cursor2, "last_modified_on");
        // Keyed by the id column read as a String. put runs only when getOrDefault finds no list,
        // so duplicate ids share one list. With ids a, b, a there are two keys, and both a rows
        // receive the same image list.
        s.b_2<String, ArrayList<Image>> arrayMap = new s.b_2<>();
        s.b_2<String, ArrayList<HashTag>> arrayMap2 = new s.b_2<>();
        // Register every entry id first so related images and hash tags can be loaded in bulk
        while (cursor2.moveToNext()) {
            String string = cursor2.getString(columnIndexOrThrow20);
            if (arrayMap.getOrDefault(string, null) == null) {
                arrayMap.put(string, new ArrayList<>());
            }
            // Same id column as above, so the tag map always ends with exactly the key set of the
            // image map.
            String string2 = cursor2.getString(columnIndexOrThrow20);
            if (arrayMap2.getOrDefault(string2, null) == null) {
                arrayMap2.put(string2, new ArrayList<>());
            }
        }
        // Moves back before the first row. The first loop left the cursor past the end, so without
        // this the building loop would see no rows at all.
        cursor2.moveToPosition(-1);
        // Called after every key exists and before any lookup, so whatever these calls place in
        // the map lists is what the lookups below return.
        entryWithDetailsMapper.relationHolder.attachImages(arrayMap);
        entryWithDetailsMapper.relationHolder.attachTags(arrayMap2);
        ArrayList arrayList2 = new ArrayList(cursor.getCount());
        while (cursor2.moveToNext()) {
            // Entry stays null only when all 21 columns are null; a single non-null value, even
            // just id, creates it. A null entry still yields an EntryWithDetails for that row.
            Entry entry = cursor2.isNull(columnIndexOrThrow) && cursor2.isNull(columnIndexOrThrow2) && cursor2.isNull(columnIndexOrThrow3) && cursor2.isNull(columnIndexOrThrow4) && cursor2.isNull(columnIndexOrThrow5) && cursor2.isNull(columnIndexOrThrow6) && cursor2.isNull(columnIndexOrThrow7) && cursor2.isNull(columnIndexOrThrow8) && cursor2.isNull(columnIndexOrThrow9) && cursor2.isNull(columnIndexOrThrow10) && cursor2.isNull(columnIndexOrThrow11) && cursor2.isNull(columnIndexOrThrow12) && cursor2.isNull(columnIndexOrThrow13) && cursor2.isNull(columnIndexOrThrow14) && cursor2.isNull(columnIndexOrThrow15) && cursor2.isNull(columnIndexOrThrow16) && cursor2.isNull(columnIndexOrThrow17) && cursor2.isNull(columnIndexOrThrow18) && cursor2.isNull(columnIndexOrThrow19) && cursor2.isNull(columnIndexOrThrow20) && cursor2.isNull(columnIndexOrThrow21) ? null : new Entry();
            if (entry != null) {
                if (cursor2.isNull(columnIndexOrThrow)) {
                    arrayList = arrayList2;
                    entry.title = null;
                } else {
                    arrayList = arrayList2;
                    entry.title = cursor2.getString(columnIndexOrThrow);
                }
                entry.content = cursor2.isNull(columnIndexOrThrow2) ? null : cursor2.getString(columnIndexOrThrow2);
                // Flag columns are read with getInt and no isNull check, so any non-zero value
                // such as 2 becomes true and these fields are never null.
                entry.starred = cursor2.getInt(columnIndexOrThrow3) != 0;
                entry.position = cursor2.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor2.getLong(columnIndexOrThrow4));
                entry.categoryId = cursor2.isNull(columnIndexOrThrow5) ? null : cursor2.getString(columnIndexOrThrow5);
                entry.hasTasks = cursor2.getInt(columnIndexOrThrow6) != 0;
                entry.date = cursor2.isNull(columnIndexOrThrow7) ? null : cursor2.getString(columnIndexOrThrow7);
                entry.time = cursor2.isNull(columnIndexOrThrow8) ? null : cursor2.getString(columnIndexOrThrow8);
                entry.feelingId = cursor2.isNull(columnIndexOrThrow9) ? null : cursor2.getString(columnIndexOrThrow9);
                entry.isPinned = cursor2.getInt(columnIndexOrThrow10) != 0;
                entry.password = cursor2.isNull(columnIndexOrThrow11) ? null : cursor2.getString(columnIndexOrThrow11);
                entry.textColor = cursor2.getInt(columnIndexOrThrow12);
                entry.backgroundColor = cursor2.getInt(columnIndexOrThrow13);
                entry.isAllBold = cursor2.getInt(columnIndexOrThrow14) != 0;
                entry.textSize = cursor2.getInt(columnIndexOrThrow15);
                entry.fontFamilyIndex = cursor2.getInt(columnIndexOrThrow16);
                entry.alignmentGravity = cursor2.getInt(columnIndexOrThrow17);
                // Nullable numbers are boxed so SQL NULL stays null instead of turning into 0.
                entry.createdOnMillis = cursor2.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor2.getLong(columnIndexOrThrow18));
                entry.isDraft = cursor2.getInt(columnIndexOrThrow19) != 0;
                entry.id = cursor2.isNull(columnIndexOrThrow20) ? null : cursor2.getString(columnIndexOrThrow20);
                entry.lastModifiedOnMillis = cursor2.isNull(columnIndexOrThrow21) ? null : Long.valueOf(cursor2.getLong(columnIndexOrThrow21));
            } else {
                arrayList = arrayList2;
            }
            // Looked up by the raw id column rather than entry.id, so it also works when entry is
            // null. A missing key falls back to a new empty list, so images and hashTags are never
            // null.
            ArrayList<Image> orDefault = arrayMap.getOrDefault(cursor2.getString(columnIndexOrThrow20), null);
            ArrayList arrayList3 = orDefault == null ? new ArrayList() : orDefault;
            ArrayList<HashTag> orDefault2 = arrayMap2.getOrDefault(cursor2.getString(columnIndexOrThrow20), null);
            if (orDefault2 == null) {
                orDefault2 = new ArrayList<>();
            }
            EntryWithDetails entryWithDetails = new EntryWithDetails();
            entryWithDetails.entry = entry;
            entryWithDetails.images = arrayList3;
            entryWithDetails.hashTags = orDefault2;
            arrayList.add(entryWithDetails);
            arrayList2 = arrayList;
        }
        // An empty cursor gives an empty list, never null.
        return arrayList2;
    }

    public EntryWithDetailsMapper(EntryDaoImpl entryDaoImpl, a2.a0_2 roomSQLiteQuery, a2.t_2 roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
        this.relationHolder = entryDaoImpl;
    }
}
