/*
 * Writes one Image into the images table through an insert-or-replace statement with ten
 * placeholders. b supplies the SQL text and d fills the slots for a single object, so the slot
 * numbers in d must follow the column order listed in b.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Image;

public final class ImageInsertionAdapter extends a2.j_2 {
    public ImageInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void d(f2.e_2 supportSQLiteStatement, Object obj) {
        Image image = (Image) obj;
        if (image.getEntryId() == null) {
            supportSQLiteStatement.S(1);
        } else {
            supportSQLiteStatement.o(1, image.getEntryId());
        }
        if (image.getCreatedOnDate() == null) {
            supportSQLiteStatement.S(2);
        } else {
            supportSQLiteStatement.o(2, image.getCreatedOnDate());
        }
        if (image.getUri() == null) {
            supportSQLiteStatement.S(3);
        } else {
            supportSQLiteStatement.o(3, image.getUri());
        }
        if (image.getImageFileName() == null) {
            supportSQLiteStatement.S(4);
        } else {
            supportSQLiteStatement.o(4, image.getImageFileName());
        }
        if (image.getUriType() == null) {
            supportSQLiteStatement.S(5);
        } else {
            supportSQLiteStatement.o(5, image.getUriType());
        }
        if (image.getDate() == null) {
            supportSQLiteStatement.S(6);
        } else {
            supportSQLiteStatement.o(6, image.getDate());
        }
        // Both flags are passed to A as 1 or 0.
        supportSQLiteStatement.A(7, image.getThumbnailGenerated() ? 1L : 0L);
        supportSQLiteStatement.A(8, image.getImageCompressed() ? 1L : 0L);
        // id and lastModifiedOnMillis are public fields, read directly.
        String str = image.id;
        if (str == null) {
            supportSQLiteStatement.S(9);
        } else {
            supportSQLiteStatement.o(9, str);
        }
        Long l = image.lastModifiedOnMillis;
        if (l == null) {
            supportSQLiteStatement.S(10);
        } else {
            supportSQLiteStatement.A(10, l.longValue());
        }
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `images` (`entry_id`,`created_on`,`uri`,`imageFileName`,`uriType`,`entry_date`,`thumbnail_generated`,`image_compressed`,`id`,`last_modified_on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
