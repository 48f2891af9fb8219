/*
 * Builds a list of EntryWithDetails from a cursor over the entries columns, pairing each Entry
 * with its image and hash-tag lists. e reads the cursor twice. The first pass creates one empty
 * list per entry id in two maps, and the maps then go to entryDao's attachImages and attachTags.
 * After a rewind, the second pass builds each Entry and picks its lists from those maps. The
 * constructor forwards the query, database and table names to the superclass and keeps the DAO
 * that e relies on.
 */
package app.diary.dao;

import android.database.Cursor;

import com.brasario.diary.data.local.vo.Image;

import java.util.ArrayList;

import model.Entry;
import model.EntryWithDetails;
import model.HashTag;

public final class EntryWithDetailsQuery extends c2.c_2<EntryWithDetails> {
    /**
     * The DAO whose attachImages and attachTags receive the id-keyed maps during e; it is set once
     * in the constructor.
     */
    public final EntryDaoImpl entryDao;

    @Override
    public final ArrayList e(Cursor cursor) {
        // Column positions are resolved once by name before any row is read, so both passes use
        // the same indexes.
        int columnIndex = d2.b_2.b(cursor, "title");
        int columnIndex2 = d2.b_2.b(cursor, "content");
        int columnIndex3 = d2.b_2.b(cursor, "starred");
        int columnIndex4 = d2.b_2.b(cursor, "position");
        int columnIndex5 = d2.b_2.b(cursor, "categoryId");
        int columnIndex6 = d2.b_2.b(cursor, "hasTasks");
        int columnIndex7 = d2.b_2.b(cursor, "date");
        int columnIndex8 = d2.b_2.b(cursor, "time");
        int columnIndex9 = d2.b_2.b(cursor, "feelingId");
        int columnIndex10 = d2.b_2.b(cursor, "isPinned");
        int columnIndex11 = d2.b_2.b(cursor, "password");
        int columnIndex12 = d2.b_2.b(cursor, "textColor");
        int columnIndex13 = d2.b_2.b(cursor, "backgroundColor");
        int columnIndex14 = d2.b_2.b(cursor, "isAllBold");
        int columnIndex15 = d2.b_2.b(cursor, "textSize");
        int columnIndex16 = d2.b_2.b(cursor, "fontFamilyIndex");
        int columnIndex17 = d2.b_2.b(cursor, "alignmentGravity");
        int columnIndex18 = d2.b_2.b(cursor, "created_on");
        int columnIndex19 = d2.b_2.b(cursor, "is_draft");
        int columnIndex20 = d2.b_2.b(cursor, "id");
        int columnIndex21 = d2.b_2.b(cursor, "last_modified_on");

        // Keyed by the entries id column. Each value list is created empty here and looked up
        // again for every row after the attach calls.
        s.b_2<String, ArrayList<Image>> imagesByEntryId = new s.b_2<>();
        s.b_2<String, ArrayList<HashTag>> hashTagsByEntryId = new s.b_2<>();

        // First pass: collect the entry ids whose relations are loaded below
        while (cursor.moveToNext()) {
            String imageKey = cursor.getString(columnIndex20);
            // The null check keeps one list per id. If two rows share id "a", the second row finds
            // the list made for the first, and both results later point to that same list.
            if (imagesByEntryId.getOrDefault(imageKey, null) == null) {
                imagesByEntryId.put(imageKey, new ArrayList<Image>());
            }
            String tagKey = cursor.getString(columnIndex20);
            if (hashTagsByEntryId.getOrDefault(tagKey, null) == null) {
                hashTagsByEntryId.put(tagKey, new ArrayList<HashTag>());
            }
        }
        // Rewinds to before the first row, since the first pass left the cursor past the last one;
        // without it the second loop would read nothing.
        cursor.moveToPosition(-1);

        EntryDaoImpl dao = this.entryDao;
        // Both attach calls happen after every id is in the maps and before any EntryWithDetails
        // is built, so the lists picked later are the ones passed here.
        dao.attachImages(imagesByEntryId);
        dao.attachTags(hashTagsByEntryId);

        ArrayList result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            Entry entry;
            // The Entry is null only when all 21 columns are null. A row with just an id, for
            // example, still gets an Entry whose title, content and other nullable fields are
            // null.
            if (cursor.isNull(columnIndex) && cursor.isNull(columnIndex2) && cursor.isNull(columnIndex3) && cursor.isNull(columnIndex4) && cursor.isNull(columnIndex5) && cursor.isNull(columnIndex6) && cursor.isNull(columnIndex7) && cursor.isNull(columnIndex8) && cursor.isNull(columnIndex9) && cursor.isNull(columnIndex10) && cursor.isNull(columnIndex11) && cursor.isNull(columnIndex12) && cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21)) {
                entry = null;
            } else {
                entry = new Entry();
                entry.title = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                entry.content = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                // Flag columns are read without a null check and become true for any nonzero
                // value, so 1 gives true and 0 gives false.
                entry.starred = cursor.getInt(columnIndex3) != 0;
                entry.position = cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4));
                entry.categoryId = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                entry.hasTasks = cursor.getInt(columnIndex6) != 0;
                entry.date = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                entry.time = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                entry.feelingId = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                entry.isPinned = cursor.getInt(columnIndex10) != 0;
                entry.password = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                entry.textColor = cursor.getInt(columnIndex12);
                entry.backgroundColor = cursor.getInt(columnIndex13);
                entry.isAllBold = cursor.getInt(columnIndex14) != 0;
                entry.textSize = cursor.getInt(columnIndex15);
                entry.fontFamilyIndex = cursor.getInt(columnIndex16);
                entry.alignmentGravity = cursor.getInt(columnIndex17);
                entry.createdOnMillis = cursor.isNull(columnIndex18) ? null : Long.valueOf(cursor.getLong(columnIndex18));
                entry.isDraft = cursor.getInt(columnIndex19) != 0;
                entry.id = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                entry.lastModifiedOnMillis = cursor.isNull(columnIndex21) ? null : Long.valueOf(cursor.getLong(columnIndex21));
            }

            // Lists come from the maps by the row's id. An id with no map entry gets a fresh empty
            // list, so images and hashTags are never null.
            String id = cursor.getString(columnIndex20);
            ArrayList<Image> images = imagesByEntryId.getOrDefault(id, null);
            if (images == null) {
                images = new ArrayList<Image>();
            }

            ArrayList<HashTag> tags = hashTagsByEntryId.getOrDefault(cursor.getString(columnIndex20), null);
            if (tags == null) {
                tags = new ArrayList<HashTag>();
            }

            EntryWithDetails details = new EntryWithDetails();
            details.entry = entry;
            details.images = images;
            details.hashTags = tags;
            result.add(details);
        }
        return result;
    }

    public EntryWithDetailsQuery(EntryDaoImpl dao, a2.a0_2 query, a2.t_2 database, String... tables) {
        super(query, database, tables);
        this.entryDao = dao;
    }
}
