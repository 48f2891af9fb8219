/*
 * Returns SQL setting entry_date, the first parameter, on all images rows whose entry_id equals
 * the second.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import a2.e0_2;

public final class EntryDateUpdateQuery extends e0_2 {
    public EntryDateUpdateQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE images SET entry_date = ? WHERE entry_id = ?";
    }
}
