/*
 * Maps cursor rows from the images table to Image objects for the superclass, which receives the
 * query, database and table names through the constructor. ImageDaoImpl builds one in
 * getAllImagesPagerSource, with the images ordered by entry_date descending.
 */
package app.diary.dao;

import android.database.Cursor;

import com.brasario.diary.data.local.vo.Image;

import java.util.ArrayList;

public final class ImageListQuery extends c2.c_2<Image> {
    public ImageListQuery(a2.a0_2 query, a2.t_2 database, String... tables) {
        super(query, database, tables);
    }

    @Override
    public final ArrayList e(Cursor cursor) {
        // Column indexes are looked up by name once, before the loop, and reused for every row.
        int columnIndex = d2.b_2.b(cursor, "entry_id");
        int columnIndex2 = d2.b_2.b(cursor, "created_on");
        int columnIndex3 = d2.b_2.b(cursor, "uri");
        int columnIndex4 = d2.b_2.b(cursor, "imageFileName");
        int columnIndex5 = d2.b_2.b(cursor, "uriType");
        int columnIndex6 = d2.b_2.b(cursor, "entry_date");
        int columnIndex7 = d2.b_2.b(cursor, "thumbnail_generated");
        int columnIndex8 = d2.b_2.b(cursor, "image_compressed");
        int columnIndex9 = d2.b_2.b(cursor, "id");
        int columnIndex10 = d2.b_2.b(cursor, "last_modified_on");
        // The list is sized to the cursor's row count, and rows are added in cursor order, so the
        // result keeps the query's ordering.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String entryId = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            String createdOn = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
            String uri = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
            String imageFileName = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
            String uriType = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
            String entryDate = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
            // Flags are not null-checked, and any nonzero value gives true, so 1 is true and 0 is
            // false.
            boolean thumbnailGenerated = cursor.getInt(columnIndex7) != 0;
            boolean compressed = cursor.getInt(columnIndex8) != 0;
            Image image = new Image(entryId, createdOn, uri, imageFileName, uriType, entryDate, thumbnailGenerated, compressed);
            // id and lastModifiedOnMillis are set after construction. Each becomes null when its
            // column is null; otherwise it is the string or a boxed Long.
            if (cursor.isNull(columnIndex9)) {
                image.id = null;
            } else {
                image.id = cursor.getString(columnIndex9);
            }

            Long l;
            if (cursor.isNull(columnIndex10)) {
                l = null;
            } else {
                l = Long.valueOf(cursor.getLong(columnIndex10));
            }
            image.lastModifiedOnMillis = l;
            arrayList.add(image);
        }

        return arrayList;
    }
}
