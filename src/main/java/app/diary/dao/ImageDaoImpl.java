/*
 * Reads and writes rows of the images table through the database held in __db. R, k and n cast a
 * Syncable to Image and hand it to the update, delete and insertion adapter respectively. Each of
 * those runs inside __db.c(), with __db.i() in a finally block. confirmImages, clearImages and
 * updateImagesDate take a statement from a() of a prepared-query object, bind values into it and
 * pass it back to c(). The read methods turn cursor rows into Image objects or date strings;
 * getEntryQuery returns LiveData and getAllImagesPagerSource returns an ImageListQuery.
 */
package app.diary.dao;

import android.database.Cursor;

import com.google.android.gms.internal.ads.lp0;
import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.libs.sync.Syncable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageDaoImpl extends ImageDao {
    public final a2.t_2 __db;
    public final ImageInsertionAdapter __insertionAdapterOfImage;
    /**
     * Holds an ImageDeleteAdapter and is used only by k.
     */
    public final ImageDeleteAdapter __upsertionAdapterOfImage;
    public final ImageUpdateAdapter __updateAdapterOfImage;
    /**
     * Used only by updateImagesDate.
     */
    public final EntryDateUpdateQuery __db_1;
    /**
     * Used only by confirmImages, which binds an entry id into it.
     */
    public final ThumbnailUpdateQuery __preparedStmtOfDeleteEntry;
    /**
     * Used only by clearImages; its SQL sets thumbnail_generated to 1 for the images with a given
     * entry_date.
     */
    public final ImageThumbnailQuery __preparedStmtOfClearImages;

    public ImageDaoImpl(AppDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImage = new ImageInsertionAdapter(__db);
        new AtomicBoolean(false);
        this.__upsertionAdapterOfImage = new ImageDeleteAdapter(__db);
        this.__updateAdapterOfImage = new ImageUpdateAdapter(__db);
        this.__db_1 = new EntryDateUpdateQuery(__db);
        this.__preparedStmtOfDeleteEntry = new ThumbnailUpdateQuery(__db);
        this.__preparedStmtOfClearImages = new ImageThumbnailQuery(__db);
    }

    /**
     * Sends the image to the update adapter's e. __db.l() runs only if e returns normally, while
     * __db.i() runs in every case through the finally block.
     */
    @Override
    public final void R(final Syncable syncable) {
        final Image image = (Image) syncable;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfImage.e(image);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }

    /**
     * The entry id fills the single placeholder, taking the S branch when null. The query and the
     * "images" table name then go to the invalidation tracker's createLiveData, with
     * ImageListLoader doing the loading.
     */
    @Override
    public final androidx.lifecycle.LiveData<java.util.List<Image>> getEntryQuery(final String entryId) {
        final a2.a0_2 query = a2.a0_2.d(1, "SELECT * FROM images WHERE entry_id = ? ORDER BY created_on");
        if (entryId == null) {
            query.S(1);
        } else {
            query.o(1, entryId);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"images"}, false, new ImageListLoader(this, query));
    }

    @Override
    public final void confirmImages(final String entryId) {
        this.__db.b();
        // The statement is taken before __db.c() and handed to c() in the finally block after
        // __db.i(), so that call happens even if p() throws.
        final a2.e0_2 preparedStmtOfDeleteEntry = this.__preparedStmtOfDeleteEntry;
        f2.e_2 statement = preparedStmtOfDeleteEntry.a();
        statement.o(1, entryId);
        this.__db.c();
        try {
            statement.p();
            this.__db.l();
        } finally {
            this.__db.i();
            preparedStmtOfDeleteEntry.c(statement);
        }
    }

    /**
     * Marks every image with the given entry_date as having a thumbnail generated, through the
     * UPDATE in ImageThumbnailQuery; a null date takes the S branch.
     */
    @Override
    public final void clearImages(final String entryDate) {
        this.__db.b();
        final a2.e0_2 preparedStmtOfClearImages = this.__preparedStmtOfClearImages;
        f2.e_2 statement = preparedStmtOfClearImages.a();
        if (entryDate == null) {
            statement.S(1);
        } else {
            statement.o(1, entryDate);
        }
        this.__db.c();
        try {
            statement.p();
            this.__db.l();
        } finally {
            this.__db.i();
            preparedStmtOfClearImages.c(statement);
        }
    }

    @Override
    public final void updateImagesDate(final String oldDate, final String newDate) {
        this.__db.b();
        final a2.e0_2 db = this.__db_1;
        f2.e_2 statement = db.a();
        // newDate takes index 1 and oldDate index 2, the reverse of the parameter order. These
        // indexes must line up with the placeholders of EntryDateUpdateQuery's SQL.
        if (newDate == null) {
            statement.S(1);
        } else {
            statement.o(1, newDate);
        }
        if (oldDate == null) {
            statement.S(2);
        } else {
            statement.o(2, oldDate);
        }
        this.__db.c();
        try {
            statement.p();
            this.__db.l();
        } finally {
            this.__db.i();
            db.c(statement);
        }

    }

    /**
     * Passes the image to the ImageDeleteAdapter held in __upsertionAdapterOfImage, using the same
     * c, l and i sequence as R.
     */
    @Override
    public final void k(final Syncable syncable) {
        final Image image = (Image) syncable;
        this.__db.b();
        this.__db.c();
        try {
            this.__upsertionAdapterOfImage.e(image);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }

    /**
     * Passes the image to the insertion adapter's f, using the same c, l and i sequence as R.
     */
    @Override
    public final void n(final Syncable syncable) {
        final Image image = (Image) syncable;
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfImage.f(image);
            this.__db.l();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public final ImageListQuery getAllImagesPagerSource() {
        // Rows are ordered by entry_date descending, and "images" is passed as the table list to
        // ImageListQuery.
        return new ImageListQuery(a2.a0_2.d(0, "SELECT * FROM images ORDER BY entry_date DESC"), this.__db, "images");
    }

    @Override
    public final ArrayList getAllEntries() {
        // Returns the distinct entry_date values of images whose thumbnail_generated is 0. GROUP
        // BY collapses repeated dates, so rows dated "A", "A" and "B" give two elements. With no
        // ORDER BY, the query does not fix their order, and a null date is added as null.
        final a2.a0_2 query = a2.a0_2.d(0, "SELECT entry_date FROM images WHERE thumbnail_generated = 0 GROUP BY entry_date ");
        this.__db.b();
        final Cursor cursor = d2.c_2.c(this.__db, query, false);
        try {
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String entryDate;
                if (cursor.isNull(0)) {
                    entryDate = null;
                } else {
                    entryDate = cursor.getString(0);
                }
                list.add(entryDate);
            }
            return list;
        } finally {
            // Closing the cursor and calling query.j() sit in finally, so both run even when
            // reading throws.
            cursor.close();
            query.j();
        }
    }

    @Override
    public final ArrayList getImagesByEntryId(String entryDate) {
        // Filters on the entry_date column, so the argument is matched against image dates, not
        // entry ids.
        final a2.a0_2 query = a2.a0_2.d(1, "SELECT * FROM images WHERE entry_date = ?");
        if (entryDate == null) {
            query.S(1);
        } else {
            query.o(1, entryDate);
        }
        this.__db.b();
        final Cursor cursor = d2.c_2.c(this.__db, query, false);
        try {
            final int columnIndex = d2.b_2.b(cursor, "entry_id");
            final int columnIndex2 = d2.b_2.b(cursor, "created_on");
            final int columnIndex3 = d2.b_2.b(cursor, "uri");
            final int columnIndex4 = d2.b_2.b(cursor, "imageFileName");
            final int columnIndex5 = d2.b_2.b(cursor, "uriType");
            final int columnIndex6 = d2.b_2.b(cursor, "entry_date");
            final int columnIndex7 = d2.b_2.b(cursor, "thumbnail_generated");
            final int columnIndex8 = d2.b_2.b(cursor, "image_compressed");
            final int columnIndex9 = d2.b_2.b(cursor, "id");
            final int columnIndex10 = d2.b_2.b(cursor, "last_modified_on");
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String entryId;
                if (cursor.isNull(columnIndex)) {
                    entryId = null;
                } else {
                    entryId = cursor.getString(columnIndex);
                }
                String createdOn;
                if (cursor.isNull(columnIndex2)) {
                    createdOn = null;
                } else {
                    createdOn = cursor.getString(columnIndex2);
                }
                String uri;
                if (cursor.isNull(columnIndex3)) {
                    uri = null;
                } else {
                    uri = cursor.getString(columnIndex3);
                }
                String imageFileName;
                if (cursor.isNull(columnIndex4)) {
                    imageFileName = null;
                } else {
                    imageFileName = cursor.getString(columnIndex4);
                }
                String uriType;
                if (cursor.isNull(columnIndex5)) {
                    uriType = null;
                } else {
                    uriType = cursor.getString(columnIndex5);
                }
                String imageEntryDate;
                if (cursor.isNull(columnIndex6)) {
                    imageEntryDate = null;
                } else {
                    imageEntryDate = cursor.getString(columnIndex6);
                }
                boolean thumbnailGenerated = cursor.getInt(columnIndex7) != 0;
                boolean compressed = cursor.getInt(columnIndex8) != 0;
                // The constructor takes the eight column values. id and lastModifiedOnMillis are
                // then set as fields, each null when its column is null.
                final Image image = new Image(entryId, createdOn, uri, imageFileName, uriType, imageEntryDate, thumbnailGenerated, compressed);
                image.id = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                if (cursor.isNull(columnIndex10)) {
                    image.lastModifiedOnMillis = null;
                } else {
                    image.lastModifiedOnMillis = cursor.getLong(columnIndex10);
                }
                list.add(image);
            }
            return list;
        } finally {
            cursor.close();
            query.j();
        }
    }

    // Reads an image from a cursor that may lack some of the columns
    public static Image fromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, and each read below checks for -1 first.
        // So a cursor projecting only "uri", say, yields an Image with uri set, the other strings
        // null and both flags false.
        int columnEntryId = cursor.getColumnIndex("entry_id");
        int columnCreatedOn = cursor.getColumnIndex("created_on");
        int columnUri = cursor.getColumnIndex("uri");
        int columnImageFileName = cursor.getColumnIndex("imageFileName");
        int columnImageType = cursor.getColumnIndex("uriType");
        int columnImageEntryDate = cursor.getColumnIndex("entry_date");
        int columnThumbnailGenerated = cursor.getColumnIndex("thumbnail_generated");
        int columnIsCompressed = cursor.getColumnIndex("image_compressed");
        int columnId = cursor.getColumnIndex("id");
        int columnLastModified = cursor.getColumnIndex("last_modified_on");


        String entryId = (columnEntryId == -1 || cursor.isNull(columnEntryId)) ? null : cursor.getString(columnEntryId);
        String createdOn = (columnCreatedOn == -1 || cursor.isNull(columnCreatedOn)) ? null : cursor.getString(columnCreatedOn);
        String uri = (columnUri == -1 || cursor.isNull(columnUri)) ? null : cursor.getString(columnUri);
        String imageFileName = (columnImageFileName == -1 || cursor.isNull(columnImageFileName)) ? null : cursor.getString(columnImageFileName);
        String imageType = (columnImageType == -1 || cursor.isNull(columnImageType)) ? null : cursor.getString(columnImageType);
        String imageEntryDate = (columnImageEntryDate == -1 || cursor.isNull(columnImageEntryDate)) ? null : cursor.getString(columnImageEntryDate);
        boolean thumbnailGenerated = columnThumbnailGenerated == -1 ? false : cursor.getInt(columnThumbnailGenerated) != 0;
        boolean isCompressed = columnIsCompressed == -1 ? false : cursor.getInt(columnIsCompressed) != 0;

        Image image = new Image(entryId, createdOn, uri, imageFileName, imageType, imageEntryDate, thumbnailGenerated, isCompressed);

        // When the id or last_modified_on column is absent, the field is not assigned at all, so
        // it keeps whatever value the Image constructor gave it.
        if (columnId != -1) {
            image.id = cursor.isNull(columnId) ? null : cursor.getString(columnId);

        }
        if (columnLastModified != -1) {
            image.lastModifiedOnMillis  = cursor.isNull(columnLastModified) ? null : cursor.getLong(columnLastModified);

        }
        return image;
    }

    /**
     * Runs the given query and maps every row with fromCursor, so the query may select any subset
     * of image columns; the cursor is closed in finally.
     */
    @Override
    public final ArrayList m(lp0 query) {
        this.__db.b();
        final Cursor cursor = d2.c_2.c(this.__db, query, false);
        try {
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
