/*
 * Turns each EntryWithDetails of a paged list into an EntryPagingItem that wraps it. invoke goes
 * through create, which builds a new instance holding the entry in L$0, and then runs that
 * instance's invokeSuspend, which reads the entry back and wraps it without suspending.
 */
package vc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import paging.EntryPagingSources.EntryPagingItem;
import com.brasario.diary.data.local.vo.EntryWithDetails;

@DebugMetadata(c = "com.brasario.diary.viewmodels.EntryListViewModel$liveWholeEntryPagingList$2$1", f = "EntryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WholeEntryPagingMapper extends SuspendLambda implements Function2<EntryWithDetails, Continuation<? super EntryPagingItem>, Object> {
    // create is the one method here that sets this field, so invokeSuspend on an instance not made
    // by create would find it null.
    public Object L$0;

    public WholeEntryPagingMapper(Continuation<? super WholeEntryPagingMapper> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WholeEntryPagingMapper wholeEntryPagingMapper = new WholeEntryPagingMapper((Continuation) continuation);
        wholeEntryPagingMapper.L$0 = obj;
        return (Continuation<Unit>) (Continuation) wholeEntryPagingMapper;
    }

    @Override
    public final Object invoke(EntryWithDetails entryWithDetails, Continuation<? super EntryPagingItem> continuation) {
        return ((WholeEntryPagingMapper) (Object) create(entryWithDetails, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        EntryWithDetails entryWithDetails = (EntryWithDetails) this.L$0;
        // A new wrapper is made for each entry; no item is cached or reused.
        return new EntryPagingItem(entryWithDetails);
    }
}
