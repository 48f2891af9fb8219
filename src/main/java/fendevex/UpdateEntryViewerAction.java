/*
 * Saves the viewer's current entry through the entry repository. It mirrors the details update but
 * reads the entry through getEntry on the viewer view model.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

/**
 * invoke builds a new instance around the same view model, so repeated launches each save whatever
 * getEntry returns when they run.
 */
@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel$updateEntry$1", f = "EntryViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateEntryViewerAction extends SuspendLambda implements Function2 {
    public final EntryViewerViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateEntryViewerAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UpdateEntryViewerAction(viewModel, (Continuation) continuation);
    }

    public UpdateEntryViewerAction(EntryViewerViewModel viewModel, Continuation<? super UpdateEntryViewerAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike the delete action, this makes no null or isNew check; the repository receives the
        // getEntry result as it is.
        viewModel.repository.entryRepository.update(viewModel.getEntry());
        return Unit.INSTANCE;
    }
}
