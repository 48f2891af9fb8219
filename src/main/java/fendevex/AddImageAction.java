/*
 * Creates a thumbnail for one image file inside a coroutine body that makes no suspending calls,
 * so each run finishes within a single invokeSuspend. invoke builds a fresh copy that keeps the
 * same context, file and view model, then runs that copy. A checked IOException from the thumbnail
 * helper is rethrown unchecked so that it can leave invokeSuspend and fail the coroutine.
 */
package fendevex;

import android.content.Context;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import app.helpers.ImageUtils;

import java.io.File;

import kotlin.Unit;

/**
 * Coroutine body that builds a thumbnail for the given file. Launched on the view model's
 * uploadQueue, whose waiters see it end when this returns.
 */
@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$addImage$2", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddImageAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final File file;
    public final EntryDetailsViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddImageAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored. The copy carries only the captured fields and the new
        // continuation, so the lambda object can be invoked again without sharing coroutine state.
        return (Continuation<Unit>) (Continuation) new AddImageAction(context, file, viewModel, (Continuation) continuation);
    }

    public AddImageAction(Context context, File file, EntryDetailsViewModel viewModel, Continuation<? super AddImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that failure is rethrown here, before any
        // thumbnail work starts.
        ResultKt.throwOnFailure(obj);
        try {
            ImageUtils.createThumbnail(context, file);
        } catch (java.io.IOException e) {
            // invokeSuspend cannot declare checked exceptions, so the IOException is wrapped. The
            // coroutine then completes exceptionally instead of returning Unit.
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
