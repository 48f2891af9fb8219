/*
 * Lets implementers write a no-argument method; the default override drops the supplied context
 * and forwards the call.
 */
package hooks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** OnContextAvailableListener whose implementers take no context argument. */
public interface ContextListener extends OnContextAvailableListener {
    void onContextAvailable();

    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable();
    }
}
