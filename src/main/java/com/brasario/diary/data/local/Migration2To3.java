/*
 * Rebuilds the older Category and Note tables as tags and entries and adds the images and
 * entry_tag_relation tables with their indexes. It then rewrites carriage returns and line feeds
 * in entry content as <br>.
 */
package com.brasario.diary.data.local;

public final class Migration2To3 extends b2.b_2 {

	public final AppDatabase.CreateCallback lineBreakNormalizer = new AppDatabase.CreateCallback();

	public Migration2To3() {
		super(2, 3);
	}

    /**
     * Each rebuild follows the same order: create the _new_ table, copy rows from the old one,
     * drop the old one, then rename. The copy must come before the drop, and the rename works only
     * once the drop has freed the name. Category's created_at becomes last_modified_on and color
     * is left null. Note's modTimestamp becomes last_modified_on, and feelingId takes its
     * 'neutral' default. Columns not listed in each INSERT are not carried over.
     */
    @Override
    public void a(g2.a_2 db) {
        // ✅ Create images table
        db.n("CREATE TABLE IF NOT EXISTS `images` (`entry_id` TEXT, `created_on` TEXT, `uri` TEXT, `imageFileName` TEXT, `uriType` TEXT, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`), FOREIGN KEY(`entry_id`) REFERENCES `entries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_entry_id` ON `images` (`entry_id`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_created_on` ON `images` (`created_on`)");

        // ✅ Create entry_tag_relation table
        db.n("CREATE TABLE IF NOT EXISTS `entry_tag_relation` (`entryId` TEXT NOT NULL, `hashTagId` TEXT NOT NULL, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`), FOREIGN KEY(`entryId`) REFERENCES `entries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hashTagId`) REFERENCES `tags`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.n("CREATE INDEX IF NOT EXISTS `index_entry_tag_relation_entryId` ON `entry_tag_relation` (`entryId`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_entry_tag_relation_hashTagId` ON `entry_tag_relation` (`hashTagId`)");

        // ✅ Create new tags table
        db.n("CREATE TABLE IF NOT EXISTS `_new_tags` (`position` INTEGER, `category_name` TEXT, `color` TEXT, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");

        // ✅ Migrate data from old 'Category' table to new 'tags' table
        db.n("INSERT INTO `_new_tags` (`category_name`,`last_modified_on`,`position`,`id`) SELECT `category_name`,`created_at`,`position`,`id` FROM `Category`");

        // ✅ Drop old 'Category' table
        db.n("DROP TABLE `Category`");

        // ✅ Rename the new table to 'tags'
        db.n("ALTER TABLE `_new_tags` RENAME TO `tags`");

        // ✅ Create new entries table
        db.n("CREATE TABLE IF NOT EXISTS `_new_entries` (`title` TEXT, `content` TEXT, `starred` INTEGER NOT NULL DEFAULT 0, `position` INTEGER, `categoryId` TEXT DEFAULT null, `hasTasks` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL, `feelingId` TEXT NOT NULL DEFAULT 'neutral', `isPinned` INTEGER NOT NULL DEFAULT 0, `password` TEXT, `textColor` INTEGER NOT NULL DEFAULT 0, `backgroundColor` INTEGER NOT NULL DEFAULT 0, `isAllBold` INTEGER NOT NULL DEFAULT 0, `textSize` INTEGER NOT NULL DEFAULT 0, `fontFamilyIndex` INTEGER NOT NULL DEFAULT 0, `alignmentGravity` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");

        // ✅ Migrate data from old 'Note' table to new 'entries' table
        db.n("INSERT INTO `_new_entries` (`date`,`backgroundColor`,`textSize`,`last_modified_on`,`isPinned`,`title`,`textColor`,`content`,`fontFamilyIndex`,`password`,`starred`,`hasTasks`,`isAllBold`,`position`,`id`,`categoryId`,`alignmentGravity`) SELECT `date`,`backgroundColor`,`textSize`,`modTimestamp`,`isPinned`,`title`,`textColor`,`content`,`fontFamilyIndex`,`password`,`starred`,`hasTasks`,`isAllBold`,`position`,`id`,`categoryId`,`alignmentGravity` FROM `Note`");

        // ✅ Drop old 'Note' table
        db.n("DROP TABLE `Note`");

        // ✅ Rename the new table to 'entries'
        db.n("ALTER TABLE `_new_entries` RENAME TO `entries`");

        // ✅ Create index for the new 'entries' table
        db.n("CREATE INDEX IF NOT EXISTS `index_entries_date` ON `entries` (`date`)");

        // Runs after the rename, so it rewrites the final entries table. The inner REPLACE turns
        // each CR into <br> and the outer one each LF. "a\r\nb" therefore becomes "a<br><br>b", a
        // lone "\n" gives one <br>, and NULL content stays NULL.
        lineBreakNormalizer.getClass();
        // Replace stored line breaks with HTML breaks
        db.n("UPDATE entries SET content = REPLACE(REPLACE(content, CHAR(13), '<br>'), CHAR(10), '<br>')");
    }
}
