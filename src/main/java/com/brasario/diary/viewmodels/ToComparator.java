/*
 * Same state-machine shape as the startup body, but it hands back the migration's value. The first
 * run returns whatever run(this) returns, and a resumed run returns the value it was resumed with.
 */
package com.brasario.diary.viewmodels;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** CallbackAction's background block: the image-date migration (DateMigrationFunction), returning its Outcome. */
public final class ToComparator extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final MainActivityViewModel model;
    private int label;

    public ToComparator(MainActivityViewModel model, Continuation<? super ToComparator> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ToComparator(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((ToComparator) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label 1 means the migration suspended earlier, so the resumed value is its outcome.
        if (label == 1) return result;
        label = 1;
        // Returns either the value or the suspended marker unchanged; the marker is how suspension
        // reaches the caller.
        return new DateMigrationFunction(model).run(this);
    }
}
