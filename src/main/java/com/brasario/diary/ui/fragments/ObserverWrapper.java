/*
 * Adapts a Kotlin Function1 into a LiveData Observer, whose onChanged passes each emitted value to
 * the function unchanged. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function instance count as one observer.
 */
package com.brasario.diary.ui.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function1;

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function1.invoke(obj);
    }

    public ObserverWrapper(Function1 function1) {
        this.function1 = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal, and
        // only when their delegates are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function1.hashCode();
    }
}
