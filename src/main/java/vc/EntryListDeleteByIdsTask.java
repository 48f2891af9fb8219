/*
 * Runs as a coroutine body that deletes a list of diary entries given by id. The view model and
 * the id list are captured at construction. create builds a fresh instance with the same captures
 * for a continuation, and invoke runs that instance's invokeSuspend. Each id is looked up through
 * the entry DAO, and each entry found is passed to the repository's deleteEntry in list order,
 * with no suspension point.
 */
package vc;

import com.brasario.diary.viewmodels.EntryListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import repository.EntryRepository;
import app.diary.dao.EntryDao;
import com.brasario.diary.data.local.vo.EntryWithDetails;

@DebugMetadata(c = "com.brasario.diary.viewmodels.EntryListViewModel$deleteEntriesByIds$1", f = "EntryListViewModel.kt", l = {}, m = "invokeSuspend")
public final class EntryListDeleteByIdsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<String> $entryIds;
    public final EntryListViewModel this$0;

    public EntryListDeleteByIdsTask(EntryListViewModel entryListViewModel, List<String> list, Continuation<? super EntryListDeleteByIdsTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = entryListViewModel;
        this.$entryIds = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EntryListDeleteByIdsTask(this.this$0, this.$entryIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EntryListDeleteByIdsTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        EntryRepository entryRepository = this.this$0.repository;
        List<String> list = this.$entryIds;
        // An empty list does nothing. A duplicate id causes a second lookup, which deletes again
        // only if the entry can still be found after the first delete.
        for (String entryId : list) {
            EntryWithDetails entry = ((EntryDao) entryRepository.entryStore.dao).findEntryById(entryId);
            // Ids that match no entry are skipped, so an id with no row does not stop the rest of
            // the list from being deleted.
            if (entry != null) {
                entryRepository.deleteEntry(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
