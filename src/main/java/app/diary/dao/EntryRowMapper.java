/*
 * Turns a cursor of entry rows into a list of EntryWithDetails, one per row, each pairing an Entry
 * with its image and hashtag lists. e runs two passes over the same cursor. The first puts an
 * empty list for each distinct id into two maps, which are then handed to the EntryDaoImpl held in
 * relationCache through attachImages and attachTags. The second builds the results and reads each
 * row's lists back from those maps by id. The cursor has to be rewound between the passes, and
 * both attach calls must finish before the second pass starts.
 */
package app.diary.dao;

import android.database.Cursor;

import com.brasario.diary.data.local.vo.Image;

import java.util.ArrayList;

import a2.a0_2;
import a2.t_2;
import paging.c_2;
import d2.b_2;
import model.EntryWithDetails;
import model.Entry;
import model.HashTag;

public final class EntryRowMapper extends c_2<EntryWithDetails> {
    /**
     * Receives the id-keyed maps during each e call; the lists this class returns are the ones in
     * those maps after attachImages and attachTags run.
     */
    public final EntryDaoImpl relationCache;

    /**
     * Passes db, tableQuery and tables on to the superclass unchanged and keeps the EntryDaoImpl
     * for later use by e.
     */
    public EntryRowMapper(EntryDaoImpl relationCache, a0_2 db, t_2 tableQuery, String... tables) {
        super(db, tableQuery, tables);
        this.relationCache = relationCache;
    }

