/*
 * Builds EntryWithDetails objects from a cursor of entry rows, one per row, joining each Entry
 * with lists of images and hashtags keyed by entry id. e first walks the cursor to give every
 * distinct id an empty list in two maps and lets relationCache fill them through attachImages and
 * attachTags. It then rewinds and walks again to assemble the results from the column values and
 * the map contents. Both walks use one cursor, and the attach calls must come between them so the
 * lists are in the maps when rows are built.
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

public final class EntryRowMapperCopy extends c_2<EntryWithDetails>
{
    /**
     * Supplies attachImages and attachTags, called once per e call with the freshly keyed maps.
     */
    public final EntryDaoImpl relationCache;

    /**
     * Forwards db, tableQuery and tables to the superclass and keeps relationCache for e.
     */
    public EntryRowMapperCopy(EntryDaoImpl relationCache, a0_2 db, t_2 tableQuery, String... tables)
    {
        super(db, tableQuery, tables);
        this.relationCache = relationCache;
    }

    /**
     * The ints returned by b_2.b serve as column indexes for every row in both walks and are found
     * once per call.
     */
    @Override
    public final ArrayList e(Cursor cursor)
    {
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
        // getOrDefault followed by put adds a key only the first time an id appears; for ids x, y,
        // x the maps end with keys x and y.
        while (cursor.moveToNext())
        {
            String tmpKey = cursor.getString(_cursorIndexOfId);
            if (images.getOrDefault(tmpKey, null) == null)
            {
                images.put(tmpKey, new ArrayList());
            }
            String key = cursor.getString(_cursorIndexOfId);
            if (hashtags.getOrDefault(key, null) == null)
            {
                hashtags.put(key, new ArrayList());
            }
        }
        // Returns the cursor to position -1 so the second loop's first moveToNext reads row 0;
        // skipping it leaves the cursor at the end and the result empty.
        cursor.moveToPosition(-1);
        EntryDaoImpl entryDaoImpl = relationCache;
        entryDaoImpl.attachImages(images);
        entryDaoImpl.attachTags(hashtags);
        // A capacity of cursor.getCount() fits exactly, as each row contributes one element.
        ArrayList resultList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext())
        {
            Entry entry;
            // entry is null only if all 21 columns are null; a single non-null column, say id
            // alone, produces an Entry whose other object fields are null.
            if (cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfContent) && cursor.isNull(_cursorIndexOfStarred) && cursor.isNull(_cursorIndexOfPosition) && cursor.isNull(_cursorIndexOfCategoryId) && cursor.isNull(_cursorIndexOfHasTasks) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfFeelingId) && cursor.isNull(_cursorIndexOfIsPinned) && cursor.isNull(_cursorIndexOfPassword) && cursor.isNull(_cursorIndexOfTextColor) && cursor.isNull(_cursorIndexOfBackgroundColor) && cursor.isNull(_cursorIndexOfIsAllBold) && cursor.isNull(_cursorIndexOfTextSize) && cursor.isNull(_cursorIndexOfFontFamilyIndex) && cursor.isNull(_cursorIndexOfAlignmentGravity) && cursor.isNull(_cursorIndexOfCreatedOnMillis) && cursor.isNull(_cursorIndexOfIsDraft) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfLastModifiedOnMillis))
            {
                entry = null;
            }
            else
            {
                Entry newEntry = new Entry();
                newEntry.title = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                newEntry.content = cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent);
                // Flags become true for any nonzero integer, and a flag column is read with getInt
                // directly, with no isNull guard.
                newEntry.starred = cursor.getInt(_cursorIndexOfStarred) != 0;
                newEntry.position = cursor.isNull(_cursorIndexOfPosition) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfPosition));
                newEntry.categoryId = cursor.isNull(_cursorIndexOfCategoryId) ? null : cursor.getString(_cursorIndexOfCategoryId);
                newEntry.hasTasks = cursor.getInt(_cursorIndexOfHasTasks) != 0;
                newEntry.date = cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate);
                newEntry.time = cursor.isNull(_cursorIndexOfTime) ? null : cursor.getString(_cursorIndexOfTime);
                newEntry.feelingId = cursor.isNull(_cursorIndexOfFeelingId) ? null : cursor.getString(_cursorIndexOfFeelingId);
                newEntry.isPinned = cursor.getInt(_cursorIndexOfIsPinned) != 0;
                newEntry.password = cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword);
                // Colors and text style values are copied as plain ints, signed values included.
                newEntry.textColor = cursor.getInt(_cursorIndexOfTextColor);
                newEntry.backgroundColor = cursor.getInt(_cursorIndexOfBackgroundColor);
                newEntry.isAllBold = cursor.getInt(_cursorIndexOfIsAllBold) != 0;
                newEntry.textSize = cursor.getInt(_cursorIndexOfTextSize);
                newEntry.fontFamilyIndex = cursor.getInt(_cursorIndexOfFontFamilyIndex);
                newEntry.alignmentGravity = cursor.getInt(_cursorIndexOfAlignmentGravity);
                // createdOnMillis and lastModifiedOnMillis keep null distinct from 0 by testing
                // isNull before getLong.
                newEntry.createdOnMillis = cursor.isNull(_cursorIndexOfCreatedOnMillis) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreatedOnMillis));
                newEntry.isDraft = cursor.getInt(_cursorIndexOfIsDraft) != 0;
                newEntry.id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                newEntry.lastModifiedOnMillis = cursor.isNull(_cursorIndexOfLastModifiedOnMillis) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfLastModifiedOnMillis));
                entry = newEntry;
            }
            // Rows that repeat an id receive the same list objects out of the map, not copies. The
            // fallback only fires when the id has no key, keeping images and hashTags non-null.
            ArrayList<Image> referencedImages = images.getOrDefault(cursor.getString(_cursorIndexOfId), null);
            if (referencedImages == null) {
                referencedImages = new ArrayList();
            }
            ArrayList<HashTag> referencedHashtags = hashtags.getOrDefault(cursor.getString(_cursorIndexOfId), null);
            if (referencedHashtags == null) {
                referencedHashtags = new ArrayList();
            }
            // Every row yields a holder, with entry left null in the all-null case.
            EntryWithDetails entryWithDetails = new EntryWithDetails();
            entryWithDetails.entry = entry;
            entryWithDetails.images = referencedImages;
            entryWithDetails.hashTags = referencedHashtags;
            resultList.add(entryWithDetails);
        }
        // Holds one element per cursor row; empty when the cursor has no rows.
        return resultList;
    }
}
