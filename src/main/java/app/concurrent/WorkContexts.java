package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The coroutine context for background work: Dispatchers.IO. */
public final class WorkContexts {
    public static final CoroutineContext background = Dispatchers.getIO();
}
