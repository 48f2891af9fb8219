/*
 * Maps each EntryWithDetails from a paged result to an EntryPagingItem that wraps it, as a
 * suspending two-argument function. invoke calls create, which builds a new instance and stores
 * the incoming entry in L$0. It then runs invokeSuspend on that instance, which reads L$0 back and
 * wraps it. Nothing else is kept between calls.
 */
package vc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import paging.EntryPagingSources.EntryPagingItem;
import com.brasario.diary.data.local.vo.EntryWithDetails;

@DebugMetadata(c = "com.brasario.diary.viewmodels.EntryListViewModel$search$2$1", f = "EntryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchPagingMapper extends SuspendLambda implements Function2<EntryWithDetails, Continuation<? super EntryPagingItem>, Object> {
    // Holds the entry being mapped. It is set by create, so invokeSuspend must run on the instance
    // that create returned.
    public Object L$0;

    public SearchPagingMapper(Continuation<? super SearchPagingMapper> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchPagingMapper searchPagingMapper = new SearchPagingMapper((Continuation) continuation);
        searchPagingMapper.L$0 = obj;
        return (Continuation<Unit>) (Continuation) searchPagingMapper;
    }

    @Override
    public final Object invoke(EntryWithDetails entryWithDetails, Continuation<? super EntryPagingItem> continuation) {
        return ((SearchPagingMapper) (Object) create(entryWithDetails, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        EntryWithDetails entryWithDetails = (EntryWithDetails) this.L$0;
        return new EntryPagingItem(entryWithDetails);
    }
}
