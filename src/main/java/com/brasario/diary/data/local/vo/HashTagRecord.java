package com.brasario.diary.data.local.vo;

/** A hash tag with the number of entries that carry it. */
public class HashTagRecord {
    public final HashTag tag;
    public final int occurrenceCount;

    public HashTagRecord(HashTag tag, int occurrenceCount) {
        this.tag = tag;
        this.occurrenceCount = occurrenceCount;
    }

    public HashTag getTag() {
        return tag;
    }
}
