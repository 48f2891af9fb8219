/*
 * Runs as a coroutine body that loads the diary entries for one calendar day and hands them to the
 * view model's entries holder. The constructor captures the view model and the Calendar. create
 * copies both into a fresh instance bound to the given continuation, and invoke calls create and
 * then invokeSuspend on the result, so each launch works on its own instance. invokeSuspend does
 * the work in one step without suspending and returns Unit.
 */
package vc;

import com.brasario.diary.viewmodels.CalendarViewModel;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.helpers.DateUtils;
import app.diary.dao.EntryDao;

@DebugMetadata(c = "com.brasario.diary.viewmodels.CalendarViewModel$fetchEntries$1", f = "CalendarViewModel.kt", l = {}, m = "invokeSuspend")
public final class CalendarFetchEntriesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Calendar $calendar;
    public final CalendarViewModel this$0;

    public CalendarFetchEntriesTask(CalendarViewModel calendarViewModel, Calendar calendar, Continuation<? super CalendarFetchEntriesTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = calendarViewModel;
        this.$calendar = calendar;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CalendarFetchEntriesTask(this.this$0, this.$calendar, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CalendarFetchEntriesTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        // The Calendar's instant in milliseconds is turned into a string by
        // DateUtils.formatMillis, and that string is the key for findEntriesByDate, so the query
        // matches whatever form formatMillis yields.
        String formatMillis = DateUtils.formatMillis(this.$calendar.getTimeInMillis());
        // The store's dao field is cast to EntryDao before the query, so a store holding another
        // DAO type fails here with a ClassCastException; the query result goes to entries through
        // postValue.
        this.this$0.entries.postValue(((EntryDao) this.this$0.repo.entryStore.dao).findEntriesByDate(formatMillis));
        return Unit.INSTANCE;
    }
}
