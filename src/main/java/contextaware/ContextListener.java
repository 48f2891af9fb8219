/*
 * Lets a listener implement a callback with no arguments.
 */
package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** OnContextAvailableListener whose implementations ignore the context. */
public interface ContextListener extends OnContextAvailableListener {
    void onContextAvailable();

    @Override
    default void onContextAvailable(Context context) {
        // The default drops the Context and forwards the call.
        onContextAvailable();
    }
}
