package com.brasario.diary.viewmodels;

import android.content.Context;

import androidx.activity.CoroutineBuilders;
import androidx.activity.ViewModelScopes;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brasario.diary.DiaryApp;

import app.helpers.Preferences;

import repository.EntryRepository;

import runtime.Intrinsics;

/**
 * Holds the shared Preferences and starts the startup task when the ViewModel is created.
 */
public final class MainActivityViewModel extends ViewModel {
    public final EntryRepository repo;
    public final Preferences preferences;

    public MainActivityViewModel(EntryRepository repo, SavedStateHandle savedStateHandle) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(savedStateHandle, "savedStateHandle");
        this.repo = repo;
        DiaryApp app = DiaryApp.instance;
        Context context = DiaryApp.Globals.getAppContext();
        // create the shared preferences instance on first use
        if (Preferences.instance == null) {
            Preferences.instance = new Preferences(context);
        }
        Preferences preferences = Preferences.instance;
        // The other branch throws; given the assignment above, it only runs if the shared instance
        // is null at this read.
        if (preferences != null) {
            this.preferences = preferences;
            // One startup task is launched per ViewModel instance, in this ViewModel's scope.
            CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new StartupTask(this, null), 3);
            return;
        }
        Intrinsics.throwUninitialized("INSTANCE");
        throw null;
    }

    /**
     * Pairs an action with the fixed code 2.
     */
    public static final class Step {
        public final Action handler;
        public final int code = 2;

        public Step(Action action) {
            this.handler = action;
        }
    }

    /**
     * A startup step that receives the running task and returns its result, such as an Outcome.
     */
    public interface Action {

        enum Outcome {
            SUCCESS,
            FAILED
        }

        Object run(StartupTask task);
    }
}
