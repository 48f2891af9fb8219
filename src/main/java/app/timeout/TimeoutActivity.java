/*
 * Final activity that reports its pause and resume to the shared InactivityTimer in
 * sTimeoutListener, restarts that timer on user interaction when allowed, and closes itself when a
 * TimeoutLockActivity.ACTION_TIMEOUT broadcast arrives. The receiver is registered in onCreate and
 * removed in onDestroy through p1.a_2, so it stays registered for the activity's whole life,
 * including while it is paused.
 */
package app.timeout;

import lock.InactivityTimer;
import lock.TimeoutLockActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.ui.actionbar.BaseActivity;

import session.TimeoutHandler;

public final class TimeoutActivity extends BaseActivity {
    public static TimeoutHandler sTimeoutListener;

    /** A timeout broadcast finishes this activity. */
    public final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context _context, final Intent intent) {
            finish();
        }
    };

    @Override
    public final void onUserInteraction() {
        final TimeoutHandler timeoutListener = sTimeoutListener;
        if (timeoutListener != null) {
            final InactivityTimer timer = (InactivityTimer) timeoutListener;
            // All three must hold: the preference flag, read with false as default, is on;
            // isExcluded(this) is false; and the activity is not a TimeoutLockActivity.
            if (timer.preferences.getBoolean("ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY", false) && !timer.isExcluded(this)
                    && !((Object) this instanceof TimeoutLockActivity)) {
                timer.restartTimer();
            }
        }
        super.onUserInteraction();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter f = new IntentFilter(TimeoutLockActivity.ACTION_TIMEOUT);
        p1.a_2.a(this).b(mScreenReceiver, f);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        p1.a_2.a(this).d(mScreenReceiver);
    }

    @Override
    public final void onPause(){
        final TimeoutHandler timeoutListener = sTimeoutListener;
        // A null listener means no timer is installed, and the lifecycle call goes straight to
        // super.
        if (timeoutListener != null) {
            ((InactivityTimer) timeoutListener).pauseTimer(this);
        }

        super.onPause();
    }

    @Override
    public final void onResume(){
        final TimeoutHandler timeoutListener = sTimeoutListener;
        if (timeoutListener != null) {
            ((InactivityTimer) timeoutListener).resumeTimer(this);
        }

        super.onResume();
    }
}
