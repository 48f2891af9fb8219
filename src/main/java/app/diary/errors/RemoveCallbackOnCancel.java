/*
 * One-argument function that ignores its cause and removes the stored task from the owner's
 * handler callbacks, so a cancelled wait never runs it.
 */
package app.diary.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackOnCancel extends Lambda implements Function1 {
    public final ErrorContext owner;
    public final Runnable task;

    public RemoveCallbackOnCancel(ErrorContext owner, RunnableTask task) {
        super(1);
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final Object invoke(Object cause) {
        this.owner.handler.removeCallbacks(this.task);
        return Unit.INSTANCE;
    }
}
