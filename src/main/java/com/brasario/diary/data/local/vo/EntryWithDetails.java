package com.brasario.diary.data.local.vo;

import java.util.ArrayList;
import java.util.List;

/** An entry with its images and hash tags. */
public class EntryWithDetails {
    public Entry entry = new Entry();
    public List<Image> images = new ArrayList<>();
    public List<HashTag> hashTags = new ArrayList<>();
}
