/*
 * Removes one image record through the view model's image repository, inside a coroutine body with
 * no suspending calls. invoke makes a new instance that carries the same view model and image,
 * runs it to the end and returns Unit.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlin.Unit;

/**
 * Both captured fields are final and are copied into every instance that create makes, so repeated
 * invokes delete the same Image object.
 */
@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$deleteImage$1", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteImageAction extends SuspendLambda implements Function2 {
    public final EntryDetailsViewModel viewModel;
    public final Image image;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteImageAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DeleteImageAction(viewModel, image, (Continuation) continuation);
    }

    public DeleteImageAction(EntryDetailsViewModel viewModel, Image image, Continuation<? super DeleteImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.image = image;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, so delete is never reached in that case.
        ResultKt.throwOnFailure(obj);
        viewModel.repository.imageRepository.delete(image);
        return Unit.INSTANCE;
    }
}
