/*
 * Bare activity that only provides a static slot for a shared TimeoutHandler.
 */
package app.timeout;

import android.app.Activity;

import session.TimeoutHandler;

public final class PlainTimeoutActivity extends Activity {
    public static TimeoutHandler sTimeoutListener;
}
