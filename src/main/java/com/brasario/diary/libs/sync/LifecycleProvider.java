package com.brasario.diary.libs.sync;

import androidx.lifecycle.t_2;

/**
 * Interface for components that expose a lifecycle object for observing.
 */
public interface LifecycleProvider {
    /**
     * Implementations return the object that observers register against.
     */
    t_2 getLifecycle();
}
