/*
 * Rewrites every column of an images row from an Image object, matching the row by its id. d binds
 * slots 1 to 10 in the order of the SET list returned by b, then binds the id again to slot 11 for
 * the WHERE clause. With UPDATE OR ABORT, a constraint conflict aborts the statement.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Image;

import a2.j_2;
import f2.e_2;

public final class ImageUpdateAdapter extends j_2 {
    @Override
    public final void d(e_2 statement, Object obj) {
        Image image = (Image) obj;
        if (image.getEntryId() == null) {
            statement.S(1);
        } else {
            statement.o(1, image.getEntryId());
        }
        if (image.getCreatedOnDate() == null) {
            statement.S(2);
        } else {
            statement.o(2, image.getCreatedOnDate());
        }
        if (image.getUri() == null) {
            statement.S(3);
        } else {
            statement.o(3, image.getUri());
        }
        if (image.getImageFileName() == null) {
            statement.S(4);
        } else {
            statement.o(4, image.getImageFileName());
        }
        if (image.getUriType() == null) {
            statement.S(5);
        } else {
            statement.o(5, image.getUriType());
        }
        if (image.getDate() == null) {
            statement.S(6);
        } else {
            statement.o(6, image.getDate());
        }
        // Starts at 1 and drops to 0 only when getImageCompressed is false, giving slot 8 a 1 or 0
        // like the thumbnail flag in slot 7.
        long imageCompressed = 1;
        statement.A(7, (long) (image.getThumbnailGenerated() ? 1 : 0));
        if (!image.getImageCompressed()) {
            imageCompressed = 0;
        }
        statement.A(8, imageCompressed);
        String id = image.id;
        if (id == null) {
            statement.S(9);
        } else {
            statement.o(9, id);
        }
        Long lastModifiedOnMillis = image.lastModifiedOnMillis;
        if (lastModifiedOnMillis == null) {
            statement.S(10);
        } else {
            statement.A(10, lastModifiedOnMillis);
        }
        // Slot 11 repeats the id from slot 9: the row is located by this id and its id column is
        // set to the same value, so the key is left unchanged.
        String whereId = image.id;
        if (whereId == null) {
            statement.S(11);
        } else {
            statement.o(11, whereId);
        }
    }

    public ImageUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `images` SET `entry_id` = ?,`created_on` = ?,`uri` = ?,`imageFileName` = ?,`uriType` = ?,`entry_date` = ?,`thumbnail_generated` = ?,`image_compressed` = ?,`id` = ?,`last_modified_on` = ? WHERE `id` = ?";
    }
}
