package com.brasario.diary.data.local.vo;

/** A hash tag: one row of the tags table. */
public class HashTag extends EntrySummary {
    public Long position;
    public String categoryName;
    public Long createdOn;
    public String color;

    public HashTag() {
    }

    public HashTag(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getDbTableName() {
        return "tags";
    }
}
