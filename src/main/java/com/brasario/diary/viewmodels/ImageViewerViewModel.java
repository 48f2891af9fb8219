/*
 * Reads the image viewer's arguments from the SavedStateHandle once, in the constructor, and keeps
 * them in final fields. position and galleryPosition default to 0 and title defaults to "" when
 * their keys are missing. uris and images stay null if absent.
 */
package com.brasario.diary.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brasario.diary.data.local.vo.Image;

import app.helpers.Analytics;

import java.util.ArrayList;

import repository.EntryRepository;

import runtime.Intrinsics;

public final class ImageViewerViewModel extends ViewModel {

    public final EntryRepository repo;

    public final Analytics analytics;

    public final ArrayList<String> uris;

    public final ArrayList<Image> images;

    public final int position;

    public final String title;

    public final int galleryPosition;

    public ImageViewerViewModel(SavedStateHandle state, EntryRepository repo, Analytics analytics) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(state, "state");
        Intrinsics.checkParameter(analytics, "analytics");
        this.repo = repo;
        this.analytics = analytics;
        // These are unchecked casts. A missing key gives null, and a value stored under a
        // different type fails with a ClassCastException here.
        this.uris = (ArrayList) state.get("uris");
        this.images = (ArrayList) state.get("images");
        Integer position = (Integer) state.get("position");
        // A missing "position" key gives 0, the first item.
        this.position = position != null ? position.intValue() : 0;
        String title = (String) state.get("title");
        // A missing title becomes an empty string, so title is never null.
        this.title = title == null ? "" : title;
        Image image = (Image) state.get("current_image");
        Integer galleryPosition = (Integer) state.get("gallery_image_position");
        this.galleryPosition = galleryPosition != null ? galleryPosition.intValue() : 0;
    }
}
