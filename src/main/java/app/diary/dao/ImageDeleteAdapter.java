/*
 * Deletes one images row by id: d casts the object to Image and binds its id to the single
 * placeholder in the DELETE text returned by b.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;
import com.brasario.diary.data.local.vo.Image;

import a2.j_2;
import f2.e_2;

public final class ImageDeleteAdapter extends j_2 {
    @Override
    public final void d(e_2 statement, Object obj) {
        String imageId = ((Image) obj).id;
        if (imageId == null) {
            statement.S(1);
        } else {
            statement.o(1, imageId);
        }
    }

    public ImageDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `images` WHERE `id` = ?";
    }
}
