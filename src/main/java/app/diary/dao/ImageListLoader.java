/*
 * Runs one image query and returns every matching row as an Image, in cursor order. call gets a
 * cursor from d2.c_2.c using the database held by the ImageDaoImpl and the stored statement. It
 * maps each row and closes the cursor in finally, whether mapping finishes or throws. The
 * statement lives as long as the loader, and finalize calls j on it.
 */
package app.diary.dao;

import android.database.Cursor;

import com.brasario.diary.data.local.vo.Image;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ImageListLoader implements Callable {
    public final ImageDaoImpl db;
    public final a2.a0_2 statement;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ArrayList arrayList;
        Cursor query = d2.c_2.c(this.db.__db, statement, false);
        try {
            // Columns are found by name, so their order in the query does not matter.
            int columnIndexOrThrow = d2.b_2.b(query, "entry_id");
            int columnIndexOrThrow2 = d2.b_2.b(query, "created_on");
            int columnIndexOrThrow3 = d2.b_2.b(query, "uri");
            int columnIndexOrThrow4 = d2.b_2.b(query, "imageFileName");
            int columnIndexOrThrow5 = d2.b_2.b(query, "uriType");
            int columnIndexOrThrow6 = d2.b_2.b(query, "entry_date");
            int columnIndexOrThrow7 = d2.b_2.b(query, "thumbnail_generated");
            int columnIndexOrThrow8 = d2.b_2.b(query, "image_compressed");
            int columnIndexOrThrow9 = d2.b_2.b(query, "id");
            int columnIndexOrThrow10 = d2.b_2.b(query, "last_modified_on");
            ArrayList arrayList2 = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // z turns true only for a non-zero image_compressed value; z2 does the same for
                // thumbnail_generated.
                boolean z = false;
                boolean z2 = query.getInt(columnIndexOrThrow7) != 0;
                if (query.getInt(columnIndexOrThrow8) != 0) {
                    z = true;
                }
                // The constructor takes the first eight columns in this order; id and
                // last_modified_on are set on fields afterward.
                Image image = new Image(string, string2, string3, string4, string5, string6, z2, z);
                if (query.isNull(columnIndexOrThrow9)) {
                    arrayList = arrayList2;
                    image.id = null;
                } else {
                    arrayList = arrayList2;
                    image.id = query.getString(columnIndexOrThrow9);
                }
                // A null last_modified_on stays null rather than becoming 0.
                image.lastModifiedOnMillis = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                arrayList.add(image);
                arrayList2 = arrayList;
            }
            // No rows gives an empty list, never null.
            return arrayList2;
        } finally {
            // Runs even if a lookup or read throws, so the cursor is not left open.
            query.close();
        }
    }

    public ImageListLoader(ImageDaoImpl imageDaoImpl, a2.a0_2 roomSQLiteQuery) {
        this.db = imageDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.statement.j();
    }
}
