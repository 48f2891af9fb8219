/*
 * Maps sync table names to model classes, local stores and per-user remote paths. TABLE_NAMES and
 * TABLE_CLASSES are read together by index, and getTableStore creates the shared EntryRepository
 * through the application context on first use. forCurrentUser reads the uid from FirebaseAuth
 * once, so each SyncRepository keeps the uid it was built with.
 */
package com.brasario.diary.libs.sync;

import android.content.Context;

import androidx.fragment.app.y_2;

import com.google.firebase.auth.FirebaseAuth;
import com.brasario.diary.DiaryApp;
import com.brasario.diary.data.local.vo.Image;

import java.util.Arrays;
import java.util.List;

import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.HashTag;

import repository.EntryRepository;

/**
 * Provides access to synchronized database stores and resolves collection paths for the current user.
 */
public final class SyncRepository {
    /**
     * Index i of TABLE_NAMES pairs with index i of TABLE_CLASSES (tags with HashTag, entries with
     * Entry, images with Image); TableDeserializer relies on this pairing, so both lists must
     * change together.
     */
    public static final List<String> TABLE_NAMES = Arrays.asList("tags", "entries", "images");
    public static final List<Class> TABLE_CLASSES = Arrays.asList(HashTag.class, Entry.class, Image.class);

    public final String userId;

    public SyncRepository(FirebaseUserInfo user) {
        userId = user == null ? null : user.uid;
    }

    /**
     * "entries", "tags" and "images" resolve; any other name throws.
     */
    public static y_2 getTableStore(String tableName) {
        Context context = DiaryApp.AppContextProvider.getAppContext();
        EntryRepository entryRepository = EntryRepository.instance;
        // Creates and publishes the shared EntryRepository only when none exists yet, so later
        // calls reuse the same instance.
        if (entryRepository == null) {
            entryRepository = new EntryRepository(context);
            EntryRepository.instance = entryRepository;
        }
        if ("entries".equals(tableName)) return (y_2) entryRepository.entries.z;
        if ("tags".equals(tableName)) return (y_2) entryRepository.hashTags.z;
        if ("images".equals(tableName)) return (y_2) entryRepository.imageStore.z;
        throw new IllegalArgumentException("Unknown table name");
    }

    public static SyncRepository forCurrentUser() {
        // userId ends up null when FirebaseAuth's f field is null at the moment of the call.
        return new SyncRepository(FirebaseAuth.getInstance().f == null ? null : new FirebaseUserInfo(FirebaseAuth.getInstance().f));
    }

    public String getTablePath(String tableName) {
        // Only the three listed names pass; for userId "u1" and table "entries" the result is
        // "users/u1/entries".
        if (!TABLE_NAMES.contains(tableName))
            throw new IllegalArgumentException("Unknown table name");
        else
            return "users/" + userId + "/" + tableName;
    }
}
