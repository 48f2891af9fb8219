/*
 * Writes a version-1 database file by hand with one Category row and one Note row. The app then
 * opens it through EntryRepository, and the test checks the version, the converted rows and a
 * preference the upgrade sets. A second test stops at version 4 by running the app's first three
 * migrations through a plain open helper. It inserts rows that schema accepts and checks that
 * Room's remaining migrations keep them. Each test closes the static database at the end.
 */
package com.brasario.diary.data;

import static com.brasario.diary.data.DataTestSupport.io;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.diary.dao.EntriesMigration3To4;

import app.helpers.Preferences;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.Migration2To3;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.EntryRepository;

/** An older database, with the tables the migrations read, opens upgraded to version 7 with its rows. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {
  @Test
  public void version1DatabaseOpensAsVersion7WithItsRows() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Preferences.instance = null; // an earlier test's app may have left its own
    // The file must exist at version 1 before the repository opens the database, so that opening
    // it upgrades the file rather than creating a fresh one.
    createVersion1(context);

    EntryRepository repo = new EntryRepository(context);
    EntryRepository.instance = repo;
    EntryWithDetails details = io(() -> repo.entryStore.dao.findEntryById("n1"));

    assertEquals(7, io(() -> AppDatabase.instance.getOpenHelper().getReadableDatabase().getVersion()).intValue());
    // The newline in the old content comes back as "<br>".
    assertEquals("line one<br>line two", details.entry.content);
    // The old modTimestamp, 2000, comes back as createdOnMillis.
    assertEquals(Long.valueOf(2000), details.entry.createdOnMillis);
    // The Category row ("c1", "work") is read back as a tag: looked up with "work", it has id
    // "c1".
    assertEquals("c1", io(() -> repo.tagStore.dao.getTagById("work")).id);
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(context).getInt("misc_migration_version", 0));
    AppDatabase.instance.close();
  }

  /** Rows the version-4 schema allows, tags without a name and an image of no entry, come through the upgrade. */
  @Test
  public void version4NamelessTagsAndLooseImagesSurviveTheUpgrade() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Preferences.instance = null;
    createVersion1(context);
    SupportSQLiteDatabase version4 = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
        .builder(context).name("diary_database").callback(new SupportSQLiteOpenHelper.Callback(4) {
          @Override public void onCreate(SupportSQLiteDatabase db) {}
          @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
            AppDatabase.MIGRATION_1_2.migrate(db);
            new Migration2To3().migrate(db);
            new EntriesMigration3To4().migrate(db);
          }
        }).build()).getWritableDatabase();
    version4.execSQL("INSERT INTO tags (id, category_name) VALUES ('t1', NULL), ('t2', NULL)");
    version4.execSQL("INSERT INTO images (id, entry_id, imageFileName) VALUES ('i1', NULL, 'loose.jpg')");
    // Closed so that the file is not held open when Room opens it next.
    version4.close();

    EntryRepository.instance = new EntryRepository(context);
    // Opening for writing makes Room migrate the file onward from version 4.
    SupportSQLiteDatabase upgraded = io(() -> AppDatabase.instance.getOpenHelper().getWritableDatabase());
    // Both nameless tags, t1 and t2, must remain.
    assertEquals(2, count(upgraded, "SELECT COUNT(*) FROM tags WHERE category_name IS NULL"));
    assertEquals(1, count(upgraded, "SELECT COUNT(*) FROM images WHERE id = 'i1'"));
    AppDatabase.instance.close();
  }

  private static int count(SupportSQLiteDatabase db, String sql) throws Exception {
    return io(() -> {
      try (Cursor cursor = db.query(sql)) {
        // A COUNT query returns one row; its first column is the number.
        cursor.moveToFirst();
        return cursor.getInt(0);
      }
    });
  }

  private static void createVersion1(Context context) {
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("diary_database"), null);
    // The task table holds no rows; together with Category and Note it forms the version-1 schema
    // the migrations start from.
    old.execSQL("CREATE TABLE task (id TEXT PRIMARY KEY)");
    old.execSQL("CREATE TABLE Category (id TEXT NOT NULL PRIMARY KEY, category_name TEXT, position INTEGER, created_at INTEGER)");
    old.execSQL("CREATE TABLE Note (id TEXT NOT NULL PRIMARY KEY, title TEXT, content TEXT, date TEXT NOT NULL, starred INTEGER NOT NULL,"
        + " position INTEGER, categoryId TEXT, hasTasks INTEGER NOT NULL, isPinned INTEGER NOT NULL, password TEXT,"
        + " textColor INTEGER NOT NULL, backgroundColor INTEGER NOT NULL, isAllBold INTEGER NOT NULL, textSize INTEGER NOT NULL,"
        + " fontFamilyIndex INTEGER NOT NULL, alignmentGravity INTEGER NOT NULL, modTimestamp INTEGER)");
    old.execSQL("INSERT INTO Category VALUES ('c1', 'work', 0, 1000)");
    old.execSQL("INSERT INTO Note VALUES ('n1', 'Old', 'line one\nline two', '2020-05-06', 1, 0, 'c1', 0, 0, NULL, 0, 0, 0, 0, 0, 0, 2000)");
    // The file is stamped as version 1, so the upgrade starts there.
    old.setVersion(1);
    old.close();
  }
}
