/*
 * Runs as a coroutine body that stores one hashtag through the view model's tag store. create
 * copies the captured view model and tag into a new instance tied to the given continuation, and
 * invoke runs that copy's invokeSuspend, which inserts the tag in a single step and returns Unit.
 */
package vc;

import com.brasario.diary.viewmodels.HashTagsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.brasario.diary.data.local.vo.HashTag;

@DebugMetadata(c = "com.brasario.diary.viewmodels.HashTagsViewModel$createNewTag$1", f = "HashTagsViewModel.kt", l = {}, m = "invokeSuspend")
public final class HashTagCreateTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HashTag $tag;
    public final HashTagsViewModel this$0;

    public HashTagCreateTask(HashTagsViewModel hashTagsViewModel, HashTag hashTag, Continuation<? super HashTagCreateTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = hashTagsViewModel;
        this.$tag = hashTag;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HashTagCreateTask(this.this$0, this.$tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HashTagCreateTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        // The captured tag object is passed as is, so changes made to it between launch and this
        // call are what get inserted; an exception from insert is not caught and ends the
        // coroutine.
        this.this$0.repo.tagStore.insert(this.$tag);
        return Unit.INSTANCE;
    }
}
