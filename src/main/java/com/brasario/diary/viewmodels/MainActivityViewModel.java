/*
 * Keeps the entry repository and the shared Preferences, creating Preferences from the application
 * context the first time any instance needs it. It then launches a StartupTask in the view model's
 * scope. Action is a callback in suspend style that takes a Continuation. Step pairs an Action
 * with a fixed code of 2.
 */
package com.brasario.diary.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.brasario.diary.DiaryApp;

import app.helpers.Preferences;

import repository.EntryRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityViewModel extends ViewModel {
    public final EntryRepository repo;
    public final Preferences preferences;

    public MainActivityViewModel(EntryRepository repo, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repo = repo;
        DiaryApp app = DiaryApp.INSTANCE;
        Context context = DiaryApp.AppContextProvider.getAppContext();
        // create the shared preferences instance on first use
        if (Preferences.instance == null) {
            Preferences.instance = new Preferences(context);
        }
        Preferences preferences = Preferences.instance;
        // If the shared instance is still null, throwUninitializedPropertyAccessException throws,
        // so the constructor never finishes without preferences.
        if (preferences != null) {
            this.preferences = preferences;
            // CoroutineStart.DEFAULT schedules StartupTask right away, and viewModelScope cancels
            // it when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    public static final class Step {
        public final Action handler;
        /**
         * Every Step carries the code 2, whatever its handler.
         */
        public final int code = 2;

        public Step(Action action) {
            this.handler = action;
        }
    }

    public interface Action {

        enum Outcome {
            SUCCESS,
            FAILED
        }

        /**
         * This follows the Kotlin suspend convention: it returns either the result or
         * COROUTINE_SUSPENDED, and in the second case the result is delivered later through task.
         */
        Object run(kotlin.coroutines.Continuation<Object> task);
    }
}
