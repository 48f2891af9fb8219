/*
 * Rebuilds images with a new entry_date column (NOT NULL, default '') and recreates its three
 * indexes. It then verifies foreign keys and fills entry_date from each image's entry.
 */
package com.brasario.diary.data.local;

import android.database.Cursor;

public final class Migration5To6 extends b2.b_2 {

    public final AppDatabase.OpenCallback imageDateBackfill = new AppDatabase.OpenCallback();

	public Migration5To6() {
		super(5, 6);
	}

    @Override
    public void a(g2.a_2 db) {
        // entry_date is left out of the copy, so every carried-over row holds the '' default until
        // the final UPDATE.
        db.n("CREATE TABLE IF NOT EXISTS `_new_images` (`entry_id` TEXT, `created_on` TEXT, `uri` TEXT, `imageFileName` TEXT, `uriType` TEXT, `entry_date` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`), FOREIGN KEY(`entry_id`) REFERENCES `entries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.n("INSERT INTO `_new_images` (`last_modified_on`,`created_on`,`imageFileName`,`uriType`,`id`,`entry_id`,`uri`) SELECT `last_modified_on`,`created_on`,`imageFileName`,`uriType`,`id`,`entry_id`,`uri` FROM `images`");
        db.n("DROP TABLE `images`");
        db.n("ALTER TABLE `_new_images` RENAME TO `images`");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_entry_id` ON `images` (`entry_id`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_created_on` ON `images` (`created_on`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_entry_date` ON `images` (`entry_date`)");
        // Fail the migration if the rebuilt table breaks a foreign key
        final Cursor cursor = db.c("PRAGMA foreign_key_check(`images`)");
        try {
            // Any reported row means some image's entry_id has no matching entry. The dumped rows
            // become the exception text, and the finally closes the cursor on both paths.
            if (cursor.getCount() > 0) {
                final String message = android.database.DatabaseUtils.dumpCursorToString(cursor);
                throw new IllegalStateException(message);
            }
        } finally {
            cursor.close();
        }
        // Because the check above already threw for any dangling entry_id, each non-null entry_id
        // reaching this update finds its entry. Images with a null entry_id keep ''.
        imageDateBackfill.getClass();
        // Copy each image's entry date from its entry
        db.n("UPDATE images SET entry_date =  (SELECT date FROM entries e WHERE images.entry_id = e.id) WHERE images.entry_id IS NOT NULL");
    }
}
