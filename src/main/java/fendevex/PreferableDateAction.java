/*
 * Computes a suggested date string for a new entry: the last entry date from the entry DAO, moved
 * forward one day. If anything in that chain throws, the current time is used instead. Both
 * branches format through DateUtils.formatMillis, so the caller receives a formatted string either
 * way.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.diary.dao.EntryDao;

import functions.Function2;

import app.helpers.DateUtils;

import java.util.Calendar;

import kotlin.Unit;

@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$getPreferableDate$2", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreferableDateAction extends SuspendLambda implements Function2 {
    public final EntryDetailsViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreferableDateAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PreferableDateAction(viewModel, (Continuation) continuation);
    }

    public PreferableDateAction(EntryDetailsViewModel viewModel, Continuation<? super PreferableDateAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // one day after the stored date, or today if that fails
        try {
            // Exceptions from the query, the DAO cast or toCalendar all fall through to the catch
            // below.
            Calendar calendar = DateUtils.toCalendar(((EntryDao) viewModel.repository.entryRepository.dao).getLastEntryDate());
            // add rolls over months and years, so 31 January becomes 1 February.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // Example: a last date of 28 February in a non-leap year yields 1 March.
            return DateUtils.formatMillis(calendar.getTimeInMillis());
        } catch (Exception unused) {
            // Calendar.getInstance uses the default time zone and the current time. This fallback
            // is therefore the present moment, not midnight.
            return DateUtils.formatMillis(Calendar.getInstance().getTimeInMillis());
        }
    }
}
