/*
 * Adds four NOT NULL integer columns, defaulting to 0, to the `entries` and `images` tables
 * through the statements passed to database.n. It then fills the new created_on from
 * last_modified_on and stores 1 under misc_migration_version in the shared Preferences instance.
 * The constructor passes 6 and 7 to the superclass.
 */
package com.brasario.diary.data.local;

import android.content.Context;

import repository.EntryRepository;

import app.helpers.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class Migration6To7 extends b2.b_2 {
    public final AppDatabase.InvalidateCallback helper = new AppDatabase.InvalidateCallback();

    public Migration6To7() {
        super(6, 7);
    }

    @Override // b2.b_2
    public final void a(g2.a_2 database) {
        database.n("ALTER TABLE `entries` ADD COLUMN `created_on` INTEGER NOT NULL DEFAULT 0");
        database.n("ALTER TABLE `entries` ADD COLUMN `is_draft` INTEGER NOT NULL DEFAULT 0");
        database.n("ALTER TABLE `images` ADD COLUMN `image_compressed` INTEGER NOT NULL DEFAULT 0");
        database.n("ALTER TABLE `images` ADD COLUMN `thumbnail_generated` INTEGER NOT NULL DEFAULT 0");

        helper.getClass();

        // Must follow the ALTER that adds created_on; without it every existing entry would keep
        // the default 0.
        database.n("UPDATE entries SET created_on = last_modified_on");
        EntryRepository repository = EntryRepository.instance;
        Context context = repository.context;
        if (Preferences.instance == null) {
            Preferences.instance = new Preferences(context);
        }
        Preferences prefs = Preferences.instance;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        prefs.prefs.edit().putInt("misc_migration_version", 1).apply();
    }
}
