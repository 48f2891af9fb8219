package coroutines

import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the name the viewer uses. */
object DispatcherProvider {
    @JvmField val io = Dispatchers.IO
}
