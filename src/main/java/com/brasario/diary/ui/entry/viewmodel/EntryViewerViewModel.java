/*
 * Holds one diary entry for the viewer screen, plus the entries found before and after it. The
 * constructor reads the entry id from saved state and loads that entry synchronously into a single
 * LiveData. It then starts FetchNextPrev, which runs on the IO dispatcher, reads the loaded
 * entry's date and id, and posts the two neighbour lookups into nextEntry and prevEntry.
 * setStarred edits the loaded entry in place before starting UpdateEntryViewerAction, so the
 * update task reads the new flag.
 */
package com.brasario.diary.ui.entry.viewmodel;

import androidx.fragment.app.y_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.helpers.Analytics;

import app.diary.dao.EntryDao;

import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import repository.EntryRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import fendevex.UpdateEntryViewerAction;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EntryViewerViewModel extends ViewModel {

    public final EntryRepository repository;
    public final Analytics analytics;
    /**
     * currentEntry, entryLive and note all hold the same LiveData object, so a value set through
     * one is seen through all three.
     */
    public final MutableLiveData<EntryWithDetails> currentEntry;
    public final MutableLiveData<EntryWithDetails> entryLive;
    /** currentEntry under the name the paged viewer's star click reads. */
    public final MutableLiveData<EntryWithDetails> note;
    /**
     * Both neighbour fields start with a null value and change only when FetchNextPrev posts a
     * result.
     */
    public final MutableLiveData<EntryWithDetails> prevEntry;
    public final MutableLiveData<EntryWithDetails> nextEntry;

    public EntryViewerViewModel(SavedStateHandle state, EntryRepository repo, Analytics analytics) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        repository = repo;
        this.analytics = analytics;
        // The id comes from the "extra_note_id" key and must resolve to a stored entry, because
        // FetchNextPrev calls checkNotNull on the loaded entry.
        String noteId = state.get("extra_note_id");
        currentEntry = new MutableLiveData<EntryWithDetails>();
        entryLive = currentEntry;
        note = currentEntry;
        prevEntry = new MutableLiveData<>(null);
        nextEntry = new MutableLiveData<>(null);
        MutableLiveData<EntryWithDetails> entryLive = this.entryLive;
        y_2 dao = (y_2) repo.local.dao;
        // setValue runs on the constructing thread and must finish before fetchNextPrev below,
        // since the coroutine reads this value through getEntry.
        entryLive.setValue((((EntryDao) dao).findEntryById(noteId)));
        this.fetchNextPrev(true, true);
    }

    /**
     * (true, true) fetches both neighbours, while (false, false) still runs the task, which then
     * only checks that an entry is loaded. The returned Job lets a caller wait for or cancel the
     * fetch.
     */
    public final Job fetchNextPrev(boolean fetchNext, boolean fetchPrev) {
        Job job = androidx.activity.a0_2.z(androidx.activity.z_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new EntryViewerViewModel.FetchNextPrev(this, fetchNext, fetchPrev, null), 2);
        return job;
    }

    public final void setStarred(boolean starred) {
        // With no entry loaded the flag is left unchanged, but the update task still starts and
        // the event is still logged.
        Entry entry = this.getEntry();
        if(entry != null) {
            entry.starred = starred;
        }

        androidx.activity.a0_2.z(androidx.activity.z_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), 0, new UpdateEntryViewerAction(this, null), 2);
        Analytics tracker;
        if(starred) {
            tracker = this.analytics;
            tracker.firebaseAnalytics.logEvent("fav_set", null);
        } else {
            tracker = this.analytics;
            tracker.firebaseAnalytics.logEvent("fav_undo", null);
        }

    }

    /** setStarred under the paged viewer's name. */
    public final void starEntry(boolean starred) {
        setStarred(starred);
    }

    /**
     * Reads the entry out of entryLive's current value and gives null when that value is null.
     */
    public final Entry getEntry() {
        EntryWithDetails details = this.entryLive.getValue();
        return details != null ? details.entry : null;
    }


    @DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel$fetchNextPrev$1",f = "EntryViewerViewModel.kt",l = {},m = "invokeSuspend"
    )
    public static final class FetchNextPrev extends SuspendLambda implements Function2 {

        public final boolean fetchNext;
        public final boolean fetchPrev;

        public FetchNextPrev(EntryViewerViewModel viewModel, boolean fetchNext, boolean fetchPrev, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.fetchNext = fetchNext;
            this.fetchPrev = fetchPrev;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            androidx.activity.y_2.A(result);
            Entry e = this.viewModel.getEntry();
            // e goes through checkNotNull before its date and id are read, since both lookups need a
            // loaded entry.
            Intrinsics.checkNotNull(e);
            EntryWithDetails found;
            y_2 source;
            // The next and previous lookups use different DAO queries, but both take the same key:
            // the loaded entry's date string and id.
            if(this.fetchNext) {
                EntryViewerViewModel model = this.viewModel;
                EntryDao db = (EntryDao)((y_2) model.repository.local.dao);
                String date = e.date;
                Intrinsics.checkNotNullExpressionValue(date, "e.date");
                String id = e.id;
                Intrinsics.checkNotNullExpressionValue(id, "e.id");
                found = db.findEntryByDateTime(date, id);
                // postValue delivers on the main thread later, so observers see the result after
                // this line, and two quick posts may deliver only the last one.
                model.nextEntry.postValue(found);
            }

            if(this.fetchPrev) {
                EntryViewerViewModel model = this.viewModel;
                source = (y_2) model.repository.local.dao;
                String date = e.date;
                Intrinsics.checkNotNullExpressionValue(date, "e.date");
                String id = e.id;
                Intrinsics.checkNotNullExpressionValue(id, "e.id");
                found = ((EntryDao)source).findEntryByIdAndDate(date, id);
                model.prevEntry.postValue(found);
            }

            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
            // Builds a fresh instance with the same view model and flags, bound to the given
            // completion; invoke runs that fresh instance rather than this one.
            FetchNextPrev task = new EntryViewerViewModel.FetchNextPrev(this.viewModel, this.fetchNext, this.fetchPrev, completion);
            return (Continuation<kotlin.Unit>) (Continuation) task;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((EntryViewerViewModel.FetchNextPrev) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        public final EntryViewerViewModel viewModel;
    }
}
