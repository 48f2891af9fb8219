/*
 * Moves the entries table from schema version 3 to 4 by rebuilding it. A new table is created with
 * the target columns and the rows are copied into it. The old table is then dropped, the new one
 * is renamed into its place, and the date indexes are created again.
 */
package app.diary.dao;

import migration.Migration;

import sqlite.SqlConnection;

public final class EntriesMigration3To4 extends Migration {

    public EntriesMigration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(SqlConnection database) {
        database.execSql("CREATE TABLE IF NOT EXISTS `_new_entries` (`title`"
            + " TEXT, `content` TEXT, `starred` INTEGER NOT NULL DEFAULT 0, `position` INTEGER, `categoryId` TEXT DEFAULT null, `hasTasks` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL, `time` TEXT NOT NULL DEFAULT '', `feelingId` TEXT NOT NULL DEFAULT 'neutral', `isPinned` INTEGER NOT NULL DEFAULT 0, `password` TEXT, `textColor` INTEGER NOT NULL DEFAULT 0, `backgroundColor` INTEGER NOT NULL DEFAULT 0, `isAllBold` INTEGER NOT NULL DEFAULT 0, `textSize` INTEGER NOT NULL DEFAULT 0, `fontFamilyIndex` INTEGER NOT NULL DEFAULT 0, `alignmentGravity` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // The column list leaves out `time`, so each copied row takes that column's default; a
        // duplicate id among the old rows would violate the new primary key and fail the insert.
        database.execSql("INSERT INTO `_new_entries` (`date`,`feelingId`,"
            + "`backgroundColor`,`textSize`,`last_modified_on`,`isPinned`,`title`,`textColor`,`content`,`fontFamilyIndex`,`password`,`starred`,`hasTasks`,`isAllBold`,`position`,`id`,`categoryId`,`alignmentGravity`) SELECT `date`,`feelingId`,`backgroundColor`,`textSize`,`last_modified_on`,`isPinned`,`title`,`textColor`,`content`,`fontFamilyIndex`,`password`,`starred`,`hasTasks`,`isAllBold`,`position`,`id`,`categoryId`,`alignmentGravity` FROM `entries`");
        // The drop must follow the copy, or the rows are lost, and it must come before the rename,
        // which needs the name to be free.
        database.execSql("DROP TABLE `entries`");
        database.execSql("ALTER TABLE `_new_entries` RENAME TO `entries`");
        // In SQLite, dropping a table also drops its indexes, so these are created on the renamed
        // table.
        database.execSql("CREATE INDEX IF NOT EXISTS `index_entries_date_time` ON `entries` (`date`, `time`)");
        database.execSql("CREATE INDEX IF NOT EXISTS `index_entries_date` ON `entries` (`date`)");
    }
}
