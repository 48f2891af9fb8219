/*
 * Holds the SQL that deletes every link row matching both an entry id and a hash tag id, which
 * callers bind as parameters 1 and 2.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import persistence.SharedStatement;

public final class EntryTagDeleteByPairStatement extends SharedStatement {

    public EntryTagDeleteByPairStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM entry_tag_relation WHERE entryId = ? AND hashTagId = ?";
    }
}
