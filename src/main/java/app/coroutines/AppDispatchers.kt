package app.coroutines

import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the name the editor's tag callback uses. */
object AppDispatchers {
    @JvmField val IO = Dispatchers.IO
}
