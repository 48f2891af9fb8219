/*
 * The coroutine body as a small state machine. invoke builds a fresh copy bound to the same view
 * model and runs it through invokeSuspend, where label records whether the migration call has
 * already been made.
 */
package com.brasario.diary.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The view model's startup coroutine: runs the pending migrations (MigrateIfNeededFunction). */
public final class StartupTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivityViewModel viewModel;
    private int label;

    public StartupTask(MainActivityViewModel viewModel, Continuation<? super StartupTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartupTask(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StartupTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, so a migration error reaches the launching scope.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call, so a resume after suspending skips to the end instead
            // of starting the migration again.
            label = 1;
            Object outcome = new MigrateIfNeededFunction(viewModel).run(this);
            // The suspended marker tells the caller to wait; on resume, the migration's value is
            // dropped and Unit is returned.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
        }
        return Unit.INSTANCE;
    }
}
