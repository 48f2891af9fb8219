package com.brasario.diary.ui.entry.viewmodel;

import androidx.activity.a0_2;
import androidx.activity.z_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.w0_2;

import app.helpers.Analytics;

import app.diary.dao.DiaryDatabase;

import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import app.coroutines.c0;
import app.coroutines.f1_2;

import qd.d_2;

import repository.EntryRepository;

import sd.e_2;
import sd.i_2;

import fendevex.UpdateEntryViewerAction;

import yd.p_2;

import zd.k_2;

/**
 * View model for the single-entry screen. It holds the current entry and its previous and next
 * neighbours, all read through the repository's local dao.
 */
public final class EntryViewerViewModel extends w0_2 {

    public final EntryRepository repository;
    public final Analytics analytics;
    public final h0_2<EntryWithDetails> currentEntry;
    /**
     * entryLive and currentEntry are one and the same holder, so anything set on one is seen
     * through the other.
     */
    public final h0_2 entryLive;
    public final h0_2<EntryWithDetails> prevEntry;
    public final h0_2<EntryWithDetails> nextEntry;

    public EntryViewerViewModel(p0_2 state, EntryRepository repo, Analytics analytics) {
        k_2.e(repo, "repo");
        k_2.e(state, "state");
        k_2.e(analytics, "analytics");
        repository = repo;
        this.analytics = analytics;
        // The note id comes from saved state under "extra_note_id" and is passed to the lookup as
        // is, even when absent.
        String noteId = (String) state.b("extra_note_id");
        currentEntry = new h0_2<EntryWithDetails>();
        entryLive = currentEntry;
        prevEntry = new h0_2(null);
        nextEntry = new h0_2(null);
        h0_2 entryLive = this.entryLive;
        y_2 dao = (y_2) repo.local.dao;
        // This must run before fetchNextPrev, because the fetch task reads the current entry back
        // through getEntry().
        entryLive.l((((DiaryDatabase) dao).findEntryById(noteId)));
        this.fetchNextPrev(true, true);
    }

    /**
     * Starts a FetchNextPrev task and returns its job. The flags choose which neighbour is
     * reloaded, so a caller can refresh just one side.
     */
    public final f1_2 fetchNextPrev(boolean fetchNext, boolean fetchPrev) {
        f1_2 job = a0_2.z(z_2.g((w0_2) this), ie.p0_2.b, 0, new EntryViewerViewModel.FetchNextPrev(this, fetchNext, fetchPrev, (d_2) null), 2);
        return job;
    }

    /**
     * With no entry loaded, the flag change is skipped, but the update task and the analytics
     * event still run.
     */
    public final void setStarred(boolean starred) {
        Entry entry = this.getEntry();
        if(entry != null) {
            entry.starred = starred;
        }

        a0_2.z(z_2.g((w0_2)this), ie.p0_2.b, 0, new UpdateEntryViewerAction(this, null), 2);
        Analytics tracker;
        if(starred) {
            tracker = this.analytics;
            tracker.firebaseAnalytics.a(null, "fav_set");
        } else {
            tracker = this.analytics;
            tracker.firebaseAnalytics.a(null, "fav_undo");
        }

    }

    /**
     * Returns null until entryLive holds entry details.
     */
    public final Entry getEntry() {
        EntryWithDetails details = (EntryWithDetails)this.entryLive.d();
        return details != null ? details.entry : null;
    }


    /**
     * The current entry is read once, and both neighbour lookups key on its date and id, passed in
     * that order.
     */
    @e_2(c = "com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel$fetchNextPrev$1",f = "EntryViewerViewModel.kt",l = {},m = "invokeSuspend"
    )
    public static final class FetchNextPrev extends i_2 implements p_2 {

        public final boolean fetchNext;
        public final boolean fetchPrev;

        public FetchNextPrev(EntryViewerViewModel viewModel, boolean fetchNext, boolean fetchPrev, d_2 completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.fetchNext = fetchNext;
            this.fetchPrev = fetchPrev;
        }

        @Override
        public final Object s(Object result) {
            androidx.activity.y_2.A(result);
            Entry e = this.viewModel.getEntry();
            // e goes through k_2.b before its date and id are read, since both lookups need a
            // loaded entry.
            k_2.b(e);
            EntryWithDetails found;
            y_2 source;
            if(this.fetchNext) {
                EntryViewerViewModel model = this.viewModel;
                DiaryDatabase db = (DiaryDatabase)((y_2) model.repository.local.dao);
                String date = e.date;
                k_2.d(date, "e.date");
                String id = e.id;
                k_2.d(id, "e.id");
                found = db.findEntryByDateTime(date, id);
                model.nextEntry.i(found);
            }

            if(this.fetchPrev) {
                EntryViewerViewModel model = this.viewModel;
                source = (y_2) model.repository.local.dao;
                String date = e.date;
                k_2.d(date, "e.date");
                String id = e.id;
                k_2.d(id, "e.id");
                found = ((DiaryDatabase)source).findEntryByIdAndDate(date, id);
                model.prevEntry.i(found);
            }

            return nd.i_2.a;
        }

        @Override
        public final d_2<nd.i_2> a(Object value, d_2<?> completion) {
            // A fresh task with the same view model and flags, bound to the new completion.
            FetchNextPrev task = new EntryViewerViewModel.FetchNextPrev(this.viewModel, this.fetchNext, this.fetchPrev, (d_2) completion);
            return (d_2<nd.i_2>) (d_2) task;
        }

        @Override
        public final Object q(Object scope, Object completion) {
            // Builds a fresh instance and runs it straight away with the unit result.
            return ((EntryViewerViewModel.FetchNextPrev) (Object) this.a((c0) scope, (d_2) completion)).s(nd.i_2.a);
        }

        public final EntryViewerViewModel viewModel;
    }
}
