/*
 * Works out which days of a given month have stored entries and publishes them as a set of
 * CalendarDay values. loadMonth builds a FetchSetTask around the caller's Calendar and passes it
 * to a builder together with Dispatchers.getIO(), then returns without waiting. The task formats
 * the calendar's time and trims it to a month key. It asks the EntryDao for that month's date
 * strings and parses each one back into a CalendarDay. Finally it posts the set to dateSet. No
 * shown code writes entries.
 */
package com.brasario.diary.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.diary.dao.EntryDao;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import functions.Function2;

import app.helpers.Analytics;
import app.helpers.DateUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import repository.EntryRepository;

import runtime.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * noteDates and notes are the same LiveData objects as dateSet and entries, exposed without their
 * element types.
 */
public final class CalendarViewModel extends ViewModel {

    public final EntryRepository repo;

    public final Analytics analytics;

    /**
     * Stays null until a load posts a value. If loads overlap, the set posted last is the one that
     * remains.
     */
    public final MutableLiveData<HashSet<CalendarDay>> dateSet;

    public final MutableLiveData noteDates;

    public final MutableLiveData<List<EntryWithDetails>> entries;

    public final MutableLiveData notes;

    public CalendarViewModel(EntryRepository repo, Analytics analytics) {
        Intrinsics.checkParameter(repo, "repo");
        Intrinsics.checkParameter(analytics, "analytics");
        this.repo = repo;
        this.analytics = analytics;
        // Starting with null lets observers tell "not loaded yet" apart from "month has no
        // entries", which would be an empty set.
        MutableLiveData<HashSet<CalendarDay>> dateSet = new MutableLiveData<>(null);
        this.dateSet = dateSet;
        this.noteDates = dateSet;
        MutableLiveData<List<EntryWithDetails>> entries = new MutableLiveData<>(null);
        this.entries = entries;
        this.notes = entries;
    }

    /**
     * The result is delivered only through dateSet, never as a return value. The calendar is
     * captured by FetchSetTask and read when the task runs.
     */
    public final void loadMonth(Calendar calendar) {
        @DebugMetadata(c = "com.brasario.diary.viewmodels.CalendarViewModel$fetchSet$1", f = "CalendarViewModel.kt", l = {}, m = "invokeSuspend")
        final class FetchSetTask extends SuspendLambda implements Function2 {
            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((FetchSetTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure rather than a value.
                kotlin.ResultKt.throwOnFailure(result);
                CalendarViewModel model = CalendarViewModel.this;
                MutableLiveData<HashSet<CalendarDay>> dateSet = model.dateSet;
                EntryDao dao = (EntryDao) model.repo.entries.dao;
                // Calling getClass() on dao throws right here if dao is null.
                dao.getClass();
                Calendar month = calendar;
                Intrinsics.checkParameter(month, "c");
                String date = DateUtils.formatMillis(month.getTimeInMillis());
                // the formatted date without its last two characters
                String monthKey = date.substring(0, date.length() - 2);
                Intrinsics.checkExpression(monthKey, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                List list = dao.getDatesOfMonth(monthKey);
                // A set means that several entries on the same day produce only one CalendarDay.
                HashSet<CalendarDay> set = new HashSet<>();
                // Each stored string is parsed back with DateUtils.toCalendar, so it must be in a
                // form that toCalendar accepts.
                for (String day : (List<String>) list) {
                    Calendar dayCalendar = DateUtils.toCalendar(day);
                    set.add(CalendarDay.from(dayCalendar));
                }
                // postValue is needed because this runs on an IO thread, and LiveData.setValue may
                // only be called on the main thread.
                dateSet.postValue(set);
                return Unit.INSTANCE;
            }

            public FetchSetTask(Continuation<? super FetchSetTask> completion) {
                // The arity 2 matches Function2, whose two arguments are the scope and the
                // continuation.
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each run gets a new task instance, and invoke calls create and then
                // invokeSuspend on it.
                return (Continuation<Unit>) (Continuation) new FetchSetTask((Continuation) completion);
            }
        }
        androidx.activity.a0_2.z(androidx.activity.z_2.g(this), Dispatchers.getIO(), 0, new FetchSetTask(null), 2);
    }
}
