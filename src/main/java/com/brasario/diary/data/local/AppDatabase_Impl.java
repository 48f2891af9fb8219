/*
 * Builds the SQLite open helper for the diary database and hands out its four DAO implementations.
 * createOpenHelper wraps an anonymous z_2.a_2 subclass. Its methods hold the schema SQL for a new
 * database and the DROP statements for the four tables. On open they turn on foreign keys, and in
 * g they compare a literal description of every table against what d2.e_2.a gives for it. The
 * remaining overrides supply the table names, migration list and empty maps and sets. Each DAO
 * getter builds its implementation on first call and keeps it in a volatile field, so every caller
 * shares one instance per DAO.
 */
package com.brasario.diary.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import a2.n_2;
import a2.t_2;
import a2.z_2;
import app.diary.dao.EntryDao;
import app.diary.dao.ImageDao;
import app.diary.dao.EntriesMigration3To4;
import app.diary.dao.EntryDaoImpl;
import app.diary.dao.EntryTagDao;
import app.diary.dao.EntryTagDaoImpl;
import app.diary.dao.ImageDaoImpl;
import app.diary.dao.TagDao;
import app.diary.dao.TagDaoImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO getter below returns the interface named by its return type rather than by its method
 * name; for example tagDao() yields the EntryDao, so wire callers by return type.
 */
