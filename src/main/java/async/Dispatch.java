package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shortened name of the coroutine dispatchers. */
public final class Dispatch {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private Dispatch() {
    }
}
