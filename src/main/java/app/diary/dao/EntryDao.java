/*
 * Declares the entry queries as abstract methods on top of the base DAO y_2, so a subclass
 * supplies every body and this class also carries the inherited insert, update, delete and
 * raw-query members. Finders come back in four shapes: an EntryWithDetailsMapper for list queries,
 * one EntryWithDetails for a single lookup, a String for the last entry date, and a raw ArrayList
 * for the rest.
 */
package app.diary.dao;

import java.util.ArrayList;

import com.brasario.diary.data.local.vo.EntryWithDetails;

/**
 * The entries DAO: the entry finders that EntryDaoImpl provides.
 */
public abstract class EntryDao extends androidx.fragment.app.y_2 {

    /**
     * entryDao and tagDao take no arguments yet return the same mapper type as the search and tag
     * finders below, so callers treat all of them alike.
     */
    public abstract EntryWithDetailsMapper entryDao();

    public abstract EntryWithDetailsMapper searchEntries(String text);

    public abstract EntryWithDetailsMapper searchFavoriteEntries(String text);

    public abstract EntryWithDetailsMapper getEntriesByTagId(String tagId);

    public abstract EntryWithDetailsMapper getFavoriteEntriesByTagName(String tagName);

    public abstract EntryWithDetailsMapper getFavoriteEntriesByTagId(String tagId);

    public abstract EntryWithDetailsMapper tagDao();

    public abstract EntryWithDetailsMapper getFavoriteEntries();

    public abstract EntryWithDetailsMapper getEntriesByTagName(String tagName);

    public abstract String getLastEntryDate();

    public abstract EntryWithDetails findEntryById(String id);

    /**
     * List-returning finders use a raw ArrayList, so the element type is not fixed by the
     * signature.
     */
    public abstract ArrayList findEntriesByDate(String date);

    public abstract ArrayList getDatesOfMonth(String tagId);

    public abstract EntryWithDetails findEntryByDateTime(String date, String time);

    /**
     * This lookup matches on both the id and the date, where findEntryById matches on the id
     * alone.
     */
    public abstract EntryWithDetails findEntryByIdAndDate(String currentId, String date);

    public abstract ArrayList findEntriesByDateAndTime(String date, String time);

    public abstract ArrayList findTagsByCategory(String categoryName, String searchTerm);

    public abstract ArrayList getAllTags();

    public abstract ArrayList getAllEntries();
}
