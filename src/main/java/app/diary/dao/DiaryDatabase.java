package app.diary.dao;

import java.util.ArrayList;

import entities.EntryWithDetails;

/**
 * Declares the DAO accessors and entry finders that concrete databases must provide.
 */
public abstract class DiaryDatabase extends androidx.fragment.app.y_2 {

    public abstract EntryWithDetailsQuery entryDao();

    public abstract EntryWithDetailsMapperB getAlarmById(String id);

    public abstract EntryRowMapper getFeelingById(String id);

    public abstract EntryWithDetailsMapperC getAttachmentById(String id);

    public abstract EntryRowMapperAlt getTaskById(String id);

    public abstract EntryRowMapperCopy getPasswordById(String id);

    public abstract EntryDetailsMapper tagDao();

    public abstract EntryDetailsListMapper settingsDao();

    public abstract EntryWithDetailsMapper getReminderById(String id);

    public abstract String getDatabaseName();

    public abstract EntryWithDetails findEntryById(String id);

    /**
     * List-returning finders use a raw ArrayList, so the element type is not fixed by the
     * signature.
     */
    public abstract ArrayList findEntriesByDate(String date);

    public abstract ArrayList findEntriesByTag(String tagId);

    public abstract EntryWithDetails findEntryByDateTime(String date, String time);

    public abstract EntryWithDetails findEntryByIdAndDate(String currentId, String date);

    public abstract ArrayList findEntriesByDateAndTime(String date, String time);

    public abstract ArrayList findTagsByCategory(String categoryName, String searchTerm);

    public abstract ArrayList getAllTags();

    public abstract ArrayList getAllEntries();
}
