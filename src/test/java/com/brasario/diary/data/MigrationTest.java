package com.brasario.diary.data;

import static com.brasario.diary.data.DataTestSupport.io;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.EntryRepository;

/** A version-1 database, with the tables the migrations read, opens upgraded to version 7 with its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationTest {
  @Test
  public void version1DatabaseOpensAsVersion7WithItsRows() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("diary_database"), null);
    old.execSQL("CREATE TABLE task (id TEXT PRIMARY KEY)");
    old.execSQL("CREATE TABLE Category (id TEXT NOT NULL PRIMARY KEY, category_name TEXT, position INTEGER, created_at INTEGER)");
    old.execSQL("CREATE TABLE Note (id TEXT NOT NULL PRIMARY KEY, title TEXT, content TEXT, date TEXT NOT NULL, starred INTEGER NOT NULL,"
        + " position INTEGER, categoryId TEXT, hasTasks INTEGER NOT NULL, isPinned INTEGER NOT NULL, password TEXT,"
        + " textColor INTEGER NOT NULL, backgroundColor INTEGER NOT NULL, isAllBold INTEGER NOT NULL, textSize INTEGER NOT NULL,"
        + " fontFamilyIndex INTEGER NOT NULL, alignmentGravity INTEGER NOT NULL, modTimestamp INTEGER)");
    old.execSQL("INSERT INTO Category VALUES ('c1', 'work', 0, 1000)");
    old.execSQL("INSERT INTO Note VALUES ('n1', 'Old', 'line one\nline two', '2020-05-06', 1, 0, 'c1', 0, 0, NULL, 0, 0, 0, 0, 0, 0, 2000)");
    old.setVersion(1);
    old.close();

    app.helpers.Preferences.instance = null; // a static: an earlier test's would write to its own app
    EntryRepository repo = new EntryRepository(context);
    EntryRepository.instance = repo;
    EntryWithDetails details = io(() -> repo.entryStore.dao.findEntryById("n1"));

    assertEquals(7, io(() -> AppDatabase.instance.getOpenHelper().getReadableDatabase().getVersion()).intValue());
    assertEquals("line one<br>line two", details.entry.content);
    assertEquals(Long.valueOf(2000), details.entry.createdOnMillis);
    assertEquals("c1", io(() -> repo.tagStore.dao.getTagById("work")).id);
    assertEquals(1, PreferenceManager.getDefaultSharedPreferences(context).getInt("misc_migration_version", 0));
    AppDatabase.instance.close();
  }
}
