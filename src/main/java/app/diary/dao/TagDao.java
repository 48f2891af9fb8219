package app.diary.dao;

import androidx.fragment.app.y_2;

import model.HashTag;
import persistence.QueryResult;

/**
 * Tag access: single-tag lookup, observation and source by id, plus the tag list.
 */
public abstract class TagDao extends y_2 {

    public abstract HashTag findTag(String id);

    public abstract TagListSource listTags();

    public abstract QueryResult observeTag(String id);

    public abstract TagSource sourceForTag(String id);

}
