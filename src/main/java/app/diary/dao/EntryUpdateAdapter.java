/*
 * Writes every column of an Entry back to its row in the entries table. b returns an UPDATE with
 * 22 placeholders: 21 in the SET list and the id in the WHERE clause. d walks the entity's fields
 * in that same order, numbering them 1 to 22. Nullable fields choose between two statement calls,
 * and booleans are turned into 1 or 0 first. Adding or reordering a column means changing the SQL
 * and the indexes in d together.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.Entry;

public final class EntryUpdateAdapter extends a2.j_2 {
    @Override
    public final void d(f2.e_2 statement, Object entity) {
        Entry entry = (Entry) entity;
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

        // Booleans are stored as integers: starred true binds 1L and false binds 0L. The same rule
        // holds for hasTasks, isPinned, isAllBold and isDraft.
        statement.A(3, entry.starred ? 1L : 0L);

        Long position = entry.position;
        if (position == null) {
            statement.S(4);
        } else {
            statement.A(4, position.longValue());
        }

        String categoryId = entry.categoryId;
        if (categoryId == null) {
            statement.S(5);
        } else {
            statement.o(5, categoryId);
        }

        statement.A(6, entry.hasTasks ? 1L : 0L);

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

        statement.A(10, entry.isPinned ? 1L : 0L);

        String password = entry.password;
        if (password == null) {
            statement.S(11);
        } else {
            statement.o(11, password);
        }

        // From 12 to 17 the values go in with no null branch, and the numbers follow the SET
        // order: for example, 15 is `textSize` and 17 is `alignmentGravity`.
        statement.A(12, entry.textColor);
        statement.A(13, entry.backgroundColor);
        statement.A(14, entry.isAllBold ? 1L : 0L);
        statement.A(15, entry.textSize);
        statement.A(16, entry.fontFamilyIndex);
        statement.A(17, entry.alignmentGravity);

        Long createdOnMillis = entry.createdOnMillis;
        if (createdOnMillis == null) {
            statement.S(18);
        } else {
            statement.A(18, createdOnMillis.longValue());
        }

        statement.A(19, entry.isDraft ? 1L : 0L);

        // Index 20 sets `id` to the entity's own id, so the row keeps the same key it is found by
        // at index 22.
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

        // id again for the WHERE clause
        String whereId = entry.id;
        if (whereId == null) {
            statement.S(22);
        } else {
            statement.o(22, whereId);
        }
    }

    public EntryUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // UPDATE OR ABORT makes a constraint conflict abort the statement. The order of the SET
        // list here is what the indexes in d must follow.
        return "UPDATE OR ABORT `entries` SET `title` = ?,`content` = ?,`starred` = ?,`position` = ?,`categoryId` = ?,`hasTasks` = ?,`date` = ?,`time` = ?,`feelingId` = ?,`isPinned` = ?,`password` = ?,`textColor` = ?,`backgroundColor` = ?,`isAllBold` = ?,`textSize` = ?,`fontFamilyIndex` = ?,`alignmentGravity` = ?,`created_on` = ?,`is_draft` = ?,`id` = ?,`last_modified_on` = ? WHERE `id` = ?";
    }
}
