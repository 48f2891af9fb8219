package com.brasario.diary.data.local;

import common.BaseDatabase;

import app.diary.dao.EntryDao;
import app.diary.dao.ImageDao;
import app.diary.dao.EntryTagDao;
import app.diary.dao.TagDao;

import androidx.room.migration.AutoMigrationSpec;
import migration.SchemaMigration;

import sqlite.SqlDatabase;

/**
 * Holds the shared instance field and the schema migrations.
 */
public abstract class AppDatabase extends BaseDatabase {
    public static AppDatabase instance;

    public abstract EntryDao tagDao();
    public abstract EntryTagDao taskDao();
    public abstract TagDao entryDao();
    public abstract ImageDao settingsDao();

    // Migration from version 1 to 2
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2) {
        @Override
        public final void migrate(SqlDatabase db) {
            // The table task must exist. Without IF EXISTS, SQLite raises an error when it is
            // missing, and its rows are discarded.
            db.execute("DROP TABLE task");
        }
    };

    // Rebuilds the tags table so that category names are unique
    public static final class Migration4To5 extends SchemaMigration {
        public Migration4To5() {
            super(4, 5);
        }

        @Override
        public final void migrate(SqlDatabase database) {
            database.execute("CREATE TABLE IF NOT EXISTS `_new_tags` (`position` INTEGER, `category_name` TEXT, `color` TEXT, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
            // GROUP BY keeps one row per category_name, and each row with a NULL name stays
            // separate. Without it, the unique index at the end would fail on duplicates. For other
            // columns SQLite takes values from an arbitrary row of each group.
            database.execute("INSERT INTO `_new_tags` (`category_name`,`last_modified_on`,`color`,`position`,`id`) SELECT `category_name`,`last_modified_on`,`color`,`position`,`id` FROM `tags` GROUP BY `category_name`, CASE WHEN `category_name` IS NULL THEN `id` END");
            // The old table is dropped only after the copy, and the rename must follow the drop.
            database.execute("DROP TABLE `tags`");
            database.execute("ALTER TABLE `_new_tags` RENAME TO `tags`");
            database.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_category_name` ON `tags` (`category_name`)");
        }
    }

    public static final class CreateCallback implements AutoMigrationSpec {
    }

    public static final class InvalidateCallback implements AutoMigrationSpec {
    }

    public static final class OpenCallback implements AutoMigrationSpec {
    }
}
