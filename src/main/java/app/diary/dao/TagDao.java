/*
 * Declares the tag queries a subclass supplies: one tag for a string key, a live tag list for a
 * search term, and count queries with and without a search term.
 */
package app.diary.dao;

import androidx.fragment.app.y_2;

import com.brasario.diary.data.local.vo.HashTag;

public abstract class TagDao extends y_2 {

    public abstract HashTag getTagById(String name);

    public abstract TagCountQuery getTags();

    public abstract androidx.lifecycle.LiveData<java.util.List<HashTag>> getTagQuery(String searchTerm);

    public abstract TagCountQuery getHashTagDao(String searchTerm);

}
