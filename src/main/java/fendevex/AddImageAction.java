package fendevex;

import android.content.Context;

import androidx.activity.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import continuations.Continuation;

import coroutines.CoroutineScope;

import coroutinesupport.DebugMetadata;

import coroutinesupport.SuspendLambda;

import functions.Function2;

import app.helpers.ImageUtils;

import java.io.File;

import notifiers.Notifier;

import stdlib.Unit;

/**
 * Coroutine body that builds a thumbnail for the given file, then tells observers of the view
 * model's upload queue that it changed.
 */
@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$addImage$2", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddImageAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final File file;
    public final EntryDetailsViewModel viewModel;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance from the captured fields and starts it with Unit as
        // the initial result.
        return ((AddImageAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new AddImageAction(context, file, viewModel, (Continuation) continuation);
    }

    public AddImageAction(Context context, File file, EntryDetailsViewModel viewModel, Continuation<? super AddImageAction> continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; otherwise the body runs straight
        // through.
        ResultKt.throwOnFailure(obj);
        ImageUtils.createThumbnail(context, file);
        // Runs only after createThumbnail has returned, so queue observers are notified after the
        // thumbnail step.
        Notifier.notifyChanged(viewModel.state.uploadQueue);
        return Unit.INSTANCE;
    }
}
