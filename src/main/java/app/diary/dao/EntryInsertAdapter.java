/*
 * Binds an Entry's fields to the 21 placeholders of an INSERT OR REPLACE into entries, so SQLite
 * replaces a conflicting row instead of failing. d casts the object to Entry and, for each column
 * in the order b lists them, calls S, o or A with the matching 1-based slot. Nullable strings and
 * Longs are checked for null first, while booleans and ints are bound as longs directly.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import a2.j_2;
import f2.e_2;
import com.brasario.diary.data.local.vo.Entry;

public final class EntryInsertAdapter extends j_2 {
    /**
     * Slot numbers must track the column order in b, so inserting a column means renumbering every
     * later slot. For example, id is the twentieth column, so it binds to slot 20.
     */
    @Override
    public final void d(e_2 statement, Object obj) {
        Entry entry = (Entry) obj;
        String title = entry.title;
        if (title == null) {
            statement.S(1);
        } else {
            statement.o(1, title);
        }
        String content = entry.content;
        if (content == null) {
            statement.S(2);
        } else {
            statement.o(2, content);
        }
        // hasTasks starts at 1 and is cleared only when entry.hasTasks is false, so slot 6 gets 1
        // or 0.
        long hasTasks = 1;
        // Flags are written as 1 or 0; a starred entry puts 1 in slot 3.
        statement.A(3, entry.starred ? (long) 1 : 0);
        Long position = entry.position;
        if (position == null) {
            statement.S(4);
        } else {
            // position is a boxed Long unboxed here, reached only past the null check.
            statement.A(4, position);
        }
        String categoryId = entry.categoryId;
        if (categoryId == null) {
            statement.S(5);
        } else {
            statement.o(5, categoryId);
        }
        if (!entry.hasTasks) {
            hasTasks = 0;
        }
        statement.A(6, hasTasks);
        String date = entry.date;
        if (date == null) {
            statement.S(7);
        } else {
            statement.o(7, date);
        }
        String time = entry.time;
        if (time == null) {
            statement.S(8);
        } else {
            statement.o(8, time);
        }
        String feelingId = entry.feelingId;
        if (feelingId == null) {
            statement.S(9);
        } else {
            statement.o(9, feelingId);
        }
        statement.A(10, entry.isPinned ? (long) 1 : 0);
        String password = entry.password;
        if (password == null) {
            statement.S(11);
        } else {
            statement.o(11, password);
        }
        // The int style fields widen to long with their sign kept, so a color of -1 binds as -1.
        statement.A(12, (long) entry.textColor);
        statement.A(13, (long) entry.backgroundColor);
        statement.A(14, entry.isAllBold ? (long) 1 : 0);
        statement.A(15, (long) entry.textSize);
        statement.A(16, (long) entry.fontFamilyIndex);
        statement.A(17, (long) entry.alignmentGravity);
        Long createdOnMillis = entry.createdOnMillis;
        if (createdOnMillis == null) {
            statement.S(18);
        } else {
            statement.A(18, createdOnMillis.longValue());
        }
        statement.A(19, entry.isDraft ? 1 : 0);
        String id = entry.id;
        if (id == null) {
            statement.S(20);
        } else {
            statement.o(20, id);
        }
        Long lastModifiedOnMillis = entry.lastModifiedOnMillis;
        if (lastModifiedOnMillis == null) {
            statement.S(21);
        } else {
            statement.A(21, lastModifiedOnMillis.longValue());
        }
    }

    public EntryInsertAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `entries` (`title`,`content`,`starred`,`position`,`categoryId`,`hasTasks`,`date`,`time`,`feelingId`,`isPinned`,`password`,`textColor`,`backgroundColor`,`isAllBold`,`textSize`,`fontFamilyIndex`,`alignmentGravity`,`created_on`,`is_draft`,`id`,`last_modified_on`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
