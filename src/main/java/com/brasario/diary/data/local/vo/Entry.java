package com.brasario.diary.data.local.vo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A diary entry: one row of the entries table. */
public class Entry extends EntrySummary {
    public String title;
    public String content;
    public boolean starred;
    public Long position;
    public String categoryId;
    public boolean hasTasks;
    public String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    public String time = "";
    public String feelingId = "neutral";
    public boolean isPinned;
    public String password;
    public int textColor;
    public int backgroundColor;
    public boolean isAllBold;
    public int textSize;
    public int fontFamilyIndex;
    public int alignmentGravity;
    public Long createdOnMillis = System.currentTimeMillis();
    public boolean isDraft;
    /** Edited since it was loaded or last saved (not stored). */
    public transient boolean isChanged;
    /** Made in the editor and not stored yet; save() clears it. */
    private transient boolean isNew;

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /** Stored already (not made in the editor and still unsaved). */
    public boolean isExistingNote() {
        return !isNew;
    }

    /** No title and no text (the editor's lone line break counts as none). */
    public boolean isNoteEmpty() {
        return (title == null || title.trim().isEmpty())
                && (content == null || content.trim().isEmpty() || content.equals("<br>"));
    }

    @Override
    public String getDbTableName() {
        return "entries";
    }
}
