/*
 * Marks thumbnail_generated as 1 on all images rows whose entry_id equals the only parameter.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import a2.e0_2;

public final class ThumbnailUpdateQuery extends e0_2 {
    public ThumbnailUpdateQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE images SET thumbnail_generated = 1 WHERE entry_id = ?";
    }
}
