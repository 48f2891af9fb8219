/*
 * Supplies the SQL that sets thumbnail_generated to 1 for every image whose entry_date equals the
 * one bound parameter.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

public final class ImageThumbnailQuery extends a2.e0_2 {
    public ImageThumbnailQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE images SET thumbnail_generated = 1 WHERE entry_date = ?";
    }
}
