/*
 * Declares the single entry-and-tag deletion that EntryTagDaoImpl provides.
 */
package app.diary.dao;

import androidx.fragment.app.y_2;

public abstract class EntryTagDao extends y_2 {

    public abstract void deleteByEntryAndHashTag(final String entryId, final String hashTagId);

}