@SuppressWarnings({"all", "warnings"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances stay null until the matching getter first runs. They are volatile so that
  // a thread reading a non-null value outside the lock also sees the fully built object. This one
  // is filled by tagDao().
  public volatile EntryDaoImpl entryDao;

  // Filled by entryDao(), which hands it out as the TagDao.
  public volatile TagDaoImpl tagDao;

  // Filled by settingsDao(), which hands it out as the ImageDao.
  public volatile ImageDaoImpl imageDao;

  // Filled by taskDao(), which hands it out as the EntryTagDao.
  public volatile EntryTagDaoImpl relationDao;

  // Runs none of the SQL below itself. It only wires the callback, the two hash strings and config
  // into a helper obtained from config.sqliteOpenHelperFactory.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The first of the two hex literals passed after the callback is the same literal that a()
    // writes into room_master_table.
    final z_2 _openCallback = new z_2(config, new z_2.a_2(7) {
      // Issues the whole current schema in one pass: the four tables, their indexes, then the
      // master row. IF NOT EXISTS lets each statement pass over an object that is already there
      // instead of failing.
      @Override
      public void a(final g2.a_2 db) {
        // id and date are the only NOT NULL columns without a DEFAULT, so every insert must supply
        // both. All other NOT NULL columns fall back to 0, '' or 'neutral'.
        db.n("CREATE TABLE IF NOT EXISTS `entries` (`title` TEXT, `content` TEXT, `starred` INTEGER NOT NULL DEFAULT 0, `position` INTEGER, `categoryId` TEXT DEFAULT null, `hasTasks` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL, `time` TEXT NOT NULL DEFAULT '', `feelingId` TEXT NOT NULL DEFAULT 'neutral', `isPinned` INTEGER NOT NULL DEFAULT 0, `password` TEXT, `textColor` INTEGER NOT NULL DEFAULT 0, `backgroundColor` INTEGER NOT NULL DEFAULT 0, `isAllBold` INTEGER NOT NULL DEFAULT 0, `textSize` INTEGER NOT NULL DEFAULT 0, `fontFamilyIndex` INTEGER NOT NULL DEFAULT 0, `alignmentGravity` INTEGER NOT NULL DEFAULT 0, `created_on` INTEGER NOT NULL DEFAULT 0, `is_draft` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        db.n("CREATE INDEX IF NOT EXISTS `index_entries_date_time` ON `entries` (`date`, `time`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_entries_date` ON `entries` (`date`)");
        db.n("CREATE TABLE IF NOT EXISTS `tags` (`position` INTEGER, `category_name` TEXT, `color` TEXT, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // Unique index, so no two tags can share a category_name. SQLite treats NULLs as distinct
        // here, so any number of tags may leave the name null.
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_category_name` ON `tags` (`category_name`)");
        // Deleting an entry cascades to its images once foreign keys are enforced (see d).
        // entry_id itself may be null, and such rows point at no entry.
        db.n("CREATE TABLE IF NOT EXISTS `images` (`entry_id` TEXT, `created_on` TEXT, `uri` TEXT, `imageFileName` TEXT, `uriType` TEXT, `entry_date` TEXT NOT NULL DEFAULT '', `thumbnail_generated` INTEGER NOT NULL DEFAULT 0, `image_compressed` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`), FOREIGN KEY(`entry_id`) REFERENCES `entries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_entry_id` ON `images` (`entry_id`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_created_on` ON `images` (`created_on`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_images_entry_date` ON `images` (`entry_date`)");
        // Pairs entries with tags through two foreign keys, both ON DELETE CASCADE. Removing
        // either an entry or a tag removes its links.
        db.n("CREATE TABLE IF NOT EXISTS `entry_tag_relation` (`entryId` TEXT NOT NULL, `hashTagId` TEXT NOT NULL, `id` TEXT NOT NULL, `last_modified_on` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`), FOREIGN KEY(`entryId`) REFERENCES `entries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`hashTagId`) REFERENCES `tags`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.n("CREATE INDEX IF NOT EXISTS `index_entry_tag_relation_entryId` ON `entry_tag_relation` (`entryId`)");
        db.n("CREATE INDEX IF NOT EXISTS `index_entry_tag_relation_hashTagId` ON `entry_tag_relation` (`hashTagId`)");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running this again overwrites
        // the stored hash rather than adding a second row.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fdb45425c49a051c1ba543d870989a6')");
      }

      // Drops only the four app tables and leaves room_master_table in place. Their indexes go
      // with them, and IF EXISTS makes a missing table harmless.
      @Override
      public void b(final g2.a_2 db) {
        db.n("DROP TABLE IF EXISTS `entries`");
        db.n("DROP TABLE IF EXISTS `tags`");
        db.n("DROP TABLE IF EXISTS `images`");
        db.n("DROP TABLE IF EXISTS `entry_tag_relation`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            _callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public void c() {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            _callbacks.get(i).getClass();
          }
        }
      }

      @Override
      public void d(final g2.a_2 db) {
        AppDatabase_Impl.this.mDatabase = db.db;
        db.n("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.j(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int i = 0; i < _size; i++) {
            // Callbacks receive db.db, the same value just stored in mDatabase, not the wrapper
            // db.
            _callbacks.get(i).onOpen(db.db);
          }
        }
      }

      @Override
      public void f(final g2.a_2 db) {
        d2.c_2.a(db);
      }

      @Override
      public void e() {
      }

      // Checks entries, tags, images and entry_tag_relation in that order and returns at the first
      // table whose expected description differs from what d2.e_2.a gives. If two tables differ,
      // only the earlier one is reported. A failure carries false and an Expected/Found text;
      // (null, true) comes back only when all four match.
      @Override
      public z_2.b_2 g(final g2.a_2 db) {
        // Capacity 21 equals the number of entries columns in a(). Each a_2 restates one column:
        // its type, a boolean matching NOT NULL and the DEFAULT text exactly as written (for
        // example "'neutral'" with its quotes, "null" for categoryId). Keep this list in step with
        // the CREATE statement in a().
        final HashMap<String, d2.e_2.a_2> _columnsEntries = new HashMap<String, d2.e_2.a_2>(21);
        _columnsEntries.put("title", new d2.e_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsEntries.put("content", new d2.e_2.a_2(0, 1, "content", "TEXT", null, false));
        _columnsEntries.put("starred", new d2.e_2.a_2(0, 1, "starred", "INTEGER", "0", true));
        _columnsEntries.put("position", new d2.e_2.a_2(0, 1, "position", "INTEGER", null, false));
        _columnsEntries.put("categoryId", new d2.e_2.a_2(0, 1, "categoryId", "TEXT", "null", false));
        _columnsEntries.put("hasTasks", new d2.e_2.a_2(0, 1, "hasTasks", "INTEGER", "0", true));
        _columnsEntries.put("date", new d2.e_2.a_2(0, 1, "date", "TEXT", null, true));
        _columnsEntries.put("time", new d2.e_2.a_2(0, 1, "time", "TEXT", "''", true));
        _columnsEntries.put("feelingId", new d2.e_2.a_2(0, 1, "feelingId", "TEXT", "'neutral'", true));
        _columnsEntries.put("isPinned", new d2.e_2.a_2(0, 1, "isPinned", "INTEGER", "0", true));
        _columnsEntries.put("password", new d2.e_2.a_2(0, 1, "password", "TEXT", null, false));
        _columnsEntries.put("textColor", new d2.e_2.a_2(0, 1, "textColor", "INTEGER", "0", true));
        _columnsEntries.put("backgroundColor", new d2.e_2.a_2(0, 1, "backgroundColor", "INTEGER", "0", true));
        _columnsEntries.put("isAllBold", new d2.e_2.a_2(0, 1, "isAllBold", "INTEGER", "0", true));
        _columnsEntries.put("textSize", new d2.e_2.a_2(0, 1, "textSize", "INTEGER", "0", true));
        _columnsEntries.put("fontFamilyIndex", new d2.e_2.a_2(0, 1, "fontFamilyIndex", "INTEGER", "0", true));
        _columnsEntries.put("alignmentGravity", new d2.e_2.a_2(0, 1, "alignmentGravity", "INTEGER", "0", true));
        _columnsEntries.put("created_on", new d2.e_2.a_2(0, 1, "created_on", "INTEGER", "0", true));
        _columnsEntries.put("is_draft", new d2.e_2.a_2(0, 1, "is_draft", "INTEGER", "0", true));
        // id is the only column given 1 as the first argument, matching its PRIMARY KEY; the same
        // holds in every table below.
        _columnsEntries.put("id", new d2.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsEntries.put("last_modified_on", new d2.e_2.a_2(0, 1, "last_modified_on", "INTEGER", "CURRENT_TIMESTAMP", false));
        // entries declares no foreign keys in a(), so the expected set stays empty.
        final HashSet<d2.e_2.b_2> _foreignKeysEntries = new HashSet<d2.e_2.b_2>(0);
        final HashSet<d2.e_2.d_2> _indicesEntries = new HashSet<d2.e_2.d_2>(2);
        // Index columns are listed in key order with one ASC per column. ("time", "date") would
        // describe a different index from this (date, time) one.
        _indicesEntries.add(new d2.e_2.d_2("index_entries_date_time", false, Arrays.asList("date", "time"), Arrays.asList("ASC", "ASC")));
        _indicesEntries.add(new d2.e_2.d_2("index_entries_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final d2.e_2 _infoEntries = new d2.e_2("entries", _columnsEntries, _foreignKeysEntries, _indicesEntries);
        final d2.e_2 _existingEntries = d2.e_2.a(db, "entries");
        // Returning here skips the three later tables entirely.
        if (!_infoEntries.equals(_existingEntries)) {
          return new z_2.b_2("entries(com.brasario.diary.data.local.vo.Entry).\n"
                  + " Expected:\n" + _infoEntries + "\n"
                  + " Found:\n" + _existingEntries, false);
        }
        final HashMap<String, d2.e_2.a_2> _columnsTags = new HashMap<String, d2.e_2.a_2>(5);
        _columnsTags.put("position", new d2.e_2.a_2(0, 1, "position", "INTEGER", null, false));
        _columnsTags.put("category_name", new d2.e_2.a_2(0, 1, "category_name", "TEXT", null, false));
        _columnsTags.put("color", new d2.e_2.a_2(0, 1, "color", "TEXT", null, false));
        _columnsTags.put("id", new d2.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsTags.put("last_modified_on", new d2.e_2.a_2(0, 1, "last_modified_on", "INTEGER", "CURRENT_TIMESTAMP", false));
        final HashSet<d2.e_2.b_2> _foreignKeysTags = new HashSet<d2.e_2.b_2>(0);
        final HashSet<d2.e_2.d_2> _indicesTags = new HashSet<d2.e_2.d_2>(1);
        // true marks this index unique, matching CREATE UNIQUE INDEX in a().
        _indicesTags.add(new d2.e_2.d_2("index_tags_category_name", true, Arrays.asList("category_name"), Arrays.asList("ASC")));
        final d2.e_2 _infoTags = new d2.e_2("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final d2.e_2 _existingTags = d2.e_2.a(db, "tags");
        if (!_infoTags.equals(_existingTags)) {
          return new z_2.b_2("tags(com.brasario.diary.data.local.vo.HashTag).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags, false);
        }
        final HashMap<String, d2.e_2.a_2> _columnsImages = new HashMap<String, d2.e_2.a_2>(10);
        _columnsImages.put("entry_id", new d2.e_2.a_2(0, 1, "entry_id", "TEXT", null, false));
        _columnsImages.put("created_on", new d2.e_2.a_2(0, 1, "created_on", "TEXT", null, false));
        _columnsImages.put("uri", new d2.e_2.a_2(0, 1, "uri", "TEXT", null, false));
        _columnsImages.put("imageFileName", new d2.e_2.a_2(0, 1, "imageFileName", "TEXT", null, false));
        _columnsImages.put("uriType", new d2.e_2.a_2(0, 1, "uriType", "TEXT", null, false));
        _columnsImages.put("entry_date", new d2.e_2.a_2(0, 1, "entry_date", "TEXT", "''", true));
        _columnsImages.put("thumbnail_generated", new d2.e_2.a_2(0, 1, "thumbnail_generated", "INTEGER", "0", true));
        _columnsImages.put("image_compressed", new d2.e_2.a_2(0, 1, "image_compressed", "INTEGER", "0", true));
        _columnsImages.put("id", new d2.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsImages.put("last_modified_on", new d2.e_2.a_2(0, 1, "last_modified_on", "INTEGER", "CURRENT_TIMESTAMP", false));
        final HashSet<d2.e_2.b_2> _foreignKeysImages = new HashSet<d2.e_2.b_2>(1);
        // The two action strings restate the CASCADE and NO ACTION clauses of a(), and the two
        // lists pair images.entry_id with entries.id.
        _foreignKeysImages.add(new d2.e_2.b_2("entries", "CASCADE", "NO ACTION", Arrays.asList("entry_id"), Arrays.asList("id")));
        final HashSet<d2.e_2.d_2> _indicesImages = new HashSet<d2.e_2.d_2>(3);
        _indicesImages.add(new d2.e_2.d_2("index_images_entry_id", false, Arrays.asList("entry_id"), Arrays.asList("ASC")));
        _indicesImages.add(new d2.e_2.d_2("index_images_created_on", false, Arrays.asList("created_on"), Arrays.asList("ASC")));
        _indicesImages.add(new d2.e_2.d_2("index_images_entry_date", false, Arrays.asList("entry_date"), Arrays.asList("ASC")));
        final d2.e_2 _infoImages = new d2.e_2("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final d2.e_2 _existingImages = d2.e_2.a(db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new z_2.b_2("images(com.brasario.diary.data.local.vo.Image).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages, false);
        }
        final HashMap<String, d2.e_2.a_2> _columnsEntryTagRelation = new HashMap<String, d2.e_2.a_2>(4);
        _columnsEntryTagRelation.put("entryId", new d2.e_2.a_2(0, 1, "entryId", "TEXT", null, true));
        _columnsEntryTagRelation.put("hashTagId", new d2.e_2.a_2(0, 1, "hashTagId", "TEXT", null, true));
        _columnsEntryTagRelation.put("id", new d2.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsEntryTagRelation.put("last_modified_on", new d2.e_2.a_2(0, 1, "last_modified_on", "INTEGER", "CURRENT_TIMESTAMP", false));
        final HashSet<d2.e_2.b_2> _foreignKeysEntryTagRelation = new HashSet<d2.e_2.b_2>(2);
        // One descriptor per referenced table. Being in a HashSet, their add order carries no
        // meaning.
        _foreignKeysEntryTagRelation.add(new d2.e_2.b_2("entries", "CASCADE", "NO ACTION", Arrays.asList("entryId"), Arrays.asList("id")));
        _foreignKeysEntryTagRelation.add(new d2.e_2.b_2("tags", "CASCADE", "NO ACTION", Arrays.asList("hashTagId"), Arrays.asList("id")));
        final HashSet<d2.e_2.d_2> _indicesEntryTagRelation = new HashSet<d2.e_2.d_2>(2);
        _indicesEntryTagRelation.add(new d2.e_2.d_2("index_entry_tag_relation_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        _indicesEntryTagRelation.add(new d2.e_2.d_2("index_entry_tag_relation_hashTagId", false, Arrays.asList("hashTagId"), Arrays.asList("ASC")));
        final d2.e_2 _infoEntryTagRelation = new d2.e_2("entry_tag_relation", _columnsEntryTagRelation, _foreignKeysEntryTagRelation, _indicesEntryTagRelation);
        final d2.e_2 _existingEntryTagRelation = d2.e_2.a(db, "entry_tag_relation");
        if (!_infoEntryTagRelation.equals(_existingEntryTagRelation)) {
          return new z_2.b_2("entry_tag_relation(com.brasario.diary.data.local.vo.EntryTagJunction).\n"
                  + " Expected:\n" + _infoEntryTagRelation + "\n"
                  + " Found:\n" + _existingEntryTagRelation, false);
        }
        // Reached only after all four tables matched.
        return new z_2.b_2(null, true);
      }
    }, "1fdb45425c49a051c1ba543d870989a6", "e7ebd02829ecdbf41e257d90397439a2");
    // Checked after the callback is built, so a null context throws IllegalArgumentException
    // before any helper is requested from the factory.
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The names passed match the four tables created in a(); room_master_table is not among them.
  // Both maps are empty.
  @Override
  public final n_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "entries","tags","images","entry_tag_relation");
  }

  // Builds a new map on every call, mapping each of the four DAO interfaces to an empty list.
  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(TagDao.class, Collections.emptyList());
    _typeConvertersMap.put(ImageDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntryTagDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns a new, empty set on each call; no class is registered.
  @Override
  public final Set<Class<? extends b2.a_2>> g() {
    final HashSet<Class<? extends b2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Migration2To3 passes (2, 3) to its superclass and Migration5To6 passes (5, 6). Arrays.asList
  // gives a fixed-size list, so callers cannot add or remove elements.
  @Override
  public final List f() {
    return Arrays.asList(new b2.b_2[]{new Migration2To3(), new EntriesMigration3To4(),
        new Migration5To6(), new Migration6To7()});
  }

  // Double-checked locking. The unsynchronized read returns the EntryDaoImpl once built. Inside
  // synchronized(this) the null test repeats, so two first callers racing still create a single
  // instance.
  @Override
  public final EntryDao tagDao() {
    if (entryDao != null) {
      return entryDao;
    } else {
      // All four getters lock on this, so first-time creation of different DAOs is also
      // serialized.
      synchronized(this) {
        if(entryDao == null) {
          entryDao = new EntryDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

  // Same pattern for the EntryTagDaoImpl kept in relationDao.
  @Override
  public final EntryTagDao taskDao() {
    if (relationDao != null) {
      return relationDao;
    } else {
      synchronized(this) {
        if(relationDao == null) {
          relationDao = new EntryTagDaoImpl(this);
        }
        return relationDao;
      }
    }
  }

  // Same pattern; returns the TagDaoImpl kept in the tagDao field.
  @Override
  public final TagDao entryDao() {
    if (tagDao != null) {
      return tagDao;
    } else {
      synchronized(this) {
        if(tagDao == null) {
          tagDao = new TagDaoImpl(this);
        }
        return tagDao;
      }
    }
  }

  // Same pattern; returns the ImageDaoImpl kept in imageDao.
  @Override
  public final ImageDao settingsDao() {
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          imageDao = new ImageDaoImpl(this);
        }
        return imageDao;
      }
    }
  }
}