    /**
     * Each int returned by b_2.b is used as the column index for that name in every row of both
     * passes, so they are looked up once instead of per row.
     */
    @Override
    public final ArrayList e(Cursor cursor) {
        int _cursorIndexOfTitle = b_2.b(cursor, "title");
        int _cursorIndexOfContent = b_2.b(cursor, "content");
        int _cursorIndexOfStarred = b_2.b(cursor, "starred");
        int _cursorIndexOfPosition = b_2.b(cursor, "position");
        int _cursorIndexOfCategoryId = b_2.b(cursor, "categoryId");
        int _cursorIndexOfHasTasks = b_2.b(cursor, "hasTasks");
        int _cursorIndexOfDate = b_2.b(cursor, "date");
        int _cursorIndexOfTime = b_2.b(cursor, "time");
        int _cursorIndexOfFeelingId = b_2.b(cursor, "feelingId");
        int _cursorIndexOfIsPinned = b_2.b(cursor, "isPinned");
        int _cursorIndexOfPassword = b_2.b(cursor, "password");
        int _cursorIndexOfTextColor = b_2.b(cursor, "textColor");
        int _cursorIndexOfBackgroundColor = b_2.b(cursor, "backgroundColor");
        int _cursorIndexOfIsAllBold = b_2.b(cursor, "isAllBold");
        int _cursorIndexOfTextSize = b_2.b(cursor, "textSize");
        int _cursorIndexOfFontFamilyIndex = b_2.b(cursor, "fontFamilyIndex");
        int _cursorIndexOfAlignmentGravity = b_2.b(cursor, "alignmentGravity");
        int _cursorIndexOfCreatedOnMillis = b_2.b(cursor, "created_on");
        int _cursorIndexOfIsDraft = b_2.b(cursor, "is_draft");
        int _cursorIndexOfId = b_2.b(cursor, "id");
        int _cursorIndexOfLastModifiedOnMillis = b_2.b(cursor, "last_modified_on");

        // First pass: collect entry ids so related images and hashtags can be loaded at once
        s.b_2<String, ArrayList<Image>> images = new s.b_2<>();
        s.b_2<String, ArrayList<HashTag>> hashtags = new s.b_2<>();
        // Rows with the same id share one key: getOrDefault finds the existing list and no second
        // list is created. Ids a, b, a give two keys.
        while (cursor.moveToNext()) {
            String tmpKey = cursor.getString(_cursorIndexOfId);
            if (images.getOrDefault(tmpKey, null) == null) {
                images.put(tmpKey, new ArrayList());
            }
            String tmpKey2 = cursor.getString(_cursorIndexOfId);
            if (hashtags.getOrDefault(tmpKey2, null) == null) {
                hashtags.put(tmpKey2, new ArrayList());
            }
        }
        // Rewinds to before the first row; without it the second loop's moveToNext would find the
        // cursor already past the end and the result would be empty.
        cursor.moveToPosition(-1);
        this.relationCache.attachImages(images);
        this.relationCache.attachTags(hashtags);
        // Sized to the row count because every row, even one whose entry is null, adds exactly one
        // result.
        ArrayList<EntryWithDetails> _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Reset per row so a null last_modified_on never inherits the previous row's value.
            Long lastModifiedOnMillis = null;
            Entry entry = null;
            // The entry stays null when every one of its columns is null
            if (!(cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfContent) && cursor.isNull(_cursorIndexOfStarred) && cursor.isNull(_cursorIndexOfPosition) && cursor.isNull(_cursorIndexOfCategoryId) && cursor.isNull(_cursorIndexOfHasTasks) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfFeelingId) && cursor.isNull(_cursorIndexOfIsPinned) && cursor.isNull(_cursorIndexOfPassword) && cursor.isNull(_cursorIndexOfTextColor) && cursor.isNull(_cursorIndexOfBackgroundColor) && cursor.isNull(_cursorIndexOfIsAllBold) && cursor.isNull(_cursorIndexOfTextSize) && cursor.isNull(_cursorIndexOfFontFamilyIndex) && cursor.isNull(_cursorIndexOfAlignmentGravity) && cursor.isNull(_cursorIndexOfCreatedOnMillis) && cursor.isNull(_cursorIndexOfIsDraft) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfLastModifiedOnMillis))) {
                Entry newEntry = new Entry();
                newEntry.title = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                newEntry.content = cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent);
                // allBold starts false and flips only for a nonzero isAllBold, the same test the
                // other flags make inline.
                boolean allBold = false;
                // Flag and style columns are read with getInt without an isNull check, and any
                // nonzero value counts as true.
                newEntry.starred = cursor.getInt(_cursorIndexOfStarred) != 0;
                newEntry.position = cursor.isNull(_cursorIndexOfPosition) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfPosition));
                newEntry.categoryId = cursor.isNull(_cursorIndexOfCategoryId) ? null : cursor.getString(_cursorIndexOfCategoryId);
                newEntry.hasTasks = cursor.getInt(_cursorIndexOfHasTasks) != 0;
                newEntry.date = cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate);
                newEntry.time = cursor.isNull(_cursorIndexOfTime) ? null : cursor.getString(_cursorIndexOfTime);
                newEntry.feelingId = cursor.isNull(_cursorIndexOfFeelingId) ? null : cursor.getString(_cursorIndexOfFeelingId);
                newEntry.isPinned = cursor.getInt(_cursorIndexOfIsPinned) != 0;
                newEntry.password = cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword);
                newEntry.textColor = cursor.getInt(_cursorIndexOfTextColor);
                newEntry.backgroundColor = cursor.getInt(_cursorIndexOfBackgroundColor);
                if (cursor.getInt(_cursorIndexOfIsAllBold) != 0) {
                    allBold = true;
                }
                newEntry.isAllBold = allBold;
                newEntry.textSize = cursor.getInt(_cursorIndexOfTextSize);
                newEntry.fontFamilyIndex = cursor.getInt(_cursorIndexOfFontFamilyIndex);
                newEntry.alignmentGravity = cursor.getInt(_cursorIndexOfAlignmentGravity);
                newEntry.createdOnMillis = cursor.isNull(_cursorIndexOfCreatedOnMillis) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreatedOnMillis));
                newEntry.isDraft = cursor.getInt(_cursorIndexOfIsDraft) != 0;
                newEntry.id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                if (!cursor.isNull(_cursorIndexOfLastModifiedOnMillis)) {
                    lastModifiedOnMillis = Long.valueOf(cursor.getLong(_cursorIndexOfLastModifiedOnMillis));
                }
                newEntry.lastModifiedOnMillis = lastModifiedOnMillis;
                entry = newEntry;
            }
            // Looks up the list by the row's id, so two rows sharing an id get the very same list
            // object. The empty-list fallback keeps images non-null if the id is missing from the
            // map.
            ArrayList<Image> referencedImages = images.getOrDefault(cursor.getString(_cursorIndexOfId), null);
            if (referencedImages == null) {
                referencedImages = new ArrayList();
            }
            ArrayList<HashTag> referencedhashTags = hashtags.getOrDefault(cursor.getString(_cursorIndexOfId), null);
            if (referencedhashTags == null) {
                referencedhashTags = new ArrayList();
            }
            // The holder is added even when entry is null, keeping the result aligned with cursor
            // rows.
            EntryWithDetails entryWithDetails = new EntryWithDetails();
            entryWithDetails.entry = entry;
            entryWithDetails.images = referencedImages;
            entryWithDetails.hashTags = referencedhashTags;
            _result.add(entryWithDetails);
        }
        return _result;
    }
}
