/*
 * Runs as a coroutine body that deletes one image through the view model's image store. create
 * builds a fresh instance holding the same view model and Image for the given continuation, and
 * invoke runs that instance's invokeSuspend, which performs the delete in one step and returns
 * Unit.
 */
package vc;

import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.viewmodels.ImageViewerViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brasario.diary.viewmodels.ImageViewerViewModel$deleteImage$1", f = "ImageViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ImageDeleteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Image $image;
    public final ImageViewerViewModel this$0;

    public ImageDeleteTask(ImageViewerViewModel imageViewerViewModel, Image image, Continuation<? super ImageDeleteTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = imageViewerViewModel;
        this.$image = image;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageDeleteTask(this.this$0, this.$image, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ImageDeleteTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        // The captured Image is passed unchanged to the store's delete; any exception it throws is
        // not caught here and ends the coroutine.
        this.this$0.repo.imageStore.delete(this.$image);
        return Unit.INSTANCE;
    }
}
