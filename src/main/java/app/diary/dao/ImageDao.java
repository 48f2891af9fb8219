/*
 * Declares image data operations with no bodies: list lookups returning ArrayList, an
 * ImageListQuery source, a LiveData list of Image for one String, and three void methods taking
 * Strings, all supplied by a subclass.
 */
package app.diary.dao;

import java.util.ArrayList;

public abstract class ImageDao extends androidx.fragment.app.y_2 {
    public abstract ImageListQuery getAllImagesPagerSource();

    public abstract ArrayList getAllEntries();

    public abstract ArrayList getImagesByEntryId(String str);

    public abstract androidx.lifecycle.LiveData<java.util.List<com.brasario.diary.data.local.vo.Image>> getEntryQuery(String str);

    public abstract void confirmImages(String str);

    public abstract void clearImages(String str);

    public abstract void updateImagesDate(String str, String str2);
}
