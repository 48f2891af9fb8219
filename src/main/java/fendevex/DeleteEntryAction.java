/*
 * Deletes the entry shown in the viewer from the repository. The call is skipped when the view
 * model holds no entry or when its entry reports isNew. The check reads getEntry, while the object
 * passed to deleteEntry is the current value of entryLive cast to EntryWithDetails; the two are
 * read separately.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import functions.Function2;

import kotlin.Unit;

/**
 * Only the view model is captured. Both getEntry and entryLive are read when the body runs, not
 * when the coroutine is launched.
 */
@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel$delete$1", f = "EntryViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteEntryAction extends SuspendLambda implements Function2 {
    public final EntryViewerViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteEntryAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DeleteEntryAction(viewModel, (Continuation) continuation);
    }

    public DeleteEntryAction(EntryViewerViewModel viewModel, Continuation<? super DeleteEntryAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Entry entry = viewModel.getEntry();
        // only entries that were already stored get deleted
        if (entry != null && !entry.isNew()) {
            // getValue returns whatever entryLive holds at this moment. That may differ from the
            // entry tested above if the two were updated separately.
            viewModel.repository.deleteEntry((EntryWithDetails) viewModel.entryLive.getValue());
        }
        return Unit.INSTANCE;
    }
}
