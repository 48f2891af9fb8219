/*
 * Decides what to insert between neighbouring paged items, using a flag shared across calls. The
 * BooleanRef is captured at construction and passed on to every instance that invoke creates, so
 * all calls see one flag. invoke takes the first argument as the item it examines, ignores the
 * second, uses the third as the continuation, and runs invokeSuspend on the new instance.
 */
package vc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import paging.EntryPagingSources.EmptyPagingResult;
import paging.EntryPagingSources.EntryPagingItem;

@DebugMetadata(c = "com.brasario.diary.viewmodels.EntryListViewModel$liveWholeEntryPagingList$2$2", f = "EntryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WholeEntryPagingFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public EntryPagingItem L$0;
    public final Ref.BooleanRef $emptyState;

    public WholeEntryPagingFilter(Ref.BooleanRef booleanRef, Continuation<? super WholeEntryPagingFilter> continuation) {
        super(3, (Continuation) continuation);
        this.$emptyState = booleanRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WholeEntryPagingFilter wholeEntryPagingFilter = new WholeEntryPagingFilter(this.$emptyState, (Continuation) obj3);
        wholeEntryPagingFilter.L$0 = (EntryPagingItem) obj;
        return wholeEntryPagingFilter.invokeSuspend(Unit.INSTANCE);
    }

    // Inserts a single separator right after the first item of the list.
    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        EntryPagingItem entryPagingItem = this.L$0;
        // In practice, a call with a null item sets the flag and returns null. The next call,
        // whatever its item, clears the flag and returns one EmptyPagingResult. Later calls return
        // null until another null item is seen.
        if (this.$emptyState.element) {
            this.$emptyState.element = false;
            return new EmptyPagingResult();
        } else if (entryPagingItem == null) {
            this.$emptyState.element = true;
        }
        return null;
    }
}
