package repository;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.y_2;
import androidx.room.Room;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntrySummary;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.libs.sync.SyncItem;
import com.brasario.diary.libs.sync.SyncRepository;
import com.brasario.diary.libs.sync.SyncService;
import com.brasario.diary.libs.sync.Syncable;

import app.diary.dao.EntryDao;
import app.diary.dao.ImageDao;
import app.diary.dao.EntryTagDao;
import app.diary.dao.TagDao;

/**
 * Opens the app's database and holds one store per table: entries, tags, images and the
 * entry-tag links. Callers read the stores under several names.
 */
public final class EntryRepository {
    public static EntryRepository instance;

    public final Context context;

    public final Store<EntryDao> entryStore;
    public final Store<EntryDao> entries;
    public final Store<EntryDao> entryRepository;
    public final Store<EntryDao> local;
    public final Store<EntryDao> db;
    public final Store<TagDao> tagStore;
    public final Store<TagDao> tags;
    public final Store<TagDao> tagRepository;
    public final Store<TagDao> hashTags;
    public final Store<ImageDao> imageStore;
    public final Store<ImageDao> imageRepository;
    public final Store<EntryTagDao> hashTagLinks;
    public final Store<EntryTagDao> entryTagRepository;

    public EntryRepository(Context context) {
        this.context = context.getApplicationContext();
        AppDatabase database = Room.databaseBuilder(this.context, AppDatabase.class, "diary_database")
                .addMigrations(AppDatabase.MIGRATION_1_2, new AppDatabase.Migration4To5())
                // the viewer's and the editor's view models read their entry while being built
                .allowMainThreadQueries()
                .build();
        AppDatabase.instance = database;
        entryStore = entries = entryRepository = local = db = new Store<>(database.tagDao());
        tagStore = tags = tagRepository = hashTags = new Store<>(database.entryDao());
        imageStore = imageRepository = new Store<>(database.settingsDao());
        hashTagLinks = entryTagRepository = new Store<>(database.taskDao());
    }

    /** Deletes the entry's row, which takes its image rows and tag links with it, and its image files. */
    public void deleteEntry(EntryWithDetails details) {
        for (Image image : details.images) {
            if (image.getImageFileName() != null) {
                image.getFile(context).delete();
                image.getThumbnail(context).delete();
            }
        }
        entryStore.delete(details.entry);
    }

    /**
     * A table's DAO (read as dao or z) and its writes. Each write of a synced table goes on to SyncService as a
     * SyncItem in its "update" extra; the service uploads it for a signed-in user and drops it otherwise.
     */
    public final class Store<D extends y_2> {
        public final D dao;
        public final D z;

        Store(D dao) {
            this.dao = dao;
            this.z = dao;
        }

        /** Stores a new entry (insert) or writes a stored one back (update). */
        public void save(Entry entry) {
            if (entry.isNew()) {
                insert(entry);
                entry.setNew(false);
            } else {
                update(entry);
            }
        }

        public void insert(Syncable item) {
            dao.n(item);
            sync("create", item);
        }

        public void update(Syncable item) {
            dao.R(item);
            sync("update", item);
        }

        public void delete(Syncable item) {
            dao.k(item);
            sync("delete", item);
        }

        public void deleteTag(Syncable tag) {
            delete(tag);
        }

        /** Rows of a table sync doesn't list (SyncRepository.TABLE_NAMES), the entry-tag links, stay local. */
        private void sync(String operation, Syncable item) {
            String table = ((EntrySummary) item).getDbTableName();
            if (SyncRepository.TABLE_NAMES.contains(table)) {
                context.startService(new Intent(context, SyncService.class)
                        .putExtra("update", new SyncItem<>(table, operation, item)));
            }
        }
    }
}
