/*
 * Static helpers that stand in for the lifecycle scope extension and a precondition check.
 */
package com.google.android.gms.internal.ads;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** A shortened lifecycle-runtime-ktx name: B = lifecycleScope; n = Preconditions.checkArgument. */
public final class ag {
    public static LifecycleCoroutineScope B(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Throws an IllegalArgumentException without a message on false, and returns silently
     * otherwise.
     */
    public static void n(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }
}
