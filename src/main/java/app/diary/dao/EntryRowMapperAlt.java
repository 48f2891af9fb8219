/*
 * Maps every row of a cursor holding entry columns to an EntryWithDetails carrying the Entry plus
 * image and hashtag lists. In e, a first sweep records each distinct id as a key with an empty
 * list in two maps and passes them to relationCache's attachImages and attachTags. A second sweep,
 * after rewinding the cursor, creates the Entry objects and attaches to each the lists found under
 * its id. The two sweeps share the maps, so the attach calls sit between them and the rewind must
 * come first.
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

public final class EntryRowMapperAlt extends c_2<EntryWithDetails> {
    /**
     * EntryDaoImpl whose attach methods are given the id-keyed maps once per call to e, after the
     * first sweep.
     */
    public final EntryDaoImpl relationCache;

    /**
     * Hands database, query and tables to the superclass and stores entryDaoImpl for e.
     */
    public EntryRowMapperAlt(EntryDaoImpl entryDaoImpl, a0_2 database, t_2 query, String... tables) {
        super(database, query, tables);
        relationCache = entryDaoImpl;
    }

    /**
     * The 21 ints from b_2.b are reused as column indexes for all rows of both sweeps.
     */
    @Override
    public final ArrayList e(Cursor cursor) {
        int cursorIndexOfTitle = b_2.b(cursor, "title");
        int cursorIndexOfContent = b_2.b(cursor, "content");
        int cursorIndexOfStarred = b_2.b(cursor, "starred");
        int cursorIndexOfPosition = b_2.b(cursor, "position");
        int cursorIndexOfCategoryId = b_2.b(cursor, "categoryId");
        int cursorIndexOfHasTasks = b_2.b(cursor, "hasTasks");
        int cursorIndexOfDate = b_2.b(cursor, "date");
        int cursorIndexOfTime = b_2.b(cursor, "time");
        int cursorIndexOfFeelingId = b_2.b(cursor, "feelingId");
        int cursorIndexOfIsPinned = b_2.b(cursor, "isPinned");
        int cursorIndexOfPassword = b_2.b(cursor, "password");
        int cursorIndexOfTextColor = b_2.b(cursor, "textColor");
        int cursorIndexOfBackgroundColor = b_2.b(cursor, "backgroundColor");
        int cursorIndexOfIsAllBold = b_2.b(cursor, "isAllBold");
        int cursorIndexOfTextSize = b_2.b(cursor, "textSize");
        int cursorIndexOfFontFamilyIndex = b_2.b(cursor, "fontFamilyIndex");
        int cursorIndexOfAlignmentGravity = b_2.b(cursor, "alignmentGravity");
        int cursorIndexOfCreatedOnMillis = b_2.b(cursor, "created_on");
        int cursorIndexOfIsDraft = b_2.b(cursor, "is_draft");
        int cursorIndexOfId = b_2.b(cursor, "id");
        int cursorIndexOfLastModifiedOnMillis = b_2.b(cursor, "last_modified_on");
        // First pass: collect entry ids so related images and hashtags can be loaded at once
        s.b_2<String, ArrayList<Image>> images = new s.b_2<>();
        s.b_2<String, ArrayList<HashTag>> hashtags = new s.b_2<>();
        // A key already present keeps its list, so duplicate ids in the cursor add nothing; both
        // maps end with the same key set.
        while (cursor.moveToNext()) {
            String imageKey = cursor.getString(cursorIndexOfId);
            if (images.getOrDefault(imageKey, null) == null) {
                images.put(imageKey, new ArrayList<>());
            }
            String tagKey = cursor.getString(cursorIndexOfId);
            if (hashtags.getOrDefault(tagKey, null) == null) {
                hashtags.put(tagKey, new ArrayList<>());
            }
        }
        // moveToPosition(-1) puts the cursor before row 0, which the next moveToNext needs in
        // order to land on the first row again.
        cursor.moveToPosition(-1);
        EntryDaoImpl entryDaoImpl = relationCache;
        entryDaoImpl.attachImages(images);
        entryDaoImpl.attachTags(hashtags);
        // One EntryWithDetails per row, so the initial capacity equals the row count.
        ArrayList<EntryWithDetails> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Entry entry = null;
            // The entry stays null when every one of its columns is null
            if (!cursor.isNull(cursorIndexOfTitle) || !cursor.isNull(cursorIndexOfContent) || !cursor.isNull(cursorIndexOfStarred) || !cursor.isNull(cursorIndexOfPosition) || !cursor.isNull(cursorIndexOfCategoryId) || !cursor.isNull(cursorIndexOfHasTasks) || !cursor.isNull(cursorIndexOfDate) || !cursor.isNull(cursorIndexOfTime) || !cursor.isNull(cursorIndexOfFeelingId) || !cursor.isNull(cursorIndexOfIsPinned) || !cursor.isNull(cursorIndexOfPassword) || !cursor.isNull(cursorIndexOfTextColor) || !cursor.isNull(cursorIndexOfBackgroundColor) || !cursor.isNull(cursorIndexOfIsAllBold) || !cursor.isNull(cursorIndexOfTextSize) || !cursor.isNull(cursorIndexOfFontFamilyIndex) || !cursor.isNull(cursorIndexOfAlignmentGravity) || !cursor.isNull(cursorIndexOfCreatedOnMillis) || !cursor.isNull(cursorIndexOfIsDraft) || !cursor.isNull(cursorIndexOfId) || !cursor.isNull(cursorIndexOfLastModifiedOnMillis)) {
                Entry newEntry = new Entry();
                newEntry.title = cursor.isNull(cursorIndexOfTitle) ? null : cursor.getString(cursorIndexOfTitle);
                newEntry.content = cursor.isNull(cursorIndexOfContent) ? null : cursor.getString(cursorIndexOfContent);
                // Booleans come from getInt compared with 0, so an isPinned of 2 also reads as
                // true.
                newEntry.starred = cursor.getInt(cursorIndexOfStarred) != 0;
                newEntry.position = cursor.isNull(cursorIndexOfPosition) ? null : Long.valueOf(cursor.getLong(cursorIndexOfPosition));
                newEntry.categoryId = cursor.isNull(cursorIndexOfCategoryId) ? null : cursor.getString(cursorIndexOfCategoryId);
                newEntry.hasTasks = cursor.getInt(cursorIndexOfHasTasks) != 0;
                newEntry.date = cursor.isNull(cursorIndexOfDate) ? null : cursor.getString(cursorIndexOfDate);
                newEntry.time = cursor.isNull(cursorIndexOfTime) ? null : cursor.getString(cursorIndexOfTime);
                newEntry.feelingId = cursor.isNull(cursorIndexOfFeelingId) ? null : cursor.getString(cursorIndexOfFeelingId);
                newEntry.isPinned = cursor.getInt(cursorIndexOfIsPinned) != 0;
                newEntry.password = cursor.isNull(cursorIndexOfPassword) ? null : cursor.getString(cursorIndexOfPassword);
                // textColor, backgroundColor and the other int fields take the raw column value,
                // with no null test.
                newEntry.textColor = cursor.getInt(cursorIndexOfTextColor);
                newEntry.backgroundColor = cursor.getInt(cursorIndexOfBackgroundColor);
                newEntry.isAllBold = cursor.getInt(cursorIndexOfIsAllBold) != 0;
                newEntry.textSize = cursor.getInt(cursorIndexOfTextSize);
                newEntry.fontFamilyIndex = cursor.getInt(cursorIndexOfFontFamilyIndex);
                newEntry.alignmentGravity = cursor.getInt(cursorIndexOfAlignmentGravity);
                newEntry.createdOnMillis = cursor.isNull(cursorIndexOfCreatedOnMillis) ? null : Long.valueOf(cursor.getLong(cursorIndexOfCreatedOnMillis));
                newEntry.isDraft = cursor.getInt(cursorIndexOfIsDraft) != 0;
                newEntry.id = cursor.isNull(cursorIndexOfId) ? null : cursor.getString(cursorIndexOfId);
                // The two millisecond columns become boxed Longs, or null when the column is null.
                newEntry.lastModifiedOnMillis = cursor.isNull(cursorIndexOfLastModifiedOnMillis) ? null : Long.valueOf(cursor.getLong(cursorIndexOfLastModifiedOnMillis));
                entry = newEntry;
            }
            // Both lookups use the row's id string. Rows repeating an id are handed the same list
            // instances from the map, and a missing key falls back to a fresh empty list so
            // neither field is null.
            ArrayList<Image> referencedImages = images.getOrDefault(cursor.getString(cursorIndexOfId), null);
            if (referencedImages == null) {
                referencedImages = new ArrayList<>();
            }
            ArrayList<HashTag> referencedHashTags = hashtags.getOrDefault(cursor.getString(cursorIndexOfId), null);
            if (referencedHashTags == null) {
                referencedHashTags = new ArrayList<>();
            }
            // Added for every row, including those whose entry stayed null.
            EntryWithDetails entryWithDetails = new EntryWithDetails();
            entryWithDetails.entry = entry;
            entryWithDetails.images = referencedImages;
            entryWithDetails.hashTags = referencedHashTags;
            result.add(entryWithDetails);
        }
        // A cursor with no rows gives an empty list, and the attach calls still run with empty
        // maps.
        return result;
    }
}
