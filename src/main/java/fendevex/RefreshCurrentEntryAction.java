/*
 * Reloads the entry the viewer shows and publishes it. The id of the view model's current entry
 * summary is looked up in the entry DAO, and the result is posted to currentEntry. postValue is
 * the LiveData setter that can be used off the main thread. Observers receive the value later on
 * the main thread, and if several posts land before that, only the last is delivered.
 */
package fendevex;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.diary.dao.EntryDao;

import com.brasario.diary.data.local.vo.EntrySummary;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel$refreshCurrent$1", f = "EntryViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshCurrentEntryAction extends SuspendLambda implements Function2 {
    public final EntryViewerViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshCurrentEntryAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RefreshCurrentEntryAction(viewModel, (Continuation) continuation);
    }

    public RefreshCurrentEntryAction(EntryViewerViewModel viewModel, Continuation<? super RefreshCurrentEntryAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData<EntryWithDetails> mutableLiveData = viewModel.currentEntry;
        EntryDao diaryDatabase = (EntryDao) viewModel.repository.entryRepository.dao;
        // getEntry is read when the body runs, so the refresh uses whichever entry is current at
        // that moment, not at launch.
        EntrySummary entry = viewModel.getEntry();
        // Whatever findEntryById returns, including null, is posted unchanged.
        mutableLiveData.postValue(diaryDatabase.findEntryById(entry.id));
        return Unit.INSTANCE;
    }
}
