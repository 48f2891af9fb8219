/*
 * Runs as a coroutine body that removes one hashtag and then records an analytics event for it.
 * The view model and the HashTagRecord are captured at construction. create makes a fresh instance
 * with the same captures for a continuation, and invoke runs its invokeSuspend. The delete happens
 * first and the event is logged after it, all without suspending.
 */
package vc;

import com.brasario.diary.viewmodels.HashTagsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.brasario.diary.data.local.vo.HashTagRecord;

@DebugMetadata(c = "com.brasario.diary.viewmodels.HashTagsViewModel$deleteHashTag$1", f = "HashTagsViewModel.kt", l = {}, m = "invokeSuspend")
public final class HashTagDeleteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HashTagRecord $tag;
    public final HashTagsViewModel this$0;

    public HashTagDeleteTask(HashTagsViewModel hashTagsViewModel, HashTagRecord hashTagRecord, Continuation<? super HashTagDeleteTask> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = hashTagsViewModel;
        this.$tag = hashTagRecord;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HashTagDeleteTask(this.this$0, this.$tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HashTagDeleteTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.activity.y_2.A(obj);
        // Only the value returned by getTag() is handed to deleteTag, not the whole record.
        this.this$0.repo.tagStore.deleteTag(this.$tag.getTag());
        // Logged after the delete, so if deleteTag throws, no event is recorded; the event carries
        // no parameters.
        this.this$0.analytics.firebaseAnalytics.logEvent("hashtag_delete", null);
        return Unit.INSTANCE;
    }
}
