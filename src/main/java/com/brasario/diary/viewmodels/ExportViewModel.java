/*
 * Holds the EntryRepository it is given. The SavedStateHandle is checked for null but is not kept.
 */
package com.brasario.diary.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.EntryRepository;

import runtime.Intrinsics;

public final class ExportViewModel extends ViewModel {

    public final EntryRepository repo;

    public ExportViewModel(EntryRepository repo, SavedStateHandle state) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(state, "state");
        this.repo = repo;
    }
}
