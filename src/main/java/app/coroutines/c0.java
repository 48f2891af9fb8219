package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

/** The shortened name of kotlinx' CoroutineScope. */
public interface c0 extends CoroutineScope {
}
