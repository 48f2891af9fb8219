/*
 * Records how far first-time sync has got by writing the step into the private "sync" preferences;
 * apply() saves without blocking the caller.
 */
package com.brasario.diary.libs.sync;

import android.app.Service;
import android.content.Context;

public final class SyncProgressStore {

    public static void saveSyncStep(Service context, int upToStep) {
        context.getSharedPreferences("sync", Context.MODE_PRIVATE)
                .edit().putInt("firstTimeSyncCompleteUptToStep", upToStep).apply();
    }

}
