/*
 * Converts each EntryWithDetails from a paged result into an EntryPagingItem that wraps it. Each
 * invoke goes through create, which makes a new instance and puts the entry into L$0, and then
 * calls that instance's invokeSuspend, which casts L$0 back to EntryWithDetails and wraps it.
 * Instances are not reused, so two mappings running at once share no state.
 */
package vc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import paging.EntryPagingSources.EntryPagingItem;
import com.brasario.diary.data.local.vo.EntryWithDetails;

@DebugMetadata(c = "com.brasario.diary.viewmodels.EntryListViewModel$searchTagId$2$1", f = "EntryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchTagIdPagingMapper extends SuspendLambda implements Function2<EntryWithDetails, Continuation<? super EntryPagingItem>, Object> {
    // Carries the input entry from create to invokeSuspend; it stays null on an instance that
    // create did not make.
    public Object L$0;

    public SearchTagIdPagingMapper(Continuation<? super SearchTagIdPagingMapper> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchTagIdPagingMapper searchTagIdPagingMapper = new SearchTagIdPagingMapper((Continuation) continuation);
        searchTagIdPagingMapper.L$0 = obj;
        return (Continuation<Unit>) (Continuation) searchTagIdPagingMapper;
    }

    @Override
    public final Object invoke(EntryWithDetails entryWithDetails, Continuation<? super EntryPagingItem> continuation) {
        return ((SearchTagIdPagingMapper) (Object) create(entryWithDetails, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        EntryWithDetails entryWithDetails = (EntryWithDetails) this.L$0;
        return new EntryPagingItem(entryWithDetails);
    }
}
