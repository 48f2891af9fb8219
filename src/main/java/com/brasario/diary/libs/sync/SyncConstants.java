/*
 * Holds the starting sync step number, which the static initializer sets to 0.
 */
package com.brasario.diary.libs.sync;

public final class SyncConstants {

    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }
}
