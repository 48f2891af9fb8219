package com.brasario.diary.data.local.vo;

/** The link of an entry to a hash tag: one row of the entry_tag_relation table. */
public class EntryHashTagLink extends EntrySummary {
    public String entryId;
    public String hashTagId;

    public EntryHashTagLink() {
    }

    public EntryHashTagLink(String entryId, String hashTagId) {
        this.entryId = entryId;
        this.hashTagId = hashTagId;
    }

    @Override
    public String getDbTableName() {
        return "entry_tag_relation";
    }
}
