/*
 * Writes the view model's edited entry back through the entry repository as an update. The
 * coroutine body makes no suspending calls and runs to the end on each invoke.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

/**
 * Only the view model is captured. The entry is read from it when the body runs, so edits made
 * between launch and execution are included.
 */
@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$updateEntry$1", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateEntryDetailsAction extends SuspendLambda implements Function2 {
    public final EntryDetailsViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateEntryDetailsAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UpdateEntryDetailsAction(viewModel, (Continuation) continuation);
    }

    public UpdateEntryDetailsAction(EntryDetailsViewModel viewModel, Continuation<? super UpdateEntryDetailsAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // update receives the entry object itself. No copy or check is made here, so an entry that
        // was never stored is passed the same way.
        viewModel.repository.entryRepository.update(viewModel.entry);
        return Unit.INSTANCE;
    }
}
