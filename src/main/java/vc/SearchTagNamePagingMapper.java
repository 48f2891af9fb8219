/*
 * Wraps each EntryWithDetails of a paged result in an EntryPagingItem, implemented as a suspending
 * function of one entry plus a continuation. invoke delegates to create, which allocates a fresh
 * instance and records the entry in L$0. It then calls invokeSuspend on that instance, which
 * returns the wrapped entry without suspending. The constructor captures nothing, so all input
 * arrives through create.
 */
package vc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import paging.EntryPagingSources.EntryPagingItem;
import com.brasario.diary.data.local.vo.EntryWithDetails;

@DebugMetadata(c = "com.brasario.diary.viewmodels.EntryListViewModel$searchTagName$2$1", f = "EntryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchTagNamePagingMapper extends SuspendLambda implements Function2<EntryWithDetails, Continuation<? super EntryPagingItem>, Object> {
    public Object L$0;

    public SearchTagNamePagingMapper(Continuation<? super SearchTagNamePagingMapper> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchTagNamePagingMapper searchTagNamePagingMapper = new SearchTagNamePagingMapper((Continuation) continuation);
        searchTagNamePagingMapper.L$0 = obj;
        return (Continuation<Unit>) (Continuation) searchTagNamePagingMapper;
    }

    @Override
    public final Object invoke(EntryWithDetails entryWithDetails, Continuation<? super EntryPagingItem> continuation) {
        return ((SearchTagNamePagingMapper) (Object) create(entryWithDetails, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        // The cast holds because invoke accepts only EntryWithDetails and create stores exactly
        // that argument in L$0.
        EntryWithDetails entryWithDetails = (EntryWithDetails) this.L$0;
        return new EntryPagingItem(entryWithDetails);
    }
}
