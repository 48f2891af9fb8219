package com.brasario.diary.libs.sync;

import androidx.lifecycle.Lifecycle;

/**
 * Interface for components that expose a lifecycle object for observing.
 */
public interface LifecycleProvider {
    /**
     * Implementations return the object that observers register against.
     */
    Lifecycle getLifecycle();
}
